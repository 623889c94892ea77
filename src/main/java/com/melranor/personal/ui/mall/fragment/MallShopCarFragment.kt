/*
 * Shopping-cart screen that lists cart items in a RecyclerView, lets the user select items, change
 * quantities, clear the cart and go to checkout. On each resume, refreshData reloads items from
 * ShopCarManager, redraws the footer from local data, then posts the item IDs with the code
 * "shopcarrefresh". onSuccess passes that response through updateShopCar and redraws. After every
 * change, displaySelection recomputes the footer from ShopCarManager statistics, so each handler
 * ends by calling it.
 */
package com.melranor.personal.ui.mall.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpFragment
import com.melranor.personal.entity.mall.MallGoodDetailEntity
import com.melranor.personal.ui.mall.MallDetailActivity
import com.melranor.personal.ui.mall.MallOrderDetailActivity
import com.melranor.personal.ui.mall.adapter.ShopCarAdapter
import com.melranor.personal.ui.mall.manager.ShopCarManager
import com.melranor.personal.utils.CommonUtil

import java.util.stream.Collectors

class MallShopCarFragment : BaseAppMvpFragment<FastPresenter, FastModel>(), IMallRefreshFragment {

    companion object {
        fun newInstance(): Fragment {
            return MallShopCarFragment()
        }
    }

    /**
     * The adapter is built over this list, so refreshData and onSuccess clear and refill it in
     * place rather than reassigning it.
     */
    private val mShopCarList: ArrayList<MallGoodDetailEntity> by lazy { ArrayList<MallGoodDetailEntity>() }
    private val shopAdapter: ShopCarAdapter by lazy {
        ShopCarAdapter(
            mShopCarList,
            R.color.cfb6401
        )
    }
    private val mShopCarManager: ShopCarManager by lazy { ShopCarManager() }
    override fun getLayoutId(): Int {
        return R.layout.fragment_mall_shop_car
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        initRecyView()
        // Clearing works in order: the manager's store, then the adapter's rows, then the footer.
        // With an empty list the select-all icon shows as unselected because of the size > 0
        // check.
        requireView().findViewById<TextView>(R.id.tv_empty_cart).setOnClickListener {
            mShopCarManager.clearShopCar()
            shopAdapter.data.clear()
            shopAdapter.notifyDataSetChanged()
            displaySelection(shopAdapter.data)
        }
        requireView().findViewById<ImageView>(R.id.iv_select_all).setOnClickListener {
            val allSelect = mShopCarManager.getShopCarStatistics(shopAdapter.data).selectList
            // Select-all toggles. If every item is already selected and the list is not empty, all
            // are deselected; otherwise all become selected. For example, with 3 items and 2
            // selected, all 3 become selected.
            if (allSelect.size == shopAdapter.data.size && shopAdapter.data.size > 0) {
                shopAdapter.data.forEach {
                    it.isSelect = false
                    shopAdapter.notifyDataSetChanged()
                }
            } else {
                shopAdapter.data.forEach {
                    it.isSelect = true
                    shopAdapter.notifyDataSetChanged()
                }
            }
            displaySelection(shopAdapter.data)

        }
        requireView().findViewById<TextView>(R.id.tv_settlement).setOnClickListener {
            val mallGoodStatistics = mShopCarManager.getShopCarStatistics(shopAdapter.data)
            // Checkout needs at least one selected item. Only the selected list goes to the order
            // screen.
            if (mallGoodStatistics.selectNum <= 0) {
                ToastUtils.showToast(getString(R.string.please_select_payment_item))
                return@setOnClickListener
            }
            MallOrderDetailActivity.invoke(requireActivity(), mallGoodStatistics.selectList, 2)
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows cart changes made on other screens when the user returns
        // here.
        refreshData()
    }

    private fun initRecyView() {
        requireView().findViewById<RecyclerView>(R.id.rcv_shop_item).adapter = shopAdapter
        shopAdapter.setEmptyView(R.layout.layout_service_empty)
        requireView().findViewById<RecyclerView>(R.id.rcv_shop_item).addItemDecoration(
            LinearItemDecoration(
                requireContext(),
                8
            )
        )
        // Tapping a row body opens that item's detail page by itemID. Taps on the row's child
        // views are handled separately below.
        shopAdapter.setOnItemClickListener { _, _, position ->
            MallDetailActivity.invoke(requireActivity(), shopAdapter.getItem(position).itemID)
        }
        shopAdapter.setOnItemChildClickListener { _, view, position ->
            val mallGoodDetailEntity = shopAdapter.getItem(position)
            when (view.id) {
                R.id.iv_select -> {
                    mallGoodDetailEntity.isSelect = !mallGoodDetailEntity.isSelect
                    // Only this row's icon is updated in place rather than rebinding the list. The
                    // ?. chain skips the update when getViewByPosition finds no view for the
                    // position.
                    shopAdapter.getViewByPosition(
                        position,
                        R.id.iv_select
                    )?.run { this as ImageView }?.setImageResource(
                        if (mallGoodDetailEntity.isSelect) {
                            R.mipmap.select_icon
                        } else {
                            R.mipmap.noselect_icon
                        }
                    )
                    displaySelection(shopAdapter.data)
                }
                R.id.iv_reduce_icon -> {
                    // reduceItem returns the remaining count. At 0 the row is removed from the
                    // adapter and animated out; otherwise only its count text changes.
                    val num = mShopCarManager.reduceItem(mallGoodDetailEntity)
                    if (num == 0) {
                        shopAdapter.data.remove(mallGoodDetailEntity)
                        shopAdapter.notifyItemRemoved(position)
                    } else {
                        shopAdapter.getViewByPosition(position, R.id.tv_item_num)?.run { this as TextView }
                            ?.text = "${mallGoodDetailEntity.shopCarNum}"
                    }
                    displaySelection(shopAdapter.data)
                }
                R.id.iv_add_item -> {
                    // Adding is refused once the count reaches stock. For example, with itemStock
                    // 5 and shopCarNum 5, the toast shows and nothing changes.
                    if (mallGoodDetailEntity.shopCarNum >= mallGoodDetailEntity.itemStock) {
                        ToastUtils.showToast(getString(R.string.insufficient_stock))
                        return@setOnItemChildClickListener
                    }
                    mShopCarManager.addItem(mallGoodDetailEntity)
                    shopAdapter.getViewByPosition(position, R.id.tv_item_num)?.run { this as TextView }
                        ?.text = "${mallGoodDetailEntity.shopCarNum}"
                    displaySelection(shopAdapter.data)
                }

            }
        }
    }

    private fun displaySelection(data: List<MallGoodDetailEntity>) {
        val mallGoodStatistics = mShopCarManager.getShopCarStatistics(data)
        var isSelectAll = false
        // The select-all icon is lit only when the selected count equals the list size and the
        // list is non-empty.
        if (mallGoodStatistics.selectList.size == data.size && data.size > 0) {
            isSelectAll = true
        }
        requireView().findViewById<ImageView>(R.id.iv_select_all).setImageResource(
            if (isSelectAll) R.mipmap.select_icon else R.mipmap.noselect_icon
        )
        requireView().findViewById<TextView>(R.id.tv_all_price).text =
            CommonUtil.changePricePointSize(String.format("%.2f", mallGoodStatistics.selectPrice))
        requireView().findViewById<TextView>(R.id.tv_select_num).text =
            String.format(getString(R.string.select_num), mallGoodStatistics.selectNum)
        // allNum is shown in parentheses, for example "(3)".
        requireView().findViewById<TextView>(R.id.tv_shop_car_num).text = "(${mallGoodStatistics.allNum})"
    }

    override fun onSuccess(json: JSONObject, code: String) {

        // Only the "shopcarrefresh" response is handled. Its "shopcarlist" array is merged by
        // updateShopCar, and the result replaces the displayed list.
        if (code == "shopcarrefresh") {
            val resultsArray = CJSON.getResultsArray(json, "shopcarlist", MallGoodDetailEntity::class.java)
            val newResultsArray = mShopCarManager.updateShopCar(resultsArray)
            mShopCarList.clear()
            mShopCarList.addAll(newResultsArray)
            displaySelection(mShopCarList)
            // The footer is redrawn before notifyDataSetChanged rebinds the rows.
            shopAdapter.notifyDataSetChanged()
        }
    }

    private fun updateShopCarData(shopCar: List<MallGoodDetailEntity>) {
        // An empty cart sends no request, so the screen keeps showing the local empty state.
        if (shopCar.size > 0) {
            val map = mallSiteMap
            // Only the item IDs are sent, under "Goods", added to the map from mallSiteMap.
            map["Goods"] = shopCar.stream().map { it.itemID }.collect(Collectors.toList())
            mPresenter.postData(map, "shopcarrefresh", "shopcarrefresh", false)
        }
    }

    override fun refreshData() {
        // The list is cleared before getShopCarList is called, so that call receives an empty
        // list.
        mShopCarList.clear()
        mShopCarList.addAll(mShopCarManager.getShopCarList(mShopCarList))
        // The footer is drawn from local data right away, before any server response arrives.
        displaySelection(mShopCarList)
        updateShopCarData(mShopCarList)
    }

    /**
     * Failures are ignored, so the list keeps the locally loaded items.
     */
    override fun onError(msg: String, code: String) {}

    override fun showNetworkError(code: String) {}

}

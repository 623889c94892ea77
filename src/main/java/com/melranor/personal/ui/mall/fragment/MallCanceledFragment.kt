/*
 * Shows the user's orders with status 4 in a pull-to-refresh list. Opening the view, pulling to
 * refresh or calling refreshData sends the APPTT_GetOrderCart request. The presenter answers
 * through onSuccess, onError or showNetworkError, which tell replies apart by the code string. The
 * "one more" button saves the clicked order's goods in mSelectPayList and then posts their item
 * IDs under shopcarrefresh. The reply and that saved list both go to
 * MallOrderDetailActivity.oneMoreOrder, so the field must be set before the post. The service
 * button opens a popup that dials the app's service number.
 */
package com.melranor.personal.ui.mall.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpFragment
import com.melranor.personal.constant.DefaultConfig
import com.melranor.personal.entity.DefultShowEntity
import com.melranor.personal.entity.mall.MallGoodDetailEntity
import com.melranor.personal.entity.mall.MallOrderItemEntity
import com.melranor.personal.ui.mall.MallOrderDetailActivity
import com.melranor.personal.ui.mall.MallOrderStatDetailActivity
import com.melranor.personal.ui.mall.adapter.MallOrderListAdapter
import com.melranor.personal.utils.PopupWindowUtils
import kotlinx.android.synthetic.main.fragment_mall_canceled.*
import java.util.stream.Collectors

class MallCanceledFragment : BaseAppMvpFragment<FastPresenter, FastModel>(),
    IMallRefreshFragment {

    companion object {
        fun newInstance(): Fragment {
            return MallCanceledFragment()
        }
    }

    /**
     * Holds the goods of the most recently clicked order until the shopcarrefresh reply arrives; a
     * later click overwrites it.
     */
    private var mSelectPayList: ArrayList<MallGoodDetailEntity>? = null

    /**
     * Lazy because getString needs an attached context; the popup handler ignores which entry is
     * chosen, so picking the single entry always dials.
     */
    private val popupList by lazy {
        arrayListOf(
            DefultShowEntity(
                0,
                getString(R.string.application_refund)
            )
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_mall_canceled
    }

    /**
     * Same list instance the adapter displays, so every change here must be followed by a matching
     * notify call or the adapter's own methods.
     */
    private val mMallOrderList by lazy {
        arrayListOf<MallOrderItemEntity>()
    }

    private val mMallOrderListAdapter by lazy {
        MallOrderListAdapter(mMallOrderList)
    }

    /**
     * Read on first use and then reused for every later list request.
     */
    private val mUserinfo by lazy {
        UserInfoEntity.getuserInfo()
    }

    /**
     * Only the list request clears the list and stops the spinner, which lets the empty view show;
     * other failures just toast.
     */
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        if (code == "APPTT_GetOrderCart") {
            srl_mall_order.finishRefresh()
            // The count is taken before clearing because the removal notice needs it; with 3 rows,
            // positions 0 to 2 are removed.
            val size = mMallOrderList.size
            if (size > 0) {
                mMallOrderList.clear()
                mMallOrderListAdapter.notifyItemRangeRemoved(0, size)
            }
        }
    }

    /**
     * Same cleanup as showNetworkError, but the toast shows the message passed in.
     */
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == "APPTT_GetOrderCart") {
            srl_mall_order.finishRefresh()
            val size = mMallOrderList.size
            if (size > 0) {
                mMallOrderList.clear()
                mMallOrderListAdapter.notifyItemRangeRemoved(0, size)
            }
        }
    }


    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        rcv_mall_order.adapter = mMallOrderListAdapter
        mMallOrderListAdapter.setEmptyView(R.layout.layout_service_empty)
        rcv_mall_order.addItemDecoration(LinearItemDecoration(requireContext(), 10))

        // The position indexes mMallOrderList directly, which is valid because the adapter was
        // built on that list.
        mMallOrderListAdapter.setOnItemClickListener { _, _, position ->
            val fEntity = mMallOrderList[position]
            MallOrderStatDetailActivity(requireActivity(), fEntity.orderID)
        }

        mMallOrderListAdapter.setOnItemChildClickListener { _, view, position ->
            val fEntity = mMallOrderList[position]
            when (view.id) {
                R.id.btn_mall_order_one_more -> {
                    // Saved before posting so onSuccess can pass these goods along with the reply.
                    mSelectPayList = fEntity.orderItemZDetail()
                    oneMoreOrder(mSelectPayList!!)
                }
                R.id.btn_mall_order_kefu -> {
                    PopupWindowUtils.showDefultTipWindow(
                        requireContext(),
                        view,
                        popupList
                    ) { _, _ ->
                        DefaultConfig.callPhone(requireActivity(), DefaultConfig.APP_SERVICE_TEL)
                    }
                }

            }
        }

        srl_mall_order.setOnRefreshListener {
            getUnderwayList()
        }
        srl_mall_order.setOnLoadMoreListener {}
        getUnderwayList()

    }


    override fun onResume() {
        super.onResume()
    }


    /**
     * 一键购物
     */
    private fun oneMoreOrder(shopCar: List<MallGoodDetailEntity>) {
        // An empty order sends nothing, so no shopcarrefresh callback follows.
        if (shopCar.size > 0) {
            // Goods with item IDs 12 and 37 produce Goods = [12, 37].
            val goodsArray = shopCar.stream().map { it.itemID }.collect(Collectors.toList())
            val goodMap = getMallSiteMap()
            goodMap["Goods"] = goodsArray
            mPresenter.postData(goodMap, "shopcarrefresh", "shopcarrefresh")
        }
    }

    /**
     * 获取状态为 4 的订单列表
     */
    private fun getUnderwayList() {
        val map = getMallSiteMap()
        map["UserID"] = mUserinfo.userID
        // Status is fixed at 4; the user ID limits results to the current user.
        map["StatuID"] = 4
        // The request code doubles as the callback code that onSuccess and onError compare
        // against.
        mPresenter.getData(map, "APPTT_GetOrderCart", false, "APPTT_GetOrderCart")
    }


    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "APPTT_GetOrderCart") {
            srl_mall_order.finishRefresh()
            // Parsed before the old rows are removed, and then appended as a whole, so each reply
            // fully replaces the list.
            val orderList = CJSON.getResultsArray(json, MallOrderItemEntity::class.java)
            val size = mMallOrderList.size
            if (size > 0) {
                mMallOrderList.clear()
                mMallOrderListAdapter.notifyItemRangeRemoved(0, size)
            }
            mMallOrderListAdapter.addData(orderList)
        } else if (code == "shopcarrefresh") {
            // The goods come from the array under "shopcarlist" in the reply.
            val list = CJSON.getResultsArray(
                json,
                "shopcarlist",
                MallGoodDetailEntity::class.java
            )

            MallOrderDetailActivity.oneMoreOrder(requireActivity(), list, mSelectPayList)

        }

    }

    /**
     * Sends the same request as pull-to-refresh.
     */
    override fun refreshData() {
        getUnderwayList()
    }
}

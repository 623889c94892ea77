/*
 * Shows a list of the user's mall orders with status ID 3, loaded through the presenter and
 * reloaded on pull-to-refresh or by an outside refreshData call. Each request carries a code
 * string that comes back to onSuccess, onError or showNetworkError, and those callbacks branch on
 * it. "APPTT_GetOrderCart" replaces the whole list. "shopcarrefresh" belongs to the reorder flow:
 * a tap stores the order's item list, posts their item IDs, and the response opens the order
 * detail screen with both the refreshed cart and that stored list.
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
import kotlinx.android.synthetic.main.fragment_mall_finished.*

import java.util.stream.Collectors

class MallFinishedFragment : BaseAppMvpFragment<FastPresenter, FastModel>(), IMallRefreshFragment {

    /**
     * Holds one entry. Tapping any entry in the tip window dials the service line.
     */
    private val popupList by lazy {
        arrayListOf(
                DefultShowEntity(0, getString(R.string.application_refund))
        )
    }

    /**
     * Backing list handed to the adapter. The fragment clears it itself and then tells the adapter
     * which range was removed.
     */
    private val mMallOrderList by lazy { arrayListOf<MallOrderItemEntity>() }
    private val mMallOrderListAdapter by lazy { MallOrderListAdapter(mMallOrderList) }
    /**
     * Written just before the "shopcarrefresh" post and read when its response arrives. It stays
     * null until the first reorder tap.
     */
    private var mSelectPayList: ArrayList<MallGoodDetailEntity>? = null

    private val mUserinfo by lazy { UserInfoEntity.getuserInfo() }

    companion object {
        fun newInstance(): Fragment = MallFinishedFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_mall_finished

    /**
     * Only a failed list request stops the refresh spinner and empties the list. Failures for
     * other codes only show a toast.
     */
    override fun showNetworkError(code: String) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        if (code == "APPTT_GetOrderCart") {
            srl_mall_order.finishRefresh()
            val size = mMallOrderList.size
            if (size > 0) {
                mMallOrderList.clear()
                // Uses the size taken before clear. For example, 5 old rows give the removed range
                // 0 to 5.
                mMallOrderListAdapter.notifyItemRangeRemoved(0, size)
            }
        }
    }

    /**
     * Handles server-side errors the same way as network failures, but toasts the server's
     * message.
     */
    override fun onError(msg: String, code: String) {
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
        // The position indexes mMallOrderList directly, so it relies on the adapter showing rows
        // in that list's order.
        mMallOrderListAdapter.setOnItemClickListener { _, _, position ->
            val entity = mMallOrderList[position]
            MallOrderStatDetailActivity.invoke(requireActivity(), entity.orderID)
        }
        mMallOrderListAdapter.setOnItemChildClickListener { _, view, position ->
            val entity = mMallOrderList[position]
            when (view.id) {
                R.id.tv_card_refund -> {
                    // Refund option opens a tip window that dials the service line
                    PopupWindowUtils.showDefultTipWindow(requireContext(), view, popupList) { _, _ ->
                        DefaultConfig.callPhone(requireActivity(), DefaultConfig.APP_SERVICE_TEL)
                    }
                }
                // Reorder button. The order's items are kept so the "shopcarrefresh" response can
                // pass them on.
                R.id.tv_wait_pay_immediate -> {
                    val list = entity.orderItemZDetail()
                    mSelectPayList = list
                    oneMoreOrder(list!!)
                }
            }
        }

        srl_mall_order.setOnRefreshListener {
            getUnderwayList()
        }

        srl_mall_order.setOnLoadMoreListener {

        }

        // First load happens here. After that, loads come from pull-to-refresh or refreshData.
        getUnderwayList()
    }

    /**
     * An empty cart sends nothing. Otherwise each item is reduced to its itemID and the IDs are
     * sent under "Goods".
     */
    private fun oneMoreOrder(shopCar: List<MallGoodDetailEntity>) {
        if (shopCar.size > 0) {
            val list = shopCar.stream().map { it.itemID }.collect(Collectors.toList())
            val mallSiteMap = getMallSiteMap()
            mallSiteMap["Goods"] = list
            mPresenter.postData(mallSiteMap, "shopcarrefresh", "shopcarrefresh")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The code is passed as both the request name and the tag, so the callbacks can match the
     * response to this call.
     */
    private fun getUnderwayList() {
        val mallSiteMap = getMallSiteMap()
        mallSiteMap["UserID"] = mUserinfo.userID
        mallSiteMap["StatuID"] = 3
        mPresenter.getData(mallSiteMap, "APPTT_GetOrderCart", false, "APPTT_GetOrderCart")
    }

    override fun onSuccess(json: JSONObject, code: String) {
        if (code == "APPTT_GetOrderCart") {
            srl_mall_order.finishRefresh()
            val list = CJSON.getResultsArray(json, MallOrderItemEntity::class.java)
            val size = mMallOrderList.size
            if (size > 0) {
                mMallOrderList.clear()
                mMallOrderListAdapter.notifyItemRangeRemoved(0, size)
            }
            // Because the old rows were removed first, the response replaces the list rather than
            // adding to it.
            mMallOrderListAdapter.addData(list)

        } else if (code == "shopcarrefresh") {
            val results = CJSON.getResultsArray(json, "shopcarlist", MallGoodDetailEntity::class.java)
            // Opens the order detail screen with the refreshed cart and the items chosen at tap
            // time.
            MallOrderDetailActivity.oneMoreOrder(requireActivity(), results, mSelectPayList)
        }
    }

    override fun refreshData() {
        getUnderwayList()
    }

}

/*
 * Shows a pull-to-refresh list of mall orders requested with status 1, and lets the user open an
 * order, call customer service or confirm receipt. initUI sets up the adapter and listeners and
 * starts the first load. Each request goes through mPresenter.getData with a code string, and
 * onSuccess, onError and showNetworkError branch on that same code. mMallOrderList is passed to
 * the adapter and indexed directly by the click listeners. After a receipt is confirmed, the row
 * is removed and the host activity is told to refresh its fragment at index 2.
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
import com.melranor.personal.entity.mall.MallOrderItemEntity
import com.melranor.personal.ui.mall.MallOrderListActivity
import com.melranor.personal.ui.mall.MallOrderStatDetailActivity
import com.melranor.personal.ui.mall.adapter.MallOrderListAdapter
import com.melranor.personal.utils.CommonLayoutDialog
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.PopupWindowUtils
import kotlinx.android.synthetic.main.fragment_mall_underway.*

class MallUnderwayFragment :  BaseAppMvpFragment<FastPresenter, FastModel>(), IMallRefreshFragment {

    // Row whose receipt confirmation was sent last; it is set when the confirm dialog is
    // accepted, so the success handler acts on that row.
    var mOperateItem : MallOrderItemEntity? = null

    // Holds a single entry. The popup callback ignores which entry was picked, so any selection
    // dials the service number.
    private val popupList: ArrayList<DefultShowEntity> by lazy {
        arrayListOf(DefultShowEntity(0, getString(R.string.application_refund)))
    }

    private val mMallOrderList: ArrayList<MallOrderItemEntity> by lazy {
        ArrayList<MallOrderItemEntity>()
    }
    private val mMallOrderListAdapter: MallOrderListAdapter by lazy {
        MallOrderListAdapter(mMallOrderList)
    }

    private val mUserinfo: UserInfoEntity by lazy { UserInfoEntity.getuserInfo() }

    private var mReceiptDialog: CommonLayoutDialog? = null

    // For a failed order list load, this stops the refresh spinner and empties the list so that no
    // stale rows stay on screen. For any other code it only shows the toast.
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        when (code) {
            "APPTT_GetOrderCart" -> {
                srl_mall_order.finishRefresh()
                val allSize = mMallOrderList.size
                if (allSize > 0) {
                    mMallOrderList.clear()
                    // The count is read before clear(), so the removed range matches the rows that
                    // were shown. With 5 rows, positions 0 to 4 are reported as removed.
                    mMallOrderListAdapter.notifyItemRangeRemoved(0, allSize)
                }
            }
        }
    }

    // Handles failures the same way as showNetworkError, but shows the message that came with the
    // error.
    override fun onError(msg: String, code: String) {
        ToastUtils.showToast(msg)
        when (code) {
            "APPTT_GetOrderCart" -> {
                srl_mall_order.finishRefresh()
                val allSize = mMallOrderList.size
                if (allSize > 0) {
                    mMallOrderList.clear()
                    mMallOrderListAdapter.notifyItemRangeRemoved(0, allSize)
                }
            }
        }
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        rcv_mall_order.adapter = mMallOrderListAdapter
        mMallOrderListAdapter.setEmptyView(R.layout.layout_service_empty)

        rcv_mall_order.addItemDecoration(LinearItemDecoration(requireContext(), 10))
        mMallOrderListAdapter.setOnItemClickListener { _, _, position ->
            val mOrderItem = mMallOrderList[position]
            MallOrderStatDetailActivity(requireActivity(), mOrderItem.orderID)
        }

        mMallOrderListAdapter.setOnItemChildClickListener { _, view, position ->
            val mItem = mMallOrderList.get(position)
            when (view.id) {
                R.id.qtv_service_call -> {
                    PopupWindowUtils.showDefultTipWindow(requireContext(), view, popupList) { _, _ ->
                        DefaultConfig.callPhone(requireActivity(), DefaultConfig.APP_SERVICE_TEL)
                    }
                }
                R.id.qtv_confirm_receipt -> {
                    // Orders with statusID 1 get a different warning text in the confirm dialog.
                    val mConfirmTip = if (mItem.statusID == 1) getString(R.string.no_send_confirm_receipt_tip) else getString(R.string.confirm_receipt_tip)
                    // The previous dialog is passed in and the returned one is stored for the next
                    // tap.
                    mReceiptDialog = LayoutDialogUtil.showDefaultTipDialog(
                        requireContext(), mReceiptDialog, getString(R.string.confirm_receipt_goods),
                        mConfirmTip, getString(R.string.cancel), getString(R.string.confirm),
                        { }, { mOperateItem = mItem; confirmReceiptGoods(mItem.orderID) })
                }
            }
        }

        srl_mall_order.setOnRefreshListener {
            getUnderwayList()
        }
        // Loading more is not supported for this list
        srl_mall_order.setOnLoadMoreListener {

        }
        getUnderwayList()
    }

    private fun confirmReceiptGoods(operatID: Int) {
        val mSiteMap = getMallSiteMap()
        mSiteMap["OrderID"] = operatID
        // The same code string names the request and selects the onSuccess branch.
        mPresenter.getData(mSiteMap, "APPTT_ConfirmReceipt", "APPTT_ConfirmReceipt")
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getUnderwayList() {
        val mSiteMap = getMallSiteMap()
        mSiteMap["UserID"] = mUserinfo.userID
        // Asks only for orders with status 1.
        mSiteMap["StatuID"] = 1
        mPresenter.getData(mSiteMap, "APPTT_GetOrderCart", false, "APPTT_GetOrderCart")
    }

    override fun onSuccess(result: JSONObject?, code: String) {
        when (code) {
            "APPTT_ConfirmReceipt" -> {
                ToastUtils.showToast(getString(R.string.confirm_receipt_success))
                // Removes the row by object rather than by position. mOperateItem is not cleared
                // afterwards.
                if (mOperateItem != null) mMallOrderListAdapter.remove(mOperateItem!!)
                (requireActivity() as MallOrderListActivity).refreshIndexFragment(2)
            }
            "APPTT_GetOrderCart" -> {
                srl_mall_order.finishRefresh()
                // The new results replace the list: old rows are cleared and notified first, then
                // the fetched rows are appended.
                val mTempData: List<MallOrderItemEntity> =  CJSON.getResultsArray(result, MallOrderItemEntity::class.java)
                val allSize = mMallOrderList.size
                if (allSize > 0) {
                    mMallOrderList.clear()
                    mMallOrderListAdapter.notifyItemRangeRemoved(0, allSize)
                }
                mMallOrderListAdapter.addData(mTempData)
            }
        }
    }

    // Called through IMallRefreshFragment so the activity can reload this list.
    override fun refreshData() {
        getUnderwayList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mall_underway
    }

    companion object {
        fun newInstance(): Fragment {
            return MallUnderwayFragment()
        }
    }
}

/*
 * Shows the signed-in user's consultation orders in a pull-to-refresh list, either every order or
 * only those with one doctor. The companion's invoke puts the doctor ID into the intent. initView
 * wires the adapter and the click handlers, then sends the first request. getOrderList posts
 * through the presenter under one of two request codes, and onSuccess, onError and
 * showNetworkError branch on those codes to stop the refresh spinner and to refill or empty
 * mConsultationOrderList, the list the adapter displays. onActivityResult marks returned orders as
 * evaluated in place.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.ui.consultation.adapter.ConsultationOrderAdapter
import com.melranor.personal.ui.consultation.entity.ConsultationOrderItemEntity
import com.melranor.personal.utils.RequestCodeUtil
import kotlinx.android.synthetic.main.activity_consultation_order_list.*

class ConsultationOrderListActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {
    companion object {
        /**
         * invoke lets callers write ConsultationOrderListActivity(activity, id) like a constructor
         * call; leaving the ID at its default of -1 opens the all-orders view.
         */
        operator fun invoke(
            activity: Activity,
            medicalDoctorID: Int = -1
        ) {
            val intent = Intent(activity, ConsultationOrderListActivity::class.java)
            intent.putExtra("medicalDoctorID", medicalDoctorID)
            activity.startActivity(intent)
        }
    }

    // Read lazily because the intent is only available once the activity exists; a missing extra
    // also yields -1.
    private val mMedicalDoctorID: Int by lazy {
        intent.getIntExtra("medicalDoctorID", -1)
    }

    // 是否是全部订单列表界面
    private val mIsAllOrder: Boolean by lazy {
        // Any ID of zero or below, such as the default -1, selects the all-orders mode.
        mMedicalDoctorID <= 0
    }

    // The adapter is built on this same list object, so each change to it here is followed by a
    // matching notify call.
    private val mConsultationOrderList: ArrayList<ConsultationOrderItemEntity> by lazy{
        ArrayList<ConsultationOrderItemEntity>()
    }
    private val mConsultationOrderAdapter: ConsultationOrderAdapter by lazy{
        ConsultationOrderAdapter(mConsultationOrderList, mIsAllOrder)
    }
    private val mUserInfo: UserInfoEntity by lazy {
        UserInfoEntity.getuserInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_consultation_order_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(getString(R.string.order_record))

        rcv_order_list.addItemDecoration(LinearItemDecoration(this, 8))
        rcv_order_list.adapter = mConsultationOrderAdapter

        // A pull reissues the same request; whichever callback handles the response closes the
        // spinner.
        srl_order_list.setOnRefreshListener {
            getOrderList()
        }

        mConsultationOrderAdapter.setOnItemClickListener { _, _, position ->
            val orderEntity = mConsultationOrderAdapter.data[position]
            // Tapping a row opens the detail screen for that row's order ID.
            ConsultationOrderDetailActivity(
                this,
                orderEntity.orderID
            )
        }
        mConsultationOrderAdapter.setOnItemChildClickListener { _, view, position ->
            val orderEntity = mConsultationOrderAdapter.data[position]
            when(view.id) {
                R.id.ll_see_doctor_more -> {
                    // In all-orders mode each row carries its own doctor ID; otherwise the
                    // screen's doctor ID is used.
                    if(mIsAllOrder) {
                        ApplyQuestionActivity(this, orderEntity.medicalDoctorID)
                    }else {
                        ApplyQuestionActivity(this, mMedicalDoctorID)
                    }
                }
                R.id.tv_evaluate_btn -> {
                    DoctorEvaluateActivity(this, orderEntity.orderID)
                }
            }
        }

        getOrderList()
    }

    // UserID is always sent, and MedicalDoctorID only in single-doctor mode; the request code
    // chosen here is the one the callbacks match on.
    private fun getOrderList() {
        val params = HashMap<String, Any?>()
        params["UserID"] = mUserInfo.userID
        if(mIsAllOrder) {
            mPresenter.postData(params, "orderlist", "orderlist")
        }else{
            params["MedicalDoctorID"] = mMedicalDoctorID
            mPresenter.postData(params, "doctorwithorderlist", "doctorwithorderlist")
        }
    }

    override fun showNetworkError(requestCode: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        // Only the list requests stop the refresh spinner and empty the list; any other code just
        // shows the toast.
        if(requestCode=="orderlist" || requestCode=="doctorwithorderlist") {
            //下拉刷新
            srl_order_list.finishRefresh()
            // Emptying the list after a failed load leaves no orders from an earlier load on
            // screen.
            if(mConsultationOrderList.size>0){
                val removedCount = mConsultationOrderAdapter.itemCount
                mConsultationOrderList.clear()
                mConsultationOrderAdapter.notifyItemRangeRemoved(0, removedCount)
            }
        }
    }

    // Same handling as showNetworkError, except that the toast shows the message passed in.
    override fun onError(msg: String?, requestCode: String?) {
        ToastUtils.showToast(msg)
        if(requestCode=="orderlist" || requestCode=="doctorwithorderlist") {
            srl_order_list.finishRefresh()
            if(mConsultationOrderList.size>0){
                val removedCount = mConsultationOrderAdapter.itemCount
                mConsultationOrderList.clear()
                mConsultationOrderAdapter.notifyItemRangeRemoved(0, removedCount)
            }
        }
    }

    // Any other request code is ignored; each of the two list codes reads its own array key from
    // the result.
    override fun onSuccess(result: JSONObject?, requestCode: String?) {
        if(requestCode == "orderlist") {
            srl_order_list.finishRefresh()
            val orderList = CJSON.getResultsArray(
                result,
                "OrderList",
                ConsultationOrderItemEntity::class.java
            )
            refreshList(orderList)
        }else if(requestCode == "doctorwithorderlist") {
            srl_order_list.finishRefresh()
            val doctorWithOrderList = CJSON.getResultsArray(
                result,
                "DoctorWithOrderList",
                ConsultationOrderItemEntity::class.java
            )
            refreshList(doctorWithOrderList)
        }
    }

    // Replaces the whole contents. Example: with 3 rows shown and 5 orders arriving, range (0, 3)
    // is removed, then insertStart is read after the clear, so range (0, 5) is inserted.
    private fun refreshList(list: List<ConsultationOrderItemEntity>) {
        if(mConsultationOrderList.size>0){
            val removedCount = mConsultationOrderAdapter.itemCount
            mConsultationOrderList.clear()
            mConsultationOrderAdapter.notifyItemRangeRemoved(0, removedCount)
        }
        val insertStart = mConsultationOrderAdapter.itemCount
        mConsultationOrderList.addAll(list)
        mConsultationOrderAdapter.notifyItemRangeInserted(insertStart, list.size)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the evaluate or order-detail screens updates rows, and no new
        // request is sent.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == RequestCodeUtil.EVALUATE_DETAIL_CODE || requestCode == RequestCodeUtil.REQUEST_CODE_CONSULTATION_ORDER_DETAIL) {
                // A null intent makes orderId null, so the check below matches nothing; a missing
                // extra gives -1.
                val orderId = data?.getIntExtra("orderId", -1)
                mConsultationOrderList.forEachIndexed { index, consultationOrderItem ->
                    val orderID = consultationOrderItem.orderID
                    // Every row whose ID matches gets isEvaluate set to 1 and only that row is
                    // redrawn.
                    if (orderId!=null && orderID == orderId) {
                        consultationOrderItem.isEvaluate = 1
                        mConsultationOrderAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}

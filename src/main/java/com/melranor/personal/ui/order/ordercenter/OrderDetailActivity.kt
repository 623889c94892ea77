/*
 * Shows the details of one medical appointment, identified by an ID passed in the launching
 * intent. initView wires up the list adapter and the copy button, then requests the details. The
 * presenter reports back through onSuccess with the request code "1001". That callback replaces
 * the shared mOrderDetailList, expands every entry, and fills the header views from the first
 * entry. Item clicks from the list either toggle an entry's expansion, open the service-person
 * dialog, or open a service plan's detail screen.
 */
package com.melranor.personal.ui.order.ordercenter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderDetailAdapter
import com.melranor.personal.entity.OrderItemChildClickListener
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.ui.order.OrderServicePlanDetailActivity
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.RequestCodeUtil

class OrderDetailActivity : BaseMvpActivity<FastPresenter, FastModel>(),
    OrderItemChildClickListener.OnOrderChildItemChildClickListener {

    /**
     * This list is shared with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val mOrderDetailList by lazy { arrayListOf<OrderListEntity>() }
    private val mOrderDetailAdapter by lazy { OrderDetailAdapter(mOrderDetailList) }

    private val mUserinfo by lazy { UserInfoEntity.getuserInfo() }
    /**
     * Defaults to -1 when the extra is absent, which makes getMedicalAppointmentDetail skip the
     * request.
     */
    private val mAppointmentID by lazy { intent.getIntExtra("mAppointmentID", -1) }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = findViewById<TitleBarView>(R.id.title_bar)
        initTitleBarView(
            titleBar,
            getString(R.string.order_detail)
        )

        titleBar.setTitleMainTextColor(ContextCompat.getColor(this, R.color.cffffff))
        titleBar.setLeftTextDrawable(R.mipmap.icon_back_white)

        findViewById<RecyclerView>(R.id.rcv_item_order).adapter = mOrderDetailAdapter

        mOrderDetailAdapter.addChildClickViewIds(R.id.civ_doctor_icon_or_store_icon)
        mOrderDetailAdapter.mOnOrderChildItemChildClickListener = this
        // Child clicks are forwarded with status 0, so this listener and the adapter's own
        // callback field both end in OnOrderChildItemChildClick.
        mOrderDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            OnOrderChildItemChildClick(0, adapter, view, position)
        }

        findViewById<TextView>(R.id.tv_copy_order_num).setOnClickListener {
            // The list is empty until the detail request succeeds, so the copy button does nothing
            // before then.
            if (mOrderDetailList.size > 0) {
                val appointmentEntity = mOrderDetailList[0]
                val data = ClipData.newPlainText("Label", appointmentEntity.appointmentID.toString())
                manager.setPrimaryClip(data)
                ToastUtils.showToast(getString(R.string.copy_success))
            }
        }

        getMedicalAppointmentDetail()
    }

    private fun getMedicalAppointmentDetail() {
        if (mAppointmentID == -1) {
            return
        }
        val map = hashMapOf<String, Any>("AppointmentID" to mAppointmentID, "UserID" to mUserinfo.userID)
        // The code "1001" comes back in onSuccess and selects the branch that parses this
        // response.
        mPresenter.getData(map, "1001", "APPTT_GetMedicalAppointmentDetail")
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "1001" -> {
                val resultsArray = CJSON.getResultsArray(json, OrderListEntity::class.java)
                mOrderDetailList.clear()
                mOrderDetailList.addAll(resultsArray)
                // Every entry is forced open so the detail screen shows everything expanded.
                mOrderDetailList.forEach {
                    it.isOpen = true
                }
                mOrderDetailAdapter.notifyDataSetChanged()

                refreshUi()
            }

        }
    }

    private fun refreshUi() {
        // The header is filled from the first entry only; with an empty result, the header keeps
        // whatever it showed before.
        if (mOrderDetailList.size > 0) {
            val appointmentEntity = mOrderDetailList[0]
            findViewById<TextView>(R.id.tv_order_number).text = appointmentEntity.appointmentID.toString()
            findViewById<TextView>(R.id.tv_integral).text = String.format(getString(R.string.integral), appointmentEntity.points)
            findViewById<TextView>(R.id.tv_order_stat).text =
                OrderItemChildClickListener.getStatusName(this, appointmentEntity.statusID)
        }
    }

    /**
     * Stays null until the first doctor or store icon click, and is reused on later clicks.
     */
    private var mServerPersonDialog: LayoutDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }


    override fun OnOrderChildItemChildClick(
        status: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes mOrderDetailList, which holds the adapter's data.
        val appointmentEntity = mOrderDetailList[position]
        when (view.id) {
            R.id.ll_pack_up_spread -> {
                // Flips the entry's flag, then passes the appointment ID and the new state to the
                // adapter's openOrSpread.
                appointmentEntity.isOpen = !appointmentEntity.isOpen
                mOrderDetailAdapter.openOrSpread(appointmentEntity.appointmentID, appointmentEntity.isOpen)
            }
            R.id.civ_doctor_icon_or_store_icon -> {
                // The dialog returned by the helper is stored, then handed back to it on the next
                // click.
                mServerPersonDialog = LayoutDialogUtil.showServerPersonDialog(this, mServerPersonDialog, appointmentEntity)
            }
        }
    }

    override fun OnOrderServerChildItemChildClick(
        status: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        parentPosition: Int,
        position: Int
    ) {
        // parentPosition indexes the outer order list, while position indexes the nested service
        // adapter passed in.
        val appointmentEntity = mOrderDetailList[parentPosition]
        val appoinServiceList = adapter.data
        // The cast requires the nested adapter's data to hold AppointmentPaymentInfoEntity items;
        // any other type throws ClassCastException.
        val servicePaymentInfoEntity = appoinServiceList[position] as AppointmentPaymentInfoEntity
        when (view.id) {
            R.id.ll_order_server_item -> {
                OrderServicePlanDetailActivity.invoke(this, servicePaymentInfoEntity.appointmentServiceID)
            }
        }
    }

    companion object {

        /**
         * As an operator invoke, it lets callers write OrderDetailActivity(activity, id). The
         * result goes to the caller's onActivityResult under the given request code, which
         * defaults to ORDER_DETAIL_CODE.
         */
        operator fun invoke(activity: Activity, appointmentID: Int, requestCode: Int = RequestCodeUtil.ORDER_DETAIL_CODE) {
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra("mAppointmentID", appointmentID)
            activity.startActivityForResult(intent, requestCode)

        }

    }

    /**
     * This is lazy, so the clipboard service is first looked up on the first copy, after the
     * activity is attached.
     */
    private val manager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
}

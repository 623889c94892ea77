/*
 * Lets the user pay for a consultation by picking WeChat Pay or Alipay and confirming. The doctor
 * ID and price come from the launch intent. Confirming posts an "orderpay" request, and its
 * response supplies the order ID and the payment info that goes to WxAliPayUtil for the chosen
 * mode. The outcome comes back later as a String event, which starts the follow-up screens, or the
 * validation screen when the Alipay result is unknown.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderPaymentAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.enum_.OrderPaymentMode
import com.melranor.personal.ui.consultation.entity.DoctorPriceEntity
import com.melranor.personal.ui.consultation.entity.OrderPayEntity
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.WxAliPayUtil
import com.melranor.personal.wxapi.WXEntryActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaymentConsultationOrderActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {
    /**
     * Set when the request is sent, so onSuccess routes by the mode chosen at that moment rather
     * than by any later tap.
     */
    private var mPayType: OrderPaymentMode? = null
    /**
     * Stays -1 until an "orderpay" response is parsed, and the payment-result handlers pass it on
     * as it is.
     */
    private var mOrderId = -1
    private val mUserInfo: UserInfoEntity by lazy { UserInfoEntity.getuserInfo() }
    private val mWxAliPayUtil: WxAliPayUtil by lazy { WxAliPayUtil() }
    private val mMedicalDoctorID: Int by lazy { intent.getIntExtra("medicalDoctorID", -1) }
    /**
     * The cast fails if the extra is missing, and because the delegate is lazy that happens on
     * first use in initView.
     */
    private val mDoctorPriceEntity: DoctorPriceEntity by lazy { intent.getSerializableExtra("doctorPriceEntity") as DoctorPriceEntity }
    private val mOrderPaymentAdapter: OrderPaymentAdapter by lazy { OrderPaymentAdapter(mOrderPaymentList) }
    /**
     * Order matters here: the adapter's selected index is a position in this list and is read back
     * in getPayOrder, so 0 is WeChat and 1 is Alipay.
     */
    private val mOrderPaymentList: ArrayList<OrderPaymentMode> by lazy {
        arrayListOf(
            OrderPaymentMode.PAYMENT_MODE_WECHAT,
            OrderPaymentMode.PAYMENT_MODE_ALIPAY
        )
    }

    companion object {
        /**
         * Lets callers write PaymentConsultationOrderActivity(activity, id, price) to launch this
         * screen with both extras set.
         */
        operator fun invoke(activity: Activity, medicalDoctorID: Int, doctorPriceEntity: DoctorPriceEntity) {
            val intent = Intent(activity, PaymentConsultationOrderActivity::class.java)
            intent.putExtra("medicalDoctorID", medicalDoctorID)
            intent.putExtra("doctorPriceEntity", doctorPriceEntity)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_consultation
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(getString(R.string.pay_for_the_order))
        mWxAliPayUtil.init(this)
        findViewById<RecyclerView>(R.id.rcv_payment_mode).adapter = mOrderPaymentAdapter
        // The price is formatted to two decimals first, so 12.5 becomes "12.50", using the default
        // locale's decimal separator.
        findViewById<TextView>(R.id.tv_price).text = CommonUtil.changePricePointSize(String.format("%.2f", mDoctorPriceEntity.price))
        mOrderPaymentAdapter.setOnItemClickListener { adapter, view, position ->
            val index = mOrderPaymentAdapter.mSelectIndex;
            if (index == position)
                return@setOnItemClickListener
            mOrderPaymentAdapter.mSelectIndex = position
            mOrderPaymentAdapter.notifyItemChanged(position)
            // The old index is redrawn only if it was a real row, so when nothing was selected yet
            // only the new row updates; switching from 0 to 1 redraws both rows.
            if (index in 0 until mOrderPaymentList.size) {
                mOrderPaymentAdapter.notifyItemChanged(index)
            }
        }
        findViewById<TextView>(R.id.tv_confirm_payment).setOnClickListener { getPayOrder() }
    }

    private fun getPayOrder() {
        // If the intent had no doctor ID (-1) or no row is selected, confirming silently does
        // nothing.
        if (mMedicalDoctorID >= 0 && mOrderPaymentAdapter.mSelectIndex >= 0) {
            mPayType = mOrderPaymentList[mOrderPaymentAdapter.mSelectIndex]
            val map: MutableMap<String, Any> = HashMap()
            map["MedicalDoctorID"] = mMedicalDoctorID
            map["PayType"] = mPayType!!.paymentId
            map["UserID"] = mUserInfo.userID
            map["PricingID"] = mDoctorPriceEntity.pricingID
            mPresenter.postData(map, "orderpay", "orderpay")
        }
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    /**
     * Responses with any other code, and "orderpay" results that do not parse, are dropped with no
     * feedback to the user.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "orderpay") {
            val orderPayEntity = CJSON.getResults(json, OrderPayEntity::class.java)
            if (null != orderPayEntity) {
                mOrderId = orderPayEntity.orderID
                when (mPayType) {
                    OrderPaymentMode.PAYMENT_MODE_WECHAT -> mWxAliPayUtil.toPay(orderPayEntity.wxPayOrderInfo)
                    OrderPaymentMode.PAYMENT_MODE_ALIPAY -> mWxAliPayUtil.toAliPay(this@PaymentConsultationOrderActivity, orderPayEntity.aliPayOrderInfo)
                    else -> {}
                }
            }
        }
    }

    /**
     * Payment outcomes arrive as plain String events on the main thread, and strings not matched
     * below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayStat(stat: String) {
        when (stat) {
            "WXALIPAYUTIL_ALIPAY_SUCCESS" ->                 // 支付成功进入医生详情与咨询提交页面;
            {
                DoctorDetailsActivity(this, mMedicalDoctorID);
                ConsultationSubmissionActivity(this, mOrderId, mMedicalDoctorID)
            }
            "WXALIPAYUTIL_ALIPAY_FAIL" ->                 // 支付失败不做任何处理.;
            {
            }
            "WXALIPAYUTIL_ALIPAY_UNKNOWN" -> PaymentValidateActivity(this, mOrderId, mMedicalDoctorID)

            // WeChat success takes the same path as Alipay success, and there is no WeChat unknown
            // case.
            WXEntryActivity.WX_PAY_SUCCESS -> {
                DoctorDetailsActivity(this, mMedicalDoctorID);
                ConsultationSubmissionActivity(this, mOrderId, mMedicalDoctorID)
            }
            WXEntryActivity.WX_PAY_FAIL -> {

            }
        }
    }

}

/*
 * Checks an order's payment status when the user asks, after the payment result was unclear. The
 * order and doctor IDs come from the launch intent. Tapping confirm posts "aliquerytrade" with the
 * order ID, and onSuccess reads PayStatus. It then either passes both IDs on to the follow-up
 * screens or reports the order unpaid and closes.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity

class PaymentValidateActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {
    private val mOrderId: Int by lazy { intent.getIntExtra("orderId", -1) }
    /**
     * This key must match the one written in invoke below, and a missing extra leaves -1, which
     * blocks validation.
     */
    private val mMedicalDoctorID: Int by lazy { intent.getIntExtra("mMedicalDoctorID", -1) }

    companion object {
        operator fun invoke(activity: Activity, orderId: Int, medicalDoctorID: Int) {
            val intent = Intent(activity, PaymentValidateActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("mMedicalDoctorID", medicalDoctorID)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_validate
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView("")
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { validateOrder() }
    }

    private fun validateOrder() {
        // An ID of -1 means the intent lacked it, so the user gets a toast instead of a request.
        if (mOrderId >= 0 && mMedicalDoctorID >= 0) {
            val params = java.util.HashMap<String, Any>()
            params["OrderID"] = mOrderId
            mPresenter.postData(params, "aliquerytrade", "aliquerytrade")
        } else
            ToastUtils.showToast(getString(R.string.order_exception_please_try_again_later))
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "aliquerytrade") {
            // toBooleanStrictOrNull accepts only exactly "true" or "false", so any other value or
            // a missing PayStatus gives null and the response is silently ignored.
            val b = CJSON.getResult(json?.toJSONString(), "PayStatus")?.toBooleanStrictOrNull()
            if (b != null) {
                if (b) {
                    DoctorDetailsActivity(this, mMedicalDoctorID);
                    ConsultationSubmissionActivity(this, mOrderId, mMedicalDoctorID);
                } else {
                    ToastUtils.showToast(getString(R.string.order_unpaid))
                    // Only the unpaid branch closes this screen, and the paid branch does not call
                    // finish.
                    finish();
                }
            }
        }
    }
}

/*
 * Collects a phone number and an SMS code through a CustomVerificationView, then opens
 * ModifyPwdActivity once the view's check passes. To send a code, it takes a number from
 * NumberUtils, hands it to the presenter under request code "1003" and tells the view that a send
 * has started. On success the view starts its countdown with that same code; on an error or a
 * network failure it is told the send failed. The view's callback controls the look of the next
 * button. The title arrives as an intent extra.
 */
package com.melranor.personal.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.NumberUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.utils.SP
import com.melranor.personal.widgets.CustomVerificationView
import kotlinx.android.synthetic.main.activity_forget_pwd.*

class ForgetPwdActivity : BaseAppMvpActivity<FastPresenter, FastModel?>() {

    companion object {

        /**
         * The title defaults to the forget_pwd string, so callers can reuse this screen under
         * another title.
         */
        operator fun invoke(activity: Activity, title: String = activity.getString(R.string.forget_pwd)) {
            val intent = Intent(activity, ForgetPwdActivity::class.java)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

    private var nextButtonEnable = false

    private val mTitle: String? by lazy {
        intent.getStringExtra("title")
    }

    // Kept so that onSuccess can pass the code that was actually sent to startCountDown.
    private var verificationCode = ""

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "1003" -> {
                // The countdown starts only after the send request succeeds.
                cvv_code.startCountDown(verificationCode)

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置头
        tv_title.text = mTitle
        iv_back.setOnClickListener { finish() }

        tv_next.setOnClickListener {
            if (cvv_code.judgeLoginCondition()) {
                // Finishing here means Back from the next screen skips this one.
                ModifyPwdActivity.invoke(this, cvv_code.getMobileNumber())
                finish()
            }
        }
        // 手机号验证
        initMobileVerification()
    }


    /**
     * 手机号验证
     */
    private fun initMobileVerification() {
        cvv_code.callback = object : CustomVerificationView.VerificationCallback {
            override fun clickCountDown() {
                sendVerificationCode()
            }

            override fun outButtonEnable(enable: Boolean) {
                showNextButton(enable)
            }
        }
    }

    /**
     * 获取短信验证码
     */
    private fun sendVerificationCode() {

        verificationCode = NumberUtils.get6RandomNumber()
        mPresenter.getDataNoNes(SP.getSMSCode("+86", cvv_code.getMobileNumber(), verificationCode, "YNHLZCode")
                , HttpUtils.SMS_PATH, "1003", false)
        // sendStart is called right after the request is queued, before any response arrives.
        cvv_code.sendStart()
    }

    /**
     * 下一步按钮
     * @param enable
     */
    private fun showNextButton(enable: Boolean) {
        nextButtonEnable = enable
        tv_next.setBackgroundResource(if (enable)
            R.drawable.bg_confirm
        else
            R.drawable.bg_confirm_unable)
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        when (code) {
            "1003" -> {
                // Lets the verification view recover from a failed send; the toast above has
                // already reported the cause.
                cvv_code.sendFiled()
            }
        }
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        when (code) {
            "1003" -> {
                cvv_code.sendFiled()
            }
        }
    }

    override fun onDestroy() {
        // Cancels the verification view before the activity is torn down.
        cvv_code.cancel()
        super.onDestroy()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_forget_pwd
    }
}

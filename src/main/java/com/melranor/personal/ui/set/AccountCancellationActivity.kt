/*
 * Screen where the signed-in user deletes their account: the agreement link opens a web page, and
 * the confirm button sends the cancel request only when the consent checkbox is ticked. The
 * request goes through the presenter with code "1001", and onSuccess checks that code before
 * clearing local login data and returning to the main screen. Network failures and errors only
 * show a toast.
 */
package com.melranor.personal.ui.set

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.chat.uikit.WKUIKitApplication
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.constant.UrlConfig
import com.melranor.personal.ui.MainActivity

class AccountCancellationActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    /**
     * Lazy, so the stored user info is read on first use in cancelAccount, not when the activity
     * is built.
     */
    private val mUserInfo by lazy {
        UserInfoEntity.getuserInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_cancellation
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBarView = findViewById<TitleBarView>(R.id.title_bar)
        initTitleBarView(titleBarView, getString(R.string.cancel_account))
        findViewById<TextView>(R.id.tv_service_purchase_agreement).setOnClickListener {
            //《用户注销协议》
            WebActivity.invoke(
                this,
                getString(R.string.user_cancellation_protocol),
                UrlConfig.URL_CANCELLATION_AGREEMENT
            )
        }
        findViewById<TextView>(R.id.tv_confirm_cancellation).setOnClickListener {
            // The checkbox is read at click time, so a box ticked after the screen opened counts.
            val isChecked = findViewById<CheckBox>(R.id.cb_privacy_agreement).isChecked
            // Unticked means a toast and an early return, and no request is sent.
            if (!isChecked) {
                //请选勾选并同意《用户注销协议》
                ToastUtils.showToast(getString(R.string.please_check_user_cancellation))
                return@setOnClickListener
            }
            cancelAccount()
        }
    }

    private fun cancelAccount() {
        val params = HashMap<String, Any>()
        // The user ID is the only parameter sent.
        params["UserID"] = mUserInfo.userID

        // "1001" comes back as the code in onSuccess, which acts only on that value, so both
        // places must change together.
        mPresenter.getData(params, "1001", "APPTT_CancelAccount")
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Responses with any other code are ignored.
        if (code == "1001") {
            ToastUtils.showToast(CJSON.getMessage(json))
            // Local user data is cleared first, then exitLogin runs on the UI kit instance, then
            // MainActivity opens with 0.
            UserInfoEntity.loginOut()
            WKUIKitApplication.getInstance().exitLogin(0)
            MainActivity.invoke(this, 0)
        }
    }

    companion object {
        fun invoke(activity: Activity) {
            activity.startActivity(Intent(activity, AccountCancellationActivity::class.java))
        }
    }
}

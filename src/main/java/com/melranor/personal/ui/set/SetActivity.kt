/*
 * Drives a settings screen: it shows the installed version next to any newer version cached by an
 * earlier check, wires rows to other screens and to an update check, and builds a tappable
 * agreement and privacy sentence. Network calls go through mPresenter.getData with a request code
 * ("1001" for the version check, "2005" for logout). The base class then calls onSuccess or
 * onError, and onSuccess branches on that same code. The version check writes the newer version
 * under APP_VERSION_NUMBER and initView reads it, so the badge comes back on later visits.
 */
package com.melranor.personal.ui.set

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.chat.uikit.WKUIKitApplication
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.ConstantsUtils
import com.jalravex.common.utils.SpUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.constant.UrlConfig
import com.melranor.personal.entity.UpdateVersionResonse
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.login.ForgetPwdActivity
import com.melranor.personal.utils.LayoutDialogUtil
import java.util.HashMap

class SetActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    /**
     * Resolved once on first use; an empty name sends both initView and onSuccess down the
     * "already latest" path.
     */
    private val mVerSions by lazy {
        ConstantsUtils.getVersionName(this)
    }
    /**
     * Set only when a check finds a newer version, and kept so onDestroy can close the dialog if
     * it is still open.
     */
    private var newversionDialog: LayoutDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(
            findViewById<TitleBarView>(R.id.title_bar),
            getString(R.string.set)
        )
        initPolicy()
        // The empty default means no check has stored a newer version yet, so the comparison is
        // skipped.
        val appNumber = SpUtils.getString(APP_VERSION_NUMBER, "")
        // Versions compare part by part (MainActivity.compareVersion), so "1.9.0" against "1.10.0"
        // is below zero. The badge shows only when a cached server version ranks above the
        // installed one.
        if (appNumber.isNotEmpty() && MainActivity.compareVersion(mVerSions, appNumber) < 0) {
            // If the installed version name is empty, no badge is shown even when a cached version
            // exists.
            if ("" != mVerSions) {
                // The "%s" is appended to the version_number text, so with a cached "2.1.0" the
                // label is that text followed by "2.1.0".
                findViewById<TextView>(R.id.tv_latest_version).text =
                    String.format(getString(R.string.version_number) + "%s", appNumber)
                findViewById<View>(R.id.iv_have_new_version).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_latest_version).text =
                    String.format(getString(R.string.latest_version), mVerSions)
                findViewById<View>(R.id.iv_have_new_version).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.tv_latest_version).text =
                String.format(getString(R.string.latest_version), mVerSions)
            findViewById<View>(R.id.iv_have_new_version).visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.rl_modify_pwd).setOnClickListener {
            ForgetPwdActivity.invoke(this, getString(R.string.modify_pwd))
        }
        findViewById<RelativeLayout>(R.id.rl_about_us).setOnClickListener {
            WebActivity.invoke(this, getString(R.string.about_us), UrlConfig.URL_ABOUT_US)
        }
        findViewById<RelativeLayout>(R.id.rlFeedback).setOnClickListener {
            FeedbackActivity.invoke(this)
        }
        // Logout goes to the server first. The local logout runs only in onSuccess for code
        // "2005", so a failed request leaves the user signed in and only shows a toast.
        findViewById<TextView>(R.id.tv_log_out).setOnClickListener {
            updateJpushRegId()
        }

        findViewById<RelativeLayout>(R.id.rl_check_for_updates).setOnClickListener {
            checkVersionNumber()
        }
        findViewById<RelativeLayout>(R.id.rl_account_cancellation)
            .setOnClickListener { AccountCancellationActivity.invoke(this) }
    }

    /**
     * Sends the current user's ID with an empty CustomerPush field under request code "2005"; the
     * reply to this request triggers the local logout.
     */
    private fun updateJpushRegId() {
        val userID = UserInfoEntity.getuserInfo().userID
        val joRequest = HashMap<String, Any>()
        joRequest["UserID"] = userID
        joRequest["CustomerPush"] = ""
        mPresenter.getData(joRequest, "2005"
            , false,"APPTT_UpdateCustomerPush")
    }

    /**
     * 检查新版本
     */
    private fun checkVersionNumber() {
        val joRequests = java.util.HashMap<String, Any>()
        // AppType is sent as the number 2, and code "1001" routes the answer to the version branch
        // of onSuccess.
        joRequests["AppType"] = 2
        mPresenter.getData(joRequests, "1001", true, "APPTT_GetVersionNumberNew")
    }

    override fun showNetworkError(code: String?) {}

    /**
     * Any failed request, whether logout or version check, only shows the returned message.
     */
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    /**
     * Replies are told apart only by the request code that was passed to getData.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "1001") {
            val entityList = CJSON.getResultsArray(json, UpdateVersionResonse::class.java)
            // An empty result list leaves nothing to compare, so neither a toast nor a badge
            // appears.
            if (entityList.isEmpty()) return
            val resonse = entityList[0]
            // A comparison result of zero or more, or an empty installed name, ends with a toast.
            // In that case the cached version and the badge are left unchanged.
            if (MainActivity.compareVersion(mVerSions, resonse.versionNumber) >= 0 || "" == mVerSions) {
                ToastUtils.showToast(String.format(getString(R.string.latest_version), "!"))
                return
            }
            // Stored before the view is updated, so the check in initView shows the badge again
            // the next time this screen opens.
            SpUtils.putString(APP_VERSION_NUMBER, resonse.versionNumber)
            findViewById<TextView>(R.id.tv_latest_version).text =
                String.format(getString(R.string.version_number) + "%s", resonse.versionNumber)
            findViewById<View>(R.id.iv_have_new_version).visibility = View.VISIBLE
            newversionDialog = LayoutDialogUtil.showHaveNewVersionDialog(this, resonse, {}, {})
        } else if (code == "2005"){
            // Clears the local session first, then the chat kit's login state, then closes the
            // screen.
            UserInfoEntity.loginOut()
            WKUIKitApplication.getInstance().exitLogin(0)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    /**
     * 协议和隐私政策文字链接
     */
    private fun initPolicy() {
        val userAgreement = getString(R.string.user_agreement)
        val privacyPolicy = getString(R.string.privacy_policy)
        // The sentence is built by concatenation, and each link's range is later found with
        // indexOf on the link text.
        val string =
            getString(R.string.consult) + userAgreement + getString(R.string.with) + privacyPolicy
        val mHighPointSpannableString = SpannableString(string)
        val linkableColor = ContextCompat.getColor(mContext, R.color.cfb6401)
        // Each link gets two spans over the same range: the ClickableSpan handles the tap, and the
        // ForegroundColorSpan gives the color. updateDrawState here only turns off the underline
        // and does not call super, so the click span sets no link color.
        mHighPointSpannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A transparent highlight stops the tapped range from staying tinted after the
                    // click.
                    findViewById<TextView>(R.id.tv_agreement_privacy_policy).highlightColor =
                        Color.TRANSPARENT
                    WebActivity.invoke(
                        this@SetActivity,
                        getString(R.string.user_agreement),
                        UrlConfig.URL_AGREEMENT
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            string.indexOf(userAgreement),
            string.indexOf(userAgreement) + userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mHighPointSpannableString.setSpan(
            ForegroundColorSpan(linkableColor),
            string.indexOf(userAgreement), string.indexOf(userAgreement) + userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mHighPointSpannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    findViewById<TextView>(R.id.tv_agreement_privacy_policy).highlightColor =
                        Color.TRANSPARENT
                    WebActivity.invoke(
                        this@SetActivity,
                        getString(R.string.privacy_policy),
                        UrlConfig.URL_POLICY
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            string.indexOf(privacyPolicy),
            string.indexOf(privacyPolicy) + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mHighPointSpannableString.setSpan(
            ForegroundColorSpan(linkableColor),
            string.indexOf(privacyPolicy), string.indexOf(privacyPolicy) + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_agreement_privacy_policy).text =
            mHighPointSpannableString
        // LinkMovementMethod passes touches on to the ClickableSpans; without it the text would
        // not react to taps.
        findViewById<TextView>(R.id.tv_agreement_privacy_policy).movementMethod =
            LinkMovementMethod.getInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog exists only after a check found a newer version, and it is dismissed only if
        // it is still showing.
        newversionDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }
    companion object {
        /**
         * The SpUtils key that onSuccess writes and initView reads.
         */
        const val APP_VERSION_NUMBER = "APP_VERSION_NUMBER"
        /**
         * The invoke operator lets callers open this screen with SetActivity(activity).
         */
        operator fun invoke(activity: Activity) =
            activity.startActivity(Intent(activity, SetActivity::class.java))
    }
}

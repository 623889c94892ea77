/*
 * Sets a new password for the mobile number passed in the intent. Typing changes the look of the
 * complete button. Tapping the button trims the input and requires at least 8 characters
 * containing both a letter and a digit. It then sends LoginName and MyPassWord through the
 * presenter under request code "1000". On success the server's message is shown and the screen
 * closes; an error only shows a toast.
 */
package com.melranor.personal.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.utils.KeyboardUtils
import kotlinx.android.synthetic.main.activity_modify_pwd.*
import java.util.HashMap
import java.util.regex.Pattern

class ModifyPwdActivity : BaseAppMvpActivity<FastPresenter, FastModel?>() {

    companion object {
        operator fun invoke(activity: Activity, mobile: String) {
            val intent = Intent(activity, ModifyPwdActivity::class.java)
            intent.putExtra("mobile", mobile)
            activity.startActivity(intent)
        }
    }

    /**
     * This is null if the screen starts without the extra, and modifyPwd then sends an empty
     * LoginName.
     */
    private val mobile: String? by lazy {
        intent.getStringExtra("mobile")
    }

    private var completeButtonEnable = false

    override fun initView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener { finish() }

        et_pwd.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(this, et_pwd)
            }
            // Returning false leaves the IME action to default handling once the keyboard is
            // hidden.
            false
        }

        et_pwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank includes text of only whitespace, so "   " keeps the unable background.
                completeButtonEnable = s.toString().isNotBlank()
                tv_complete.setBackgroundResource(if (completeButtonEnable) {
                    R.drawable.bg_confirm
                } else {
                    R.drawable.bg_confirm_unable
                })
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        tv_complete.setOnClickListener {

            val pwd = et_pwd.text.toString().trim()
            // Length is checked after trimming, so " abc1234 " counts as 7 characters and is
            // rejected.
            if (pwd.length < 8) {
                ToastUtils.showToast(getString(R.string.pwd_less_than_eight))
                return@setOnClickListener
            }

            if (!pwdIsComplex(pwd)) {
                ToastUtils.showToast(getString(R.string.pwd_contain_letter_and_diget))
                return@setOnClickListener
            }

            modifyPwd()
        }

    }

    private fun modifyPwd() {
        val map = HashMap<String, Any>()

        map["LoginName"] = mobile ?: ""
        // The field is read and trimmed again here, so it matches the validated value unless the
        // text changed in between.
        map["MyPassWord"] = et_pwd.text.toString().trim()

        mPresenter.getData(map, "1000", "APPTT_UpdatePassword")
    }

    /**
     * 是否为字母+数字的组合体
     * @param pwd 字符串
     * @return 是否是
     */
    private fun pwdIsComplex(pwd: String): Boolean {
        // matches() needs the whole string to fit, and the .* parts allow this. A letter before a
        // digit or a digit before a letter passes, e.g. "abcd1234" and "1234abcd"; "abcdefgh"
        // fails. Only ASCII letters count.
        val regex = ".*[a-zA-Z].*[0-9].*|.*[0-9].*[a-zA-Z].*"
        val p = Pattern.compile(regex)
        val matcher = p.matcher(pwd)
        return matcher.matches()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_pwd
    }

    override fun showNetworkError(code: String?) {

    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "1000" -> {
                ToastUtils.showToast(CJSON.getMessage(json))
                // Closing returns to the screen below, since ForgetPwdActivity already finished
                // itself.
                finish()
            }
        }
    }

}

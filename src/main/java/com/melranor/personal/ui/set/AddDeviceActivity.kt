/*
 * Screen with one text field for a device entry, where the confirm button's background follows
 * whether the input is valid. After every edit, the trimmed text is checked for exactly 12
 * characters, and the button gets the selected or the unselected drawable. The back icon closes
 * the screen, and the presenter callbacks do nothing here.
 */
package com.melranor.personal.ui.set

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R

class AddDeviceActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_add_device
    }

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<EditText>(R.id.et_device).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after each edit, so the background always matches the current text. Only the
            // background resource changes here.
            override fun afterTextChanged(s: Editable?) {
                findViewById<RoundTextView>(R.id.rtv_confirm).setBackgroundResource(
                    if (confirmBtnEnable()) R.drawable.bg_add_device else R.drawable.bg_add_device_unselected
                )
            }
        })
    }

    private fun confirmBtnEnable(): Boolean {
        // Trimming comes first, so " ABCDEF123456 " counts as 12 characters and passes, while 11
        // or 13 characters fail.
        return findViewById<EditText>(R.id.et_device).text.toString().trim().length == 12

    }

    companion object {
        fun invoke(activity: Activity) {
            activity.startActivity(Intent(activity, AddDeviceActivity::class.java))
        }
    }

    override fun showNetworkError(code: String?) {

    }

    override fun onError(msg: String?, code: String?) {

    }

    override fun onSuccess(json: JSONObject?, code: String?) {

    }
}

/*
 * A name-editing screen: the caller passes the current name in the "editName" extra and gets the
 * edited text back as the "data" extra with RESULT_OK. While the user types, a counter shows the
 * text length and the confirm button's background switches between an empty and a non-empty style.
 * Pressing back or the back icon ends the screen without setting a result.
 */
package com.melranor.personal.stick.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.melranor.personal.R
import kotlinx.android.synthetic.main.activity_reset_name_stick.*

class StickResetNameActivity: BaseMvpActivity<FastPresenter, FastModel>() {
    override fun getLayoutId() = R.layout.activity_reset_name_stick
    // Read lazily on first use in initView; it is null when the extra is absent, and the field is
    // then left blank.
    private val mEditName by lazy { intent.getStringExtra("editName") }

    companion object {
        /**
         * The operator lets callers write StickResetNameActivity(activity, name, code); the result
         * then arrives in the caller's onActivityResult under that requestCode.
         */
        operator fun invoke(activity: Activity, editName: String, requestCode:Int) {
            with(Intent(activity, StickResetNameActivity::class.java)) {
                putExtra("editName", editName)
                activity.startActivityForResult(this,requestCode)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ed_name.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0, so typing "abc" shows 3.
                val length = (s?:"").length
                tv_num.text = "${length}"
                if (length==0){
                    tv_complete_modify.setBackgroundResource(R.drawable.bg_cffcdaf_cffaf9a_shade_radius21)
                }else{
                    tv_complete_modify.setBackgroundResource(R.drawable.bg_cfe8138_cfc4a1a_shade_radius21)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // The prefill runs after the watcher is attached, so setText already triggers
        // afterTextChanged and the counter and button match the initial name.
        mEditName?.let {
            ed_name.setText(it)
        }
        tv_complete_modify.setOnClickListener {
            finishEd()
        }
        iv_back.setOnClickListener { finish() }
    }

    private fun finishEd() {
        // With empty text the tap is ignored and the screen stays open, because the grey
        // background does not disable the button.
        if (ed_name.text.isNullOrEmpty()) return
        val resultIntent = Intent()
        resultIntent.putExtra("data", ed_name.text.toString())
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    // No request is issued from this screen's code, so these callbacks are left empty.
    override fun onSuccess(json: JSONObject?, code: String?) {

    }

    override fun onError(msg: String?, code: String?) {

    }

    override fun showNetworkError(code: String?) {

    }

}

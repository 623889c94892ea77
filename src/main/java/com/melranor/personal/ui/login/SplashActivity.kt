/*
 * A splash screen that opens MainActivity once its view is initialized and finishes itself when
 * paused; its presenter callbacks do nothing.
 */
package com.melranor.personal.ui.login

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.ui.MainActivity

class SplashActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        MainActivity.invoke(this)
    }

    override fun onError(msg: String?, code: String?) {
    }

    override fun showNetworkError(code: String?) {
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun onPause() {
        super.onPause()
        // Finishing on pause takes the splash off the back stack, so pressing Back on the main
        // screen does not return to it.
        finish()
    }
}

package com.melranor.personal

import android.content.Context
import com.chat.uikit.WKUIKitApplication
import com.jalravex.common.base.app.BaseApp
import com.jalravex.common.helper.utils.FastHttpUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.SpUtils
import com.melranor.personal.push.PushManager
import com.melranor.personal.ui.login.LoginActivity
import com.tencent.bugly.crashreport.CrashReport

/**
 * The Application: points the requests at the API server (replies: status 1 success, -1 token
 * error, which opens LoginActivity). Once the user has agreed to the privacy terms
 * (SP_KEY_FRIST_START), each start brings up the SDKs that MainActivity starts on that first agreement.
 */
open class TinaPersonalApp : BaseApp() {
    companion object {
        /** Boolean preference: the privacy terms were agreed to. */
        const val SP_KEY_FRIST_START = "SP_KEY_FRIST_START"

        /**
         * The map SDK's start after the privacy agreement. The app opens the map apps by intent
         * (NavigationEntity) and holds no map SDK, so there is nothing to start.
         */
        fun initMap(context: Context) {
        }
    }

    override fun onCreate() {
        super.onCreate()
        FastHttpUtils.init(LoginActivity::class.java, HttpUtils.HOST, HttpUtils.PHOTOS_HOST, 1, -1)
        if (SpUtils.getBoolean(this, SP_KEY_FRIST_START, false)) {
            initMap(this)
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", !HttpUtils.isRelease)
            WKUIKitApplication.getInstance().reInitBase(this, true)
            PushManager.instance.init(this)
        }
    }
}

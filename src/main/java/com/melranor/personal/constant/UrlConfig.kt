package com.melranor.personal.constant

import com.jalravex.common.utils.HttpUtils

object UrlConfig {
    private val HOST = HttpUtils.H5_HOST

    const val URL_APP_WEBSITE = "https://a.app.qq.com/o/simple.jsp?pkgname=com.melranor.personal"

    /**
     * These two load from bundled assets, so they work without HOST.
     */
    val URL_POLICY = "file:///android_asset/privacy.html"               //隐私
    val URL_AGREEMENT = "file:///android_asset/platform-service.html"       //用户协议
    val URL_PURCHASE_AGREEMENT = "$HOST/Agreement/html/service-buy.html"    //购买协议
    val URL_ABOUT_US = "$HOST/Agreement/html/about-us.html"                 //关于我们
    val URL_CANCELLATION_AGREEMENT = "$HOST/Agreement/html/logout.html"     //注销协议

    /**
     * The WebSocket host of the settings (app.ws.host). Callers append the name value.
     */
    val WEB_SOCKET_HOST = HttpUtils.setting("app.ws.host") + "ws?name="
}

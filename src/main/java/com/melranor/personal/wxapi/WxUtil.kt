package com.melranor.personal.wxapi

import android.app.Activity
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxUtil {
    /** The app's WeChat id (a placeholder, as on the login screen). */
    const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Shares a web page through WeChat: scene 0 to a chat, 1 to the moments timeline; the icon
     * resource is the thumbnail.
     */
    fun sendUrl(activity: Activity, icon: Int, title: String, desc: String, url: String, scene: Int) {
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = desc
        BitmapFactory.decodeResource(activity.resources, icon)?.let { message.setThumbImage(it) }
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        WXAPIFactory.createWXAPI(activity, APP_ID, true).sendReq(req)
    }
}

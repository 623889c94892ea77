/*
 * Wraps the JPush SDK in one lazily built singleton that callers share. Call init first: it turns
 * on debug logging in non-release builds, grants data-collection consent and only then starts the
 * SDK. The other methods pass their context straight to the matching JPushInterface call.
 */
package com.melranor.personal.push

import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.jalravex.common.utils.HttpUtils

class PushManager private constructor() {
    companion object {
        val instance: PushManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PushManager()
        }
    }

    fun init(context: Context) {
        //在初始化之前加入该Debug模式开关，
        JPushInterface.setDebugMode(!HttpUtils.isRelease)

        //开启数据采集授权
        JCollectionAuth.setAuth(context, true)

        //初始化推送
        JPushInterface.init(context)
    }

    fun stopPush(context: Context) {
        JPushInterface.stopPush(context)
    }

    fun resumePush(context: Context) {
        JPushInterface.resumePush(context)
    }

    /**
     *返回true表示已经被停止，否则，则没被停止。
     */
    fun checkPushStopped(context: Context): Boolean {
        return JPushInterface.isPushStopped(context)
    }

    /**
     *获取设备的registration id。
     */
    fun getRegistrationId(context: Context): String {
        return JPushInterface.getRegistrationID(context)
    }

    //清除应用图标上的角标
    fun clearAppBadgeNumber(context: Context) {
        // Setting the count to zero clears the icon badge.
        JPushInterface.setBadgeNumber(context,0);
    }
}

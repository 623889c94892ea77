package com.melranor.personal.wxapi

import com.jalravex.common.utils.AppUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R

/**
 * Stand-in for the WeChat sign-in token exchange (authorisation code -> access token -> user info on
 * WeChat's servers). Sign-in is not rebuilt: the exchange always refuses, so no WeChatInfo reaches the
 * listener, and the login screen shows the refusal and stays as it is.
 */
class WxApiUtils(private val listener: IonWxUserInfoListener) {

    interface IonWxUserInfoListener {
        fun onWxUserInfo(weChatInfo: WeChatInfo)
    }

    fun getAccessToken(code: String) {
        ToastUtils.showToast(AppUtils.getContext().getString(R.string.wechat_login_failed))
    }
}

package com.melranor.personal.wxapi

import java.io.Serializable

/**
 * The WeChat user's profile that a WeChat sign-in delivers (the login screen reads the nickname).
 */
data class WeChatInfo(var nickname: String = "") : Serializable

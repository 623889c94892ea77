/*
 * Maps a numeric payment ID to its mode: 1 gives Alipay, 2 WeChat, anything else UNKNOWN.
 */
@file:JvmName("OrderPaymentModeKt")

package com.melranor.personal.enum_

/**
 * @describe 用paymentId来判断
 */
fun getPayMode(requestPayType: Int): OrderPaymentMode {
    return when (requestPayType) {
        1 -> OrderPaymentMode.PAYMENT_MODE_ALIPAY
        2 -> OrderPaymentMode.PAYMENT_MODE_WECHAT
        else -> OrderPaymentMode.PAYMENT_MODE_UNKNOWN
    }
}

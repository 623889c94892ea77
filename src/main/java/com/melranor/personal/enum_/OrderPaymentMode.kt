/*
 * Lists the payment modes, giving each a numeric ID, an icon, a label string, a second type code
 * and a short name.
 */
package com.melranor.personal.enum_

import com.melranor.personal.R

enum class OrderPaymentMode(val paymentId: Int, val resId: Int, val nameId: Int, val paymentType: Int, val paymentName: String) {
    PAYMENT_MODE_WECHAT(2, R.mipmap.order_payment_mode_wechat_icon, R.string.wechat_pay, 3, "WX"),
    PAYMENT_MODE_ALIPAY(1, R.mipmap.order_payment_mode_alipay_icon, R.string.alipay_pay, 4, "ALI"),
    PAYMENT_MODE_UNKNOWN(0, R.mipmap.order_payment_mode_alipay_icon, R.string.unknown, 0, "UNKNOWN")
}

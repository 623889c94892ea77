package com.melranor.personal.utils

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.PayTask
import com.melranor.personal.wxapi.WXEntity
import com.melranor.personal.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * Hands a payment to the WeChat or the Alipay SDK. How an Alipay payment ended is posted on
 * EventBus as "WXALIPAYUTIL_ALIPAY_SUCCESS", "_FAIL" or "_UNKNOWN"; WeChat answers through
 * wxapi.WXEntryActivity, and a request WeChat can't take is posted here as WX_PAY_FAIL.
 */
class WxAliPayUtil {

    private var mWxApi: IWXAPI? = null

    fun init(activity: Activity) {
        mWxApi = WXAPIFactory.createWXAPI(activity, null)
    }

    /**
     * orderInfo is the signed order string from the pay host. PayTask blocks until the payment
     * ends, so it runs off the main thread.
     */
    fun toAliPay(activity: Activity, orderInfo: String?) {
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            EventBus.getDefault().post(
                when (result?.get("resultStatus")) {
                    "9000" -> "WXALIPAYUTIL_ALIPAY_SUCCESS"
                    // Being processed or unknown: the order has to be checked with the server.
                    "8000", "6004" -> "WXALIPAYUTIL_ALIPAY_UNKNOWN"
                    else -> "WXALIPAYUTIL_ALIPAY_FAIL"
                }
            )
        }.start()
    }

    /**
     * Sends the pay request from the pay host's reply. Its fields are read by WeChat's names
     * (appid, partnerid, prepayid, noncestr, timestamp, package, sign), whatever the case.
     */
    fun toPay(entity: WXEntity?) {
        val fields = (JSON.toJSON(entity) as? JSONObject) ?: JSONObject()
        fun field(vararg names: String) =
            fields.entries.firstOrNull { e -> names.any { it.equals(e.key, true) } }?.value?.toString()
        val req = PayReq().apply {
            appId = field("appid")
            partnerId = field("partnerid")
            prepayId = field("prepayid")
            nonceStr = field("noncestr")
            timeStamp = field("timestamp")
            packageValue = field("package", "packagevalue")
            sign = field("sign")
        }
        val api = mWxApi
        if (api == null || !api.registerApp(req.appId) || !api.sendReq(req)) {
            EventBus.getDefault().post(WXEntryActivity.WX_PAY_FAIL)
        }
    }
}

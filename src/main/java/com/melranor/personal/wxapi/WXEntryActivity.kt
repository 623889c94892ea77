package com.melranor.personal.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * The screen WeChat answers through (the SDK starts <package>.wxapi.WXEntryActivity). An
 * authorisation reply goes to the login screen as the "WXEntryActivity" broadcast with the code
 * under "data"; a payment reply is posted on EventBus as WX_PAY_SUCCESS or WX_PAY_FAIL, which the
 * payment screens wait for.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    companion object {
        const val WX_PAY_SUCCESS = "WX_PAY_SUCCESS"
        const val WX_PAY_FAIL = "WX_PAY_FAIL"
    }

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WxUtil.APP_ID, false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        val ok = resp.errCode == BaseResp.ErrCode.ERR_OK
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> if (ok) {
                sendBroadcast(Intent("WXEntryActivity").setPackage(packageName).putExtra("data", (resp as SendAuth.Resp).code))
            }
            ConstantsAPI.COMMAND_PAY_BY_WX -> EventBus.getDefault().post(if (ok) WX_PAY_SUCCESS else WX_PAY_FAIL)
        }
        finish()
    }
}

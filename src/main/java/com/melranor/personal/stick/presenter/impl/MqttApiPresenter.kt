/*
 * Turns the model's MQTT-account reply into four strings for the caller: the socket URL from the
 * top level, plus user name, passcode and expiry read from the nested account object. Errors from
 * the model go to the caller's onError unchanged.
 */
package com.melranor.personal.stick.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.jalravex.common.utils.CJSONStick
import com.melranor.personal.stick.model.api.IMqttApiStickModel
import com.melranor.personal.stick.presenter.base.ApiBaseStickPresenter

class MqttApiPresenter(iView: FastContract.IView? = null) : ApiBaseStickPresenter(iView) {
    private val mMqttApiStickMode = IMqttApiStickModel.getModel(mIview)

    fun getMqttAccount(onSuccess: (wssUrl: String, mqttUserName: String, mqttPasscode: String, expiresAt: String) -> Unit,
                       onError: (jsonObject: JSONObject?, msg: String) -> Unit) {
        mMqttApiStickMode.getMqttAccount({
            val mMqttAccount = CJSONStick.getResult(it.toString(), "mqtt_account")
            val wss_url = CJSONStick.getResult(it.toString(), "wss_url")
            // When the account field is empty, neither onSuccess nor onError runs, so the caller
            // gets no reply at all.
            if (mMqttAccount.isNotEmpty()) {
                // The account text is parsed again for each of the three keys. The URL is passed
                // on without any check of its own.
                val username = CJSONStick.getKeyValue(JSONObject.parseObject(mMqttAccount), "username")
                val passcode = CJSONStick.getKeyValue(JSONObject.parseObject(mMqttAccount), "passcode")
                val expiresAt = CJSONStick.getKeyValue(JSONObject.parseObject(mMqttAccount), "expires_at")
                onSuccess.invoke(wss_url, username, passcode, expiresAt)
            }
        }, onError)
    }
}

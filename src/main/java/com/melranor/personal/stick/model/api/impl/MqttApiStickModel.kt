/*
 * Requests the "mqttAccount" endpoint with an empty parameter map and the authorization header,
 * and passes the response or error straight to the callbacks.
 */
package com.melranor.personal.stick.model.api.impl

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.model.api.IMqttApiStickModel
import com.melranor.personal.stick.model.base.AbstractApiStickModel

class MqttApiStickModel(iView: FastContract.IView? = null): AbstractApiStickModel(iView), IMqttApiStickModel {
    override fun getMqttAccount(
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val params = getEmptyItem()
        getData(params, "mqttAccount", getAuthorizationHead(), onSuccess, onError)
    }
}

/*
 * Declares the request that fetches the MQTT account. It passes a JSONObject to onSuccess, or a
 * JSONObject and a string to onError. getModel returns a MqttApiStickModel bound to an optional
 * view.
 */
package com.melranor.personal.stick.model.api

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.model.api.impl.MqttApiStickModel

/**
 * @des：MQTT
 */
interface IMqttApiStickModel {
	companion object {
		fun getModel(view: FastContract.IView? = null): IMqttApiStickModel = MqttApiStickModel(view)
	}

	/**
	 * 获取MQTT账号
	 * @param onSuccess 成功
	 * @param onError 失败
	 */
	fun getMqttAccount(
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)
}

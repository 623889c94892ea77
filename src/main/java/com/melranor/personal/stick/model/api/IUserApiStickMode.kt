/*
 * Declares the request for user information, whose result arrives as a JSONObject in onSuccess or
 * as a JSONObject and a string in onError. getModel returns UserApiStickMode.
 */
package com.melranor.personal.stick.model.api

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.model.api.impl.UserApiStickMode

/**
 * @des：用户
 */
interface IUserApiStickMode {

	companion object{
		fun getModel(view: FastContract.IView? = null): IUserApiStickMode = UserApiStickMode(view)
	}

	/**
	 * 获取用户信息
	 */
	fun getInfo(
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject,String) -> Unit)
	)

}

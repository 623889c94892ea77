/*
 * Fetches the "info" endpoint with an empty parameter map and the authorization header, and hands
 * the response or error to the given callbacks unchanged.
 */
package com.melranor.personal.stick.model.api.impl

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.model.api.IUserApiStickMode
import com.melranor.personal.stick.model.base.AbstractApiStickModel

class UserApiStickMode(iView: FastContract.IView? = null): AbstractApiStickModel(iView), IUserApiStickMode {
    override fun getInfo(onSuccess: (JSONObject) -> Unit, onError: (JSONObject, String) -> Unit) {
        val params = getEmptyItem()
        getData(params, "info", getAuthorizationHead(), onSuccess, onError)
    }
}

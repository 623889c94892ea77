/*
 * Requests an OAuth token through the model after showing the view's loading dialog. Both
 * callbacks are wrapped in the base class's loading proxies before they reach the model.
 */
package com.melranor.personal.stick.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.model.oauth.OauthStickModel
import com.melranor.personal.stick.presenter.IOauthStickPresenter
import com.melranor.personal.stick.presenter.base.OauthBaseStickPresenter

class OauthStickPresenter(iView: FastContract.IView? = null) : OauthBaseStickPresenter(iView), IOauthStickPresenter {
    private val mOauthStickModel = OauthStickModel()

    override fun getToken(clientId: String, grantType: String, clientSecret: String,
                          onSuccess: (jsonObject: JSONObject) -> Unit, onError: (jsonObject: JSONObject, msg: String) -> Unit) {
        // With no view (the default constructor argument), the safe call skips the dialog and the
        // request still goes out.
        mIview?.showDialog()
        mOauthStickModel.postToken(clientId, grantType, clientSecret, onLoadingOnSuccessProxy(onSuccess), onLoadingOnErrorProxy(onError))
    }
}

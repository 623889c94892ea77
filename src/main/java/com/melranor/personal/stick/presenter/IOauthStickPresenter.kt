/*
 * Declares the token-fetching contract, whose companion factory always returns an
 * OauthStickPresenter for the given view.
 */
package com.melranor.personal.stick.presenter

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.presenter.impl.OauthStickPresenter

interface IOauthStickPresenter {
    companion object {
        /**
         * The view defaults to null, so a token can be requested without a screen.
         */
        fun getPresenter(iView: FastContract.IView? = null): IOauthStickPresenter =
            OauthStickPresenter(iView)
    }

    /**
     * @param clientId      client id
     */
    fun getToken(
        clientId: String,
        grantType: String,
        clientSecret: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    )
}

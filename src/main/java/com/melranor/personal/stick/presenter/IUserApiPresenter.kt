/*
 * Declares the user-info contract, which returns the result as a JSON string. Its companion get
 * builds a UserApiPresenter for an optional view.
 */
package com.melranor.personal.stick.presenter

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.presenter.impl.UserApiPresenter

interface IUserApiPresenter {
    companion object {
        fun get(iView: FastContract.IView? = null): IUserApiPresenter = UserApiPresenter(iView)
    }

    /**
     * Returns the info of the user.
     */
    fun getInfo(onSuccess: (json: String) -> Unit, onError: (JSONObject, String) -> Unit)
}

/*
 * Fetches the user's info through the model and hands the caller only the group id, as a string.
 * The model is built lazily on the first getInfo call, from the view the base presenter holds.
 */
package com.melranor.personal.stick.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.jalravex.common.utils.CJSONStick
import com.melranor.personal.stick.model.api.IUserApiStickMode
import com.melranor.personal.stick.presenter.IUserApiPresenter
import com.melranor.personal.stick.presenter.base.ApiBaseStickPresenter

class UserApiPresenter(iView: FastContract.IView? = null) : ApiBaseStickPresenter(iView), IUserApiPresenter {
    private val mUserMode: IUserApiStickMode by lazy {
        IUserApiStickMode.getModel(mIview)
    }

    override fun getInfo(onSuccess: (groupId: String) -> Unit,
                         onError: (jsonObject: JSONObject, msg: String) -> Unit) {
        mUserMode.getInfo({
            val groupId = CJSONStick.getResultInt(it.toString(), "group_id")
            // A group_id of 0 is treated as absent: it reaches neither callback, so the caller
            // hears nothing back.
            if (groupId != 0) {
                onSuccess.invoke(groupId.toString())
            }
        }, onError)
    }
}

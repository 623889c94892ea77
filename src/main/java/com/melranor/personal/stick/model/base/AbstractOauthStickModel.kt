/*
 * Points requests at the OAuth base URL and gives subclasses an empty header map for calls that
 * need no Authorization header.
 */
package com.melranor.personal.stick.model.base

import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.StickHttpUtils

open class AbstractOauthStickModel(iView: FastContract.IView? = null) : BaseStickModel(iView) {
    protected val EMPTY_HEADER = HashMap<String, Any>()

    override fun getBaseUrl(): String {
        return StickHttpUtils.getOAuthBaseUrl()
    }
}

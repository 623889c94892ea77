/*
 * Builds a token request from the caller's client id, grant type and client secret, adds a fixed
 * scope, and sends it to the inherited postData under the "token" endpoint.
 */
package com.melranor.personal.stick.model.oauth

import com.alibaba.fastjson.JSONObject
import com.melranor.personal.stick.model.base.AbstractOauthStickModel

class OauthStickModel : AbstractOauthStickModel() {
    fun postToken(
        clientId: String,
        grantType: String,
        clientSecret: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val param = getEmptyItem()
        param["client_id"] = clientId
        param["grant_type"] = grantType
        param["client_secret"] = clientSecret
        // The scope is one literal, so every token request asks for the same scope whatever the
        // caller passes.
        param["scope"] =
            "camera:write camera:read user:write " +
                    ", user:read " +
                    "person:write " +
                    ", person:read " +
                    "alert:write " +
                    ", alert:read " +
                    "person_info:write " +
                    "alert:write, alert:read " +
                    "room:write " +
                    ", room:read "
        // No extra headers go out, and both callbacks pass straight through, so the caller gets
        // the unparsed JSON response.
        this.postData(param, "token", EMPTY_HEADER, onSuccess, onError)
    }
}

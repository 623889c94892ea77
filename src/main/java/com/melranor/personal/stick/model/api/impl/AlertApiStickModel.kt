/*
 * Turns alert queries into request parameter maps and passes them to the base class's getData or
 * patchData helpers under the "alerts" path, along with the authorization header. A null optional
 * argument is left out of the map, so each request carries only the filters the caller set.
 * Results reach the caller only through the onSuccess and onError callbacks.
 */
package com.melranor.personal.stick.model.api.impl

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.jalravex.common.utils.CJSONStick
import com.melranor.personal.stick.model.api.IAlertApiStickModel
import com.melranor.personal.stick.model.base.AbstractApiStickModel

class AlertApiStickModel(iView: FastContract.IView? = null): AbstractApiStickModel(iView), IAlertApiStickModel {
    override fun getAlerts(
        startDate: Int?,
        endDate: Int?,
        pageLength: Int?,
        eventTypes: List<Int>?,
        personIds: List<Int>?,
        lastReferenceId: String?,
        status: List<Int>?,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        // For example, with only startDate=100 and pageLength=20 set, the map holds just
        // start_date and page_length. List filters are passed through CJSONStick.getJson instead
        // of being stored as plain lists.
        val params = getEmptyItem()
        startDate?.let { params["start_date"] = it }
        endDate?.let { params["end_date"] = it }
        pageLength?.let { params["page_length"] = it }
        eventTypes?.let { params["event_types"] = CJSONStick.getJson(it) }
        personIds?.let { params["person_id"] = CJSONStick.getJson(it) }
        lastReferenceId?.let { params["last_reference_id"] = it }
        status?.let { params["status"] = CJSONStick.getJson(it) }
        getData(params, "alerts", getAuthorizationHead(), onSuccess, onError)
    }

    override fun getAlertById(
        alertId: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val params = getEmptyItem()
        getData(params, "alerts/$alertId", getAuthorizationHead(), onSuccess, onError)
    }

     override fun resolveAlertById(
         alertId: String,
         isFalseAlert: Boolean?,
         comment: String?,
         onSuccess: (JSONObject) -> Unit,
         onError: (JSONObject, String) -> Unit
    ) {
        val params = getEmptyItem()
        isFalseAlert?.let { params["is_false_alert"] = it }
        comment?.let { params["comment"] = it }
        // Only the fields given are patched. The header is built for application/json, unlike the
        // read calls, which use the default header.
        patchData(params, "alerts/$alertId", getAuthorizationHead("application/json"), onSuccess, onError)
    }
}

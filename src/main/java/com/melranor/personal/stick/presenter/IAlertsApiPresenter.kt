package com.melranor.personal.stick.presenter

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.entity.AlertsDetailEntity
import com.melranor.personal.stick.entity.AlertsItemEntity

/**
 * Callback-based alert calls. Each call reports through onSuccess with parsed entities, or through
 * onError with the error JSONObject and a message string. Only the leading callbacks have no
 * defaults, so callers usually pass the filters by name.
 */
interface IAlertsApiPresenter {
    companion object {
        /**
         * Returns a new AlertsApiPresenter on every call, with no shared instance. The view may be
         * null; the presenter checks for a null view before showing a dialog.
         */
        fun get(iView: FastContract.IView? = null): IAlertsApiPresenter = AlertsApiPresenter(iView)
    }

    /**
     * The technique used here is called “pagination” - returns 'pageLength' results via callback.
     * Perform subsequent call to retrieve next page of results.
     *
     * @param startDate                 Start Date will determine the very first Alerts retrieved
     *                                  in the first batch.
     * @param endDate                   Once end date has been reached, no further alerts will be returned.
     * @param pageLength                the number of items returned in each batch.
     * @param eventTypes                Specify event types as filters
     * @param personId                  Specify person id as filters
     * @param lastReferenceId           Alerts will be returned starting from the last ref ID.
     * @param status                    Specify status as filters.
     */
    fun getAlerts(
        startDate: Int? = null,
        endDate: Int? = null,
        pageLength: Int? = null,
        eventTypes: List<Int>? = null,
        personId: List<Int>? = null,
        lastReferenceId: String? = null,
        status: List<Int>? = null,
        onSuccess: (List<AlertsItemEntity>) -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * Returns the details of a specific alert.
     *
     * @param alertId        Alert ID
     */
    fun getAlertById(
        alertId: String,
        onSuccess: (AlertsDetailEntity) -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * Resolve an alert
     *
     * @param alertId           Alert ID
     * @param isFalseAlert      flag to indicate whether the alerts comes from a false alarm.
     * @param comment           comment is un-required section
     */
    fun resolveAlertById(
        alertId: String,
        isFalseAlert: Boolean = false,
        comment: String? = null,
        onSuccess: (alertId: String, isFalseAlert: Boolean) -> Unit,
        onError: (JSONObject, String) -> Unit
    )

}

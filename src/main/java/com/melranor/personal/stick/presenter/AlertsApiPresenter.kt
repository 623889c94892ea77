/*
 * Turns the alert model's raw JSON callbacks into typed alert callbacks. List and detail responses
 * become entity objects before they reach the caller. The model is built lazily from the view and
 * shared by all three calls. The detail and resolve calls first show the view's dialog and wrap
 * both callbacks in the inherited loading proxies. The list call shows no dialog and hands errors
 * on unchanged.
 */
package com.melranor.personal.stick.presenter

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.jalravex.common.utils.CJSONStick
import com.melranor.personal.stick.entity.AlertsDetailEntity
import com.melranor.personal.stick.entity.AlertsItemEntity
import com.melranor.personal.stick.model.api.IAlertApiStickModel
import com.melranor.personal.stick.presenter.base.ApiBaseStickPresenter

class AlertsApiPresenter(iView: FastContract.IView?) : ApiBaseStickPresenter(iView), IAlertsApiPresenter {
    /**
     * Built on first access, so constructing the presenter does not create the model.
     */
    private val mIAlertsApiStickModel: IAlertApiStickModel by lazy {
        IAlertApiStickModel.getModel(iView)
    }

    override fun getAlerts(
        startDate: Int?,
        endDate: Int?,
        pageLength: Int?,
        eventTypes: List<Int>?,
        personId: List<Int>?,
        lastReferenceId: String?,
        status: List<Int>?,
        onSuccess: (List<AlertsItemEntity>) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) =
        mIAlertsApiStickModel.getAlerts(
            startDate,
            endDate,
            pageLength, eventTypes, personId, lastReferenceId, status,
            {
                // The response object is turned back into a JSON string, and its "alerts" field is
                // read as a list of AlertsItemEntity.
                val alertList = CJSONStick.getArray(
                    it.toJSONString(),
                    "alerts",
                    "array",
                    AlertsItemEntity::class.java
                )
                onSuccess.invoke(alertList)
            },
            onError
        )

    override fun getAlertById(
        alertId: String,
        onSuccess: (AlertsDetailEntity) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        mIview?.showDialog()
        mIAlertsApiStickModel.getAlertById(
            alertId,
            this.onLoadingOnSuccessProxy {
                // Only the "alert" field of the response is mapped to AlertsDetailEntity; other
                // fields are dropped.
                val alert = CJSONStick.getResult(
                    it.toJSONString(),
                    "alert"
                    , AlertsDetailEntity::class.java
                )
                onSuccess.invoke(alert)
            }, this.onLoadingOnErrorProxy(onError)
        )
    }

    override fun resolveAlertById(
        alertId: String,
        isFalseAlert: Boolean,
        comment: String?,
        onSuccess: (String, Boolean) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        mIview?.showDialog()
        mIAlertsApiStickModel.resolveAlertById(
            alertId,
            isFalseAlert,
            comment,
            this.onLoadingOnSuccessProxy { onSuccess.invoke(alertId, isFalseAlert) },
            this.onLoadingOnErrorProxy(onError)
        )
    }
}

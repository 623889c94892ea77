/*
 * Wraps the camera and recording endpoints. Each method builds a parameter map, fills in what the
 * call needs and passes it to the base class's getData, patchData or getDataBytes helper, along
 * with the authorization header. Room, camera and record ids go into the URL path, while the
 * recording search puts its filters in the map.
 */
package com.melranor.personal.stick.model.api.impl

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.model.api.ICameraApiStickModel
import com.melranor.personal.stick.model.base.AbstractApiStickModel

class CameraApiStickModel(iView: FastContract.IView? = null): AbstractApiStickModel(iView), ICameraApiStickModel {
    override  fun getCameraListByRoomsId(
        roomsId: Int,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val params = getEmptyItem()
        getData(params, "rooms/$roomsId/cameras", getAuthorizationHead(), onSuccess, onError)
    }

    override  fun getCameraBgByCameraId(
        cameraId: Int,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val params = getEmptyItem()
        getData(params, "cameras/$cameraId/background", getAuthorizationHead(), onSuccess, onError)
    }

    override  fun getStreamTokenByCameraId(
        cameraId: Int,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val params = getEmptyItem()
        getData(params, "cameras/$cameraId/streamtoken", getAuthorizationHead(), onSuccess, onError)
    }

    override  fun patchCamerasByCameraId(
        cameraId: Int,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit,
        friendlyName: String
    ) {
        getAuthorizationHead()["Content-Type"] = "application/json"
        val body = getEmptyItem()
        body["friendly_name"] = friendlyName
        patchData(body, "cameras/$cameraId", getAuthorizationHead(), onSuccess, onError)
    }

    override  fun getRecordingsByCameraId(
        startDate: Int,
        endDate: Int,
        cameraId: Int?,
        personId: Int?,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        // The page length is fixed at 1000 and cannot be set by the caller. Start and end dates
        // are always sent.
        val body = getEmptyItem()
        body["start_date"] = startDate
        body["end_date"] = endDate
        body["page_length"] = 1000
        // A single id is wrapped in a one-element list, so cameraId 7 gives camera_ids [7]. A null
        // id leaves the key out, so the search is not narrowed by that filter. Unlike the alert
        // filters, these lists are stored as they are, without CJSONStick.getJson.
        cameraId?.let {
            val cameraIds: ArrayList<Int> = arrayListOf()
            cameraIds.add(it)
            body["camera_ids"] = cameraIds
        }
        personId?.let {
            val personIds: ArrayList<Int> = arrayListOf()
            personIds.add(it)
            body["person_ids"] = personIds
        }
        getData(body, "recordings", getAuthorizationHead(), onSuccess, onError)
    }

    override  fun getRecordBinaryByRecordId(
        cameraId: Int,
        recordId: Int,
        onSuccess: (ByteArray) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val body = getEmptyItem()
        // getDataBytes is used, so the success callback receives the raw ByteArray rather than a
        // JSONObject. Errors still arrive as a JSONObject and a message.
        getDataBytes(body, "recordings/$cameraId/$recordId", getAuthorizationHead(), onSuccess, onError)
    }
}

package com.melranor.personal.stick.model.api

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.model.api.impl.CameraApiStickModel

/**
 * @des：摄像机视图
 */
interface ICameraApiStickModel {
    companion object {
        /**
         * Returns a new CameraApiStickModel on every call, and the view may be null. In
         * patchCamerasByCameraId, friendlyName comes after both callbacks, so neither can be
         * written as a trailing lambda. getRecordBinaryByRecordId hands raw bytes to onSuccess,
         * while every other success callback here gets a JSON object.
         */
        fun getModel(view: FastContract.IView? = null): ICameraApiStickModel = CameraApiStickModel(view)
    }

    /**
     * Update the information of a Camera.
     * @param cameraId 路由参数，摄像头id
     * @param friendlyName 名称
     * @param onSuccess 成功
     * @param onError 出错
     */
    fun patchCamerasByCameraId(
        cameraId: Int,
        onSuccess: ((JSONObject) -> Unit),
        onError: ((JSONObject, String) -> Unit),
        friendlyName: String
    )

    /**
     * To get the streaming token of a selected Camera.
     * @param cameraId 路由参数，摄像头id
     * @param onSuccess 成功
     * @param onError 出错
     */
    fun getStreamTokenByCameraId(
        cameraId: Int,
        onSuccess: ((JSONObject) -> Unit),
        onError: ((JSONObject, String) -> Unit)
    )

    /**
     * To get the background of a selected Camera.
     * @param cameraId 路由参数，摄像头id
     * @param onSuccess 成功
     * @param onError 出错
     */
    fun getCameraBgByCameraId(
        cameraId: Int,
        onSuccess: ((JSONObject) -> Unit),
        onError: ((JSONObject, String) -> Unit)
    )

    /**
     * To get image of a stored event video.
     * @param cameraId 路由参数，摄像头id
     * @param recordId 路由参数，事件id
     * @param onSuccess 成功
     * @param onError 出错
     */
    fun getRecordBinaryByRecordId(
        cameraId: Int,
        recordId: Int,
        onSuccess: ((ByteArray) -> Unit),
        onError: ((JSONObject, String) -> Unit)
    )

    /**
     * To get a list of camera records with optional filters.
     * @param startDate 开始时间戳
     * @param endDate 结束时间戳
     * @param cameraId 摄像机id
     * @param personId 人物id
     * @param onSuccess 成功
     * @param onError 出错
     */
    fun getRecordingsByCameraId(
        startDate: Int,
        endDate: Int,
        cameraId: Int? = null,
        personId: Int? = null,
        onSuccess: ((JSONObject) -> Unit),
        onError: ((JSONObject, String) -> Unit)
    )

    /**
     * To get the list of cameras of a room.
     * @param roomsId 房间id
     * @param onSuccess 成功
     * @param onError 出错
     */
    fun getCameraListByRoomsId(
        roomsId: Int,
        onSuccess: ((JSONObject) -> Unit),
        onError: ((JSONObject, String) -> Unit)
    )
}

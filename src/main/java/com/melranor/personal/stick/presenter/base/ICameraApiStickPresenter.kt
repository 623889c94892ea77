/*
 * Declares the camera operations a presenter offers. Each operation reports its result through an
 * onSuccess callback. Failures go through onError with an optional JSON body and a message. The
 * companion builds the CameraApiStickPresenter implementation.
 */
package com.melranor.personal.stick.presenter.base

import android.graphics.Bitmap
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.entity.CameraItemEntity
import com.melranor.personal.stick.entity.CameraRecordEntity
import com.melranor.personal.stick.presenter.impl.CameraApiStickPresenter

interface ICameraApiStickPresenter {


	fun getCameraListByRoomsId(
		roomId: Int,
		onSuccess: (List<CameraItemEntity>) -> Unit,
		onError: (JSONObject?, String) -> Unit
	)

	fun getCameraBgCameraId(
		cameraId: Int,
		onSuccess: (Bitmap) -> Unit,
		onError: (JSONObject?, String) -> Unit
	)

	fun getStreamTokenByCameraId(
		camerasId: Int,
		onSuccess: (String) -> Unit,
		onError: (JSONObject?, String) -> Unit
	)

	/**
	 * 摄像机名称修改
	 */
	fun patchCamerasByCameraId(
		cameraId: Int,
		onSuccess: () -> Unit,
		onError: (JSONObject?, String) -> Unit,
		friendlyName: String
	)

	/**
	 * cameraId and personId default to null and are passed on as given.
	 */
	fun getRecordingsByCameraId(
		startDate: Int,
		endDate: Int,
		cameraId: Int? = null,
		personId: Int? = null,
		onSuccess: (List<CameraRecordEntity>) -> Unit,
		onError: (JSONObject?, String) -> Unit
	)


	fun getRecordBinaryByRecordId(
		cameraId: Int,
		recordId: Int,
		onSuccess: (ByteArray) -> Unit,
		onError: (JSONObject?, String) -> Unit
	)


	companion object {
		// The view may be omitted, and the presenter then has no dialog to show or hide.
		fun getPresenter(view: FastContract.IView? = null)
		: ICameraApiStickPresenter = CameraApiStickPresenter(view)
	}
}

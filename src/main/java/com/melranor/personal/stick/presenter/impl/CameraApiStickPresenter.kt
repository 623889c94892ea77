/*
 * Implements the camera presenter by calling the camera model. It turns the model's JSON responses
 * into entities, bitmaps, tokens or bytes before handing them to the caller. Most calls show the
 * view's dialog first and wrap both callbacks with the base proxies, so the dialog is hidden on
 * either outcome. The camera list and background calls show no dialog and pass onError straight
 * through.
 */
package com.melranor.personal.stick.presenter.impl

import android.graphics.Bitmap
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.jalravex.common.base.app.BaseApp
import com.jalravex.common.utils.AppUtils
import com.jalravex.common.utils.CJSONStick
import com.jalravex.common.utils.GlideUtils
import com.melranor.personal.R
import com.melranor.personal.stick.entity.CameraItemEntity
import com.melranor.personal.stick.entity.CameraRecordEntity
import com.melranor.personal.stick.model.api.ICameraApiStickModel
import com.melranor.personal.stick.presenter.base.ApiBaseStickPresenter
import com.melranor.personal.stick.presenter.base.ICameraApiStickPresenter

class CameraApiStickPresenter(iView: FastContract.IView? = null)
	: ApiBaseStickPresenter(iView), ICameraApiStickPresenter {

	/**
	 * Built on first use from mIview as it is at that moment.
	 */
	private val mCameraApiStickModel by lazy {
		ICameraApiStickModel.getModel(mIview)
	}

	override fun getCameraListByRoomsId(
		roomId: Int,
		onSuccess: (List<CameraItemEntity>) -> Unit,
		onError: (JSONObject?, String) -> Unit
	) {
		// Parses the response with the keys "cameras" and "array" into CameraItemEntity objects.
		mCameraApiStickModel.getCameraListByRoomsId(roomId, {
			val cameraList = CJSONStick.getArray(
				it.toJSONString(),
				"cameras",
				"array",
				CameraItemEntity::class.java
			)
			onSuccess.invoke(cameraList);
		}, onError)
	}

	override fun getCameraBgCameraId(
		cameraId: Int,
		onSuccess: (Bitmap) -> Unit,
		onError: (JSONObject?, String) -> Unit
	) {
		mCameraApiStickModel.getCameraBgByCameraId(cameraId, {
			val bgUrl = CJSONStick.getResult(
				it.toJSONString(),
				"background_url"
			)
			// onSuccess runs only from the Glide bitmap callback and the uri is ignored, while a
			// model error goes straight to onError.
			GlideUtils.loadBitmap(
				BaseApp.getBaseApp(),
				bgUrl, { bitmap, uri ->
					onSuccess.invoke(bitmap)
				}, "")
		}, onError)

	}


	override fun getStreamTokenByCameraId(
		camerasId: Int,
		onSuccess: (String) -> Unit,
		onError: (JSONObject?, String) -> Unit
	) {
		mIview?.showDialog()
		mCameraApiStickModel.getStreamTokenByCameraId(camerasId, onLoadingOnSuccessProxy {
			val streamToken = CJSONStick.getResultInt(it.toString(), "stream_token")
			// A zero token counts as a failure and is reported with null JSON and a localized
			// message. The proxy has already hidden the dialog by this point.
			if (streamToken != 0) {
				onSuccess.invoke(streamToken.toString())
			} else {
				onError(null, AppUtils.getContext().getString(R.string.data_is_abnormal_Please_try_again_later));
			}
		}, onLoadingOnErrorProxy(onError));
	}

	override fun patchCamerasByCameraId(
		cameraId: Int,
		onSuccess: () -> Unit,
		onError: (JSONObject?, String) -> Unit,
		friendlyName: String
	) {
		mIview?.showDialog()
		mCameraApiStickModel.patchCamerasByCameraId(
			cameraId,
			onLoadingOnSuccessProxy {
				onSuccess.invoke()
			},
			onLoadingOnErrorProxy(onError),
			friendlyName
		)
	}

	override fun getRecordingsByCameraId(
		startDate: Int,
		endDate: Int,
		cameraId: Int?,
		personId: Int?,
		onSuccess: (List<CameraRecordEntity>) -> Unit,
		onError: (JSONObject?, String) -> Unit
	) {
		mIview?.showDialog()
		mCameraApiStickModel.getRecordingsByCameraId(
			startDate,
			endDate,
			cameraId,
			personId,
			onLoadingOnSuccessProxy {
				// Unlike the camera list, records are read with the single key "records".
				val recordList = CJSONStick.getArray(
					it.toJSONString(),
					"records",
					CameraRecordEntity::class.java
				)
				onSuccess.invoke(recordList)
			},
			onLoadingOnErrorProxy(onError)
		)
	}

	override fun getRecordBinaryByRecordId(
		cameraId: Int,
		recordId: Int,
		onSuccess: (ByteArray) -> Unit,
		onError: (JSONObject?, String) -> Unit
	) {
		mIview?.showDialog()
		mCameraApiStickModel.getRecordBinaryByRecordId(
			cameraId,
			recordId,
			onLoadingOnSuccessProxy { byteArray: ByteArray ->
				onSuccess.invoke(byteArray)
			},
			onLoadingOnErrorProxy(onError)
		)
	}

}

/*
 * Base class for models that send HTTP requests through a StickApi Retrofit service built for the
 * subclass's getBaseUrl(). Each request method first logs the URL, headers and parameters, then
 * registers the subscription with mRxManager. Before subscribing it composes the call with
 * RxHelper's scheduler helper, passing the lifecycle transformer of the softly held view. Results
 * go to responseCall, and failures go to throwableCall. A JSON response reaches onSuccess only
 * when StickHttpUtils judges its status as successful; otherwise onError gets the body and its
 * server message.
 */
package com.melranor.personal.stick.model.base

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.jalravex.common.base.app.RxManager
import com.jalravex.common.helper.RetrofitCreateHelper
import com.jalravex.common.helper.RxHelper
import com.jalravex.common.utils.AppUtils
import com.jalravex.common.utils.CJSONStick
import com.jalravex.common.utils.LogUtils
import com.melranor.personal.R
import com.melranor.personal.stick.StickHttpUtils
import com.melranor.personal.stick.api.StickApi
import java.io.File
import java.lang.ref.SoftReference
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

abstract class BaseStickModel(iView: FastContract.IView? = null) {
    /**
     * The view is held softly, so it can be collected. When it has been cleared, or none was
     * passed, get() returns null and the scheduler helper receives a null lifecycle transformer.
     */
    private val mSoftView = SoftReference<FastContract.IView>(iView)

    /**
     * Every request method registers its subscription with this one manager. Being a var, it can
     * be swapped out, and later requests then register with the new instance.
     */
    var mRxManager = RxManager()

    /**
     * Sends params and headers to path under the base URL. A JSON reply is routed through the
     * status check in responseCall, and any stream error goes to throwableCall.
     */
    protected open fun getData(map: Map<String, Any>, path: String, headerMap: HashMap<String, Any>, onSuccess: (JSONObject) -> Unit, onError: (JSONObject, message: String) -> Unit) {
        // Logging happens before the request is built, so the URL and params are logged even if
        // the request later fails.
        LogUtils.d(getBaseUrl() + path)
        LogUtils.json(CJSONStick.toJSONString(headerMap))
        LogUtils.json(CJSONStick.toJSONString(map))
        mRxManager.register(RetrofitCreateHelper.createApi(StickApi::class.java, getBaseUrl())
                .getData(path, map, headerMap)
                .compose(RxHelper.rxSchedulerHelper(mSoftView.get()?.getLifecycleTransformer<JSONObject>()))
                .subscribe(
                        {
                            responseCall(it, onSuccess, onError)
                        },
                        {
                            throwableCall(it, onError)
                        })
        )
    }

    /**
     * Same flow as getData, using the API's deleteData call.
     */
    protected open fun deleteData(map: Map<String, Any>, path: String, headerMap: HashMap<String, Any>, onSuccess: (JSONObject) -> Unit, onError: (JSONObject, message: String) -> Unit) {
        LogUtils.d(getBaseUrl() + path)
        LogUtils.json(CJSONStick.toJSONString(headerMap))
        LogUtils.json(CJSONStick.toJSONString(map))
        mRxManager.register(RetrofitCreateHelper.createApi(StickApi::class.java, getBaseUrl())
                .deleteData(path, map, headerMap)
                .compose(RxHelper.rxSchedulerHelper(mSoftView.get()?.getLifecycleTransformer<JSONObject>()))
                .subscribe(
                        {
                            responseCall(it, onSuccess, onError)
                        },
                        {
                            throwableCall(it, onError)
                        })
        )
    }

    /**
     * The reply is raw bytes, so the byte overload of responseCall is used. That overload does no
     * status check, so onError is reached only through throwableCall.
     */
    protected open fun getDataBytes(map: Map<String, Any>, path: String, headerMap: HashMap<String, Any>, onSuccess: (ByteArray) -> Unit, onError: (JSONObject, message: String) -> Unit) {
        LogUtils.d(getBaseUrl() + path)
        LogUtils.json(CJSONStick.toJSONString(headerMap))
        LogUtils.json(CJSONStick.toJSONString(map))
        mRxManager.register(RetrofitCreateHelper.createApi(StickApi::class.java, getBaseUrl())
                .getDataBytes(path, map, headerMap)
                .compose(RxHelper.rxSchedulerHelper(mSoftView.get()?.getLifecycleTransformer<ByteArray>()))
                .subscribe(
                        {
                            responseCall(it, onSuccess, onError)
                        },
                        {
                            throwableCall(it, onError)
                        })
        )
    }

    /**
     * Same flow as getData, using the API's patchData call.
     */
    protected open fun patchData(map: Map<String, Any>, path: String, headerMap: HashMap<String, Any>, onSuccess: (JSONObject) -> Unit, onError: (JSONObject, message: String) -> Unit) {
        LogUtils.d(getBaseUrl() + path)
        LogUtils.json(CJSONStick.toJSONString(headerMap))
        LogUtils.json(CJSONStick.toJSONString(map))
        mRxManager.register(RetrofitCreateHelper.createApi(StickApi::class.java, getBaseUrl())
                .patchData(path, map, headerMap)
                .compose(RxHelper.rxSchedulerHelper(mSoftView.get()?.getLifecycleTransformer<JSONObject>()))
                .subscribe(
                        {
                            responseCall(it, onSuccess, onError)
                        },
                        {
                            throwableCall(it, onError)
                        })
        )
    }


    /**
     * Uploads the file at filePath as a single multipart form part. The map is only logged here,
     * not sent.
     */
    protected open fun postFile(map: Map<String, Any>, path: String, headerMap: HashMap<String, Any>, filePath: String, onSuccess: (JSONObject) -> Unit, onError: (JSONObject, message: String) -> Unit) {
        LogUtils.d(getBaseUrl() + path)
        LogUtils.json(CJSONStick.toJSONString(headerMap))
        LogUtils.json(CJSONStick.toJSONString(map))
        // The file is not checked for existence before the body is built around it.
        val file = File(filePath)
        val requestBody = RequestBody.create(MultipartBody.MIXED, file)
        // The server receives the part under the form field name "image", with the file's own name
        // as the filename.
        val body = MultipartBody.Part.createFormData("image", file.name, requestBody)
        mRxManager.register(RetrofitCreateHelper.createApi(StickApi::class.java, getBaseUrl())
                .postFile(path, body, headerMap)
                .compose(RxHelper.rxSchedulerHelper(mSoftView.get()?.getLifecycleTransformer<JSONObject>()))
                .subscribe(
                        {
                            responseCall(it, onSuccess, onError)
                        },
                        {
                            throwableCall(it, onError)
                        })
        )
    }

    /**
     * HTTP errors whose error body is non-empty reach onError with the parsed body and its server
     * message. Any other failure (non-HTTP error, empty body, or a body that fails to parse) falls
     * through to the generic network-error message with an empty object.
     */
    private fun throwableCall(throwable: Throwable, onError: (JSONObject, message: String) -> Unit) {
        // If response() or errorBody() is null, the !! throws. The catch below then sends control
        // on to the generic error path.
        try {
            if (throwable is HttpException) {
                val body = throwable.response()!!.errorBody()
                // string() consumes the error body, so it is read once here and the same text is
                // reused for parsing and for the message.
                val string = body!!.string()
                if (string.isNotEmpty()) {
                    LogUtils.json(string)
                    val jsonObject = JSONObject.parseObject(string)
                    val msg = CJSONStick.getMessage(string)
                    onError(jsonObject, msg)
                    // Returning here keeps onError from being called a second time with the
                    // generic message below.
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            LogUtils.d(throwable.toString())
            // For example, a timeout, or an HTTP 500 with an empty body, arrives here. onError
            // then gets an empty JSONObject and the localized net_work_error text.
            onError(JSONObject(), AppUtils.getContext().getString(R.string.net_work_error))
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

    }

    /**
     * The status is read from the serialized response and passed to StickHttpUtils to decide
     * between the two callbacks. Exceptions thrown by either callback are caught and printed, so
     * they never reach the subscription's error handler or throwableCall.
     */
    private fun responseCall(jsonObject: JSONObject, onSuccess: (JSONObject) -> Unit, onError: (JSONObject, message: String) -> Unit) {
        try {
            LogUtils.json(jsonObject.toJSONString())
            val requestSuccessStatus = StickHttpUtils.getRequestSuccessStatus(CJSONStick.getStatus(jsonObject.toString()))
            if (requestSuccessStatus) {
                onSuccess(jsonObject)
            } else {
                val msg = CJSONStick.getMessage(jsonObject.toString())
                onError(jsonObject, msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Bytes are handed straight to onSuccess with no status check, and exceptions from the
     * callback are only printed.
     */
    private fun responseCall(jsonObject: ByteArray, onSuccess: (ByteArray) -> Unit, onError: (JSONObject, message: String) -> Unit) {
        try {
            onSuccess(jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Chooses between a JSON body and form-encoded fields based on the Content-Type header, then
     * follows the same response and error routing as the other methods.
     */
    protected open fun postData(map: Map<String, Any>, path: String, headerMap: HashMap<String, Any>, onSuccess: (JSONObject) -> Unit, onError: (JSONObject, message: String) -> Unit) {
        LogUtils.d(getBaseUrl() + path)
        LogUtils.json(CJSONStick.toJSONString(headerMap))
        LogUtils.json(CJSONStick.toJSONString(map))
        val api = RetrofitCreateHelper.createApi(StickApi::class.java, getBaseUrl())

        // JSON content type sends the map as a JSON body, otherwise as form fields
        mRxManager.register(if ("application/json" == headerMap["Content-Type"]) {
            // The match is exact. A header of "application/json; charset=utf-8" fails it, so the
            // map is sent through the form-field postData call instead.
            val json = CJSONStick.getJson(map)
            val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
            api.postDataJson(path, requestBody, headerMap)
        } else {
            api.postData(path, map, headerMap)
        }.compose(RxHelper.rxSchedulerHelper(mSoftView.get()?.getLifecycleTransformer<JSONObject>()))
                .subscribe(
                        {
                            responseCall(it, onSuccess, onError)
                        },
                        {
                            throwableCall(it, onError)
                        })
        )
    }

    /**
     * Each subclass supplies the base URL. Every request method prepends it to path for logging
     * and uses it to build the API.
     */
    protected abstract fun getBaseUrl(): String

    /**
     * Returns a new mutable map on each call, so a map given for one request is never shared with
     * another.
     */
    protected fun getEmptyItem(): HashMap<String, Any> = HashMap()
}

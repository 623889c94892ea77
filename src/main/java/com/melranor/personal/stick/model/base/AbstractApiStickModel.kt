/*
 * Sends requests to the API base URL and intercepts token-authentication failures before callers
 * see them. Each HTTP override passes the caller's success callback through to BaseStickModel
 * unchanged, but wraps the error callback so onTokenErrorHandle runs first. When the error status
 * matches StickHttpUtils.getTokenErrorStatus(), it shows a toast and posts MainEventData(3) on
 * EventBus. The caller's onError is then skipped. getAuthorizationHead builds the Bearer header
 * from the shared StickConstant.STICK_ENTITY token, for callers to pass as headerMap.
 */
package com.melranor.personal.stick.model.base

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.jalravex.common.utils.AppUtils
import com.jalravex.common.utils.CJSONStick
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.stick.StickHttpUtils
import com.melranor.personal.stick.constant.StickConstant
import com.melranor.personal.stick.entity.StickEntity
import com.melranor.personal.ui.MainEventData
import org.greenrobot.eventbus.EventBus

open class AbstractApiStickModel(iView: FastContract.IView? = null) : BaseStickModel(iView) {
    override fun getBaseUrl(): String {
        return StickHttpUtils.getApiBaseUrl()
    }

    override fun patchData(map: Map<String, Any>, path: String, headerMap: HashMap<String, Any>, onSuccess: (JSONObject) -> Unit, onError: (JSONObject, String) -> Unit) {
        // Only the error path is wrapped. For a token-authentication failure the caller's onError
        // never runs, so any cleanup the caller does there is skipped in that case.
        super.patchData(map, path, headerMap, onSuccess) { t, s ->
            if (!onTokenErrorHandle(t)) {
                onError.invoke(t, s)
            }
        }
    }

    override fun postData(map: Map<String, Any>, path: String, headerMap: HashMap<String, Any>, onSuccess: (JSONObject) -> Unit, onError: (JSONObject, String) -> Unit) {
        super.postData(map, path, headerMap, onSuccess) { t, s ->
            if (!onTokenErrorHandle(t)) {
                onError.invoke(t, s)
            }
        }
    }

    override fun getData(map: Map<String, Any>, path: String, headerMap: HashMap<String, Any>, onSuccess: (JSONObject) -> Unit, onError: (JSONObject, String) -> Unit) {
        super.getData(map, path, headerMap, onSuccess) { t, s ->
            if (!onTokenErrorHandle(t)) {
                onError.invoke(t, s)
            }
        }
    }

    override fun deleteData(map: Map<String, Any>, path: String, headerMap: HashMap<String, Any>, onSuccess: (JSONObject) -> Unit, onError: (JSONObject, String) -> Unit) {
        super.deleteData(map, path, headerMap, onSuccess) { t, s ->
            if (!onTokenErrorHandle(t)) {
                onError.invoke(t, s)
            }
        }
    }

    override fun postFile(map: Map<String, Any>, path: String, headerMap: HashMap<String, Any>, filePath: String, onSuccess: (JSONObject) -> Unit, onError: (JSONObject, String) -> Unit) {
        super.postFile(map, path, headerMap, filePath, onSuccess) { t, s ->
            if (!onTokenErrorHandle(t)) {
                onError.invoke(t, s)
            }
        }
    }

    override fun getDataBytes(map: Map<String, Any>, path: String, headerMap: HashMap<String, Any>, onSuccess: (ByteArray) -> Unit, onError: (JSONObject, String) -> Unit) {
        // Success delivers raw bytes, but errors still arrive as JSON, so the same token check
        // applies.
        super.getDataBytes(map, path, headerMap, onSuccess) { t, s ->
            if (!onTokenErrorHandle(t)) {
                onError.invoke(t, s)
            }
        }
    }

    //令牌鉴权失败时提示并发送事件，返回true表示已处理
    fun onTokenErrorHandle(jsonObject: JSONObject?): Boolean {
        /*取得status判断是否为令牌鉴权失败*/
        if (jsonObject != null && CJSONStick.getStatus(jsonObject.toString()) == StickHttpUtils.getTokenErrorStatus()) {
            ToastUtils.showToast(AppUtils.getContext().getString(R.string.token_get_erro))
            EventBus.getDefault().post(MainEventData(3))
            return true
        }
        return false
    }

    /**
     * 默认头
     */
    fun getAuthorizationHead(): HashMap<String, Any> {
        // Each call builds a new map, so headers added by one request never leak into another.
        val headerMap: HashMap<String, Any> = HashMap()
        val stickEntity: StickEntity? = StickConstant.STICK_ENTITY
        // The token is read at call time from the shared entity. If the entity or its token is
        // null, the Kotlin template produces the literal text "Bearer null".
        headerMap["Authorization"] = "Bearer ${stickEntity?.token}"
        return headerMap
    }

    fun getAuthorizationHead(contentType: String): HashMap<String, Any> {
        val headerMap = getAuthorizationHead()
        // Adds to the fresh map from the no-argument overload, so the Authorization entry is
        // always present alongside Content-Type.
        headerMap["Content-Type"] = contentType
        return headerMap
    }
}

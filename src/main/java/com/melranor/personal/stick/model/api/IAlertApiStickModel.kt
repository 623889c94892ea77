package com.melranor.personal.stick.model.api

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.model.api.impl.AlertApiStickModel

/**
 * @des：告警视图
 */
interface IAlertApiStickModel {
	companion object {
		/**
		 * Returns a new AlertApiStickModel on every call rather than a shared instance, and the
		 * view defaults to null. In getAlerts every filter defaults to null, so callers must pass
		 * onSuccess by name to skip the filters. onError receives a JSON object and a string.
		 */
		fun getModel(view: FastContract.IView? = null): IAlertApiStickModel = AlertApiStickModel(view)
	}

	/**
	 * To get a list of alerts with optional filters.
	 * @param startDate 开始时间，时间戳
	 * @param endDate 结束时间，时间戳
	 * @param pageLength 分页条目数
	 * @param eventTypes 事件类型
	 * @param personIds 人员id列表
	 * @param lastReferenceId 用于分页，表示最后一条数据id
	 * @param status 事件解决状态
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun getAlerts(
		startDate: Int? = null,
		endDate: Int? = null,
		pageLength: Int? = null,
		eventTypes: List<Int>? = null,
		personIds: List<Int>? = null,
		lastReferenceId: String? = null,
		status: List<Int>? = null,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/**
	 * To resolve an alert by an alert ID.
	 * @param alertId 路由参数，事件id
	 * @param isFalseAlert 是否误报
	 * @param comment 评论，描述事件关联的文本信息
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun resolveAlertById(
		alertId: String,
		isFalseAlert: Boolean? = null,
		comment: String? = null,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/**
	 * To get an alert by an alert ID.
	 * @param alertId 路由参数，事件id
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun getAlertById(
		alertId: String,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)
}

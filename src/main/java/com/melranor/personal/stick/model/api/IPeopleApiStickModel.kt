package com.melranor.personal.stick.model.api

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.model.api.impl.PeopleApiStickModel

/**
 * @des：人物视图
 */
interface IPeopleApiStickModel {
	companion object {
		/**
		 * Returns a new PeopleApiStickModel on every call, and the view defaults to null. In
		 * getPeopleListByGroupId, lastReferenceId defaults to -1 and pageLength to 20. In the
		 * patch methods every field except the route ids defaults to null. Because these default
		 * parameters come before the callbacks, a caller who skips them must pass onSuccess by
		 * name; only onError can then follow as a trailing lambda. postEmergencyContact requires
		 * name, relation and phone, whereas patchEmergencyContact leaves all three optional.
		 */
		fun getModel(view: FastContract.IView? = null): IPeopleApiStickModel = PeopleApiStickModel(view)
	}

	/** ---------------------- 查询 ---------------------- **/

	/**
	 * To get the names and location assignments of the people.
	 * @param groupId 人员组ID
	 * @param lastReferenceId 默认为-1；用于分页，表示最后一条人员的id
	 * @param pageLength 页面长度限制，默认为20条
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun getPeopleListByGroupId(
		groupId: Int,
		lastReferenceId: Int = -1,
		pageLength: Int = 20,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/**
	 * To get all of the people groups that have already created.
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun getAllPeopleGroupList(
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/**
	 * To get the information of a person.
	 * @param personId 人员id
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun getPersonById(
		personId: Int,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/**
	 * To get the information of persons images
	 * @param personId 路由参数，人员id
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun getPersonFaceImages(
		personId: Int,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/** ---------------------- 创建 ---------------------- **/

	/**
	 * To create a new person.
	 * @param friendlyName 人员昵称
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun createPeopleByName(
		friendlyName: String,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/**
	 * To create a new person image.
	 * @param personId 路由参数，人员id
	 * @param filePath 图片路径
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun createPersonFace(
		personId: Int,
		filePath: String,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/** ---------------------- 修改 ---------------------- **/

	/**
	 * To update the information of a person
	 * @param personId 路由参数，人员id
	 * @param friendly_name 人员昵称
	 * @param person_group_id 人员所在组
	 * @param phone 电话
	 * @param gender 性别
	 * @param birth_date 出生日期
	 * @param address 住址
	 * @param postal_code 邮编
	 * @param country 国家
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun patchPersonBaseInfo(
		personId: Int,
		friendly_name: String? = null,
		person_group_id: Int? = null,
		phone: String? = null,
		gender: Int? = null,
		birth_date: String? = null,
		address: String? = null,
		postal_code: String? = null,
		country: String? = null,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/**
	 * To update a person's healthcare information.
	 * @param personId 路由参数，人员id
	 * @param height 身高
	 * @param weight 体重
	 * @param blood_type 血型
	 * @param allergies 过敏物质
	 * @param notes 笔记
	 * @param medical_condition_list 人员的病情
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun patchPersonHealthInfo(
		personId: Int,
		height: Int? = null,
		weight: Int? = null,
		blood_type: String? = null,
		allergies: String? = null,
		notes: String? = null,
		medical_condition_list: List<Int>? = null,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/**
	 * To update the emergency contact information of a person.
	 * @param personId 路由参数，人员id
	 * @param contactId 路由参数，紧急联系人id
	 * @param name 联系人昵称
	 * @param relation 与联系人的关系
	 * @param phone 联系人电话
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun patchEmergencyContact(
		personId: Int,
		contactId: Int,
		name: String? = null,
		relation: String? = null,
		phone: String? = null,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/** ---------------------- 删除 ---------------------- **/

	/**
	 * To delete a selected person.
	 * @param peopleId 路由参数，人员id
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun deletePeopleById(
		peopleId: Int,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/**
	 * To delete a person's image.
	 * @param personId 路由参数，人员id
	 * @param face_id 路由参数，人脸图片ID
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun deletePersonFaceById(
		personId: Int,
		face_id: Int,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/** ---------------------- 拓展 ---------------------- **/

	/**
	 * To create an emergency contact for a person.
	 * @param personId 路由参数，人员id
	 * @param name 联系人昵称
	 * @param relation 与联系人的关系
	 * @param phone 联系人电话
	 * @param onSuccess 成功
	 * @param onError 出错
	 */
	fun postEmergencyContact(
		personId: Int,
		name: String,
		relation: String,
		phone: String,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

	/**
	 * To delete an emergency contact of a person.
	 * @param personId 路由参数，人员id
	 * @param contactId 路由参数，紧急联系人id
	 */
	fun deleteEmergencyContact(
		personId: Int,
		contactId: Int,
		onSuccess: ((JSONObject) -> Unit),
		onError: ((JSONObject, String) -> Unit)
	)

}

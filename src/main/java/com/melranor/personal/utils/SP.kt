/*
 * Collects string constants, most of which their comments describe as server interfaces, along
 * with two helpers that turn request fields into an encrypted parameter map. Each helper puts its
 * fields into a fastjson JSONObject, encrypts the object's JSON text with the shared AESUtils
 * instance, and returns a new map holding k, s and reg, where only reg depends on the input. Any
 * exception while building or encrypting is caught: the stack trace is printed and an empty map is
 * returned, so callers see a failure only as a map missing those three keys. Neither helper keeps
 * state between calls.
 */
package com.melranor.personal.utils

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.LogUtils
import com.jalravex.common.utils.aes.AESUtils

object SP {
    /**
     * These are const val, so their values are inlined into callers at compile time, and a changed
     * value only takes effect in code that is recompiled.
     */
    const val APPTT_UserLogin = "APPTT_UserLogin" //登录注册接口
    /**
     * Unlike every other constant in this object, this value is not the constant's own name.
     */
    const val REGISTER_SMS_CODE = "YNHLZCode"
    const val APPTT_GetVersionNumberNew = "APPTT_GetVersionNumberNew" //检查版本
    const val APPTT_GetMedicalCustomerCoupons = "APPTT_GetMedicalCustomerCoupons" //获取优惠券列表HTTPPOST
    const val APPTT_GetMedicalSupportCity = "APPTT_GetMedicalSupportCity" //获取可用地址列表
    const val APPTT_GetStartUpServices = "APPTT_GetStartUpServices" //获取启动图
    const val APPTT_GetAPPStartUp = "APPTT_GetAPPStartUp"
    const val APPTT_GetFirstPage = "APPTT_GetFirstPage"

    const val APPTT_GetOrderDetail = "APPTT_GetOrderDetail"
    const val APPTT_GetOrderCart = "APPTT_GetOrderCart" //购物车套餐表
    const val APPTT_ADDOrders = "APPTT_ADDOrders"
    const val APPTT_ConfirmReceipt = "APPTT_ConfirmReceipt"
    const val APPTT_ConfirmCompletion = "APPTT_ConfirmCompletion"

    const val APPTT_UserSubmitEvaluationsDetails = "APPTT_UserSubmitEvaluationsDetails" //上传（保存）用户的评价提交详情

    const val APPTT_GetCompanyList = "APPTT_GetCompanyList" //企业列表查询
    const val APPTT_GetGroupServicesByCompanyID = "APPTT_GetGroupServicesByCompanyID" //根据企业ID获取实验室套餐(结果套餐产品)
    const val APPTT_getServiceByName = "APPTT_getServiceByName" //根据套餐名称搜索套餐
    const val APPTT_GetItemsDetails = "APPTT_GetItemsDetails" //根据套餐ID获取套餐明细
    const val APPTT_GetServiceDetails = "APPTT_GetServiceDetails" //套餐详情
    const val APPTT_UpdateCompanyAttentionState = "APPTT_UpdateCompanyAttentionState" //关注或取消关注健康管家
    const val APPTT_GetUserAttention = "APPTT_GetUserAttention" //获取用户关注的所有健康管家
    const val APPTT_UpdatePassword = "APPTT_UpdatePassword" //修改密码
    const val APPTT_UpdateUserPhotoNew = "APPTT_UpdateUserPhotoNew" //修改头像
    const val APPTT_ChangeMedicalCustomersinfo = "APPTT_ChangeMedicalCustomersinfo" //修改个人信息(修改用户资料)
    const val APPTT_CancelAccount = "APPTT_CancelAccount" //账户注销应用

    const val APPTT_GetAppointmentList = "APPTT_GetAppointmentList" //获取预约列表

    /**
     * This constant and the next two are three distinct strings. The first two share the same
     * comment, and the third differs from the second only by its APPTTS_ prefix.
     */
    const val APPTT_AddMedicalAppointments = "APPTT_AddMedicalAppointments" //创建服务计划
    const val APPTT_AddMedicalAppointmentsNew = "APPTT_AddMedicalAppointmentsNew" //创建服务计划
    const val APPTTS_AddMedicalAppointmentsNew = "APPTTS_AddMedicalAppointmentsNew"
    const val APPTT_ADDMedicalCustomerRelationship = "APPTT_ADDMedicalCustomerRelationship" //创建服务计划绑定客户关系
    const val APPTT_AddMedicalCustomers = "APPTT_AddMedicalCustomers" //创建用户(绑定拓客人)
    const val APPTT_GetMedicalAppointmentDetail = "APPTT_GetMedicalAppointmentDetail" //获取服务计划明细
    const val APPTT_GetAppointmentServiceList = "APPTT_GetAppointmentServiceList" //服务计划关联套餐列表
    const val APPTT_GetAppointmentServiceDetail = "APPTT_GetAppointmentServiceDetail" //获取服务计划关联套餐明细
    const val APPTT_GetAppointmentPaymentInfo = "APPTT_GetAppointmentPaymentInfo" //获取服务计划支付明细
    const val APPTT_DeleteAPPoinmentService = "APPTT_DeleteAPPoinmentService" //服务计划产品删除(服务计划删除套餐)
    const val APPTT_CancelAPPoinmentServices = "APPTT_CancelAPPoinmentServices"
    const val APPTT_GetAppointmentAttachments = "APPTT_GetAppointmentAttachments" //获取文件列表
    const val APPTT_DeleteAppointmentAttachment = "APPTT_DeleteAppointmentAttachment" //删除相关文件
    const val APPTT_UpdateAppointmentDate = "APPTT_UpdateAppointmentDate" //修改订单时间
    const val APPTT_UpdateAppiontmentAttachments = "APPTT_UpdateAppiontmentAttachments" //更新（添加）系列文件

    /*****PAY *****/
    const val WXPAYCLIENT = "WXPAYCLIENT"
    /**
     * Lowercase constants like these and the block from diagnosisinfocreate onward drop the APPTT_
     * prefix; their values still equal their names.
     */
    const val aliquerytrade = "aliquerytrade"
    const val mallaliquerytrade = "mallaliquerytrade"
    const val mallhomepage = "mallhomepage"
    const val shopcarrefresh = "shopcarrefresh"
    const val APPTT_PaymentSuccess = "APPTT_PaymentSuccess" //微信/支付宝成功前端回调接口(补单用)
    /**
     * APPTTS_ and APPTTWeb_ are further name families; nothing in this object treats any prefix
     * differently, so the prefix is just part of the string.
     */
    const val APPTTS_GetStoreExamOrdersForApp = "APPTTS_GetStoreExamOrdersForApp"
    const val APPTTWeb_GetStoreExamDetail = "APPTTWeb_GetStoreExamDetail"
    const val APPTTWeb_StoreAddAVIData = "APPTTWeb_StoreAddAVIData"
    const val APPTT_GetCateGoryGroup = "APPTT_GetCateGoryGroup"

    /*****服务人********/
    const val APPTT_GetServedPersonLists = "APPTT_GetServedPersonLists" //获取服务人列表
    /**
     * The New variant sits beside the older key, and both remain in use as separate values.
     */
    const val APPTT_GetServedPersonListsNew = "APPTT_GetServedPersonListsNew"
    const val APPTT_JudgeServedPersonExists = "APPTT_JudgeServedPersonExists" //判断服务人是否存在
    const val APPTT_UnbindingRelationship = "APPTT_UnbindingRelationship" //解除用户与服务人绑定(软解绑)

    /***** 服务人种族 */
    const val APPTT_GetGroupServices = "APPTT_GetGroupServices" //根据服务人ID获取服务人公司
    const val APPTT_GetServiceByCompanyID = "APPTT_GetServiceByCompanyID" //根据公司ID获取公司套餐
    const val APPTT_GetItemsGroups = "APPTT_GetItemsGroups" //根据服务人ID获取预约项目分组
    const val APPTT_GetItemProducts = "APPTT_GetItemProducts" //根据词条ID获取预约项目
    const val APPTT_GetItemsSearch = "APPTT_GetItemsSearch" //根据项目ID搜索预约项目
    const val APPTT_GetServiceGroupList = "APPTT_GetServiceGroupList" //获取服务包详情内容

    /**** 地址-收货人****/
    const val APPTT_GetCustomersAddress = "APPTT_GetCustomersAddress"
    const val APPTT_AddandUpdateCustomersAddress = "APPTT_AddandUpdateCustomersAddress" //更新或者添加用户收货人的地址
    const val APPTT_DeleteORDefaultCustomersAddress = "APPTT_DeleteORDefaultCustomersAddress" //执行收货人地址删除或者默认地址功能

    /**** 地址-用户****/
    const val APPTT_GetUserAddress = "APPTT_GetUserAddress" //获取用户地址
    const val APPTT_AddandUpdateUserAddress = "APPTT_AddandUpdateUserAddress" //更新或者添加用户地址
    const val APPTT_DeleteORDefaultUserAddress = "APPTT_DeleteORDefaultUserAddress" //执行用户地址删除或者默认地址功能

    /**** 用户信息****/
    const val APPTT_GetUserInformation = "APPTT_GetUserInformation" //获取用户信息

    const val APPTT_AddAltumAIPerson = "APPTT_AddAltumAIPerson" //bp AI将服务人添加到AI系统里
    const val APPTT_DeleteAltumAIPerson = "APPTT_DeleteAltumAIPerson" //bp AI将服务人AI系统里删除

    /**
     * 云诊所
     */
    const val APPTT_AddMedicalFeedbacks = "APPTT_AddMedicalFeedbacks" //添加用户反馈记录
    const val APPTT_UpdateMedicalCustomers = "APPTT_UpdateMedicalCustomers" //修改用户邮件
    const val APPTT_UpdateCustomerPush = "APPTT_UpdateCustomerPush" //修改推送状态
    const val APPTT_GetMedicalAuditFailedinfo = "APPTT_GetMedicalAuditFailedinfo" //获取审核失败信息
    const val APPTT_UserSubmitEvaluations = "APPTT_UserSubmitEvaluations" //上传（保存）用户的评价提交
    const val APPTT_UpdateUserPhoto = "APPTT_UpdateUserPhoto" //更新用户头像
    const val diagnosisinfocreate = "diagnosisinfocreate"
    const val departmentslist = "departmentslist" //问诊科目列表
    const val doctorsdetail = "doctorsdetail" //获取指定的医生资料
    const val doctorslist = "doctorslist" //(新功能)根据问诊科目获取在线医生列表
    const val doctorwithorderlist = "doctorwithorderlist" //(新功能)查询问诊订单列表
    const val pricinglist = "pricinglist" //获取价格(护士/积分)列表(可不指定医生)
    const val createevaluation = "createevaluation" //创建/更新用户的评价
    const val evaluationlist = "evaluationlist" //获取用户的评价列表或者获取某医生所有的评价列表(本人的用户标签取消)
    const val orderlist = "orderlist" //获取订单列表
    const val orderdetails = "orderdetails" //（快速）获取订单详情
    const val orderpay = "orderpay" //调用支付接口(根据已创建的问诊订单)
    const val clinicalconsultationdetails = "clinicalconsultationdetails" //（快速）获取会诊订单详情
    const val searchmedicadepartments = "searchmedicadepartments" //搜索科目
    const val hosipitallist = "hosipitallist" //问诊医院列表
    const val APPTT_AddPaymentInfo = "APPTT_AddPaymentInfo" //添加支付
    /***
     * KSYAPP
     */
    const val APPTT_GetRadarListByMedicalCustomerID =
        "APPTT_GetRadarListByMedicalCustomerID" // 获取设备列表信息

    const val APPTT_GetRadarOneDayRecords = "APPTT_GetRadarOneDayRecords" // 获取设备单天数据
    const val APPTT_UpdateDateAndRemarks =
        "APPTT_UpdateDateAndRemarks" // 修改预约时间或者修改备注(适用于售后处理)
    const val APPTT_GetAltumAIPersonList = "APPTT_GetAltumAIPersonList" // 获取Altum AI用户列表
    const val APPTT_GetAltumAIRecord = "APPTT_GetAltumAIRecord" // 获取Altum AI记录列表
    const val APPTT_GetAltumAIAlertByUserID = "APPTT_GetAltumAIAlertByUserID" // 通过UserID 查询告警列表
    const val APPTT_GetAltumAIbyUserID = "APPTT_GetAltumAIbyUserID" // 通过UserID 查询 ID列表
    const val APPTT_UpdateAltumAIAlert = "APPTT_UpdateAltumAIAlert" // 修改告警状态
    const val APPTT_SetDefaultServedPerson = "APPTT_SetDefaultServedPerson"

    /**
     * Builds a JSON object with five fields: Phone and SMSCode from the nullable phone and code,
     * Reference from type, CountryCode, and UserID from the current user info. Its text is then
     * encrypted into reg. For example, CountryCode "1", phone "5550100", code "1234" and type
     * "register" give an object with those four values plus the user's ID, and the whole object is
     * encrypted into one string.
     */
    fun getSMSCode(CountryCode:String, phone:String?, code:String?, type:String): Map<String, Any> {
        return try {
            LogUtils.e("11111111111111111111111111111111111")
            val params = HashMap<String, Any>()
            val jsonObject = JSONObject()
            jsonObject.put("Phone", phone)
            jsonObject.put("SMSCode", code)
            jsonObject.put("Reference", type)
            // Concatenating here leaves CountryCode's text unchanged, since it is already a
            // non-null String.
            jsonObject.put("CountryCode", CountryCode+"")
            // The user info is read on every call; if that read throws, the catch below turns the
            // whole result into an empty map.
            jsonObject.put("UserID", UserInfoEntity.getuserInfo().userID)

            LogUtils.e("发送验证码")

            // k and s are fixed and identical in both helpers, so a change to one should be made
            // in getDefaultNoSp as well to keep the two maps alike.
            params["k"] = ""
            params["s"] = "256"
            // reg is the only entry that depends on the arguments; it carries the encrypted JSON
            // text.
            params["reg"] = AESUtils.getInstance().encrypt(jsonObject.toString())
            LogUtils.e("222222222222222222222222")
            params
        } catch (e: Exception) {
            // Any failure, whether reading the user or encrypting, ends here: the trace is printed
            // and an empty HashMap is returned in place of the three-key map.
            e.printStackTrace()
            HashMap()
        }
    }

    /**
     * Copies every entry of params into a JSON object unchanged, then encrypts that object's text
     * into reg; params itself is not modified. For example, {"Phone": "5550100", "Type": 1}
     * becomes an object with those two fields, and its encrypted text is returned as reg beside
     * the fixed k and s. An empty params map encrypts the text of an empty JSON object.
     */
    fun getDefaultNoSp(params: HashMap<String, Any>): Map<String, Any> {

        return try {
            LogUtils.e("11111111111111111111111111111111111")
            val jsonObject = JSONObject()
            for ((key,value) in params.entries){
                // Keys in a HashMap are already unique, so each put adds exactly one field, and
                // values are stored as given for fastjson to serialize when toString runs.
                jsonObject.put(key,value)
            }

            val map = HashMap<String, Any>()
            LogUtils.e("发送数据：$jsonObject")

            // Same fixed k and s as getSMSCode, so both helpers return maps with the same three
            // keys.
            map["k"] = ""
            map["s"] = "256"
            map["reg"] = AESUtils.getInstance().encrypt(jsonObject.toString())
            LogUtils.e("222222222222222222222222")

            map
        } catch (e: Exception) {
            // Errors are not rethrown; as in getSMSCode, the caller gets an empty map instead.
            e.printStackTrace()
            HashMap()
        }
    }
}

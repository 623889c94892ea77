/*
 * Holds distinct integer codes, numbered 1003 through 1017, one for each screen or flow that the
 * comments name. They are plain val rather than const, so they are read through the object at
 * runtime and cannot be used as annotation arguments.
 */
package com.melranor.personal.utils

object RequestCodeUtil {
    /**
     * 预约-时间/地址选择
     */
    val ORDER_BOOKING_TIME_SELECT_REQUESTCODE = 1003

    /**
     * 订单购买失败详情
     */
    val ORDER_FAILED_INFO_REQUESTCODE = 1004
    //时间列表
    val SELECT_TIME_LIST_CODE = 1005
    /**
     * Codes from here through 1012 have no comment; a new code needs a value not used anywhere in
     * this list.
     */
    val ORDER_MORE_PAYMENT_CODE = 1006
    val ORDER_MORE_PAYMENT_FINISH_CODE = 1007
    val ORDER_DETAIL_CODE = 1008
    val ORDER_CREATE_FINISH_CODE = 1009
    val ORDER_PAY_DETAIL_CODE = 1010
    val ORDER_SERVICE_PLAN_DETAIL_CODE = 1011
    val EVALUATE_DETAIL_CODE = 1012
    /** 医生开处方 */
    val REQUEST_CODE_DOCTOR_PROVE= 1013
    /** 用户申请退款 */
    val REQUEST_CODE_APPLY_REFUND = 1014

    /** 退款详情页 */
    val REQUEST_CODE_REFUND_STATUS = 1015
    /** 药品优惠券列表 */
    val REQUEST_CODE_SELECT_COUPON_LIST = 1016

    /** 医疗咨询订单详情页面 */
    val REQUEST_CODE_CONSULTATION_ORDER_DETAIL = 1017
}

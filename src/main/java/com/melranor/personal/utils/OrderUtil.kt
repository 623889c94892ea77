/*
 * Decides which coupons fit an appointment, picks the packages to list for paying by times, and
 * turns numeric order statuses into display strings. getCanUseCoupons uses serverListToMap to
 * index services by serviceID and sums the prices of services not paid by package. It then sets
 * each coupon's usable flag and message in place and returns the usable ones. showPackager refills
 * a caller-owned list, and getServerStatString is a standalone lookup.
 */
package com.melranor.personal.utils

import android.content.Context
import com.melranor.personal.R
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.entity.order.OrderPayEntity

/**
 * Holds no state, so each method depends only on its arguments.
 */
object OrderUtil {

    /**
     * description ： 预约详情页面得到可用的优惠券列表
     */
    fun getCanUseCoupons(context: Context,
                         couponsList: List<OrderPayEntity.CouponsEntity>,
                         appointmentID: Int,
                         serverList: List<AppointmentPaymentInfoEntity> //服务详情
    ): List<OrderPayEntity.CouponsEntity> {
        // Gets only the coupons that pass. Every coupon in couponsList still has its flag and
        // message changed.
        val canUseCouponsList = ArrayList<OrderPayEntity.CouponsEntity>()  //可用的优惠券

        //服务的key为serviceID
        val allServerMap = serverListToMap(serverList)

        //所有服务的总价大于这里显示所有适用的优惠券
        var sum = 0.0

        // Example: services priced 100 and 50, where the 50 one is paid by its package for this
        // appointment, give sum = 100.
        serverList.forEach {
            // A service counts toward the total unless its time card is used for this service.
            if (it.packages == null || (it.packages.usedOrderMap[it.appointmentServiceID] != true)) { //该服务没有使用套餐，可以计算全价
                sum += it.price
            }
        }

        // Coupons with appointmentID 0 are checked against prices. Any other appointmentID must
        // match the current appointment.
        for (couponsEntity in couponsList) {
            //优惠券是全场可使用的
            if (couponsEntity.appointmentID == 0) {
                //没有指定特定服务
                if (couponsEntity.serviceID == 0) {
                    // The comparison is strict, so a coupon worth exactly the total is rejected.
                    // Example: sum 100 and coupon 100 fail, while coupon 99 passes.
                    if (sum > couponsEntity.price) {  //总服务价格大于优惠券价格时
                        canUseCouponsList.add(couponsEntity)
                        couponsEntity.setCanUse(true)
                    } else {
                        couponsEntity.setCanUse(false)
                        // The message is formatted with the coupon's own price, so the user sees
                        // the total the coupon needs.
                        couponsEntity.setCanNotUseMsg(String.format(context.getString(R.string.coupon_above_the_total), couponsEntity.price))
                    }
                } else {
                    //此时适用于特定某个服务
                    val serverEntity = allServerMap[couponsEntity.serviceID]
                    // The lookup uses the map from serverListToMap, so if several services share a
                    // serviceID only the last one in serverList is checked.
                    if (allServerMap[couponsEntity.serviceID] != null) {
                        if (serverEntity!!.packages == null//这个服务没有使用套餐
                            || (serverEntity.packages.usedOrderMap[serverEntity.appointmentServiceID] != true)) { //此时不是用于套餐支付 那么就计算价格
                            // As with the total, the price must be strictly greater than the
                            // coupon value.
                            if (serverEntity.price > couponsEntity.price) { //优惠券价格要小于对应服务的价格,才能用
                                canUseCouponsList.add(couponsEntity)
                                couponsEntity.setCanUse(true)
                            } else {
                                couponsEntity.setCanUse(false)
                                couponsEntity.setCanNotUseMsg(context.getString(R.string.coupon_higher_service_price))
                            }

                        } else {
                            // A service already paid by its package gets the same message as a
                            // service whose price is too low.
                            couponsEntity.setCanUse(false)
                            couponsEntity.setCanNotUseMsg(context.getString(R.string.coupon_higher_service_price))
                        }
                    } else { //此服务不在此订单中
                        couponsEntity.setCanUse(false)
                        couponsEntity.setCanNotUseMsg(context.getString(R.string.coupon_specific_service))
                    }
                }
            } else {
                //此优惠券用于特定某个订单
                if (couponsEntity.appointmentID == appointmentID) {
                    // An order-specific coupon is accepted with no price check.
                    canUseCouponsList.add(couponsEntity)
                    couponsEntity.setCanUse(true)
                } else {  //不是本订单的优惠券
                    couponsEntity.setCanUse(false)
                    couponsEntity.setCanNotUseMsg(context.getString(R.string.coupon_other_order_use))
                }
            }
        }
        return canUseCouponsList
    }

    /**
     * Later entries with the same serviceID overwrite earlier ones.
     */
    fun serverListToMap(serverList: List<AppointmentPaymentInfoEntity>): HashMap<Int, AppointmentPaymentInfoEntity> {
        val allServerMap = HashMap<Int, AppointmentPaymentInfoEntity>()
        serverList.forEach { serverEntity ->
            allServerMap.put(serverEntity.serviceID, serverEntity)
        }
        return allServerMap
    }

    fun showPackager(mOrderPayTimeList: ArrayList<OrderPayEntity.PackagesEntity>, item: OrderListEntity) {
        // The list is cleared first, so repeated calls replace its contents instead of adding to
        // them.
        mOrderPayTimeList.clear()
        //显示套餐次数支付
        val services = item.medicalAppointmentServiceList
        for (j in services.indices) {
            //有些项目没有套餐是null
            val packagesEntity = services[j].packages
            if (packagesEntity != null) {
                //使用中
                if (services[j].packages.usedOrderMap[services[j].appointmentServiceID] == true) {
                    // A package already used for this appointment service is always listed,
                    // whatever count it has left.
                    mOrderPayTimeList.add(services[j].packages)
                } else { //未使用
                    // The remainder subtracts usedTimes and every entry in usedOrderMap. Example:
                    // 10 total, 7 used and 2 map entries leave 1, so the package is listed; 0 or
                    // less hides it.
                    val totalNum = packagesEntity.getToTalTimes() - packagesEntity.usedTimes - packagesEntity.usedOrderMap.size
                    if (totalNum > 0) {
                        mOrderPayTimeList.add(packagesEntity)
                    }
                }
            }
        }
    }

    /**
     * Gets the text directly, despite the variable name resId. Statuses outside 0 to 13 match no
     * branch and return the initial value.
     */
    fun getServerStatString(status: Int, context: Context, isServerOrder: Boolean = true): String {

        var resId = ""
        when (status) {
            0 -> {
                resId = context.getString(R.string.waiting_for_payment)
            }
            1 -> {
                resId = context.getString(R.string.order_review)
            }
            2 -> {
                resId = context.getString(R.string.order_review_failure)
            }

            // Statuses 3, 4 and 5 share one label, and statuses 6 and 7 share another.
            3 -> {
                resId = context.getString(R.string.waiting_service)
            }
            4 -> {
                resId = context.getString(R.string.waiting_service)
            }
            5 -> {
                resId = context.getString(R.string.waiting_service)
            }
            6 -> {
                resId = context.getString(R.string.in_server)
            }
            7 -> {
                resId = context.getString(R.string.in_server)
            }
            8 -> {
                resId = context.getString(R.string.finished)
            }
            9 -> {
                resId = context.getString(R.string.service_complete)
            }
            10 -> {
                resId = context.getString(R.string.trading_closed)
            }
            // For statuses 11 to 13, the default isServerOrder = true shows "trading closed".
            // false shows the matching refund state instead.
            11 -> {
                if (isServerOrder) {
                    resId = context.getString(R.string.trading_closed)
                } else {
                    resId = context.getString(R.string.refund_progress)
                }

            }
            12 -> {
                if (isServerOrder) {
                    resId = context.getString(R.string.trading_closed)
                } else {
                    resId = context.getString(R.string.refund_success)
                }
            }
            13 -> {

                if (isServerOrder) {
                    resId = context.getString(R.string.trading_closed)
                } else {
                    resId = context.getString(R.string.refund_refused)
                }

            }
        }
        return resId
    }
}

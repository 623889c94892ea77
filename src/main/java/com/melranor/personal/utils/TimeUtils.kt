/*
 * Fills a caller-owned list, cleared first, with half-hour OrderTimeEntity slots from the selected
 * moment through the end of the next day. Only slots whose time of day lies within the entity's
 * opening window are kept.
 */
package com.melranor.personal.utils

import com.jalravex.common.utils.DateFormatUtils
import com.melranor.personal.entity.order.BaseTimeEntity
import com.melranor.personal.entity.order.OrderTimeEntity

object TimeUtils {


    fun showDateList(selectTime: Long, mBaseTimeEntity: BaseTimeEntity,
                     itemBaseTimeEntity: MutableList<OrderTimeEntity>) {
        var currentTimeStamp = selectTime //当前时间戳
        val startTimeStamp = DateFormatUtils.getTimeLong(DateFormatUtils.getDateStringForMillis(currentTimeStamp, "yyyy-MM-dd"), "yyyy-MM-dd")
        //时间戳对半小时取余，不为0则向上取整到半点，为30分。
        if ((currentTimeStamp - startTimeStamp) % (60 * 30 * 1000) != 0L) {
            // Rounds up to the next half hour counted from the day's start, so 10:10 becomes
            // 10:30; an aligned time is kept.
            currentTimeStamp += 60 * 30 * 1000 - (currentTimeStamp - startTimeStamp) % (60 * 30 * 1000)
        }
        val openTime = DateFormatUtils.getTimeLong(mBaseTimeEntity.opentime, "HH:mm") + 28800000
        val endTime = DateFormatUtils.getTimeLong(mBaseTimeEntity.endtime, "HH:mm") + 28800000
        itemBaseTimeEntity.clear()
        val endDateText = startTimeStamp + 2 * 60 * 60 * 24 * 1000
        var finalEndDateText = endDateText
        //时间戳对半小时取余
        if (currentTimeStamp < endDateText) {
            // Moves the limit down onto the first slot's half-hour grid; the <= loop includes it.
            finalEndDateText = endDateText - (endDateText - currentTimeStamp) % (60 * 30 * 1000)
        }
        var todayStartTimeStamp = currentTimeStamp
        while (todayStartTimeStamp <= finalEndDateText) {
            val openTime1 = todayStartTimeStamp - startTimeStamp
            // The offset modulo one day gives the slot's time of day, compared with an inclusive
            // window that has 28,800,000 ms added to each bound.
            if (openTime1 % (60 * 60 * 24 * 1000) in openTime..endTime) {
                val mainItemEntity = OrderTimeEntity(todayStartTimeStamp)
                itemBaseTimeEntity.add(mainItemEntity)
            }
            todayStartTimeStamp += 60 * 30 * 1000//30分钟
        }
    }
}

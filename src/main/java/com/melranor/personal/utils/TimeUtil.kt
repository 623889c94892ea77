/*
 * Formats, parses and compares date strings against the device's current day with
 * SimpleDateFormat, and turns durations and timestamps into display text. A new formatter is built
 * on each call, so no formatter state is shared. The checks against today each start from
 * getCurrentDay and parse a start or end of today to compare with.
 */
package com.melranor.personal.utils

import android.annotation.SuppressLint
import android.content.Context
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("SimpleDateFormat")
object TimeUtil {

    /**
     * 获得当前时间
     */
    fun getCurrentDay(format: String = "yyyy-MM-dd"): String {
        val time = System.currentTimeMillis()
        val date = Date(time)
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }


    /**
     * date:"2019-08-29T10:07:48"
     * 是否是今天
     */
    fun isToday(date: String, format: String = "yyyy-MM-dd"): Boolean {
        val day = getCurrentDay(format)
        // Only the text before the first T is compared, so the input's date part must be written
        // exactly in format; "2019-08-29T10:07:48" matches when today renders as 2019-08-29.
        return date.split("T")[0] == day
    }

    /**
     * 是否在今天前
     */
    fun isBeforeToday(date: String, format: String = "yyyy-MM-dd"): Boolean {
        val currentDay = getCurrentDay(format)
        // Builds today's midnight by appending 00:00:00 to today's string; since the comparison is
        // strict, any moment of today returns false.
        val startTime = SimpleDateFormat("$format hh:mm:ss").parse("$currentDay 00:00:00")
        val currentTime = SimpleDateFormat(format).parse(date)
        return currentTime.time < startTime.time
    }

    /**
     * 是否在今天前
     */
    @Throws(ParseException::class)
    fun isBeforeToday(date: Date, format: String = "yyyy-MM-dd"): Boolean {
        val currentDay = getCurrentDay(format)
        val startTime = SimpleDateFormat("$format hh:mm:ss").parse("$currentDay 00:00:00")
        val currentTime = date
        return currentTime.time < startTime.time
    }

    fun isAfterToday(date: String, format: String = "yyyy-MM-dd"): Boolean {
        val currentDay = getCurrentDay(format)
        // With the default pattern a parsed date lands at midnight of its day, so only dates from
        // tomorrow on are later than today's 23:59:59.
        val endTime = SimpleDateFormat("$format hh:mm:ss").parse("$currentDay 23:59:59")
        val currentTime = SimpleDateFormat(format).parse(date)
        return currentTime.time > endTime.time
    }

    /**
     * 2019-08-29T10:07:48 转 2019-08-29
     */
    fun changeStyle(time: String, formatFormat: String = "yyyy-MM-dd hh:mm:ss"
                            , toFormat: String = "yyyy-MM-dd"): String {
        return try {
            // The T separator becomes a space to fit the space-separated pattern; any parse
            // failure yields an empty string instead of throwing.
            val str = time.replace("T", " ")
            val sdf = SimpleDateFormat(formatFormat)
            val date = sdf.parse(str)
            SimpleDateFormat(toFormat).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    //value 1大于 0等于 -1小于
    fun compareTime(startTime: String, endTime: String,
                    format: String = "yyyy-MM-dd"): Int {
        val sdf = SimpleDateFormat(format)
        val showCouponsStartTime = sdf.parse(startTime).time
        val showCouponsEndTime = sdf.parse(endTime).time
        return when {
            showCouponsStartTime > showCouponsEndTime -> 1
            showCouponsStartTime == showCouponsEndTime -> 0
            else -> -1
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun friendlyTime(context: Context, originTime: String,
                     format: String = "yyyy-MM-dd HH:mm:ss"): String {
        if (originTime.isBlank()) return ""
        val time = SimpleDateFormat(format).parse(originTime.replace("T", " ")).time
        var ftime: String
        val cal = Calendar.getInstance()
        // cal becomes today's midnight; the when branches rely on their order, each later one
        // reached only for times earlier than the previous bound.
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val calOriginTime = Calendar.getInstance()
        calOriginTime.time = Date(time)
        val todayStartTime = cal.timeInMillis
        when {
            time >= todayStartTime -> //大于0代表是今天。
                //日期格式化
                ftime = SimpleDateFormat("HH:mm").format(Date(time))
            // 86,400,000 ms is 24 hours, so times from yesterday's midnight up to today's midnight
            // show the yesterday string.
            time >= todayStartTime - 86400000 -> //大于0代表是昨天。
                ftime = context.getString(R.string.yesterday)
            calOriginTime[Calendar.YEAR] == cal[Calendar.YEAR] -> //大于0代表是今年。
                //日期格式化
                ftime = SimpleDateFormat("MM/dd").format(Date(time))
            else -> //在往上就是出了今年的了哎。
                //日期格式化
                ftime = SimpleDateFormat("yyyy/MM/dd").format(Date(time))
        }
        return ftime
    }

    fun getGapTime(time: Long): String {
        // time is in milliseconds: day counts whole 3,600,000 ms units, hour the remaining 60,000
        // ms units and min the remaining seconds; 3,725,000 gives 1, 2 and 5, and the first part
        // is added only when day is above zero.
        val day = time / (1000 * 60 * 60)
        val hour = (time - day * (1000 * 60 * 60)) / (1000 * 60)
        val min = (time - day * (1000 * 60 * 60) - hour * (1000 * 60)) / 1000
        return if (day > 0) {
            StringUtils.KeepDigits(day.toString(), 2) + ":" + StringUtils.KeepDigits(hour.toString(), 2) +
                    ":" + StringUtils.KeepDigits(min.toString(), 2)
        }else {
            StringUtils.KeepDigits(hour.toString(), 2) + ":" + StringUtils.KeepDigits(min.toString(), 2)
        }
    }


    fun getYearAndDayWithLong(currentTime: Long): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTime
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so the pair holds the year and a month from 1 to 12.
        val month = calendar.get(Calendar.MONTH) + 1
        return Pair(year, month)
    }
}

/*
 * Builds date text relative to the current moment: a seven-day strip of entities starting today,
 * start and end date pairs for the past week, month or year, and formatted or split dates. Each
 * method reads the clock or a new Calendar and formats with a new SimpleDateFormat, so calls share
 * no state and need no order. Weekday labels depend on the stored language code, which is read
 * again on each call.
 */
package com.melranor.personal.utils

import com.jalravex.common.utils.AppUtils
import com.jalravex.common.utils.SpUtils
import com.melranor.personal.entity.SevenDayEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Function: Calendar工具类
 *
 */
object CalendarUtil {
    interface CalendarSelectCallBack {
        fun select(list: List<Long>)
    }
    /**
     * Seconds in one day: 24 × 3600 = 86400.
     */
    private const val SECOND_ONE_DAY = 24 * 3600

    /**
     * Uses Chinese labels when the language code equals "zh", and single English letters
     * otherwise. Index 0 is Sunday, so it lines up with Calendar.DAY_OF_WEEK minus one.
     */
    private fun getWeekArray() = if (SpUtils.getLanguageCode(AppUtils.getContext(),"zh")=="zh") {
        arrayOf("日", "一", "二", "三", "四", "五", "六")
    }else{
        arrayOf("S", "M", "T", "W", "T", "F", "S")
    }

    fun getSevenDayList(): List<SevenDayEntity> {
        val now = Calendar.getInstance()
        val mList: MutableList<SevenDayEntity> = ArrayList()
        for (j in 0..6) {
            if (j != 0) {
                // Adds 86400 to the second field, and the lenient Calendar carries the overflow
                // into days, months and years. For example, Dec 31 becomes Jan 1. Entry 0 keeps
                // today unchanged.
                now[Calendar.SECOND] = now[Calendar.SECOND] + SECOND_ONE_DAY
            }
            val id = SimpleDateFormat("yyyy-MM-dd").format(now.time)
            // Calendar months are zero-based, so January gives 1 and timeStr reads like "1.5".
            val month = now[Calendar.MONTH] + 1
            val day = now[Calendar.DATE]
            val week = now[Calendar.DAY_OF_WEEK]
            //0星期天 1星期1
            val weekStr = getWeekArray()[week - 1]
            val timeStr = "$month.$day"
            mList.add(SevenDayEntity(id, weekStr, timeStr))
        }
        return mList
    }

    fun getPreSevenDay(): Pair<String, String> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val endDate = dateFormat.format(Date())
        val cld = Calendar.getInstance()
        cld.add(Calendar.DATE, -7)
        val startDate = dateFormat.format(cld.time)
        return Pair(startDate, endDate)
    }

    fun getPreMonthDay(): Pair<String, String> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val endDate = dateFormat.format(Date())
        val cld = Calendar.getInstance()
        // Calendar.add clamps to the shorter month, so Mar 31 gives a start of Feb 28 or 29.
        cld.add(Calendar.MONTH, -1)
        val startDate = dateFormat.format(cld.time)
        return Pair(startDate, endDate)
    }

    fun getPreYearDay(): Pair<String, String> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val endDate = dateFormat.format(Date())
        val cld = Calendar.getInstance()
        cld.add(Calendar.YEAR, -1)
        val startDate = dateFormat.format(cld.time)
        return Pair(startDate, endDate)
    }

    fun getNowDateString(format: String = "yyyy/MM/dd"): String {
        val currentTime = System.currentTimeMillis()
        val date = Date(currentTime)
        val formatter = SimpleDateFormat(format)
        return formatter.format(date)
    }

    fun getYearMonthDay(time: String): Triple<Int, Int, Int> {
        // parse throws ParseException when the text doesn't match yyyy-MM-dd.
        val date = SimpleDateFormat("yyyy-MM-dd").parse(time)
        val cld = Calendar.getInstance()
        cld.time = date
        val year = cld.get(Calendar.YEAR)
        val month = cld.get(Calendar.MONTH) + 1 //利用Calendar获取月份
        val day = cld.get(Calendar.DAY_OF_MONTH)  //得到第几天
        return Triple(year, month, day)
    }

    fun getDateString(format: String = "yyyy/MM/dd", date: Date): String {
        val formatter = SimpleDateFormat(format)
        return formatter.format(date)
    }

    fun getTomorrowString(format: String): String {
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_MONTH, 1)
        val formatter = SimpleDateFormat(format)
        return formatter.format(Date(now.timeInMillis))
    }

    fun getTomorrowLong(): Long {
        // Keeps the current time of day, so the result is one day from now rather than tomorrow's
        // midnight.
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_MONTH, 1)
        return now.timeInMillis
    }
}

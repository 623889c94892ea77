/*
 * Static helpers that convert between date text, Date objects, epoch seconds or milliseconds, and
 * display strings for durations, ages and weekday names. Each method that formats or parses builds
 * a new SimpleDateFormat, which uses the device's default locale and time zone. No formatter state
 * is shared between calls, and no call order is required. The methods handle bad input in
 * different ways: some print the stack trace and return 0 or null, some return the input or an
 * empty string, and getDateStringTZ returns the current time. Weekday names are read from Android
 * string resources through the Context that is passed in.
 */
package com.jalravex.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jalravex.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * desc: 日期转换工具类
 */

public class DateFormatUtils {
    public static final int DATE_ORDER_ASC = 0;
    public static final int DATE_ORDER_DESC = 1;
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000.
     */
    public static long DAY_ONE = 86400000L;
    /**
     * A fixed 365 days, so leap days are not counted.
     */
    public static long DAY_YEAR = 365 * 86400000L;
    public static String epochDate = "1970-01-01";
    public static final String DATE_FORMAT_1 = "yyyyMMddHHmmss";
    public static final String DATE_FORMAT_2 = "yyyy-MM-dd HH:mm:ss";
    /**
     * The unquoted Z reads and writes a numeric zone offset such as +0800. DATE_FORMAT_29 quotes
     * Z, so it matches only the literal letter.
     */
    public static final String DATE_FORMAT_3 = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String DATE_FORMAT_4 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_5 = "yyyy.M.d";
    public static final String DATE_FORMAT_6 = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_7 = "HH:mm";
    public static final String DATE_FORMAT_8 = "MM-dd HH:mm";
    public static final String DATE_FORMAT_9 = "HH:mm:ss";
    public static final String DATE_FORMAT_10 = "MM-dd";
    public static final String DATE_FORMAT_11 = "yy-MM-dd HH:mm";
    public static final String DATE_FORMAT_12 = "yyyy年MM月dd日HH时mm分ss秒";
    public static final String DATE_FORMAT_13 = "yyyy年MM月dd日";
    /**
     * Same pattern as DATE_FORMAT_4.
     */
    public static final String DATE_FORMAT_14 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_15 = "MM月dd日";
    public static final String DATE_FORMAT_16 = "yyyy-MM";
    public static final String DATE_FORMAT_17 = "yyyy-MM-dd'T'HH:mm";
    public static final String DATE_FORMAT_18 = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT_19 = "yyyy/MM/dd HH:mm";
    public static final String DATE_FORMAT_20 = "yyyy/MM/dd";
    public static final String DATE_FORMAT_21 = "MM/dd";
    public static final String DATE_FORMAT_22 = "yyyy年MM月";
    public static final String DATE_FORMAT_23 = "MM/dd HH:mm";
    public static final String DATE_FORMAT_24 = "mm:ss";
    public static final String DATE_FORMAT_25 = "mm分ss秒";
    public static final String DATE_FORMAT_26 = "MM.dd";
    public static final String DATE_FORMAT_27 = "MM月dd，yyyy";
    public static final String DATE_FORMAT_28 = "HH时mm分ss秒";
    public static final String DATE_FORMAT_29 = "yyyy-MM-dd\'T\'HH:mm:ss\'Z\'";
    public static long getNowDataLong(){
        return System.currentTimeMillis();
    }

    /**
     * Any failure returns 0, which is indistinguishable from the epoch instant. This includes a
     * null time, because the broad catch also takes the NullPointerException.
     */
    public static long getTimeLong(String time, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        long millionSeconds = 0L;

        try {
            millionSeconds = formatter.parse(time).getTime(); //毫秒
        } catch (Exception e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    /**
     * 获取当前时间
     * @param format 格式
     * @return 时间
     */
    public static String getNowDateFormat(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    /**
     *获取时间
     * @param date 时间
     * @param format 格式
     */
    public static String getDateString(String date, String format) {
        // Null or empty input falls through and is returned unchanged.
        String out_date = date;

        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat out_format = new SimpleDateFormat(format);

            Date in_date;
            try {
                // The input must start with "yyyy-MM-dd HH:mm". parse(String) ignores trailing
                // text, so a value with seconds still parses and the seconds are dropped.
                // Formatting with DATE_FORMAT_15 then yields text like "04月11日".
                in_date = getFormat("yyyy-MM-dd HH:mm").parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
                // Unparseable text is returned as it came in, not as an empty string.
                return date;
            }

            out_date = out_format.format(in_date);
        }

        return out_date;
    }

    public static String getDateString(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * Despite the name, the string holds whole seconds since the epoch. A null value throws at
     * isEmpty, and non-numeric text throws NumberFormatException from parseLong.
     */
    public static String getDateStringForMillis(String date, String format) {
        if(date.isEmpty())
            return "";
        SimpleDateFormat out_format = new SimpleDateFormat(format);
        long seconds = Long.parseLong(date);
        // Seconds are scaled to milliseconds, so "90" becomes new Date(90000).
        date   = out_format.format(new Date(seconds * 1000l));
        return date;
    }


    public static String getDateStringForMillis(long date, String format) {
        Date in_date;

        // A value of zero or less stands for "now", so 0 never prints as a 1970 date.
        if(date > 0){
            in_date = new Date(date);
        }else{
            in_date = new Date();
        }
        SimpleDateFormat out_format = new SimpleDateFormat(format);
        return out_format.format(in_date);
    }

    /**
     * Splits a duration into hours, minutes and seconds. Hours are not wrapped at 24. For example,
     * 3725000 ms gives hour 1, minute 2, second 5.
     */
    public static String getDateStringForMillisHourMinuteSecond(long milliSeconds, String format,boolean issecond){
        long second;
        long hour;
        long minute;
        hour = milliSeconds/(1000*60*60);
        minute = (milliSeconds%(1000*60*60))/(1000*60);
        second = ((milliSeconds%(1000*60*60))%(1000*60))/1000;
        String date = "";
        // Only 8-character patterns are built by hand. Characters 2 and 5 of the pattern serve as
        // separators. With DATE_FORMAT_28, 3725000 ms and issecond true, the result is "01时02分05",
        // and the trailing 秒 is not copied.
        if(format.length() == 8){
            // Hours and their separator are left out when zero, so 125000 ms with "HH:mm:ss" gives
            // "02:05".
            if(hour > 0){
                date += ""+(hour<10?"0":"")+hour+format.charAt(2);
            }
            // Minutes are written even when zero, so the result is never empty.
            if(minute >= 0){
                date += ""+(minute<10?"0":"")+minute;
            }
            if(issecond){
                date += ""+format.charAt(5)+""+(second<10?"0":"")+second;
            }
            return date;
        }else{
            // Any other pattern treats the value as an instant, not a duration. It is printed as a
            // clock time, and 0 becomes the current time.
            return getDateStringForMillis(milliSeconds,format);
        }
    }


    //  2018-04-11T09:58:40
    public static String getDateStringT(String date) {
        // Empty or unparseable input gives "".
        String out_date = "";

        if (TextUtils.isEmpty(date))
            return "";

        SimpleDateFormat out_format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        try {
            // The input has no zone, so it is read in the default zone. The output is the same
            // moment shortened to minutes.
            Date in_date = getFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date);
            out_date = out_format.format(in_date);
        } catch (ParseException e) {
            return out_date;
        }
        return out_date;
    }

    public static String getDateStringTZ(String date, String format){
        if(TextUtils.isEmpty(date))
            return "";
        SimpleDateFormat out_format = new SimpleDateFormat(format);
        Date in_date = null;
        try {
            // The quoted 'Z' is only a literal letter, so the time is read in the device's default
            // zone, not UTC.
            in_date = getFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(date);
        } catch (ParseException e) {
            // A bad string gives the current time, so callers get a plausible value rather than an
            // error.
            in_date = new Date();
        }
        return out_format.format(in_date);
    }

    private static SimpleDateFormat getFormat(String format) {
        // Returns a new instance on every call, so no caller shares a SimpleDateFormat, which
        // keeps mutable state while parsing.
        return new SimpleDateFormat(format);
    }

    public static Calendar getNowCalendar(int afterdays){
        Calendar c = Calendar.getInstance();
        // add() carries into month and year. A negative afterdays moves back in time, so -1 gives
        // the same time yesterday.
        c.add(c.DAY_OF_MONTH,afterdays);
        return c;
    }

    /**
     * Returns null for empty or unparseable input. getAge depends on that null to report -1.
     */
    public static Date getDate(String date, String format){
        if(!TextUtils.isEmpty(date)){
            try {
                return new SimpleDateFormat(format).parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getWeekDay(Context context, Calendar ca){
        // A null calendar gives Monday, not the Sunday default below.
        if(ca == null)
            return context.getString(R.string.monday);
        // DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), so the branches cover every value.
        // Sunday is set both here and in the last branch.
        String tmp = context.getString(R.string.sunday);
        if (2 == ca.get(Calendar.DAY_OF_WEEK)) {
            tmp = context.getString(R.string.monday);
        } else if (3 == ca.get(Calendar.DAY_OF_WEEK)) {
            tmp = context.getString(R.string.tuesday);
        } else if (4 == ca.get(Calendar.DAY_OF_WEEK)) {
            tmp = context.getString(R.string.wednesday);
        } else if (5 == ca.get(Calendar.DAY_OF_WEEK)) {
            tmp = context.getString(R.string.thursday);
        } else if (6 == ca.get(Calendar.DAY_OF_WEEK)) {
            tmp = context.getString(R.string.friday);
        } else if (7 == ca.get(Calendar.DAY_OF_WEEK)) {
            tmp = context.getString(R.string.saturday);
        } else if (1 == ca.get(Calendar.DAY_OF_WEEK)) {
            tmp = context.getString(R.string.sunday);
        }
        return tmp;
    }


    /**
     * 倒计时显示时长
     *
     * @param time 秒
     */
    public static String getCountDownTime(int time) {
        // Seconds are split into hours, minutes and seconds, each padded to two digits. Hours are
        // not capped, so 3725 gives "01:02:05" and 90000 gives "25:00:00".
        String timeStr = "";
        int hour = 0;
        int minute = 0;
        int second = 0;

        hour = time / 3600;
        minute = (time % 3600) / 60;
        second = (time % 60);

        timeStr = String.format("%02d", hour) + ":"
                + String.format("%02d", minute) + ":"
                + String.format("%02d", second);
        return timeStr;
    }

    /**
     * 倒计时显示时长
     *
     * @param time 秒
     */
    public static String getTurnSecondTime(int time) {
        // Same split as getCountDownTime, but the hour field is dropped when zero. For example,
        // 125 gives "02:05" and 3725 gives "01:02:05".
        String timeStr = "";
        int hour = 0;
        int minute = 0;
        int second = 0;

        hour = time / 3600;
        minute = (time % 3600) / 60;
        second = (time % 60);

        if (hour != 0) {
            timeStr += String.format("%02d", hour) + ":";
        }

        timeStr += String.format("%02d", minute) + ":"
                + String.format("%02d", second);
        return timeStr;
    }

    /**
     * 倒计时显示时长
     *
     * @param time 秒
     */
    public static String getTurnSecondTime2(int time) {
        // Hours and minutes are not padded, while seconds keep two digits. For example, 125 gives
        // "2:05" and 3725 gives "1:2:05".
        String timeStr = "";
        int hour = 0;
        int minute = 0;
        int second = 0;

        hour = time / 3600;
        minute = (time % 3600) / 60;
        second = (time % 60);

        if (hour != 0) {
            timeStr += String.format("%s", hour+"") + ":";
        }

        timeStr += String.format("%s", minute+"") + ":"
                + String.format("%02d", second);
        return timeStr;
    }

    /**
     * 获取年龄
     * @param birthTimeString 出生日期
     * @param birthFormat 出生日期的格式
     * @return 年龄，日期无效或晚于当前时间时返回 -1
     */
    public static int getAge(String birthTimeString,String birthFormat) {

        Date date = getDate(birthTimeString,birthFormat);
        if (date == null) return -1;

        // This calendar first supplies today's fields. It is then reused for the birth date once
        // those fields are read.
        Calendar cal = Calendar.getInstance();

        // A birth date later than the current instant returns -1 instead of a negative age.
        if (cal.getTime().before(date)) {
            return -1;
        }

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH)+1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(date);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH)+1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Starts from the difference in years and subtracts one if this year's birthday has not
        // yet arrived. With a year difference of 24, the same month, today the 14th and birth day
        // the 15th, the result is 23. A birthday falling today counts as reached.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                // monthNow==monthBirth
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                // monthNow<monthBirth
                age--;
            }
        }

        return age;
    }


    /**
     * 剩余时间显示
     *
     * @param time 分
     */
    public static String getRemainderTime(int time) {
        // Input is in minutes. For example, 125 gives "02小时05分钟", and 45 drops the hour part to
        // give "45分钟".
        String timeStr = "";
        int hour = 0;
        int minute = 0;

        hour = time / 60;
        minute = time % 60;
        if (hour != 0) {
            timeStr += String.format("%02d", hour) + "小时";
        }
        timeStr += String.format("%02d", minute) + "分钟";
        return timeStr;
    }


    /**
     * 其余值（含 Calendar.SUNDAY）返回周日
     */
    public static String getWeek(Context context,int day){
            String weekDay;
            // The argument is a Calendar.DAY_OF_WEEK value, for example 2 for Calendar.MONDAY.
            switch (day){
                case Calendar.MONDAY:
                    weekDay = context.getString(R.string.monday);
                    break;
                case Calendar.TUESDAY:
                    weekDay = context.getString(R.string.tuesday);
                    break;
                case Calendar.WEDNESDAY:
                    weekDay = context.getString(R.string.wednesday);
                    break;
                case Calendar.THURSDAY:
                    weekDay = context.getString(R.string.thursday);
                    break;
                case Calendar.FRIDAY:
                    weekDay = context.getString(R.string.friday);
                    break;
                case Calendar.SATURDAY:
                    weekDay = context.getString(R.string.saturday);
                    break;
                default:
                    weekDay = context.getString(R.string.sunday);
            }
            return weekDay;
    }

    public static String getWeek2(Context context,int day){
        String weekDay;
        // Uses the same mapping as getWeek with the alternate "2" set of string resources. Values
        // outside 1 to 7, such as 0 or 8, also give Sunday.
        switch (day){
            case Calendar.MONDAY:
                weekDay = context.getString(R.string.monday2);
                break;
            case Calendar.TUESDAY:
                weekDay = context.getString(R.string.tuesday2);
                break;
            case Calendar.WEDNESDAY:
                weekDay = context.getString(R.string.wednesday2);
                break;
            case Calendar.THURSDAY:
                weekDay = context.getString(R.string.thursday2);
                break;
            case Calendar.FRIDAY:
                weekDay = context.getString(R.string.friday2);
                break;
            case Calendar.SATURDAY:
                weekDay = context.getString(R.string.saturday2);
                break;
            default:
                weekDay = context.getString(R.string.sunday2);
        }
        return weekDay;
    }
}

/*
 * Draws month cells for the haibin CalendarView. A selected day gets a rounded-rectangle
 * background and text in the selected-text paint. An unselected day without a scheme is drawn grey
 * when it falls outside the range bounded by the inherited activateCalendar and
 * activateCalendarEnd, and dark otherwise. An unselected day that has a scheme gets no text from
 * onDrawText.
 */
package com.melranor.personal.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.jalravex.common.utils.SizeUtil

class CustomMonthView(context: Context):MonthView(context) {

    private var mRadius: Int = 0

    /**
     * Created on first use. The 16sp text is centred horizontally, so drawText receives the cell's
     * centre x.
     */
    private val contentPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = SizeUtil.sp2px(context, 16).toFloat()
        }
    }

    private var mPadding = dpToPx(getContext(), 3f)
    private var mPointRadius = dpToPx(getContext(), 2f)

    override fun onPreviewHook() {
        // Integer division happens before the multiply. Example: item 110 by 120 with mPadding 9
        // gives min(110, 93) / 11 * 5 = 8 * 5 = 40.
        mRadius = Math.min(mItemWidth, mItemHeight - mPadding * 3) / 11 * 5
    }

    /**
     * 绘制文本
     *
     * @param canvas      canvas
     * @param calendar    日历日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起始坐标
     * @param hasScheme   是否为标记的日期
     * @param isSelected  是否选中
     */
    override fun onDrawText(canvas:Canvas, calendar: Calendar, x:Int, y:Int, hasScheme:Boolean, isSelected:Boolean) {
        val activateCalendar = activateCalendar

        // 将x,y 与 item 宽高转换为 Rect，以此确定有效的绘制范围
        val rect = Rect(x, y, x + mItemWidth, y + mItemHeight)
        // Centres the glyph box vertically using mSelectTextPaint metrics for both paints.
        // Example: a rect from 0 to 100 with top -40 and bottom 10 gives (100 - 10 + 40) / 2 = 65.
        val baselineY = (rect.top + rect.bottom - mSelectTextPaint.fontMetrics.bottom - mSelectTextPaint.fontMetrics.top) / 2f
        if (isSelected) {// 选择时
            canvas.drawText(
                    calendar.day.toString(),// text
                    rect.centerX().toFloat(),
                    baselineY,
                    mSelectTextPaint)// mSelectTextPaint
        } else if (!hasScheme) {// 默认没选择
            // Days before activateCalendar are grey. Otherwise, if an end bound exists, days after
            // it are grey; all remaining days are dark.
            val compareCalendar = compareCalendar(calendar, activateCalendar)
            if (compareCalendar == -1) {
                //可订日期左
                contentPaint.color = Color.parseColor("#C8C9CC")
            } else if (this.activateCalendarEnd != null) {
                val compareCalendar1 = compareCalendarEnd(calendar, this.activateCalendarEnd)
                if (compareCalendar1 == -1) {
                    //不可订日期右
                    contentPaint.color = Color.parseColor("#C8C9CC")
                } else {
                    contentPaint.color = Color.parseColor("#323233")
                }
            } else {
                contentPaint.color = Color.parseColor("#323233")
            }
            canvas.drawText(
                calendar.day.toString(),// text
                rect.centerX().toFloat(),
                baselineY,
                contentPaint
            )
        }

    }

    /**
     * 绘制 日历项背景
     *
     * @param canvas      canvas
     * @param calendar    日历日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起始坐标
     * @param hasScheme   是否为标记的日期
     * @return true
     */
    override fun onDrawSelected(canvas:Canvas, calendar: Calendar, x:Int, y:Int, hasScheme:Boolean):Boolean {
        val height = mItemHeight - mPadding * 3
        val cx = mItemWidth / 2
        val cy = height / 2

        // Fills the whole cell, ignoring mPadding, with 20px corner radii in mSelectedPaint.
        canvas.drawRoundRect(
            x*1.0f,
            y*1.0f,
            (x + mItemWidth)*1.0f,
            (y + mItemHeight)*1.0f,
            20f,20f,mSelectedPaint
        )
        return true
    }

    /**
     * @param canvas      canvas
     * @param calendar    日历日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起始坐标
     */
    override fun onDrawScheme(canvas:Canvas, calendar: Calendar, x:Int, y:Int) {
        val cx = mItemWidth / 2
        val height = mItemHeight
        val top = mPadding * 3 / 2
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel. Example: 3dp at density 2.75 gives
     * 8.25 + 0.5 = 8.75, which truncates to 8.
     */
    private fun dpToPx(context:Context,dpValue:Float):Int{
        return (dpValue*context.resources.displayMetrics.density+0.5f).toInt()
    }

    //origin :日历里的时间 activate可选时间
    private fun compareCalendar(origin: Calendar, activate: Calendar):Int{
        // Compares year, then month, then day, returning 0 when origin is on or after activate and
        // -1 when it is earlier. Example: origin Y/5/10 against activate Y/5/12 has the same year
        // and month, and 10 < 12, so the result is -1.
        if (origin.year>=activate.year
            && (origin.year!=activate.year || origin.month>=activate.month)
            && (origin.year!=activate.year || origin.month!=activate.month||origin.day>=activate.day ))
        {
            return 0;
        }else{
            return -1
        }
    }

    private fun compareCalendarEnd(origin: Calendar, activate: Calendar):Int{
        var ret = 0
        // Compares epoch millis, so a day equal to the end bound stays bookable; only strictly
        // later days give -1.
        if(origin.timeInMillis>activate.timeInMillis){
            ret = -1 //不可订
        }
        return ret
    }
}

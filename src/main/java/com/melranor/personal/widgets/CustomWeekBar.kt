/*
 * Week header for the calendar view. It relabels its day columns when the first day of the week
 * changes and moves the highlight from the previously selected column to the one for the new date.
 */
package com.melranor.personal.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar
import com.melranor.personal.R

class CustomWeekBar : WeekBar {
    /**
     * Starts at 0, so the first selection clears child 0.
     */
    var mPreSelectedIndex = 0

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar,this,true)
    }

    override fun onDateSelected(calendar: Calendar, weekStart: Int, isClick: Boolean) {
        getChildAt(mPreSelectedIndex).isSelected = false
        val currentSelectedIndex = getViewIndexByCalendar(calendar, weekStart)
        getChildAt(currentSelectedIndex).isSelected = true
        mPreSelectedIndex = currentSelectedIndex
    }

    override fun onWeekStartChange(weekStart: Int) {
        for (i in 0 until childCount) {
            val textView = getChildAt(i) as TextView
            textView.text = getWeekString(i, weekStart)
        }
    }

    /**
     * With weekStart 1 the array is used in order. With 2 it shifts by one, so index 0 shows
     * weeks[1] and index 6 wraps to weeks[0]. Any other value shifts the other way, so index 0
     * shows weeks[6].
     */
    private fun getWeekString(index: Int, weekStart: Int): String {
        val weeks =
            context.resources.getStringArray(R.array.custom_week_string_array)
        if (weekStart == 1) {
            return weeks.get(index)
        }
        return if (weekStart == 2) {
            weeks[if (index == 6) 0 else index + 1]
        } else {
            weeks[if (index == 0) 6 else index - 1]
        }
    }
}

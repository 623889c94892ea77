// Stand-in for haibin CalendarView's WeekBar (com.haibin.calendarview), which the registry doesn't
// serve: the row of weekday names above the month; a subclass fills it with one child per weekday.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Called when a day is selected, by a tap (isClick) or by the calendar. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Called with the first day of the week (1 Sunday, 2 Monday, 7 Saturday) the calendar uses. */
    protected void onWeekStartChange(int weekStart) {
    }

    /** The column of calendar's weekday in a week that starts on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return columnOf(calendar, weekStart);
    }

    static int columnOf(Calendar calendar, int weekStart) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.setTimeInMillis(calendar.getTimeInMillis());
        return (date.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }
}

// Stand-in for haibin CalendarView's MonthView (com.haibin.calendarview), which the registry doesn't
// serve: a grid of six weeks showing the calendar's month, each day drawn by the subclass's
// onDrawSelected / onDrawText. A tap picks a day; a sideways swipe turns to the next or previous month.
// activateCalendar / activateCalendarEnd are the bookable range that CalendarView.setActivateTime gives
// (members the app's month view reads that the stock library lacks).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public abstract class MonthView extends View {
    private static final int ROWS = 6;
    protected int mItemWidth, mItemHeight;
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Calendar activateCalendar, activateCalendarEnd;
    CalendarView mCalendarView;
    int mYear, mMonth;
    private float mDownX, mDownY;

    public MonthView(Context context) {
        super(context);
        mItemHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        mSelectTextPaint.setColor(0xFFFFFFFF);
        mSelectTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        mSelectedPaint.setColor(0xFFFB6401);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    /** Called once the cell size is known, before the days are drawn. */
    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** The column of the 1st of the shown month. */
    private int firstColumn() {
        return WeekBar.columnOf(Calendar.of(mYear, mMonth, 1), CalendarView.WEEK_START);
    }

    private int daysInMonth() {
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.clear();
        month.set(mYear, mMonth - 1, 1);
        return month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(ROWS * mItemHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int first = firstColumn(), days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            int x = cell % 7 * mItemWidth, y = cell / 7 * mItemHeight;
            Calendar calendar = Calendar.of(mYear, mMonth, day);
            boolean isSelected = calendar.equals(mCalendarView.getSelectedCalendar());
            if (isSelected) onDrawSelected(canvas, calendar, x, y, false);
            onDrawText(canvas, calendar, x, y, false, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX, dy = event.getY() - mDownY;
                if (Math.abs(dx) > getWidth() / 4f && Math.abs(dx) > Math.abs(dy)) {
                    if (dx < 0) mCalendarView.scrollToNext(); else mCalendarView.scrollToPre();
                } else if (mItemWidth > 0) {
                    int column = Math.min(6, (int) (event.getX() / mItemWidth));
                    int day = (int) (event.getY() / mItemHeight) * 7 + column - firstColumn() + 1;
                    if (day >= 1 && day <= daysInMonth()) {
                        performClick();
                        mCalendarView.onDayClicked(Calendar.of(mYear, mMonth, day));
                    }
                }
                return true;
            default:
                return true;
        }
    }
}

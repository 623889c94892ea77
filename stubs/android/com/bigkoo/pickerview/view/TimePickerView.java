// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), which the registry
// doesn't serve: wheels for year (1900-2100), month, day, hour, minute and second (ids year, month,
// day, hour, min, second in the layout), opened on the builder's date; the day wheel follows the
// month's length. Wheels that setType hides keep the opening date's value.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.melranor.personal.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] mWheels = new WheelView[6];
    /** First value of each wheel: item i of wheel w shows mFirst[w] + i. */
    private final int[] mFirst = {START_YEAR, 1, 1, 0, 0, 0};

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] last = {END_YEAR, 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int w = 0; w < 6; w++) {
            WheelView wheel = wheel(IDS[w]);
            mWheels[w] = wheel;
            wheel.setItems(range(mFirst[w], last[w]));
            int value = date.get(FIELDS[w]) + (w == 1 ? 1 : 0);
            wheel.setCurrentItem(value - mFirst[w]);
            wheel.setLabel(options.labels[w]);
            wheel.isCenterLabel(options.isCenterLabel);
            wheel.setTextXOffset(options.textXOffsets[w]);
            wheel.setVisibility(options.type[w] ? View.VISIBLE : View.GONE);
        }
        mWheels[0].setOnItemSelectedListener(index -> updateDays());
        mWheels[1].setOnItemSelectedListener(index -> updateDays());
    }

    private static List<Integer> range(int first, int last) {
        List<Integer> list = new ArrayList<>();
        for (int i = first; i <= last; i++) list.add(i);
        return list;
    }

    private int value(int w) {
        return mFirst[w] + mWheels[w].getCurrentItem();
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(0), value(1) - 1, 1);
        int day = mWheels[2].getCurrentItem();
        mWheels[2].setItems(range(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mWheels[2].setCurrentItem(day);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }
}

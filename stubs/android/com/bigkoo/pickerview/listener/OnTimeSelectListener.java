// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), which the
// registry doesn't serve: gets the date picked on the time wheels.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

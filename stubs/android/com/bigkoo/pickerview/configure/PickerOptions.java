// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure), which the
// registry doesn't serve: what the builders collect and the picker views use.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public float lineSpacingMultiplier = 1.6f;
    public int textSizeTitle = 18, textSizeContent = 18;
    public int dividerColor = 0xFFD5D5D5, textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8;
    public boolean isDialog;
    /** Where the picker shows when not a dialog; null: the activity's content view. */
    public ViewGroup decorView;
    // time picker: the date it opens on, which of year/month/day/hour/minute/second show, their units
    public Calendar date;
    public boolean[] type = {true, true, true, true, true, true};
    public String[] labels = new String[6];
    public int[] textXOffsets = new int[6];
    public boolean isCenterLabel = true;

    public PickerOptions(Context context) {
        this.context = context;
    }
}

/*
 * Converts dp and sp to pixels through TypedValue, with dp values rounded to whole pixels.
 */
package com.jalravex.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Unit conversions; the forms without a context use the system's display metrics.
 */
public class DisplayUtils {
    public static int dp2px(float dp) {
        // Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5, which becomes 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static float sp2px(float sp) {
        // Not rounded; the result also scales with the system font size.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

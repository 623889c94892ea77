/*
 * Reads the screen size in pixels from the context's display metrics and measures the straight
 * distance between two points.
 */
package com.jalravex.common.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The distance between two points.
     */
    public static float getPointDistance(float x1, float y1, float x2, float y2) {
        // Math.hypot avoids overflow in the squares; e.g. (0,0) to (3,4) gives 5.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}

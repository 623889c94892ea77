/*
 * Writes debug and error lines under one fixed tag, with JSON text pretty-printed through
 * fastjson.
 */
package com.jalravex.common.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * Logs JSON text indented; other text as it is.
     */
    public static void json(String json) {
        try {
            // Text that does not parse as JSON throws and is logged unchanged by the catch.
            d(JSON.toJSONString(JSON.parse(json), true));
        } catch (Exception e) {
            d(json);
        }
    }
}

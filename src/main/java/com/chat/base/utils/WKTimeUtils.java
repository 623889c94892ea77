/*
 * Gives the current Unix time in whole seconds, truncated from milliseconds.
 */
package com.chat.base.utils;

public class WKTimeUtils {
    private static final WKTimeUtils INSTANCE = new WKTimeUtils();

    public static WKTimeUtils getInstance() {
        return INSTANCE;
    }

    public long getCurrentSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}

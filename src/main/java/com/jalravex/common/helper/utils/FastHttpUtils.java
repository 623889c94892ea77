/*
 * Holds app-wide network settings given once through init: the base and photo URLs, the activity
 * to open on a token error, and the status codes for success and token failure. Every getter
 * throws a RuntimeException until init has run, so init must be called before any request code
 * reads them. MyConsumer reads the two status codes and the token-error activity.
 */
package com.jalravex.common.helper.utils;

import android.app.Activity;

public class FastHttpUtils {

    private static Class<? extends Activity> mTokenErrorActivity;

    private static String mBaseUrl;

    /**
     * Set only by init and never cleared, so a later init call overwrites all the settings instead
     * of being refused.
     */
    private static boolean isInit;

    private static String mPhotoUrl;

    private static int mTokenErrorStatus;
    private static int mRequestSuccessStatus;

    public static void init(Class<? extends Activity> mTokenErrorActivity, String mBaseUrl,
                            String mPhotoUrl,int mRequestSuccessStatus, int mTokenErrorStatus) {
        isInit = true;
        FastHttpUtils.mTokenErrorActivity = mTokenErrorActivity;
        FastHttpUtils.mBaseUrl = mBaseUrl;
        FastHttpUtils.mPhotoUrl= mPhotoUrl;
        FastHttpUtils.mRequestSuccessStatus = mRequestSuccessStatus;
        FastHttpUtils.mTokenErrorStatus = mTokenErrorStatus;
    }

    public static Class getTokenErrorActivity() {
        if (!isInit) {
            throw new RuntimeException("BaseCommonUtils没有初始化");
        }
        return mTokenErrorActivity;
    }

    public static String getBaseUrl() {
        if (!isInit) {
            throw new RuntimeException("BaseCommonUtils没有初始化");
        }
        return mBaseUrl;
    }
    public static String getPhotoUrl() {
        if (!isInit) {
            throw new RuntimeException("BaseCommonUtils没有初始化");
        }
        return mPhotoUrl;
    }

    public static int getTokenErrorStatus() {
        if (!isInit) {
            throw new RuntimeException("BaseCommonUtils没有初始化");
        }
        return mTokenErrorStatus;
    }


    public static int getRequestSuccessStatus() {
        if (!isInit) {
            throw new RuntimeException("BaseCommonUtils没有初始化");
        }
        return mRequestSuccessStatus;
    }
}

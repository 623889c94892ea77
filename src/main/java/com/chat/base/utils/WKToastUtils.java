/*
 * A singleton whose two methods behave alike: showToast delegates to showToastNormal, which shows
 * the text for Toast.LENGTH_SHORT.
 */
package com.chat.base.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.jalravex.common.base.app.BaseApp;

/**
 * Short toasts from the application context; an empty text shows nothing.
 */
public class WKToastUtils {
    private static final WKToastUtils INSTANCE = new WKToastUtils();

    public static WKToastUtils getInstance() {
        return INSTANCE;
    }

    public void showToastNormal(String text) {
        // A null text counts as empty too, so nothing shows.
        if (!TextUtils.isEmpty(text)) Toast.makeText(BaseApp.getBaseApp(), text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String text) {
        showToastNormal(text);
    }
}

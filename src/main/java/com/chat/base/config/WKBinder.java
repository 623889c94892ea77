/*
 * Exposes a static debug flag, true whenever HttpUtils.isRelease is false.
 */
package com.chat.base.config;

import com.jalravex.common.utils.HttpUtils;

public class WKBinder {
    public static final boolean isDebug = !HttpUtils.isRelease;
}

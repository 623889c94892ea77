/*
 * Reads the installed version name from the package manager.
 */
package com.jalravex.common.utils;

import android.content.Context;

public class ConstantsUtils {
    /**
     * The app's version name ("" when unknown).
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}

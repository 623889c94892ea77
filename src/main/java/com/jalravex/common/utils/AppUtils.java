/*
 * Static helpers for the app context, opening the app store page of a package, and checking
 * whether a package is installed.
 */
package com.jalravex.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jalravex.common.base.app.BaseApp;

public class AppUtils {
    /**
     * The application's context, set when the app starts.
     */
    public static Context getContext() {
        // This is null until BaseApp.onCreate has set baseApp.
        return BaseApp.getBaseApp();
    }

    /**
     * Opens the app store's page of a package.
     */
    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets a non-activity context, such as the application, start the store.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whether a package is installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Throws NameNotFoundException for a package that is not installed, which turns into
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

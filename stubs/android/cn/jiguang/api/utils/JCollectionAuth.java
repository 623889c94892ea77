// Stand-in for JCore's JCollectionAuth (cn.jiguang, the JPush/JCore Android SDK, not served by the registry):
// the app's consent to the SDK's data collection. Push starts (JPushInterface.init) only once it is given.
package cn.jiguang.api.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JCollectionAuth {
    private static final String KEY_AUTH = "auth";

    public static void setAuth(Context context, boolean auth) {
        JPushInterface.prefs(context).edit().putBoolean(KEY_AUTH, auth).apply();
    }

    public static boolean isAuth(Context context) {
        return JPushInterface.prefs(context).getBoolean(KEY_AUTH, false);
    }
}

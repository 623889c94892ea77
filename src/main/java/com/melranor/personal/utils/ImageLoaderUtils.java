/*
 * Tells whether a Context still belongs to a live Activity, returning false once that Activity is
 * finishing or destroyed and true for contexts not tied to an Activity.
 */
package com.melranor.personal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 判断当前绑定的Activity的声明周期是否仍然有效
     *
     * @param context Activity/Fragment的Context对象获取的
     * @return 未被回收返回 true
     */
    public static boolean assertValidRequest(Context context) {
        // The Activity check must come before the ContextWrapper one, since every Activity is
        // itself a ContextWrapper; only one level of wrapping is unwrapped, so a wrapper around a
        // wrapper of an Activity returns true.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isDestroy(activity);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        // 非Activity类型的Context没有所谓的开命周期管理，只能返回true
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

}

/*
 * Shows short toasts through the application context, moving the call onto the main thread when
 * needed.
 */
package com.jalravex.common.utils.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jalravex.common.utils.AppUtils;

public class ToastUtils {
    /**
     * Shows a short toast, from any thread.
     */
    public static void showToast(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppUtils.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            // Re-posts itself to the main looper, where the check above then passes and the toast
            // is made.
            new Handler(Looper.getMainLooper()).post(() -> showToast(message));
        }
    }
}

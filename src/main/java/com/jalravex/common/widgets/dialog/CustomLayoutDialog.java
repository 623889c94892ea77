package com.jalravex.common.widgets.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * A LayoutDialog as wide as the screen, placed by gravity (e.g. Gravity.BOTTOM for a bottom sheet).
 */
public class CustomLayoutDialog extends LayoutDialog {
    public CustomLayoutDialog(Context context, int themeResId, int layoutResId, int gravity) {
        super(context, themeResId, layoutResId);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}

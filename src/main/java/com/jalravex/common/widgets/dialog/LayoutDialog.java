package com.jalravex.common.widgets.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog showing a layout, in the given theme.
 */
public class LayoutDialog extends AppCompatDialog {
    public LayoutDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}

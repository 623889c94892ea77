package com.chat.base.ui;

import android.graphics.Color;

/**
 * The kit's accent colours (links, checked boxes; the disabled one for boxes that can't change).
 */
public class Theme {
    public static int colorAccount = Color.parseColor("#FB6401");
    public static int colorAccountDisable = Color.parseColor("#FDC199");
}

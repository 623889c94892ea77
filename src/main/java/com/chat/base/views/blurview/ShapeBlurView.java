package com.chat.base.views.blurview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A blurred backdrop shape behind chat content (shown only in layouts).
 */
public class ShapeBlurView extends android.view.View {
    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.chat.base.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The progress ring over an attachment being sent (shown only in a row's layout).
 */
public class CircularProgressView extends android.view.View {
    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

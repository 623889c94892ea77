package com.chat.base.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The play button of a voice row (shown only in a row's layout).
 */
public class CustomVoiceShowView extends android.view.View {
    public CustomVoiceShowView(Context context) {
        super(context);
    }

    public CustomVoiceShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.chat.base.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One chat row: the avatar beside the message content.
 */
public class ChatItemView extends android.widget.LinearLayout {
    public ChatItemView(Context context) {
        super(context);
    }

    public ChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

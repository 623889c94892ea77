package com.chat.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.chat.uikit.R;

/**
 * The attachments panel under the input row (shown by its "more" button): a photo.
 */
public class ChatMorePanel extends LinearLayout {
    public final Button photoButton;

    public ChatMorePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        photoButton = new Button(context);
        photoButton.setText(R.string.chat_photo);
        addView(photoButton);
    }
}

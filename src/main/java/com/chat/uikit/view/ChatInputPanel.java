/*
 * Builds the chat input row in code, with three children added in a fixed left-to-right order; the
 * edit field and send button are given resource ids so they can be found by id.
 */
package com.chat.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chat.uikit.R;

/**
 * The chat screen's input row: the "more" button (attachments), the text, and the send button.
 */
public class ChatInputPanel extends LinearLayout {
    public final Button moreButton;
    public final EditText editText;
    public final Button sendButton;

    public ChatInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        moreButton = new Button(context);
        moreButton.setText(R.string.chat_more);
        editText = new EditText(context);
        editText.setId(R.id.chat_edit_text);
        editText.setHint(R.string.chat_input_hint);
        sendButton = new Button(context);
        sendButton.setId(R.id.chat_send);
        sendButton.setText(R.string.chat_send);
        addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 makes the edit field take all the space left after the two
        // wrap-content buttons.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}

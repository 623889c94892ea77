/*
 * Draws a channel's initial as centred white text over a filled circle. showAvatar looks the
 * channel up in the IM channel store and picks the letter. onDraw paints the circle first, so the
 * text drawn by the superclass lands on top.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.chat.base.utils.AndroidUtilities;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;

/**
 * A channel's avatar: the first letter of its name (or id) on a solid circle. No avatar pictures are
 * fetched.
 */
public class AvatarView extends AppCompatTextView {
    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circle.setColor(Color.parseColor("#FB6401"));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        // At least 40dp square, so a view with empty text still shows a visible circle.
        setMinWidth(AndroidUtilities.dp(40));
        setMinHeight(AndroidUtilities.dp(40));
    }

    public void showAvatar(String channelID, int channelType, String avatarCacheKey) {
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelID, (byte) channelType);
        // Example: a channel named doctor shows D; with no stored channel or an empty name, id
        // 1234 shows 1; an empty id shows nothing.
        String name = channel != null && !TextUtils.isEmpty(channel.channelName) ? channel.channelName : channelID;
        setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, so a non-square view still gets a whole circle.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, circle);
        super.onDraw(canvas);
    }
}

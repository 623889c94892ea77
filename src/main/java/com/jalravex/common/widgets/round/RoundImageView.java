/*
 * Draws an image view's picture inside a rectangle with RADIUS_DP corners from
 * RoundBackground.clipPath; the background is not clipped.
 */
package com.jalravex.common.widgets.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is clipped to rounded corners.
 */
public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the clip to this one drawing of the image; the path is rebuilt on
        // each draw, so it follows size changes.
        canvas.save();
        canvas.clipPath(RoundBackground.clipPath(this, false));
        super.onDraw(canvas);
        canvas.restore();
    }
}

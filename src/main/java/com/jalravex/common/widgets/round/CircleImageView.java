/*
 * Draws an image view's picture inside the circle from RoundBackground.clipPath; the background is
 * drawn before onDraw and so is not clipped.
 */
package com.jalravex.common.widgets.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is clipped to a circle.
 */
public class CircleImageView extends AppCompatImageView {
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the clip to this one drawing of the image; the path is rebuilt on
        // each draw from the current size.
        canvas.save();
        canvas.clipPath(RoundBackground.clipPath(this, true));
        super.onDraw(canvas);
        canvas.restore();
    }
}

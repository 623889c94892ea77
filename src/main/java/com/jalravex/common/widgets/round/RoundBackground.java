package com.jalravex.common.widgets.round;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The rounded background of the Round* views: a fill colour (the XML background colour at first)
 * and, once one is set, a 1dp stroke, with corners of RADIUS_DP.
 */
final class RoundBackground {
    static final float RADIUS_DP = 8f;
    private final View mView;
    private int mFillColor = Color.TRANSPARENT;
    private Integer mStrokeColor;

    RoundBackground(View view) {
        mView = view;
        Drawable background = view.getBackground();
        if (background == null || background instanceof ColorDrawable) {
            if (background != null) mFillColor = ((ColorDrawable) background).getColor();
            apply();
        }
        view.setClipToOutline(true);
    }

    void setFillColor(int color) {
        mFillColor = color;
        apply();
    }

    void setStrokeColor(int color) {
        mStrokeColor = color;
        apply();
    }

    private void apply() {
        float density = mView.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(RADIUS_DP * density);
        drawable.setColor(mFillColor);
        if (mStrokeColor != null) drawable.setStroke(Math.round(density), mStrokeColor);
        mView.setBackground(drawable);
    }

    /**
     * The outline an image is clipped to: a rounded rectangle, or the largest centred circle.
     */
    static Path clipPath(View view, boolean circle) {
        Path path = new Path();
        int w = view.getWidth(), h = view.getHeight();
        if (circle) {
            path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            float r = RADIUS_DP * view.getResources().getDisplayMetrics().density;
            path.addRoundRect(new RectF(0, 0, w, h), r, r, Path.Direction.CW);
        }
        return path;
    }
}

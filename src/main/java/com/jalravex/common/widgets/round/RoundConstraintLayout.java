/*
 * Gives a ConstraintLayout the rounded fill and optional border of a RoundBackground made in the
 * constructor, which also turns on outline clipping.
 */
package com.jalravex.common.widgets.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout with rounded corners; setBackgroundColor sets its fill, setStrokeColor its border.
 */
public class RoundConstraintLayout extends ConstraintLayout {
    private RoundBackground mRound;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRound = new RoundBackground(this);
    }

    @Override
    public void setBackgroundColor(int color) {
        // mRound is still null while the superclass constructor runs, so a call from there sets a
        // plain colour, which RoundBackground then reads as its starting fill.
        if (mRound == null) super.setBackgroundColor(color);
        else mRound.setFillColor(color);
    }

    public void setStrokeColor(int color) {
        // Adds a border of one dp, rounded to whole pixels, around the current fill.
        mRound.setStrokeColor(color);
    }
}

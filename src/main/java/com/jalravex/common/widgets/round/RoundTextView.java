/*
 * Gives a text view the rounded fill and optional border of a RoundBackground made in the
 * constructor, which keeps an XML colour background as the starting fill.
 */
package com.jalravex.common.widgets.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A AppCompatTextView with rounded corners; setBackgroundColor sets its fill, setStrokeColor its border.
 */
public class RoundTextView extends AppCompatTextView {
    private RoundBackground mRound;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRound = new RoundBackground(this);
    }

    @Override
    public void setBackgroundColor(int color) {
        // While the superclass constructor runs mRound is still null, so such a call sets a plain
        // colour that RoundBackground then takes over.
        if (mRound == null) super.setBackgroundColor(color);
        else mRound.setFillColor(color);
    }

    public void setStrokeColor(int color) {
        // Adds a border of one dp, rounded to whole pixels, around the current fill.
        mRound.setStrokeColor(color);
    }
}

/*
 * RoundConstraintLayout that by default intercepts every touch, so its children get none and its
 * own onTouchEvent receives them. setIntercept(false) lets touches reach the children again.
 */
package com.melranor.personal.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jalravex.common.widgets.round.RoundConstraintLayout;

public class InnerCustomSearchRoundView extends RoundConstraintLayout {

    private boolean mIntercept = true;

    public InnerCustomSearchRoundView(Context context) {
        super(context);
    }

    public InnerCustomSearchRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerCustomSearchRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mIntercept;
    }

    public void setIntercept(boolean intercept) {
        // Read on each intercept call, so a change applies from the next event.
        mIntercept = intercept;
    }

}

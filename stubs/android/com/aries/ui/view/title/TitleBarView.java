// Stand-in for UIWidget's com.aries.ui.view.title.TitleBarView (not served by the registry):
// a title bar with a left text button and a centred main title; only the members the app calls.
package com.aries.ui.view.title;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBarView extends FrameLayout {
    private final TextView mLeftText;
    private final TextView mTitleMain;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        setMinimumHeight(height);
        mTitleMain = new TextView(context);
        mTitleMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleMain.setSingleLine(true);
        addView(mTitleMain, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLeftText = new TextView(context);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setPadding(height / 4, 0, height / 4, 0);
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public TitleBarView setTitleMainText(CharSequence title) {
        mTitleMain.setText(title);
        return this;
    }

    public TitleBarView setTitleMainTextColor(int color) {
        mTitleMain.setTextColor(color);
        return this;
    }

    public TitleBarView setLeftText(CharSequence text) {
        mLeftText.setText(text);
        return this;
    }

    public TitleBarView setLeftTextDrawable(int resId) {
        mLeftText.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    public TitleBarView setOnLeftTextClickListener(View.OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
        return this;
    }
}

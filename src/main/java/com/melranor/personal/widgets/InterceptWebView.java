/*
 * WebView that declines every touch, so users cannot scroll or tap it and gestures fall through to
 * its parent.
 */
package com.melranor.personal.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 不拦截也不处理任何触摸事件的 WebView
 */
public class InterceptWebView extends WebView {
    public InterceptWebView(Context context) {
        super(context);
    }

    public InterceptWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //不拦截触摸事件
        return false;
    }

    /**
     * Returning false for ACTION_DOWN means the rest of that gesture is not sent here; the
     * parent's onTouchEvent gets the chance to handle it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //不处理触摸事件
        return false;
    }
}

// Stand-in for Android-SpinKit's SpinKitView (com.github.ybq.android.spinkit), which the registry
// doesn't serve: a loading indicator, three dots that grow and shrink in turn while it is shown.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class SpinKitView extends View {
    private static final long PERIOD_MS = 1200;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFF888888);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mSize * 2, widthMeasureSpec), resolveSize(mSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f, maxRadius = Math.min(step, getHeight()) / 2f;
        float phase = (SystemClock.uptimeMillis() % PERIOD_MS) / (float) PERIOD_MS;
        for (int i = 0; i < 3; i++) {
            // each dot lags the one before it by a sixth of the period
            double t = (phase - i / 6f) * 2 * Math.PI;
            float scale = 0.3f + 0.7f * (float) (1 + Math.sin(t)) / 2;
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, maxRadius * scale, mPaint);
        }
        if (isShown()) postInvalidateOnAnimation();
    }
}

// Stand-in for willy's SimpleRatingBar BaseRatingBar (com.willy.ratingbar), which the registry doesn't
// serve: draws five stars filled up to the rating. Once an OnRatingChangeListener is set (the screens
// that take a rating set one; lists that only show one don't), a touch sets the rating in half stars.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    private static final int NUM_STARS = 5;
    private static final float STEP = 0.5f;

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final float mStarSize, mStarPadding;
    private float mRating;
    private OnRatingChangeListener mListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mStarSize = 20 * density;
        mStarPadding = 2 * density;
        mEmptyPaint.setColor(0xFFDDDDDD);
        mFilledPaint.setColor(0xFFFFB400);
        // a five-pointed star in a box of mStarSize, starting at the top point
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float r = (i % 2 == 0 ? 0.5f : 0.2f) * mStarSize;
            float x = (float) (mStarSize / 2 + r * Math.cos(angle)), y = (float) (mStarSize / 2 + r * Math.sin(angle));
            if (i == 0) mStar.moveTo(x, y); else mStar.lineTo(x, y);
        }
        mStar.close();
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        rating = Math.max(0, Math.min(NUM_STARS, rating));
        if (rating == mRating) return;
        mRating = rating;
        invalidate();
        if (mListener != null) mListener.onRatingChange(this, rating, fromUser);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (NUM_STARS * (mStarSize + 2 * mStarPadding)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mStarSize + 2 * mStarPadding) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = mStarSize + 2 * mStarPadding;
        for (int i = 0; i < NUM_STARS; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * cell + mStarPadding, getPaddingTop() + mStarPadding);
            canvas.drawPath(mStar, mEmptyPaint);
            float fill = Math.max(0, Math.min(1, mRating - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, mStarSize * fill, mStarSize);
                canvas.drawPath(mStar, mFilledPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null || !isEnabled()) return super.onTouchEvent(event);
        float cell = mStarSize + 2 * mStarPadding;
        float stars = (event.getX() - getPaddingLeft()) / cell;
        // rounds up to the next half star, so a touch on a star's left half gives half of it
        setRating((float) Math.ceil(stars / STEP) * STEP, true);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
        return true;
    }
}

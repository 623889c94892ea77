// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), which the registry doesn't
// serve: a vertical wheel of items with the current one between two divider lines. Dragging turns it,
// a fling turns it further, a tap on an item above or below brings that item to the middle; it always
// settles on a whole item and then tells its OnItemSelectedListener.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private List<?> mItems = Collections.emptyList();
    /** Index of the item on the middle line; fractional while the wheel turns. */
    private float mPosition;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A, mTextColorOut = 0xFFA8A8A8;
    private String mLabel;
    private boolean mCenterLabel = true;
    private int mTextXOffset;
    private OnItemSelectedListener mListener;
    private ValueAnimator mAnimator;
    private VelocityTracker mVelocityTracker;
    private float mDownY, mLastY;
    private boolean mMoved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(0xFFD5D5D5);
        mDividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setTextSize(18);
    }

    public void setItems(List<?> items) {
        mItems = items == null ? Collections.emptyList() : items;
        mPosition = getCurrentItem();
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public int getCurrentItem() {
        return Math.round(clamp(mPosition));
    }

    public void setCurrentItem(int index) {
        if (mAnimator != null) mAnimator.cancel();
        mPosition = clamp(index);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    /** A unit shown after the items: after the middle one only, or after each if not centerLabel. */
    public void setLabel(String label) {
        mLabel = label;
        requestLayout();
    }

    public void isCenterLabel(boolean centerLabel) {
        mCenterLabel = centerLabel;
        invalidate();
    }

    public void setTextXOffset(int offset) {
        mTextXOffset = offset;
        invalidate();
    }

    private float clamp(float position) {
        return Math.max(0, Math.min(mItems.size() - 1, position));
    }

    private float itemHeight() {
        return mTextPaint.getTextSize() * mLineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = mItems.get(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return mLabel != null && !mCenterLabel ? text + mLabel : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int i = 0; i < mItems.size(); i++) {
            textWidth = Math.max(textWidth, mTextPaint.measureText(itemText(i)));
        }
        if (mLabel != null && mCenterLabel) textWidth += 2 * mTextPaint.measureText(mLabel);
        int width = (int) (textWidth + mTextPaint.getTextSize()) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f, centerX = getWidth() / 2f + mTextXOffset;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mDividerPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int first = Math.max(0, (int) Math.floor(mPosition - VISIBLE_ITEMS / 2f));
        int last = Math.min(mItems.size() - 1, (int) Math.ceil(mPosition + VISIBLE_ITEMS / 2f));
        for (int i = first; i <= last; i++) {
            boolean center = Math.abs(i - mPosition) < 0.5f;
            mTextPaint.setColor(center ? mTextColorCenter : mTextColorOut);
            String text = itemText(i);
            float baseline = centerY + (i - mPosition) * itemHeight + baselineShift;
            canvas.drawText(text, centerX, baseline, mTextPaint);
            if (center && mLabel != null && mCenterLabel) {
                float labelX = centerX + (mTextPaint.measureText(text) + mTextPaint.measureText(mLabel)) / 2 + mTextPaint.getTextSize() / 4;
                canvas.drawText(mLabel, labelX, baseline, mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) return false;
        float y = event.getY();
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) mAnimator.cancel();
                mDownY = mLastY = y;
                mMoved = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(y - mDownY) > mTouchSlop) mMoved = true;
                if (mMoved) {
                    mPosition = clamp(mPosition - (y - mLastY) / itemHeight());
                    invalidate();
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                float target;
                if (mMoved) {
                    // a fling runs on for a fifth of a second at the speed it left the finger
                    target = mPosition - mVelocityTracker.getYVelocity() * 0.2f / itemHeight();
                } else {
                    target = mPosition + (y - getHeight() / 2f) / itemHeight();
                    performClick();
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                settleAt(Math.round(clamp(target)));
                break;
            default:
                break;
        }
        return true;
    }

    private void settleAt(int index) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mPosition, index).setDuration(200);
        mAnimator.addUpdateListener(a -> {
            mPosition = (Float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled) return;
                mPosition = index;
                invalidate();
                if (mListener != null) mListener.onItemSelected(index);
            }
        });
        mAnimator.start();
    }
}

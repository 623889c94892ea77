// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which the
// registry doesn't serve. Pulling down while its content can't scroll up starts a refresh, pulling up
// while it can't scroll down starts a load-more; the listener is called and the content stays
// pulled, with a spinner in the gap, until finishRefresh / finishLoadMore. It works with zero
// children (the layout itself is pulled) or with content children.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Moves every child down or up by half the finger's travel and draws its own grey arc in the gap
 * it leaves. The library instead lays out header and footer views and sorts up to three children
 * into header, content and footer. This stub reacts only to the touches it intercepts. The
 * library, which implements NestedScrollingParent, also follows nested scrolling from its content.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private final float mTriggerDistance;
    private final int mTouchSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private int mState = IDLE;
    private float mOffset;
    private float mDownY, mLastY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTriggerDistance = 60 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * density);
        mPaint.setColor(0xFF999999);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finish(REFRESHING);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finish(LOADING);
    }

    private RefreshLayout finish(int state) {
        if (mState == state) {
            mState = IDLE;
            animateOffsetTo(0);
        }
        return this;
    }

    /** Whether a drag of dy (down positive) from the touch-down point starts a pull. */
    private boolean startsPull(float dy) {
        if (mState != IDLE) return false;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy > mTouchSlop) return mRefreshListener != null && (content == null || !content.canScrollVertically(-1));
        if (dy < -mTouchSlop) return mLoadMoreListener != null && (content == null || !content.canScrollVertically(1));
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && startsPull(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = y;
                mDragging = false;
                return mRefreshListener != null || mLoadMoreListener != null;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = startsPull(y - mDownY);
                    mLastY = y;
                    return true;
                }
                float offset = mOffset + (y - mLastY) / 2;
                mLastY = y;
                // a pull down never turns into a pull up within one gesture, and the other way round
                setOffset(mDownY < y ? Math.max(0, offset) : Math.min(0, offset));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (mOffset >= mTriggerDistance && mRefreshListener != null) {
            mState = REFRESHING;
            animateOffsetTo(mTriggerDistance);
            mRefreshListener.onRefresh(this);
        } else if (mOffset <= -mTriggerDistance && mLoadMoreListener != null) {
            mState = LOADING;
            animateOffsetTo(-mTriggerDistance);
            mLoadMoreListener.onLoadMore(this);
        } else {
            animateOffsetTo(0);
        }
    }

    private void animateOffsetTo(float target) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mOffset, target).setDuration(200);
        mAnimator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mOffset == 0) return;
        // a spinner in the uncovered gap: it grows with the pull and turns while the listener works
        float gap = Math.abs(mOffset);
        float radius = Math.min(gap, mTriggerDistance) / 4;
        float cy = mOffset > 0 ? gap / 2 : getHeight() - gap / 2;
        mArc.set(getWidth() / 2f - radius, cy - radius, getWidth() / 2f + radius, cy + radius);
        float sweep = mState == IDLE ? 300 * Math.min(1, gap / mTriggerDistance) : 270;
        float start = mState == IDLE ? -90 : (System.currentTimeMillis() % 1000) * 0.36f;
        canvas.drawArc(mArc, start, sweep, false, mPaint);
        if (mState != IDLE) postInvalidateOnAnimation();
    }
}

/*
 * Draws stick figures over an optional background bitmap. Each figure is a map from point keys to
 * PointF values, which are fractions multiplied by the drawing width and height. Each LineEntity
 * in the segment table joins two keys and is drawn in its own color. The stroke width is scaled by
 * how long three reference segments are against a unit taken from the view size in onLayout. When
 * mHorizontal is false the canvas is mirrored and rotated, and the view hides itself after its
 * first layout. openFullScreen and closeFullScreen animate between a target view and this one,
 * swap their visibility and report progress to onStatusChangeListener, while mIsAnimationRunning
 * blocks overlapping runs and hides the full-screen icon.
 */
package com.melranor.personal.stick.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.core.view.GestureDetectorCompat;

import com.jalravex.common.utils.ScreenUtils;
import com.melranor.personal.R;

import java.util.ArrayList;
import java.util.HashMap;

public class StickManView extends View implements GestureDetector.OnGestureListener, ViewTreeObserver.OnGlobalLayoutListener {

	/**
	 * onMeasure uses this ratio to derive whichever side is not exact.
	 */
	private final float mWidthHeightRatio = 16 / 9f;
	/**
	 * mDefaultWith and mDefaultHeight apply when neither measure spec is exact; vertical mode
	 * swaps them.
	 */
	private final int mDefaultWith = 400;
	private final int mDefaultHeight = 225;
	private Paint mLinePaint;
	/**
	 * Base stroke, read from attribute index 2 with a default of 6 px; onDraw multiplies it per
	 * figure by a coefficient of at most 2.
	 */
	private float mDefultLineWidth;
	private Bitmap mBitmapBg;
	/**
	 * While non-null, this enables touch handling and drawing of the icon.
	 */
	private Bitmap mFullScreenBitmap;
	private int mLineColor = 0xff00ff00;
	/**
	 * The setters refill this list in place instead of keeping the caller's list, but the maps
	 * inside are shared with the caller.
	 */
	private final ArrayList<HashMap<String, Object>> mPersonList = new ArrayList<>();
	/**
	 * onDraw reads indices 0, 8 and 11 as reference segments, so the table needs at least 12
	 * entries.
	 */
	private final LineEntity[] mPersonLines = PersonLine.PERSON_LINE_TYPE_1.getPersonLineType1();

	/**
	 * Set and cleared only by the two animation listeners; it gates the open and close calls, tap
	 * handling and icon drawing.
	 */
	private boolean mIsAnimationRunning;
	private boolean mHorizontal = true;
	private int mTitleHeight;
	private String mBackStr;

	/**
	 * Cached in onLayout; onDraw and the vertical hit test read these instead of getWidth and
	 * getHeight.
	 */
	private int mWidth, mHeight;
	/**
	 * One seventieth of the long side; distanceCoefficient divides segment lengths by it.
	 */
	private float mOneUnitManDistance;
	float minX = 1, minY = 1;

	private Paint mTextPaint;
	private int mTextColor;
	private int mTextSize;
	private Paint.FontMetricsInt mTextFm;
	private GestureDetectorCompat mGestureDetectorCompat;
	private onStatusChangeListener monStatusChangeListener;
	private onFullScreenClickLister mOnFullScreenClickLister;
	private View mTargetView;

	/**
	 * Text drawn beside the icon in the vertical title bar; null omits it.
	 */
	public void setBackStr(String backStr) {
		mBackStr = backStr;
		invalidate();
	}

	public StickManView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	public StickManView(Context context) {
		this(context, null);
	}

	public StickManView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StickManView(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public void setStatusChangeListener(onStatusChangeListener onStatusChangeListener) {
		this.monStatusChangeListener = onStatusChangeListener;
	}

	public void setPersonList(ArrayList<HashMap<String, Object>> personList) {
		mPersonList.clear();
		mPersonList.addAll(personList);
		invalidate();
	}

	public void setPerson(HashMap<String, Object> person) {
		mPersonList.clear();
		mPersonList.add(person);
		invalidate();
	}

	public void setOnFullScreenClickLister(onFullScreenClickLister onFullScreenClickLister) {
		mOnFullScreenClickLister = onFullScreenClickLister;
	}

	public void setBitmapBg(Bitmap bitmapBg) {
		mBitmapBg = bitmapBg;
		invalidate();
	}

	public interface onStatusChangeListener {
		int STATUS_START = 0;//开始准备动画
		int STATUS_END = 1;//完成动画
		int STATUS_REPEAT = 2;//重复动画

		void onOpenView(int status);//正在使用动画时，动画按钮状态

		void onCloseView(int status);//正在使用动画时，动画按钮状态
	}

	public interface onFullScreenClickLister {

		void onFullScreenClick(boolean isHorizontal);//点击全屏
	}

	/**
	 * Reads attributes by index: 0 orientation, 1 icon, 2 line width, 3 title height, 4 text
	 * color, 5 text size.
	 */
	private void init(Context context, AttributeSet attrs) {
		mGestureDetectorCompat = new GestureDetectorCompat(context, this);
		mGestureDetectorCompat.setIsLongpressEnabled(false);

		// 解析自定义属性
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StickManView);
		try {
			mDefultLineWidth = ta.getDimensionPixelSize(2, 6);
			// Only a bitmap drawable supplies the icon. Any other drawable leaves it unset, and
			// the later reads still run.
			Drawable fullScreenDrawable = ta.getDrawable(1);
			if (fullScreenDrawable instanceof BitmapDrawable) {
				mFullScreenBitmap = ((BitmapDrawable) fullScreenDrawable).getBitmap();
			}
			mHorizontal = ta.getBoolean(0, true);
			mTitleHeight = ta.getDimensionPixelSize(3, 128);
			mTextColor = ta.getColor(4, Color.WHITE);
			mTextSize = ta.getDimensionPixelSize(5, 34);

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			ta.recycle();
		}

		// The line paint's color is overwritten for each segment and before each bitmap draw, so
		// this initial color only matters before the first draw.
		mLinePaint = new Paint();
		mLinePaint.setColor(mLineColor);
		mLinePaint.setAntiAlias(true);
		mLinePaint.setStrokeWidth(mDefultLineWidth);
		mLinePaint.setStyle(Paint.Style.FILL);
		mLinePaint.setStrokeCap(Paint.Cap.ROUND);

		mTextPaint = new Paint();
		mTextPaint.setColor(mTextColor);
		mTextPaint.setTextSize(mTextSize);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setStrokeWidth(mDefultLineWidth);
		mTextPaint.setStyle(Paint.Style.FILL);
		mTextPaint.setStrokeCap(Paint.Cap.ROUND);
		// Captured once here; onDraw uses it to center the title text vertically.
		mTextFm = mTextPaint.getFontMetricsInt();
		// In vertical mode the view hides itself once laid out and stays hidden until
		// openFullScreen's animation starts.
		if (!mHorizontal) {
			getViewTreeObserver().addOnGlobalLayoutListener(this);
		}


	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returns true even when the detector ignores the event, so the view keeps receiving the
		// rest of the gesture needed for onSingleTapUp.
		if (mFullScreenBitmap != null) {
			mGestureDetectorCompat.onTouchEvent(event);//handled return true
			return true;
		} else {
			return super.onTouchEvent(event);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = mWidth;
		int height = mHeight;

		canvas.save();
		// Mirrors vertically, then rotates 90 degrees about (width/2, width/2), and swaps width
		// and height. A 225x400 view is then drawn as a 400x225 landscape space.
		if (!mHorizontal) {
			canvas.scale(1, -1, width / 2f, height / 2f);
			canvas.rotate(90, width / 2f, width / 2f);
			width = mHeight;
			height = mWidth;
		} else {
			// Horizontal mode only mirrors left to right about the center.
			canvas.scale(-1, 1, width / 2f, height / 2f);
		}

		// src and dst are reused fields, so no Rect is allocated per frame; the background is
		// stretched to fill the whole space.
		if (mBitmapBg != null) {
			src.set(0, 0, mBitmapBg.getWidth(), mBitmapBg.getHeight());
			dst.set(0, 0, width, height);
			mLinePaint.setColor(0xff00ff00);
			canvas.drawBitmap(mBitmapBg, src, dst, mLinePaint);
		}

		// Every segment of a figure uses one stroke scale, the largest of the three reference
		// coefficients.
		for (HashMap<String, Object> mCurrentMan : mPersonList) {
			float smallLineRatio = distanceCoefficient(mCurrentMan, mPersonLines[0], width, height);
			float bigLineRatio = distanceCoefficient(mCurrentMan, mPersonLines[8], width, height);
			float maxRatio = Math.max(Math.max(smallLineRatio, bigLineRatio), distanceCoefficient(mCurrentMan, mPersonLines[11], width, height));
			for (LineEntity entity : mPersonLines) {
				PointF start = (PointF) mCurrentMan.get(entity.getStart());
				PointF end = (PointF) mCurrentMan.get(entity.getEnd());
				// A segment with either endpoint missing from the map is skipped.
				if (start != null && end != null) {
					if (end.x < minX) {
						minX = end.x;
					}
					if (end.y < minY) {
						minY = end.y;
					}
					mLinePaint.setColor(entity.getColor());
					mLinePaint.setStrokeWidth(mDefultLineWidth * maxRatio);
					canvas.drawLine(start.x * width, start.y * height, end.x * width, end.y * height, mLinePaint);
				}
			}
		}
		// Restoring before the icon keeps it unmirrored.
		canvas.restore();
		if (mFullScreenBitmap != null && !mIsAnimationRunning) {
			mLinePaint.setColor(0xff00ff00);
			if (mHorizontal) {
				// Placed 30 px in from the top and right edges, the same box onSingleTapUp tests.
				canvas.drawBitmap(mFullScreenBitmap, width - 30 - mFullScreenBitmap.getWidth(), 30, mLinePaint);

			} else {
				//必须顺时针旋转
				canvas.save();
				// Here width and height still hold the values swapped above. The rotation turns
				// the title bar so it runs along the view's side.
				canvas.rotate(90, height / 2f, height / 2f);
				// The gradient is built in onLayout and fades from colors[0] at the top to
				// transparent at mTitleHeight.
				mLinePaint.setShader(mStrBgLinearGradient);
				canvas.drawRect(0, 0, width, mTitleHeight, mLinePaint);
				mLinePaint.setShader(null);
				// Centered in the bar; for example, a bar of 128 and an icon of 48 give a top of
				// 40.
				canvas.drawBitmap(mFullScreenBitmap, 30, (mTitleHeight - mFullScreenBitmap.getHeight()) >> 1, mLinePaint);
				if (mBackStr != null) {
					// Centers the text box in the bar, then converts to a baseline by subtracting
					// the negative top. With top -30, bottom 8 and a bar of 128: fontHeight 38, y
					// 45, baseline 75.
					int fontHeight = mTextFm.bottom - mTextFm.top;
					int y = (mTitleHeight - fontHeight) / 2;
					mTextPaint.setFakeBoldText(true);
					canvas.drawText(mBackStr, mFullScreenBitmap.getWidth() + 56f, y - mTextFm.top, mTextPaint);
				}
				canvas.restore();
			}

		}
	}

	private LinearGradient mStrBgLinearGradient;

	/**
	 * Returns the segment's pixel length divided by (unit × entity ratio), times 0.3 and capped at
	 * 2, or 1 when an endpoint is missing. With width 1280 the unit is about 18.29; at ratio 1, a
	 * length of 61 gives 1.0 and a length of 183 is capped at 2.
	 */
	private float distanceCoefficient(HashMap<String, Object> mCurrentMan, LineEntity entity, int width, int height) {
		PointF start = (PointF) mCurrentMan.get(entity.getStart());
		PointF end = (PointF) mCurrentMan.get(entity.getEnd());
		if (start != null && end != null) {
			float distance = ScreenUtils.getPointDistance(start.x * width, start.y * height, end.x * width, end.y * height);
			return Math.min(distance / (mOneUnitManDistance * entity.getRatio()) * 0.3f, 2);

		} else {
			return 1;
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		mWidth = getWidth();
		mHeight = getHeight();
		if (mHorizontal) {
			//避免路径绘制宽度出现极大误差，绘制一个小人的单位距离
			mOneUnitManDistance = mWidth / 70f;
		} else {
			mOneUnitManDistance = mHeight / 70f;
			int colors[] = {0xcc000000, 0};
			mStrBgLinearGradient = new LinearGradient(0, 0, 0, mTitleHeight, colors, new float[]{0, 1}, Shader.TileMode.CLAMP);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		if (mHorizontal) {
			if (widthMode != MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
				widthSize = mDefaultWith;
				heightSize = mDefaultHeight;
			} else if (widthMode != MeasureSpec.EXACTLY) {
				widthSize = (int) (heightSize * mWidthHeightRatio);
			} else if (heightMode != MeasureSpec.EXACTLY) {
				heightSize = (int) (widthSize / mWidthHeightRatio);
			}
		} else {
			if (widthMode != MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
				widthSize = mDefaultHeight;
				heightSize = mDefaultWith;
			} else if (widthMode == MeasureSpec.EXACTLY) {
				if (heightMode != MeasureSpec.EXACTLY) {
					heightSize = (int) (widthSize * mWidthHeightRatio);
				}
			} else if (heightMode == MeasureSpec.EXACTLY) {
				widthSize = (int) (heightSize / mWidthHeightRatio);
			}
		}
		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returning true is needed for the detector to go on and report onSingleTapUp.
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	/**
	 * Returns true on every path. In vertical mode the icon is drawn rotated, so its width and
	 * height swap in the hit box, measured 30 px from the right and top.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if (mFullScreenBitmap != null && !mIsAnimationRunning) {
			float x = e.getX();
			float y = e.getY();
			if (mHorizontal) {
				float right = mWidth - 30;
				float left = right - mFullScreenBitmap.getWidth();
				float bottom = 30 + mFullScreenBitmap.getHeight();
				if (x > left && x < right && y > 30 && y < bottom) {
					if (mOnFullScreenClickLister != null) {
						mOnFullScreenClickLister.onFullScreenClick(mHorizontal);
					}
					return true;
				}
			} else {
				float right = mWidth - 30;
				float left = right - mFullScreenBitmap.getHeight();
				float bottom = 30 + mFullScreenBitmap.getWidth();
				if (x > left && x < right && y > 30 && y < bottom) {
					if (mOnFullScreenClickLister != null) {
						mOnFullScreenClickLister.onFullScreenClick(mHorizontal);
					}
				}
			}
		}
		return true;
	}

	@Override
	public void onGlobalLayout() {
		// Removing the listener first makes this run only once.
		getViewTreeObserver().removeOnGlobalLayoutListener(this);
		setVisibility(GONE);
	}

	AnimationSet animationSet;

	// 动画开始结束监听
	Animation.AnimationListener mOpenAnimationListener = new Animation.AnimationListener() {


		@Override
		public void onAnimationStart(Animation animation) {
			mIsAnimationRunning = true;
			setVisibility(VISIBLE);
			mTargetView.setVisibility(INVISIBLE);
			invalidate();
			if (monStatusChangeListener != null) {
				monStatusChangeListener.onOpenView(onStatusChangeListener.STATUS_START);
			}
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			mIsAnimationRunning = false;
			invalidate();
			if (monStatusChangeListener != null) {
				monStatusChangeListener.onOpenView(onStatusChangeListener.STATUS_END);
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			if (monStatusChangeListener != null) {
				monStatusChangeListener.onOpenView(onStatusChangeListener.STATUS_REPEAT);
			}
		}
	};

	Rect src = new Rect();
	Rect dst = new Rect();

	/**
	 * On end, clearAnimation drops the transform kept by fillAfter before this view is hidden and
	 * the target is shown again.
	 */
	Animation.AnimationListener mCloseAnimationListener = new Animation.AnimationListener() {


		@Override
		public void onAnimationStart(Animation animation) {
			mIsAnimationRunning = true;
			invalidate();
			if (monStatusChangeListener != null) {
				monStatusChangeListener.onCloseView(onStatusChangeListener.STATUS_START);
			}
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			clearAnimation();
			mIsAnimationRunning = false;
			mTargetView.setVisibility(VISIBLE);
			setVisibility(GONE);
			invalidate();
			if (monStatusChangeListener != null) {
				monStatusChangeListener.onCloseView(onStatusChangeListener.STATUS_END);
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			if (monStatusChangeListener != null) {
				monStatusChangeListener.onCloseView(onStatusChangeListener.STATUS_REPEAT);
			}
		}
	};

	/**
	 * Ignored while an animation runs. Scale starts at the target's height over this width, and
	 * its width over this height, because the two are rotated 90 degrees apart. Rotation goes from
	 * -90 to 0, and translation starts at the target's offset plus clickViewHeight. The set lasts
	 * 300 ms and keeps its end state.
	 */
	public void openFullScreen(View targetView, int clickViewHeight) {
		if (mIsAnimationRunning) return;
		mTargetView = targetView;
		animationSet = new AnimationSet(true);
		animationSet.reset();
		animationSet.setRepeatCount(0);
		animationSet.setFillAfter(true);
		animationSet.setDuration(300);
		ScaleAnimation scaleAnimation = new ScaleAnimation(targetView.getMeasuredHeight() * 1f / getMeasuredWidth(), 1.0f,
				targetView.getMeasuredWidth() * 1f / getMeasuredHeight(), 1.0f);
		animationSet.addAnimation(scaleAnimation);
		RotateAnimation rotateAnimation = new RotateAnimation(-90, 0f, targetView.getMeasuredHeight() / 2f, targetView.getMeasuredHeight() / 2f);
		animationSet.addAnimation(rotateAnimation);
		TranslateAnimation translateAnimation = new TranslateAnimation(targetView.getX() - getX(), 0f, targetView.getY() - getY() + clickViewHeight, 0);
		animationSet.addAnimation(translateAnimation);
		animationSet.setAnimationListener(mOpenAnimationListener);
		startAnimation(animationSet);
	}

	/**
	 * Plays the reverse of openFullScreen, but reads the laid-out sizes through getWidth and
	 * getHeight instead of the measured ones.
	 */
	public void closeFullScreen(View targetView, int clickViewHeight) {
		if (mIsAnimationRunning) return;
		mTargetView = targetView;
		animationSet = new AnimationSet(true);
		animationSet.reset();
		animationSet.setRepeatCount(0);
		animationSet.setFillAfter(true);
		animationSet.setDuration(300);
		ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, targetView.getHeight() * 1f / getWidth(),
				1.0f, targetView.getWidth() * 1f / getHeight());
		animationSet.addAnimation(scaleAnimation);
		RotateAnimation rotateAnimation = new RotateAnimation(0, -90, targetView.getHeight() / 2f, targetView.getHeight() / 2f);
		animationSet.addAnimation(rotateAnimation);
		TranslateAnimation translateAnimation = new TranslateAnimation(0, targetView.getX() - getX(), 0, targetView.getY() - getY() +clickViewHeight);
		animationSet.addAnimation(translateAnimation);
		animationSet.setAnimationListener(mCloseAnimationListener);
		startAnimation(animationSet);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

}

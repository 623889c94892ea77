/*
 * Draws a horizontal bar of mProgressNum colored segments with small gaps between them, and a
 * triangular pointer that marks a progress fraction. setProgress animates mProgress from its shown
 * value to the target on a decelerating curve. Each animation frame stores the value and
 * invalidates, and onDraw paints the segments and then the pointer at that fraction. Sizes come
 * from styled attributes read once at construction, and mWidth comes from onLayout, so drawing
 * depends on a finished layout. The pointer is a white triangle with a smaller dark triangle on
 * the same base, and a CornerPathEffect tied to mTagHeight softens the corners of both.
 */
package com.melranor.personal.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.melranor.personal.R
import com.yalantis.ucrop.util.DensityUtil

class LineProgressView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(mContext, attrs, defStyleAttr, defStyleRes) {

    private val mProgressPaint by lazy {
        Paint().also {
            it.isAntiAlias = true
            it.strokeWidth = 1f
            it.style = Paint.Style.FILL_AND_STROKE
            it.strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * The paint is lazy, so its corner radius uses mTagHeight after init has read the attributes;
     * setTagHeight replaces the effect later.
     */
    private val mTagPaint by lazy {
        Paint().also {
            it.isAntiAlias = true
            it.strokeWidth = 2f
            it.style = Paint.Style.FILL
            // 直角边圆角效果
            it.pathEffect = CornerPathEffect(mTagHeight / 4f)
        }
    }

    /**
     * Its start and end values are replaced on each setProgress call.
     */
    private val mProgressAnim = ValueAnimator.ofFloat(0f, 0f)

    private var mProgress = 0f

    /**
     * 填充颜色
     */
    private var mProgressColors = intArrayOf(
        0xFFF1C854.toInt(),
        0xFF5FC38A.toInt(),
        0xFFEC8A8D.toInt(),
        0xFFEA6F72.toInt(),
        0xFFED4545.toInt()
    )

    /**
     * 间隙宽度
     */
    private val mGapWidth by lazy { DensityUtil.dip2px(mContext, 2f) }

    /**
     * 默认宽度
     */
    private val mDefaultWith = 500

    private val mPointerPath by lazy {
        Path()
    }
    private val mPointerPath2 by lazy {
        Path()
    }

    /**
     * 默认高度
     */
    private var mTagHeight = DensityUtil.dip2px(mContext, 12f)

    /**
     * 默认进度高度
     */
    private var mProgressHeight = DensityUtil.dip2px(mContext, 12f)

    /**
     * 进度圆角
     */
    private var mProgressCorner = DensityUtil.dip2px(mContext, 100f)

    /**
     * 实际宽度
     */
    private var mWidth = 0
    private var mHeight = 0

    /**
     * 进度分割份数
     */
    private var mProgressNum = 5

    /**
     * 动画持续时间
     */
    private var mDuration = 1000L

    private val mDp4 by lazy {
        DensityUtil.dip2px(mContext, 4f)
    }

    init {
        init(mContext, attrs)
        mProgressAnim.addUpdateListener {
            mProgress = it.animatedValue as Float
            invalidate()
        }
        mProgressAnim.interpolator = DecelerateInterpolator()
    }

    fun setNum(num: Int) {
        mProgressNum = num
        invalidate()
    }


    fun setDuration(duration: Long) {
        mDuration = duration
    }

    /**
     * Reads attributes by index, and each one falls back to the current default when it is unset.
     * The array must be recycled afterwards.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineProgressView)
        mTagHeight = typedArray.getDimensionPixelSize(6, mTagHeight)
        mProgressHeight = typedArray.getDimensionPixelSize(4, mProgressHeight)
        mProgressCorner = typedArray.getDimensionPixelSize(3, mProgressCorner)
        mDuration = typedArray.getInt(2, mDuration.toInt()).toLong()
        mProgressNum = typedArray.getInt(5, mProgressNum)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The pointer is 14/12 as wide as it is tall. The segments span from tagWidth/2 to mWidth
        // - tagWidth/2, the same range the pointer moves over. For example, with mWidth 500,
        // tagWidth 28, a gap of 4 and 5 segments, child is 95.2, segment 0 runs from 14 to 105.2
        // and segment 4 runs from 394.8 to 486.
        val tagWidth = mTagHeight / 12f * 14
        val progressStart = (mWidth - tagWidth + mGapWidth) * 1f
        val child = progressStart / mProgressNum
        for (index in 0..<mProgressNum) {
            // The last segment always takes the last color, as does any index beyond the end of
            // the color array.
            val currentColor = if (index <= mProgressColors.size - 1 && index != mProgressNum - 1) {
                mProgressColors[index]
            } else {
                mProgressColors[mProgressColors.size - 1]
            }
            mProgressPaint.color = currentColor
            val left = ((tagWidth / 2) + (index * child)) + 0
            val right = left + child - mGapWidth

            // For the first segment, a square rect over its right half plus a rounded rect leaves
            // only its left end round; the last segment does the mirror image. With a single
            // segment, only this branch runs.
            if (index == 0) {
                canvas.drawRect(
                    left + (child / 2), 0f,
                    right.toFloat(), mProgressHeight.toFloat(), mProgressPaint
                )
                canvas.drawRoundRect(
                    left, 0f, right.toFloat(), mProgressHeight.toFloat(),
                    mProgressCorner.toFloat(), mProgressCorner.toFloat(), mProgressPaint
                )
            } else if (index == mProgressNum - 1) {
                canvas.drawRect(
                    left.toFloat(), 0f, right - (child / 2), mProgressHeight.toFloat(), mProgressPaint
                )
                canvas.drawRoundRect(
                    left.toFloat(), 0f, right.toFloat(),
                    mProgressHeight.toFloat(), mProgressCorner.toFloat(), mProgressCorner.toFloat(), mProgressPaint
                )
            } else {
                canvas.drawRect(
                    left.toFloat(), 0f, right.toFloat(), mProgressHeight.toFloat(), mProgressPaint
                )
            }
        }

        drawProgressPointer(canvas)
    }

    private var mIndexProgress = 0f

    /**
     * mIndexProgress keeps the target, so getProgress returns it even mid-animation. A running
     * animation is cancelled, and the new one starts from the shown mProgress, so the pointer does
     * not jump.
     */
    fun setProgress(progress: Float) {
        mIndexProgress = progress
        if (mProgressAnim.isRunning) {
            mProgressAnim.cancel()
        }
        mProgressAnim.setFloatValues(mProgress, progress)
        mProgressAnim.setDuration(mDuration)?.start()
    }

    fun getProgress() = mIndexProgress

    /**
     * size scales the triangle about a fixed base line at mProgressHeight - 4dp + mTagHeight, with
     * the apex mTagHeight * size above it, so at full size the tip reaches 4dp into the bar. x is
     * (mWidth - tagWidth) * mProgress + tagWidth / 2, so with mWidth 500 and tagWidth 28, a
     * progress of 0.5 gives 250.
     */
    private fun resetPath(path: Path, size: Float) {
        path.reset()
        val top = mProgressHeight - mDp4 + (mTagHeight - mTagHeight * size)
        val tagWidth = mTagHeight / 12f * 14
        val progressStart = (mWidth - tagWidth) * mProgress + (tagWidth / 2)
        path.moveTo(progressStart, top)
        path.lineTo(progressStart + tagWidth * size / 2, mTagHeight * size + top)
        path.lineTo(progressStart - tagWidth * size / 2, top + mTagHeight * size)
        path.close()
    }

    private fun drawProgressPointer(canvas: Canvas) {
        resetPath(mPointerPath, 1f)
        resetPath(mPointerPath2, 0.8f)

        // The white triangle is drawn first, so the dark one on top of it leaves a white rim along
        // its two slanted sides.
        mTagPaint.color = 0xFFFFFFFF.toInt()
        canvas.drawPath(mPointerPath, mTagPaint)

        mTagPaint.color = 0xFF333333.toInt()
        canvas.drawPath(mPointerPath2, mTagPaint)


    }

    fun setTagHeight(height: Int) {
        this.mTagHeight = height
        mTagPaint.pathEffect = CornerPathEffect(mTagHeight / 4f)
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Drawing reads mWidth, so it stays 0 until the first layout.
        mWidth = width
        mHeight = height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width: Int
        val height: Int

        if (widthMode == MeasureSpec.EXACTLY) {
            // 精确模式
            width = widthSize
            // A wrap-content height fits the bar plus the pointer, whose base lies at
            // mProgressHeight - 4dp + mTagHeight.
            height = if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
                // 高度随着内容的变化而变化
                mProgressHeight + mTagHeight
            } else {
                heightSize
            }
        } else {
            // Without an exact width, the view is mDefaultWith px wide, and it is square unless
            // the height is exact.
            if (heightMode == MeasureSpec.EXACTLY) {
                // 精确模式
                width = mDefaultWith
                height = heightSize
            } else {
                width = mDefaultWith
                height = width
            }
        }

        setMeasuredDimension(width, height)
    }
}

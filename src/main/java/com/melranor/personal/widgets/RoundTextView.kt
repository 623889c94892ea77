/*
 * A single-line text view whose background is a GradientDrawable with a fill colour, border and
 * rounded corners. The constructor reads the start values from XML attributes, and the setters
 * change the same fields and call invalidate. onDraw builds a new drawable from the current fields
 * on every draw, so each change shows on the next draw. One overall corner radius takes priority
 * over the four separate corner radii.
 */
package com.melranor.personal.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.melranor.personal.R

class RoundTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyle: Int)
            : super(context, set, defStyle) {
        // Kotlin runs the property initializers below before this body, so the attribute values
        // read here replace those defaults.
        val typeArray = context.obtainStyledAttributes(set, R.styleable.RoundTextView)
        // Attribute dimensions come back in pixels and are truncated to Int.
        mCornerRadius = typeArray.getDimension(R.styleable.RoundTextView_xc_corner_radius, 0F).toInt()
        mLeftTop = typeArray.getDimension(R.styleable.RoundTextView_xc_corner_left_top_radius, 0F).toInt()
        mLeftBottom = typeArray.getDimension(R.styleable.RoundTextView_xc_corner_left_bottom_radius, 0F).toInt()
        mRightTop = typeArray.getDimension(R.styleable.RoundTextView_xc_corner_right_top_radius, 0F).toInt()
        mRightBottom = typeArray.getDimension(R.styleable.RoundTextView_xc_corner_right_bottom_radius, 0F).toInt()

        backColor = typeArray.getColor(R.styleable.RoundTextView_xc_background_color, Color.WHITE)
        borderWidth = typeArray.getDimension(R.styleable.RoundTextView_xc_border_width, 0F).toInt()
        borderColor = typeArray.getColor(R.styleable.RoundTextView_xc_border_color, Color.WHITE)
        textGravity = typeArray.getInt(R.styleable.RoundTextView_xc_text_gravity, Gravity.CENTER)
        typeArray.recycle()

        isSingleLine = true
        // Gravity from the xc_text_gravity attribute, Gravity.CENTER when it is not set.
        gravity = textGravity
    }

    private var backColor = Color.WHITE
    private var borderColor = Color.WHITE
    private var textGravity: Int = Gravity.CENTER

    private var mCornerRadius: Int = 0
    private var mLeftTop: Int = 0
    private var mLeftBottom: Int = 0
    private var mRightTop: Int = 0
    private var mRightBottom: Int = 0

    private var borderWidth: Int = 0

    fun setBackColor(backColor: Int) {
        this.backColor = backColor
        invalidate()
    }

    fun setRaidus(raidus: Int) {
        // Takes dp and stores pixels, e.g. 8 dp at density 2.0 gives 8 * 2 + 0.5 = 16.5, truncated
        // to 16.
        this.mCornerRadius = dp2Px(raidus.toFloat())
        invalidate()
    }

    fun setRoundRadius(left_top: Int, left_bottom: Int, right_top: Int, right_bottom: Int) {
        // All four corners are converted from dp the same way; they are used only while the
        // overall radius is 0.
        this.mLeftTop = dp2Px(left_top.toFloat())
        this.mLeftBottom = dp2Px(left_bottom.toFloat())
        this.mRightTop = dp2Px(right_top.toFloat())
        this.mRightBottom = dp2Px(right_bottom.toFloat())
        invalidate()
    }

    private fun dp2Px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun setStrokeWidth(width: Int) {
        // Unlike the radius setters, the width is stored as given, in pixels.
        this.borderWidth = width
        invalidate()
    }

    fun setBorderColor(color: Int) {
        this.borderColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = GradientDrawable()
        // Any non-zero overall radius takes the place of all four corner radii.
        if (mCornerRadius != 0) {
            drawable.cornerRadius = mCornerRadius.toFloat()
        } else {
            // 四个角：左上，右上，左下，右下
            drawable.cornerRadii = getOutCorner(mLeftTop.toFloat(), mRightTop.toFloat(), mLeftBottom.toFloat(), mRightBottom.toFloat())
        }
        drawable.setColor(backColor)
        drawable.setStroke(borderWidth, borderColor)
        // The text is drawn after the background is replaced, with the new drawable in place.
        background = drawable
        super.onDraw(canvas)
    }

    /**
     * 任意左 上  右 下角的半径
     */
    private fun getOutCorner(leftTop: Float, rightTop: Float, leftBottom: Float, rightBottom: Float):
            FloatArray { //依次为左上角，右上角，右下角，左下角
        // Eight values, an x/y pair for each corner in the order GradientDrawable expects, which
        // is top-left, top-right, bottom-right, bottom-left; the parameters arrive in a different
        // order.
        return floatArrayOf(leftTop, leftTop, rightTop, rightTop,
                rightBottom, rightBottom, leftBottom, leftBottom)
    }

    private fun dp2px(dpVal: Float): Float {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpVal,
                context.resources.displayMetrics
        )
    }
}

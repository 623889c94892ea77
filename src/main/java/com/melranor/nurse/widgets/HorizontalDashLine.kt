/*
 * Measures to the width the parent offers and a 2dp default height, then strokes one dashed line
 * at mid-height.
 */
package com.melranor.nurse.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A grey dashed line across the view's width, in its vertical middle.
 */
class HorizontalDashLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFCCCCCC.toInt()
        style = Paint.Style.STROKE
        strokeWidth = density
        // Dashes of 4dp and gaps of 3dp, scaled by density, starting at phase 0.
        pathEffect = DashPathEffect(floatArrayOf(4 * density, 3 * density), 0f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width takes the size the parent offers (0 when unspecified); height is 2dp unless the
        // parent sets an exact size or a smaller limit.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize((density * 2).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // Half the height, so the 1dp stroke straddles the centre.
        val y = height / 2f
        canvas.drawLine(0f, y, width.toFloat(), y, mPaint)
    }
}

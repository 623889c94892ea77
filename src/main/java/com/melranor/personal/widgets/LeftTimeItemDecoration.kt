/*
 * Draws a date column to the left of RecyclerView items. getItemOffsets reserves a left strip and
 * a bottom gap for each item. onDraw walks the visible children and takes each child's item and
 * the item before it from a BaseQuickAdapter. It labels only items that start a new day:
 * timeStr[2] in large text near the child's top, and timeStr[0] and timeStr[1] joined by a dot in
 * small text near its bottom.
 */
package com.melranor.personal.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalravex.common.utils.DisplayUtils
import com.melranor.personal.R
import java.util.Calendar

/**
 * mSpacePx defaults to mSpaceDp converted to pixels, and it sets both the bottom gap and the extra
 * width of the left strip.
 */
class LeftTimeItemDecoration<T : ITimeEntity>(
    private val mContext: Context,
    private val mSpaceDp: Float = 10f,
    private val mSpacePx: Int = DisplayUtils.dp2px(mContext, mSpaceDp)) : RecyclerView.ItemDecoration() {

    private val mDayPaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(mContext, R.color.c333)
            textSize = DisplayUtils.dp2px(mContext, 18f).toFloat()
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    private val mTimePaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(mContext, R.color.cb2b7ac)
            textSize = DisplayUtils.dp2px(mContext, 12f).toFloat()
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * The strip width is the measured width of a fixed sample string in the time paint plus
     * mSpacePx, computed once on first use.
     */
    private val mDecorationWidth by lazy {
        mTimePaint.measureText("2024.08") + mSpacePx
    }
    private val mDp2 by lazy { DisplayUtils.dp2px(mContext, 2f) }
    private val mCalendar: Calendar by lazy { Calendar.getInstance() }

    private fun drawChartText(canvas: Canvas, baseX: Float, baseY: Float, paint: Paint, text: String) {
        canvas.drawText(text, baseX, baseY, paint)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        parent.children.forEach { childView ->
            val layoutParams = childView.layoutParams as RecyclerView.LayoutParams
            val position = layoutParams.viewLayoutPosition
            if (position >= 0) {
                val adapter = (parent.adapter as BaseQuickAdapter<*, *>?)
                val item = adapter?.getItem(position) as T?
                val preItem = if (position == 0) null else adapter?.getItem(position - 1) as T?

                mCalendar.timeInMillis = 1000L
                // A label is drawn when this is the first item, when the previous item is missing,
                // or when isSameDay finds any timeStr part that differs. Later items of the same
                // day draw nothing.
                if (item != null && (position == 0 || preItem == null || !item.isSameDay(preItem))) {
                    // 第一个 || 日期 || 时间 都不一样
                    if (item.timeStr.size != 3) return@forEach
                    // fontMetrics.top is negative, so subtracting it puts the text's top, not its
                    // baseline, at startY. With mDp2 = 4 px, startY is the child's top + 12 px.
                    val startY = childView.top + mDp2 + mDp2 * 2
                    drawChartText(
                        canvas, parent.paddingStart.toFloat(), startY - mDayPaint.fontMetrics.top,
                        mDayPaint, item.timeStr[2]
                    )

                    // Mirrors the top label from the child's bottom, raised by a further mSpacePx.
                    val timeStartY = childView.bottom - mDp2 - mDp2 * 2
                    drawChartText(
                        canvas, parent.paddingStart.toFloat(), timeStartY - mSpacePx - mTimePaint.fontMetrics.top,
                        mTimePaint, item.timeStr[0] + "." + item.timeStr[1],
                    )
                }
            }

        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // An empty list or a missing adapter gives no left inset; the bottom gap is applied in
        // either case.
        val count = (parent.adapter as BaseQuickAdapter<*, *>?)?.data?.size ?: 0
        if (count == 0) {
            outRect.left = 0
        } else {
            outRect.left = mDecorationWidth.toInt()
        }
        outRect.bottom = mSpacePx
    }

}

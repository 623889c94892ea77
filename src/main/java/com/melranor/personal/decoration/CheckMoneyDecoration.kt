/*
 * Draws a vertical timeline in the left gutter of a RecyclerView. getItemOffsets reserves a 25dp
 * left inset on every item, and onDraw reads that inset back through getLeftDecorationWidth to
 * place a marker circle 21dp below each visible child's top. A line joins each marker to the next
 * child's marker. The first visible child gets the larger orange stroked circle, and the rest get
 * small filled gray ones.
 */
package com.melranor.personal.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalravex.common.utils.DisplayUtils
import com.melranor.personal.R

class CheckMoneyDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val mDefultPaint by lazy { Paint() }
    private val mSelectPaint by lazy { Paint() }
    /**
     * Radii and gaps are converted from dp on first use; each line stops linePodding short of the
     * circle edges at both ends.
     */
    private val mDefultCircleR by lazy { DisplayUtils.dp2px(3.0f).toFloat() }
    private val mSelectCircleR by lazy { DisplayUtils.dp2px(5.0f).toFloat() }
    private val linePodding by lazy { DisplayUtils.dp2px(5.0f).toFloat() }
    private val titlePodding by lazy { DisplayUtils.dp2px(21.0f).toFloat() }

    init {
        mDefultPaint.isAntiAlias = true
        mDefultPaint.color = ContextCompat.getColor(context, R.color.ce5e5e5)
        mDefultPaint.strokeWidth = DisplayUtils.dp2px(1.0f).toFloat()
        mDefultPaint.style = Paint.Style.FILL_AND_STROKE

        mSelectPaint.isAntiAlias = true
        mSelectPaint.color = ContextCompat.getColor(context, R.color.cfb6401)
        mSelectPaint.strokeWidth = DisplayUtils.dp2px(2.0f).toFloat()
        mSelectPaint.style = Paint.Style.STROKE

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val layoutManager = parent.layoutManager
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            //获取每个分割线的绘制区域
            val left: Float = layoutManager!!.getLeftDecorationWidth(child).toFloat()
            val top: Float = child.top+titlePodding
            // Every marker shares this x, so the segments line up, and the circle sits 4px inside
            // the gutter. For example, with a 50px inset and a 10px selected radius, cx = 50 - 10
            // - 4 = 36.
            val cx:Float = left - mSelectCircleR - 4
            val cy:Float = top
            // i counts visible children, not adapter positions, so after scrolling the highlight
            // moves to whichever item is on top.
            if (i == 0) {
                canvas.drawCircle(cx,cy, mSelectCircleR,mSelectPaint)
                val startY = cy+ mSelectCircleR + linePodding
                if (i + 1 < parent.childCount) {
                    // The segment ends above where the next child's small circle is drawn. The
                    // last visible child gets no line.
                    val bottom = parent.getChildAt(i + 1).top+titlePodding - mDefultCircleR - linePodding
                    canvas.drawLine(cx,startY,cx,bottom,mDefultPaint)
                }
            } else {
                canvas.drawCircle(cx,cy, mDefultCircleR,mDefultPaint)
                val startY = cy+mDefultCircleR + linePodding
                if (i + 1 < parent.childCount) {
                    val bottom = parent.getChildAt(i + 1).top+titlePodding - mDefultCircleR - linePodding
                    canvas.drawLine(cx,startY,cx,bottom,mDefultPaint)
                }
            }
        }

    }



    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This width is read back by onDraw to compute cx, so the two must change together.
        outRect.left= DisplayUtils.dp2px(25.0f)
    }
}

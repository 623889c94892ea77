/*
 * Adds a group header above conversation rows in a RecyclerView, based on each row's
 * conversationOrderStat. getItemOffsets reserves 37dp above every row that starts a group. onDraw
 * writes the "underway" or "already ended" text into that gap. Both steps ask isShowGroup, which
 * indexes datas directly, so datas must match the adapter's order and size. Offsets use the
 * adapter position while drawing uses the layout position.
 */
package com.chat.uikit.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.chat.uikit.R
import com.chat.uikit.enity.ChatConversationMsg
import com.jalravex.common.utils.DisplayUtils

/**
 * 消息的间隔
 */
class ChatConversationDecoration(
    val context: Context,
    val datas: ArrayList<ChatConversationMsg>
) : RecyclerView.ItemDecoration() {
    /**
     * Built once, on first use during drawing, and reused for every header label.
     */
    private val mPaint: Paint by lazy {
        val paint = Paint()
        paint.color = ContextCompat.getColor(context, R.color.c111111)
        paint.textSize = DisplayUtils.sp2px(16f).toFloat()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (view in parent.children) {
            val params = view.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            if (isShowGroup(position)) {
                //画通知UI
                val top = view.top
                //给标题文字画上去
                val item = datas[position]
                // Only a stat of exactly 1 reads as underway; any other value is labelled as
                // ended.
                val sendStat =
                    if (item.conversationOrderStat == 1) this.context.getString(R.string.underway) else this.context.getString(
                        R.string.already_ended
                    )
                // The baseline sits 10dp above the row's top, inside the 37dp gap that
                // getItemOffsets reserved.
                c.drawText(
                    sendStat,
                    DisplayUtils.dp2px(10f).toFloat(),
                    top.toFloat()-DisplayUtils.dp2px(10f).toFloat(),
                    mPaint
                )
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view being removed reports -1 here, which isShowGroup treats as having no header.
        val position = parent.getChildAdapterPosition(view);
        if (isShowGroup(position)) {
            outRect.top = DisplayUtils.dp2px(37f)
        }
    }

    /**
     * 根据列表位置判断是否要显示悬浮框
     */
    fun isShowGroup(postion: Int): Boolean {
        // Guards against the -1 "no position" value before datas is indexed.
        if (postion < 0) {
            return false
        }
        //第一个肯可定加
        if (postion == 0) {
            return true
        }
        //相邻的订单状态不同
        val item = datas[postion]
        val beforeItem = datas[postion - 1]
        // Stats are only split into 1 versus not-1, so different non-1 values stay in one group.
        // For stats [1,1,2,3,1], headers appear at positions 0, 2 and 4.
        if (item.conversationOrderStat == 1) {
            if (item.conversationOrderStat != beforeItem.conversationOrderStat) {
                return true
            }
        } else {
            if (beforeItem.conversationOrderStat == 1) {
                return true
            }
        }
        return false;
    }
}

/*
 * Renders bookable time slots as HH:mm tiles in one of three states: too early, selected or
 * normal. A slot is too early when it is before mNowData plus mAdvanceTime hours. Otherwise it is
 * selected when it lies within one minute of mSelectTime. Binding also writes the selected row's
 * position into mSelectIndex, so that index is only current after the selected row has been bound.
 */
package com.melranor.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.DateFormatUtils
import com.melranor.personal.R
import com.melranor.personal.entity.order.OrderTimeEntity

class OrderBookingTimeAdapter(orderTimes: MutableList<OrderTimeEntity>) : BaseQuickAdapter<OrderTimeEntity, BaseViewHolder>(R.layout.item_order_booking_time, orderTimes) {

    var mAdvanceTime = 0//提前几小时
    var mSelectTime = 0L
    private val oneMinute = 60 * 1000L
    /**
     * Captured when the adapter is created and does not advance by itself, so callers must update
     * it before a refresh for the cutoff to move.
     */
    var mNowData = DateFormatUtils.getNowDataLong()
    /**
     * -1 means no slot has matched yet; convert never resets it, so it keeps the last matched
     * position.
     */
    var mSelectIndex = -1

    override fun convert(
        holder: BaseViewHolder,
        item: OrderTimeEntity
    ) {
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val rlTime = holder.getView<View>(R.id.rl_time)
        val ivSelectIcon = holder.getView<ImageView>(R.id.iv_select_icon)
        tvTime.text = DateFormatUtils.getDateStringForMillis(item.getmDate(), "HH:mm")
        // With mAdvanceTime 2, the cutoff is mNowData plus 7,200,000 ms, so a slot 90 minutes from
        // now is greyed out and cannot show the select icon.
        if (item.getmDate() < (mNowData + mAdvanceTime * 60 * 60 * 1000L)) {//时间小于当前提前时间
            tvTime.setTextColor(ContextCompat.getColor(context, R.color.cccc))
            rlTime.setBackgroundResource(R.drawable.bg_cf7_radius4_ce5e5e5_line)
            ivSelectIcon.visibility = View.INVISIBLE
        } else if (item.getmDate() >= (mSelectTime - oneMinute) && item.getmDate() <= (mSelectTime + oneMinute)) {//是否对应选择的时间
            mSelectIndex = holder.layoutPosition
            tvTime.setTextColor(ContextCompat.getColor(context, R.color.cfc4a1a))
            rlTime.setBackgroundResource(R.drawable.bg_cffefe4_radius4_cfb6401_line)
            ivSelectIcon.visibility = View.VISIBLE
        } else {//默认
            tvTime.setTextColor(ContextCompat.getColor(context, R.color.c333333))
            rlTime.setBackgroundResource(R.drawable.bg_cfff_radius4_ce5e5e5_line)
            ivSelectIcon.visibility = View.INVISIBLE
        }
    }
}

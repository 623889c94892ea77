/*
 * Binds time-slot cards, highlighting the card whose adapter position equals mSelectIndex and
 * labelling each slot today, tomorrow or by its date. Day boundaries come from the current date on
 * first use and stay fixed for the adapter's lifetime.
 */
package com.melranor.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.melranor.personal.R
import com.melranor.personal.entity.order.OrderTimeEntity

class OrderDetailChooseTimeAdapter(dataList: MutableList<OrderTimeEntity>) :
    BaseQuickAdapter<OrderTimeEntity, BaseViewHolder>(R.layout.item_order_choose_time, dataList) {
    /**
     * Start of the current day in milliseconds, got by formatting today as yyyy-MM-dd and parsing
     * it back.
     */
    private val mEarlyMorning: Long by lazy {
        DateFormatUtils.getTimeLong(DateFormatUtils.getNowDateFormat("yyyy-MM-dd"), "yyyy-MM-dd")
    }
    /**
     * 24*60*60*1000 = 86,400,000 ms later is the start of tomorrow. The next field adds two days
     * to mark the end of tomorrow.
     */
    private val mTomorrowMorning: Long by lazy {
        mEarlyMorning + 24 * 60 * 60 * 1000
    }
    private val mAcquiredMorning: Long by lazy {
        mEarlyMorning + 2 * 24 * 60 * 60 * 1000
    }
    /**
     * -1 highlights nothing. After changing it, the caller must refresh the rows.
     */
    var mSelectIndex = -1

    override fun convert(holder: BaseViewHolder, item: OrderTimeEntity) {
        val position = holder.adapterPosition
        val rclContent = holder.getView<RoundConstraintLayout>(R.id.rcl_content)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        val tvChooseDay = holder.getView<TextView>(R.id.tv_choose_day)
        val tvChooseTime = holder.getView<TextView>(R.id.tv_choose_time)
        if (mSelectIndex == position) {
            rclContent.setBackgroundColor(ContextCompat.getColor(context, R.color.cffefe4))
            rclContent.setStrokeColor(ContextCompat.getColor(context, R.color.cfb6401))
            ivSelect.visibility = View.VISIBLE
            tvChooseDay.setTextColor(ContextCompat.getColor(context, R.color.cfc4a1a))
            tvChooseTime.setTextColor(ContextCompat.getColor(context, R.color.cfc4a1a))
        } else {
            rclContent.setBackgroundColor(ContextCompat.getColor(context, R.color.cf7f7f7))
            rclContent.setStrokeColor(ContextCompat.getColor(context, R.color.cf7f7f7))
            ivSelect.visibility = View.INVISIBLE
            tvChooseDay.setTextColor(ContextCompat.getColor(context, R.color.c333333))
            tvChooseTime.setTextColor(ContextCompat.getColor(context, R.color.c333333))
        }
        val dateString = DateFormatUtils.getDateStringForMillis(item.getmDate(), "MM/dd HH:mm")
        val splitList = dateString.split(" ")
        // splitList holds "MM/dd" then "HH:mm". The today range starts one millisecond after
        // midnight, so a slot at exactly midnight today shows its date. A slot at 14:30 tomorrow
        // shows the tomorrow label and "14:30".
        if (mEarlyMorning + 1 <= item.getmDate() && item.getmDate() < mTomorrowMorning) {
            tvChooseDay.setText(context.getString(R.string.today))
            tvChooseTime.setText(splitList[1])
        } else if (mTomorrowMorning <= item.getmDate() && item.getmDate() < mAcquiredMorning) {
            tvChooseDay.setText(context.getString(R.string.tomorrow))
            tvChooseTime.setText(splitList[1])
        } else {
            tvChooseDay.setText(splitList[0])
            tvChooseTime.setText(splitList[1])
        }
    }
}

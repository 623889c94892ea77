/*
 * Shows recording days as a weekday name and an MM.dd date, each taken from an item that holds
 * seconds since the epoch. One row at a time is marked as selected.
 */
package com.melranor.personal.stick.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.DateFormatUtils
import com.melranor.personal.R
import java.util.Calendar

/**
 * <desc>
 * 视频录制时间Adapter
 */
class StickVideoRecordTimeAdapter(dataList: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_record_time, dataList) {
    /**
     * One Calendar is reused for every bind, and each bind overwrites its time.
     */
    private val mCalendar: Calendar by lazy { Calendar.getInstance() }
    /**
     * -1 marks no row. The caller sets it and then redraws the affected rows.
     */
    var mSelectIndex =-1
    override fun convert(holder: BaseViewHolder, item: Int) {
        // The Long multiplier keeps the product from overflowing. For example, 1,700,000,000 ×
        // 1000 would overflow an Int.
        mCalendar.timeInMillis = item * 1000L
        val week = mCalendar.get(Calendar.DAY_OF_WEEK)
        val weekName = DateFormatUtils.getWeek(context, week)
        val date = DateFormatUtils.getDateStringForMillis(item * 1000L, "MM.dd")

        holder.setText(R.id.tv_week, weekName)
            .setText(R.id.tv_date, date)
            .setVisible(R.id.v_select,mSelectIndex ==holder.layoutPosition)


    }
}

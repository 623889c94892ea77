/*
 * Shows bookable days. Each DayEntity timestamp is compared with today's local midnight, giving
 * the label today, tomorrow or a weekday name, with the day's time text below it. mSelectIndex is
 * set from outside and decides which position shows the selection marker. Because it is only read
 * during binding, the list must be refreshed after it changes.
 */
package com.melranor.personal.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.DateFormatUtils
import com.melranor.personal.R
import com.melranor.personal.entity.DayEntity
import java.util.Calendar

class OrderBookingDayAdapter(dataList: MutableList<DayEntity>) : BaseQuickAdapter<DayEntity, BaseViewHolder>(R.layout.item_order_booking_day, dataList) {

    var mSelectIndex = 0
    /**
     * Milliseconds in a day, 86,400,000; it fits in Int and becomes Long when added to mNowDay.
     */
    private val oneDay = 24 * 60 * 60 * 1000
    /**
     * Computed once, on first use, as local midnight of the current day; the adapter keeps this
     * value even if it stays alive past midnight.
     */
    private val mNowDay by lazy {
        DateFormatUtils.getNowCalendar(0).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    override fun convert(
        holder: BaseViewHolder,
        item: DayEntity
    ) {
        val tvWeek = holder.getView<TextView>(R.id.tv_week)
        val tvDay = holder.getView<TextView>(R.id.tv_day)
        val vSelect = holder.getView<View>(R.id.v_select)
        // Half-open ranges: with midnight M, a timestamp of M+90,000,000 is tomorrow, because it
        // lies between M+86,400,000 and M+172,800,000.
        if (item.timestamp >= mNowDay && item.timestamp < mNowDay + oneDay) {
            tvWeek.text = context.getString(R.string.today)
        } else if (item.timestamp >= mNowDay + oneDay && item.timestamp < mNowDay + oneDay * 2) {
            tvWeek.text = context.getString(R.string.tomorrow)
        } else {
            tvWeek.text = context.getString(getWeekString(item.week))
        }
        tvDay.text = item.time
        vSelect.visibility = if (holder.layoutPosition == mSelectIndex) View.VISIBLE else View.GONE
    }

    /**
     * Maps 1 through 6 to Monday through Saturday; every other value, including 0 or 7, falls
     * through to Sunday.
     */
    private fun getWeekString(week: Int): Int {
        return when (week) {
            1 -> R.string.monday
            2 -> R.string.tuesday
            3 -> R.string.wednesday
            4 -> R.string.thursday
            5 -> R.string.friday
            6 -> R.string.saturday
            else -> R.string.sunday
        }
    }

}

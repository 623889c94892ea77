/*
 * Renders one card per booking entity, each with a nested list of candidate time slots. Per layout
 * position it keeps a slot list and a child adapter in two maps, so a rebound row reuses the same
 * adapter and list. setupTime refills the slots from now plus the entity's advance hours and
 * clears the selection, while setSelectTime refills them from a chosen time and selects the first
 * slot. Tapping a slot writes its millis into the entity and notifies the listener. The more-time
 * button opens a separate selection screen with the current choice and the opening hours.
 */
package com.melranor.personal.adapter

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.entity.order.BaseTimeEntity
import com.melranor.personal.entity.order.OrderTimeEntity
import com.melranor.personal.ui.order.OrderBookingTimeSelectActivity
import com.melranor.personal.utils.TextViewUtil
import com.melranor.personal.utils.TimeUtils

class SelectTimeAdapter<T : BaseTimeEntity>(dataList: MutableList<T>) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_select_time, dataList) {

    /**
     * Child adapters keyed by layout position; setupTime and setSelectTime look them up with the
     * same key, so they only act on positions that have been bound.
     */
    private val mAdapterMap by lazy { HashMap<Int, OrderDetailChooseTimeAdapter>() }
    /**
     * Slot lists keyed by layout position; TimeUtils refills them in place, and each list is the
     * one passed to that position's child adapter when it was created.
     */
    private val mAdapterListMap by lazy { HashMap<Int, ArrayList<OrderTimeEntity>>() }

    private val mServicePlanTimes: String by lazy { context!!.getString(R.string.service_plan_times) }

    override fun convert(holder: BaseViewHolder, item: T) {
        // The title is plan position+1 of data.size: the third of five rows formats with 3 and 5,
        // and the number string is passed to TextViewUtil with two colors.
        val str = String.format(mServicePlanTimes, holder.layoutPosition + 1, data.size)
        holder.setText(R.id.tv_server_time_title, TextViewUtil.initTextColor(str, (holder.layoutPosition + 1).toString(), ContextCompat.getColor(context, R.color.c222), ContextCompat.getColor(context, R.color.cfc4a1a)))
        val view = holder.getView<RecyclerView>(R.id.rv_select_time)
        // Creates an empty slot list on the first bind of a position, so the non-null assertions
        // here and in setupTime and setSelectTime hold.
        mAdapterListMap[holder.layoutPosition] = mAdapterListMap[holder.layoutPosition] ?: arrayListOf()
        val timeList = mAdapterListMap[holder.layoutPosition]!!
        // Reuses the stored adapter for this position, and
        // creates one only if none exists.
        val timeAdapter = mAdapterMap[holder.layoutPosition]
        ?: OrderDetailChooseTimeAdapter(timeList).apply {
            mAdapterMap[holder.layoutPosition] = this
        }
        // The listener is set again on every bind so it captures this bind's item and slot list.
        timeAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            if (timeAdapter.mSelectIndex == position) {
                return@setOnItemClickListener
            }
            // Rejects slots earlier than now plus advanceTime hours: with advanceTime 2, a slot
            // must be at least 7,200,000 ms ahead.
            if (timeList[position].getmDate() < DateFormatUtils.getNowDataLong() + item.advanceTime * 60 * 60 * 1000) {
                ToastUtils.showToast(context.getString(R.string.time_to_failure))
                return@setOnItemClickListener
            }
            timeAdapter.mSelectIndex = position
            timeAdapter.notifyDataSetChanged()
            item.setmSelectBookingTime(timeList[position].getmDate())
            // The listener gets the row position, the slot index and the entity, which already
            // holds the new time.
            mOnItemTimeSelectClickListener?.onItemTimeSelectClick(holder.layoutPosition, position, item)
        }
        holder.getView<View>(R.id.tv_more_time).setOnClickListener {
            val selectBookingTime = item.getmSelectBookingTime()
            mOnItemTimeSelectClickListener?.onItemMoreTimeClick(holder.layoutPosition, item)
            // The opening and closing "HH:mm" strings become millis plus a fixed offset before
            // they are handed to the selection screen.
            val openTime = DateFormatUtils.getTimeLong(item.opentime, "HH:mm") + 28800000
            val closeTime = DateFormatUtils.getTimeLong(item.endtime, "HH:mm") + 28800000
            // Requires the adapter's context to be an Activity, or the cast throws.
            OrderBookingTimeSelectActivity.invoke(context as Activity, selectBookingTime, openTime, closeTime, item.advanceTime)
        }
        // Attaches the child adapter, then setupTime refills the slots and resets the selection,
        // so every rebind drops an earlier choice on this row.
        view.adapter = mAdapterMap[holder.layoutPosition]
        setupTime(holder.layoutPosition, item)
    }

    var mOnItemTimeSelectClickListener: onItemTimeSelectClickListener? = null

    interface onItemTimeSelectClickListener {
        fun onItemTimeSelectClick(layoutPosition: Int, index: Int, item: BaseTimeEntity)
        fun onItemMoreTimeClick(layoutPosition: Int, item: BaseTimeEntity)
    }

    fun setupTime(position: Int, mBaseTimeEntity: BaseTimeEntity) {
        val now = DateFormatUtils.getNowDataLong() + mBaseTimeEntity.advanceTime * 60 * 60 * 1000 //当前可选开始时间
        TimeUtils.showDateList(now, mBaseTimeEntity, mAdapterListMap[position]!!)
        // An index of -1 means no slot is selected, and the entity's time is set to 0 to match.
        mAdapterMap[position]?.mSelectIndex = -1
        mBaseTimeEntity.setmSelectBookingTime(0L)
        mAdapterMap[position]?.notifyDataSetChanged()
    }

    fun setSelectTime(mSelectTime: Long, position: Int, mBaseTimeEntity: BaseTimeEntity) {
        // Index 0 is set before the refill, so the entity takes the first slot built from
        // mSelectTime; the refilled list must not be empty and the position must already be bound.
        mAdapterMap[position]?.mSelectIndex = 0
        TimeUtils.showDateList(mSelectTime, mBaseTimeEntity, mAdapterListMap[position]!!)
        mBaseTimeEntity.setmSelectBookingTime(mAdapterListMap[position]!![mAdapterMap[position]!!.mSelectIndex].getmDate())
        mAdapterMap[position]?.notifyDataSetChanged()
    }
}

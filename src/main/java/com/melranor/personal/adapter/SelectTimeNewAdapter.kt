/*
 * Shows one row per booking entity. The add-service area is visible while the selected millis are
 * 0 or less, and the time block is visible once a time is set. The chosen time is shown as
 * "yyyy-MM-dd HH:mm".
 */
package com.melranor.personal.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.DateFormatUtils
import com.melranor.personal.R
import com.melranor.personal.entity.order.BaseTimeEntity
import com.melranor.personal.utils.TextViewUtil

class SelectTimeNewAdapter(dataList: MutableList<BaseTimeEntity>) : BaseQuickAdapter<BaseTimeEntity, BaseViewHolder>(R.layout.item_select_time_new, dataList) {

    private val mServicePlanTimes: String by lazy { context!!.getString(R.string.service_plan_times) }

    /**
     * Clicks on these two views reach whatever child-click listener the host sets on this adapter.
     */
    init {
        addChildClickViewIds(R.id.cl_add_service)
        addChildClickViewIds(R.id.tv_modification_time)
    }

    override fun convert(holder: BaseViewHolder, item: BaseTimeEntity) {
        holder.setGone(R.id.cl_add_service, item.getmSelectBookingTime() > 0)
        holder.setGone(R.id.cl_service_time, item.getmSelectBookingTime() <= 0)
        val str = String.format(mServicePlanTimes, holder.layoutPosition + 1, data.size)
        TextViewUtil.initTextColor(str, (holder.layoutPosition + 1).toString(), ContextCompat.getColor(context, R.color.c222), ContextCompat.getColor(context, R.color.cfc4a1a))
        holder.setText(R.id.tv_select_time, DateFormatUtils.getDateStringForMillis(item.getmSelectBookingTime(), "yyyy-MM-dd HH:mm"))
    }
}

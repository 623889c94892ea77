/*
 * Lists stick alerts with a time, a message built from the person's name and the action type, a
 * "handled" tag, and an icon that depends on both the action type and the handled state.
 */
package com.melranor.personal.stick.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.stick.entity.AlertsDetailEntity
import com.melranor.personal.stick.entity.AlertsItemEntity

/**
 * <desc>
 * 拐杖预警Adapter
 */
class StickWarningAdapter(dataList: MutableList<AlertsItemEntity>) :
    BaseQuickAdapter<AlertsItemEntity, BaseViewHolder>(R.layout.item_warning_stick, dataList) {


    override fun convert(holder: BaseViewHolder, item: AlertsItemEntity) {
        // A null action_type is passed as an empty string to both the message and the icon
        // helpers. The handled tag is hidden once isHandle is true.
        holder.setText(R.id.tv_warning_time, item.time_stamp)
            .setText(
                R.id.tv_warning_msg,
                AlertsDetailEntity.getAlertMsg(context, item.person_name, item.action_type ?: "")
            )
            .setGone(R.id.tv_handle_tag, item.isHandle)
            .setImageResource(R.id.iv_type_icon,AlertsDetailEntity.getAlertIcon(item.action_type ?: "",item.isHandle))


    }
}

/*
 * Shows camera devices as rows with a name and a status marker. Status 1 draws the online colour
 * and label. Any other value draws the offline colour with blank status text. Two buttons per row
 * report their clicks through the child-click listener.
 */
package com.melranor.personal.stick.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.stick.entity.CameraItemEntity

/**
 * <desc>
 * 设备Adapter
 */
class StickEquipmentAdapter(data: MutableList<CameraItemEntity>) :
    BaseQuickAdapter<CameraItemEntity, BaseViewHolder>(R.layout.item_stick_cameras, data) {

    init {
        addChildClickViewIds(R.id.tv_one_day_record)
        addChildClickViewIds(R.id.tv_time_recording)
    }

    /**
     * The colours and label are lazy, so the adapter's context is read only when the first row is
     * bound, not at construction.
     */
    private val mOnlineColor: Int by lazy { ContextCompat.getColor(context, R.color.cfb6401) }

    private val mOfflineColor: Int by lazy { ContextCompat.getColor(context, R.color.cd7) }

    private val mOnlineStr: String by lazy { context.getString(R.string.online) }

    override fun convert(holder: BaseViewHolder, item: CameraItemEntity) {
        holder.setText(R.id.tv_j_cameras_name, item.friendly_name)
        // Only status 1 counts as online. A status of 0, 2 or any other value takes the offline
        // branch.
        if (item.status == 1) {
            holder.setBackgroundColor(R.id.v_status, mOnlineColor)
                .setText(R.id.tv_device_status, mOnlineStr)
        } else {
            holder.setBackgroundColor(R.id.v_status, mOfflineColor)
                .setText(R.id.tv_device_status, "")
        }
    }
}

/*
 * Defines a filter list for event types, built from a fixed three-entry table, where each row
 * shows the type's icon, its localized name and a selected or unselected mark. Selection lives in
 * mSelectMap, keyed by the entity's id rather than by its row position. The caller changes the map
 * and then asks the adapter to redraw, and convert reads the map on every bind.
 */
package com.melranor.personal.stick.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import java.io.Serializable
import java.util.HashMap

/**
 * <desc>
 * 筛选事件类型
 */
class FilterEventTypeAdapter :
    BaseQuickAdapter<FilterEventTypeAdapter.FilterEventEntity, BaseViewHolder>(
        R.layout.item_filter_event_type, EVENT_TYPE_LIST.toMutableList()
    ) {

    /**
     * Maps an event id to its selected flag. An id with no entry counts as unselected.
     */
    val mSelectMap: HashMap<Int, Boolean> by lazy { HashMap() }

    override fun convert(holder: BaseViewHolder, item: FilterEventEntity) {
        holder.setImageResource(R.id.iv_event_type_icon, item.icon)
            .setText(R.id.tv_event_type_name, context.getString(item.name))
        // A missing key yields null, which fails this comparison, so the row falls to the
        // unselected branch.
        if (true == mSelectMap[item.id]) {
            holder.setImageResource(R.id.iv_select, R.mipmap.select3_icon)
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.no_select3_icon)
        }
    }


    companion object {
        private val EVENT_TYPE_LIST: Array<FilterEventEntity> by lazy {
            // The constructor copies this array with toMutableList, so adding or removing rows in
            // the adapter leaves the table unchanged.
            arrayOf(
                FilterEventEntity(1, R.mipmap.stick_tumble_no_handle_icon, R.string.tumble),
                FilterEventEntity(2, R.mipmap.stick_restrict_no_handle_icon, R.string.restrict),
                FilterEventEntity(5, R.mipmap.stick_wave_no_handle_icon, R.string.wave),
            )
        }
    }

    data class FilterEventEntity(val id: Int, val icon: Int, val name: Int) : Serializable

}

package com.chat.uikit.group.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.uikit.group.GroupEntity

/**
 * The groups saved to the contacts, one line each (the group number).
 */
class SavedGroupAdapter : BaseQuickAdapter<GroupEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {
    override fun convert(holder: BaseViewHolder, item: GroupEntity) {
        holder.setText(android.R.id.text1, item.group_no)
    }
}

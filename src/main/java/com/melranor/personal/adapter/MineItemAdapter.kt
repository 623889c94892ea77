/*
 * Binds each MineItemEntity to a row by setting its icon drawable and the text of its name string
 * resource, chaining the setters on the holder.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.MineItemEntity

class MineItemAdapter(dataList: MutableList<MineItemEntity>) : BaseQuickAdapter<MineItemEntity, BaseViewHolder>(R.layout.item_mine_item, dataList) {

    override fun convert(
        holder: BaseViewHolder,
        item: MineItemEntity
    ) {
        holder.setImageResource(R.id.iv_item_icon, item.icon)
            .setText(R.id.tv_item_name, context.getString(item.name))
    }
}

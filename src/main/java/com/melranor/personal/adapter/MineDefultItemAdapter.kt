/*
 * Shows fixed "mine" menu rows, each built from an icon resource and a name string resource.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.MineItemEntity

class MineDefultItemAdapter(dataList: MutableList<MineItemEntity>) :
    BaseQuickAdapter<MineItemEntity, BaseViewHolder>(R.layout.item_mine_defult, dataList) {
    override fun convert(holder: BaseViewHolder, item: MineItemEntity) {
        // item.icon and item.name are resource IDs; the name is turned into text through
        // context.getString.
        holder.setImageResource(R.id.iv_item_icon, item.icon)
            .setText(R.id.tv_item_name, context.getString(item.name))
    }
}

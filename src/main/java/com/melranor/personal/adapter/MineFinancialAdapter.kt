/*
 * Binds menu rows from MineItemEntity data, showing each item's icon and its name string resource.
 * For the item whose id is 3, the name resource is used as a format pattern, filled with the
 * item's tag as text, then resized through changePricePointSize.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import com.melranor.personal.entity.MineItemEntity
import com.melranor.personal.utils.CommonUtil

class MineFinancialAdapter(dataList: MutableList<MineItemEntity>) : BaseQuickAdapter<MineItemEntity, BaseViewHolder>(R.layout.item_mine_financial, dataList) {

    override fun convert(
        holder: BaseViewHolder,
        item: MineItemEntity
    ) {
        holder.setImageResource(R.id.iv_item_icon, item.icon)
        if (item.id == 3) {
            val value = CommonUtil.changePricePointSize(
                String.format(
                    context.getString(item.name),
                    StringUtils.double22String(item.tag as Double)
                )
            )
            holder.setText(R.id.tv_item_name, value)
        } else {
            holder.setText(R.id.tv_item_name, context.getString(item.name))
        }
    }
}

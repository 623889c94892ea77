/*
 * Single-choice option list: each row shows its name and a selected or unselected icon, based on
 * one index.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.refund.IBaseBottomListOptionEntity

class ListOptionAdapter<T : IBaseBottomListOptionEntity>(dataList: MutableList<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_list_option, dataList) {

    /**
     * -1 means no row is selected. Changing it redraws no icons until the rows are rebound.
     */
    var mSelectIndex: Int = -1

    /**
     * The comparison uses the row's layoutPosition, so mSelectIndex must be a layout position.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.tv_item_name, item.itemName)
            .setImageResource(
                R.id.iv_select_icon, if (mSelectIndex == holder.layoutPosition)
                    R.mipmap.select_icon else R.mipmap.noselect_icon
            )
    }
}

/*
 * Generic dialog list adapter that shows each item's itemName in the shared dialog row layout.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.utils.LayoutDialogUtil

class ItemDialogAdapter<T: LayoutDialogUtil.IItemDialog>(dataList: MutableList<T>): BaseQuickAdapter<T, BaseViewHolder>(R.layout.dialog_item_defult_item, dataList) {
    /**
     * Any item type implementing IItemDialog works here, since only itemName is read.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.tv_item_name, item.itemName)
    }
}

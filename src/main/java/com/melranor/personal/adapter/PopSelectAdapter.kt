/*
 * Lists picker items by their picker text in a popup selection list, and hides the divider only on
 * the row whose layout position is the last index of the data.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.interfaces.IPickerViewData
import com.melranor.personal.R

/**
 * 弹窗选择器
 */
class PopSelectAdapter<T : IPickerViewData>(dataList: MutableList<T>) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_pop_select, dataList) {

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.tv_name, item.pickerViewText)
        holder.setGone(R.id.v_line, holder.layoutPosition == data.size - 1)
    }
}

/*
 * Binds each FilterItemBean to one rounded label, with its text from the item's string resource
 * and its colours chosen from isSelected. An item is restyled only when it is rebound, so whoever
 * changes isSelected must also refresh the list.
 */
package com.melranor.personal.ui.order.ordercenter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R

class OrderCenterFilterAdapter(list: MutableList<OrderCenterUtil.FilterItemBean>) :
    BaseQuickAdapter<OrderCenterUtil.FilterItemBean, BaseViewHolder>(
        R.layout.item_order_center_filter,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: OrderCenterUtil.FilterItemBean) {
        holder.getView<RoundTextView>(R.id.rtv_filter).apply {
            text = context.getString(item.nameId)

            // A selected item uses one colour for both text and stroke. An unselected item's
            // stroke matches its background, so no border shows.
            val textColor = if (item.isSelected) R.color.cfb6401 else R.color.c222
            val backgroundColor = if (item.isSelected) R.color.cffefe4 else R.color.cf7f7f7
            val strokeColor = if (!item.isSelected) R.color.cf7f7f7 else R.color.cfb6401
            setTextColor(ContextCompat.getColor(context, textColor))
            setStrokeColor(ContextCompat.getColor(context, strokeColor))
            setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        }
    }
}

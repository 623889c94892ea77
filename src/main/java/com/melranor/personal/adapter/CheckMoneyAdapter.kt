package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R

/**
 * The steps of a refund's money, one row each, on CheckMoneyDecoration's timeline.
 */
class CheckMoneyAdapter(data: MutableList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_check_money, data) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        holder.setText(R.id.tv_refund_success, item.toString())
    }
}

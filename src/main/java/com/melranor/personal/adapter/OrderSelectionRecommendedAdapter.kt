package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R

/**
 * The "recommended for you" strip of the service-plan detail and refund status screens. Its
 * callers feed it placeholder items that carry no data, so a row shows the layout as it is.
 */
class OrderSelectionRecommendedAdapter(dataList: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_order_selection_recommended, dataList) {
    override fun convert(holder: BaseViewHolder, item: Any) {
    }
}

/*
 * Shows refund information rows as title and detail pairs, with an optional copy button that
 * reports child clicks.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.refund.ItemInformationEntity

class ItemInformationAdapter(dataList: MutableList<ItemInformationEntity>) :
    BaseQuickAdapter<ItemInformationEntity, BaseViewHolder>(
        R.layout.item_refund_information, dataList
    ) {
    /**
     * Registers the copy view so its taps reach the adapter's child-click listener rather than the
     * row click.
     */
    init {
        addChildClickViewIds(R.id.tv_item_copy)
    }
    /**
     * The copy view is hidden whenever isShowCopy is false.
     */
    override fun convert(holder: BaseViewHolder, item: ItemInformationEntity) {
        //设置数据
        holder.setText(R.id.tv_item_name, item.titleName)
            .setText(R.id.tv_item_detail, item.detail)
            .setGone(R.id.tv_item_copy, !item.isShowCopy)
    }
}

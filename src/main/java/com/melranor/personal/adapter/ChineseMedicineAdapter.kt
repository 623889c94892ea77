/*
 * Lists traditional Chinese medicine info lines, each showing an item's title and description as
 * one text.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.ChineseMedicineItemEntity

/**
 * explain:中医item adapter
 */
class ChineseMedicineAdapter(dataList: MutableList<ChineseMedicineItemEntity.ChineseMedicineInfoItem>) :
    BaseQuickAdapter<ChineseMedicineItemEntity.ChineseMedicineInfoItem, BaseViewHolder>
        (R.layout.item_all_in_one_chinese, dataList) {

    override fun convert(holder: BaseViewHolder, item: ChineseMedicineItemEntity.ChineseMedicineInfoItem) {

        // Joins title and desc with a full-width colon, which matches the Chinese UI text.
        holder.setText(R.id.tvItem,item.title + "：" + item.desc)

    }

}

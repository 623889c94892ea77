/*
 * Renders height and weight cards from AllInOneItemEntity, showing the icon, name, tag and value.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.AllInOneItemEntity

/**
 * explain:身高体重item adapter
 */
class AllInOneHeightWeightAdapter(dataList: MutableList<AllInOneItemEntity>) :
    BaseQuickAdapter<AllInOneItemEntity, BaseViewHolder>(R.layout.item_all_in_one_height, dataList) {

    override fun convert(holder: BaseViewHolder, item: AllInOneItemEntity) {

        // Unlike the basic-indicator adapter, there is no valueStr override and no trend marker
        // here. The value is shown whole, or truncated with toInt when isFloat is false.
        holder.setImageResource(R.id.ivIcon,item.image)
            .setText(R.id.tvName,item.name)
            .setText(R.id.tvTag,item.tag)

            .setText(R.id.tvValue,if (item.isFloat) item.value.toString() else item.value.toInt().toString())

    }

}

/*
 * Renders one basic-indicator card per AllInOneItemEntity, filling its icon, name, tag, value and
 * an optional up or down trend marker. The adapter library calls convert for each row as it binds
 * it.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.AllInOneItemEntity

/**
 * explain:基础指标item adapter
 */
class AllInOneBasicDataAdapter(dataList: MutableList<AllInOneItemEntity>) :
    BaseQuickAdapter<AllInOneItemEntity, BaseViewHolder>(R.layout.item_all_in_one_basic, dataList) {

    override fun convert(holder: BaseViewHolder, item: AllInOneItemEntity) {

        holder.setImageResource(R.id.ivIcon,item.image)
            .setText(R.id.tvName,item.name)
            .setText(R.id.tvTag,item.tag)

        // valueStr wins when it is non-null. Otherwise the number is shown as-is when isFloat is
        // set, or with its fraction dropped by toInt. A state of 0 hides both trend views, -1
        // shows the drop icon, and any other state shows the up icon.
        holder.setText(R.id.tvValue,item.valueStr ?: if (item.isFloat) item.value.toString() else item.value.toInt().toString())
            .setGone(R.id.ivState,item.state == 0)
            .setGone(R.id.tvState,item.state == 0)
            .setImageResource(R.id.ivState,if (item.state == -1) R.mipmap.drop_red_icon else R.mipmap.up_red_icon)
            .setText(R.id.tvState,item.stateValue.toString())

    }

}

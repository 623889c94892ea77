/*
 * Binds each city row and shows its index letter only where a new letter group starts in the
 * displayed list.
 */
package com.melranor.personal.ui.citypicker

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R

class CityPickerAdapter(val list: MutableList<CityEntity>) :
    BaseQuickAdapter<CityEntity, BaseViewHolder>(R.layout.item_city, list) {
    override fun convert(holder: BaseViewHolder, item: CityEntity) {
        holder.setText(R.id.tv_city, item.getShowName())
        holder.getView<TextView>(R.id.tv_letter).apply {
            val tag = item.indexTag
            text = tag
            val lastTag = String("".toCharArray())
            // Row positions include the header, so row p shows list[p - 1] and its predecessor is
            // list[p - 2]. For example, row 3 is compared with list[1]. Row 1 is compared with
            // lastTag instead.
            visibility = if (tag == (if (holder.layoutPosition > 1) list[holder.layoutPosition - 2].indexTag else lastTag)) View.GONE else View.VISIBLE
        }
    }
}

/*
 * Binds the hot-city grid, showing only each city's name.
 */
package com.melranor.personal.ui.citypicker

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R

class HeaderAdapter(list: MutableList<CityEntity>) : BaseQuickAdapter<CityEntity, BaseViewHolder>(R.layout.item_hot_city, list) {
    override fun convert(holder: BaseViewHolder, item: CityEntity) {
        holder.setText(R.id.tv_city, item.cityName)
    }
}

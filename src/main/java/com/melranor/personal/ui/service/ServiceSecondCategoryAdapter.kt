/*
 * Shows second-level service categories as text rows and highlights the row whose adapter position
 * equals selectPosition with white text on the category background.
 */
package com.melranor.personal.ui.service

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.HomeSecondServiceGroupEntity

class ServiceSecondCategoryAdapter(list: MutableList<HomeSecondServiceGroupEntity>)
    : BaseQuickAdapter<HomeSecondServiceGroupEntity, BaseViewHolder>(R.layout.item_service_category, list) {

    /**
     * Index of the highlighted row, defaulting to the first item. convert reads it only when a row
     * is bound, so after changing it the caller must notify the adapter before the highlight
     * moves.
     */
    var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: HomeSecondServiceGroupEntity) {
        val categoryName = holder.getView<TextView>(R.id.tv_category)
        categoryName.text = item.secondCateGoryName
        // Both branches set color and background, so a recycled row that was once highlighted is
        // reset when it is rebound.
        if (holder.adapterPosition == selectPosition){
            categoryName.setTextColor(ContextCompat.getColor(context, R.color.white))
            categoryName.setBackgroundResource(R.drawable.bg_service_category)
        }else{
            categoryName.setTextColor(ContextCompat.getColor(context, R.color.c444444))
            categoryName.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }
}

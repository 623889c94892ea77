/*
 * Binds service group names to category rows. The row at the stored selected index gets white text
 * on the category background, and every other row gets dark text on white. The selection is only
 * an index that starts at the first row.
 */
package com.melranor.personal.ui.service

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.MedicalServiceGroupEntity

class ServiceCategoryAdapter(list: MutableList<MedicalServiceGroupEntity>) :
    BaseQuickAdapter<MedicalServiceGroupEntity, BaseViewHolder>(R.layout.item_service_category, list) {
    /**
     * This is the adapter position of the highlighted row; 0 highlights the first row.
     */
    private var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: MedicalServiceGroupEntity) {
        val tvCategory = holder.getView<TextView>(R.id.tv_category)
        tvCategory.text = item.serviceGroupName

        // Both branches set the text color and the background, because a recycled view would
        // otherwise keep the previous row's highlight.
        if (holder.adapterPosition == selectPosition) {
            tvCategory.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvCategory.setBackgroundResource(R.drawable.bg_service_category)
        } else {
            tvCategory.setTextColor(ContextCompat.getColor(context, R.color.c444444))
            tvCategory.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

    }

    fun getSelectPosition(): Int {
        return selectPosition
    }

    /**
     * This only stores the index. The caller must refresh the affected rows for the highlight to
     * move.
     */
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }

}

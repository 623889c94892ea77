/*
 * Binds the first-level department list, drawing the row at selectPosition with white text on the
 * category background and every other row with dark text on white.
 */
package com.melranor.personal.ui.consultation.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.ui.consultation.entity.DepartmentsItemEntity

/**
 *
 * 挂号
 */
class DepartmentFirstAdapter(list: MutableList<DepartmentsItemEntity>) :
    BaseQuickAdapter<DepartmentsItemEntity, BaseViewHolder>(R.layout.item_department_first, list) {

    /**
     * This starts at 0, and convert only reads it, so the caller must update it and rebind both
     * the old and the new selected rows.
     */
    var selectPosition = 0
    override fun convert(holder: BaseViewHolder, item: DepartmentsItemEntity) {
        holder.getView<TextView>(R.id.tv_category).run {
            text = item.departmentName
            if (holder.layoutPosition == selectPosition) {
                this.setTextColor(ContextCompat.getColor(context, R.color.white))
                this.setBackgroundResource(R.drawable.bg_service_category)
            } else {
                this.setTextColor(ContextCompat.getColor(context, R.color.c444444))
                // Both branches set the text color and the background, so a recycled row never
                // keeps the selected look.
                this.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

            }
        }

    }
}

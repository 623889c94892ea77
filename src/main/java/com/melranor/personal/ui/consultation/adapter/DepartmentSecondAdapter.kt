/*
 * Binds second-level department rows: a description collapsed to two lines in an expandable text
 * view, a photo with a placeholder, the department name, and an expert count formatted into a
 * localized pattern.
 */
package com.melranor.personal.ui.consultation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.personal.R
import com.melranor.personal.ui.consultation.entity.DepartmentsItemEntity
import com.melranor.personal.widgets.ExpandImageTextView

/**
 *
 * 挂号
 */
class DepartmentSecondAdapter(list: MutableList<DepartmentsItemEntity.SubordinateBean>) :
    BaseQuickAdapter<DepartmentsItemEntity.SubordinateBean, BaseViewHolder>(
        R.layout.item_department_second,
        list
    ) {
    /**
     * The string is read once, on the first bind, and reused for every row.
     */
    private val numberExperts by lazy {
        context.getString(R.string.number_experts)
    }

    override fun convert(holder: BaseViewHolder, item: DepartmentsItemEntity.SubordinateBean) {

        holder.getView<ExpandImageTextView>(R.id.etv_content).run {
            setShowLines(2)
            setContent(item.description)
        }
        GlideUtils.loadImage(
            context,
            item.photoPath, holder.getView<RoundImageView>(R.id.riv_image), R.mipmap.img_default_1_1
        )

        // The count is put into the number_experts string by String.format, so that resource needs
        // one placeholder that matches the type of doctorsNum.
        holder.setText(com.chat.uikit.R.id.tv_title, item.departmentName)
            .setText(
                R.id.tv_number_experts,
                String.format(numberExperts, item.doctorsNum)
            )
    }
}

/*
 * Binds consultation order rows. When isAllOrder is set, it also shows the doctor block with a
 * photo, name and level badge, whose background comes from the level id. Two views are registered
 * for child clicks and are shown or hidden for each item.
 */
package com.melranor.personal.ui.consultation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.uikit.utils.DoctorInfoUtil
import com.jalravex.common.utils.GlideUtils
import com.melranor.personal.R
import com.melranor.personal.ui.consultation.entity.ConsultationOrderItemEntity
import com.melranor.personal.utils.CommonUtil

class ConsultationOrderAdapter(
    dataList: MutableList<ConsultationOrderItemEntity>, private val isAllOrder: Boolean
) : BaseQuickAdapter<ConsultationOrderItemEntity, BaseViewHolder>(
    R.layout.item_consultation_order, dataList
) {

    init {
        addChildClickViewIds(R.id.tv_evaluate_btn)
        addChildClickViewIds(R.id.ll_see_doctor_more)
    }

    override fun convert(holder: BaseViewHolder, item: ConsultationOrderItemEntity) {
        // setGone(id, true) hides the view, so the evaluate button shows only when isEvaluate is
        // 0, and the see-doctor-more link shows only when orderStatus is 4 or 5.
        holder.setText(R.id.tv_project_info, item.projectName)
            .setGone(R.id.ll_doctor_info, !isAllOrder)
            .setText(R.id.tv_consultation_time, item.createDate)
            .setText(R.id.tv_price, CommonUtil.changePricePointSize("%.2f".format(item.totalFee)))
            .setGone(R.id.tv_evaluate_btn, item.isEvaluate != 0)
            .setGone(
                R.id.ll_see_doctor_more,
                item.orderStatus != 4 && item.orderStatus != 5
            )

        // The doctor views are bound only in this mode; otherwise the block above is hidden, so
        // any stale values in it are never seen.
        if (isAllOrder) {

            GlideUtils.loadImage(
                context,
                item.doctorPhoto,
                holder.getView(R.id.riv_doctor_photo),
                R.drawable.default_avatar_six,
                R.drawable.default_avatar_six
            )
            holder.setText(R.id.tv_doctor_name, item.doctorName)
                .setText(R.id.tv_doctor_level, item.levelName)
                .setBackgroundResource(
                    R.id.tv_doctor_level,
                    DoctorInfoUtil.getDoctorLevelBgForLevelId(item.doctorLevelID)
                )
        }


    }
}

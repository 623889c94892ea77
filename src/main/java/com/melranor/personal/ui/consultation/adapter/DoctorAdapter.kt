/*
 * Binds doctor list rows: a photo with the same placeholder for loading and error, the name, a
 * level badge, the fee, hospital details, the specialty and the evaluation score. The score
 * appears both as text and as the rating bar value. DoctorInfoUtil decides the level badge
 * background and whether the hospital level label is hidden.
 */
package com.melranor.personal.ui.consultation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.uikit.utils.DoctorInfoUtil
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R
import com.melranor.personal.ui.consultation.entity.DoctorEntity
import com.willy.ratingbar.BaseRatingBar

class DoctorAdapter(datas: MutableList<DoctorEntity>) :
    BaseQuickAdapter<DoctorEntity, BaseViewHolder>(R.layout.item_doctor_list, datas) {
    override fun convert(holder: BaseViewHolder, item: DoctorEntity) {
        GlideUtils.loadImage(
            context,
            item.doctorPhoto,
            holder.getView(R.id.riv_doctor_photo),
            R.drawable.default_avatar_six,
            R.drawable.default_avatar_six
        )

        // The fee uses two decimals, so a price of 30.0 shows as "30.00", without the
        // CommonUtil.changePricePointSize styling that the order and price adapters apply.
        holder.setText(R.id.tv_doctor_name, item.doctorName)
            .setText(R.id.tv_doctor_level, item.levelName)
            .setText(R.id.tv_consultation_fee, "%.2f".format(item.price))
            .setText(R.id.tv_hosipital_name, item.hosipitalName)
            .setText(R.id.tv_hosipital_level_name, item.hosipitalLevelName)
            .setText(R.id.tv_doctor_major, item.doctorMajor)
            .setText(R.id.tv_evaluation_score, item.evaluationScore.toString())
            .setGone(
                R.id.tv_hosipital_level_name,
                DoctorInfoUtil.isGoneHosipitalLevel(item.hosipitalLevelID)
            )

        // This is the same score as the text above, drawn as stars.
        holder.getView<BaseRatingBar>(R.id.rb_evaluation_stars).rating = item.evaluationScore

        holder.getView<RoundTextView>(R.id.tv_doctor_level)
            .setBackgroundResource(DoctorInfoUtil.getDoctorLevelBgForLevelId(item.doctorLevelID))


    }
}

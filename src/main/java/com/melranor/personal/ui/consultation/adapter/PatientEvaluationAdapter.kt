/*
 * Binds patient evaluation rows: an avatar loaded from the photo host plus the item's path, a
 * nickname or the anonymous label, the text, score and date, and a nested list of evaluation
 * photos. The nested list keeps one photo adapter per view and swaps its data on each bind.
 * Tapping a photo opens the detail viewer over the whole list, starting at that position.
 */
package com.melranor.personal.ui.consultation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.DefultPhotoAdapter
import com.melranor.personal.ui.consultation.entity.EvaluationEntity
import com.melranor.personal.utils.LayoutDialogUtil

class PatientEvaluationAdapter(dataList: MutableList<EvaluationEntity>) :
    BaseQuickAdapter<EvaluationEntity, BaseViewHolder>(R.layout.item_patient_evaluation, dataList) {

    private val mAnonymousPatient by lazy {
        context.getString(R.string.anonymous_patient)
    }

    override fun convert(holder: BaseViewHolder, item: EvaluationEntity) {

        GlideUtils.loadImage(
            context, HttpUtils.PHOTOS_HOST + item.photoPath,
            holder.getView(R.id.riv_patient_photo), R.drawable.default_avatar_six, R.drawable.default_avatar_six
        )

        holder.setText(
            R.id.tv_patient_nick_name,
            if (item.isIsAnonymous) {
                // This label replaces userName whenever isIsAnonymous is true.
                mAnonymousPatient
            } else item.userName
        )
            .setText(R.id.tv_evaluation_detail, item.evaluationDesc)
            .setText(R.id.tv_evaluation_score, item.evaluationScore.toString())
            .setText(R.id.tv_evaluation_time, item.createDate)

        val evaluationPhotoRV = holder.getView<RecyclerView>(R.id.rcv_evaluation_photo)
        if (item.evaluationPhoto.size > 0) {

            evaluationPhotoRV.visibility = View.VISIBLE
            // A recycled row reuses the nested adapter already set, so no new adapter is made on
            // each bind.
            if (evaluationPhotoRV.adapter == null) {
                evaluationPhotoRV.adapter =
                    DefultPhotoAdapter<EvaluationEntity.EvaluationPhotoEntity>(mutableListOf())
            }
            val mAdapter = evaluationPhotoRV.adapter as DefultPhotoAdapter<EvaluationEntity.EvaluationPhotoEntity>
            // Clearing before adding keeps a recycled row from showing the previous item's photos.
            mAdapter.data.clear()
            mAdapter.data.addAll(item.evaluationPhoto)
            mAdapter.notifyDataSetChanged()
            // The listener is set again on each bind and reads mAdapter.data at click time, so it
            // opens the current item's photos.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                LayoutDialogUtil.showPhotosDetail(
                    context,
                    null,
                    mAdapter.data,
                    position
                )
            }
        } else {
            // With no photos the list is hidden; the old adapter data stays in place but is not
            // seen.
            evaluationPhotoRV.visibility = View.GONE
        }
    }
}

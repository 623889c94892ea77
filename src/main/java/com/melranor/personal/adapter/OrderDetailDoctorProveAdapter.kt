/*
 * Binds the cells of a doctor-proof photo grid. A null entry shows the rcl_doctor_ty_photo cell in
 * place of a photo, and a real entry loads its image and styles the frame from photoStat. Taps on
 * the delete icon, the photo frame and the alternate cell reach the owner's child-click listener
 * because all three ids are registered in init. mIsShowDeleta can hide every delete icon at once.
 */
package com.melranor.personal.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.melranor.personal.R
import com.melranor.personal.entity.MedicalAppointmentPhotoEntity

class OrderDetailDoctorProveAdapter(dataList:MutableList<MedicalAppointmentPhotoEntity?>):
    BaseQuickAdapter<MedicalAppointmentPhotoEntity?, BaseViewHolder>(
        R.layout.item_order_doctor_prove,
        dataList
    ) {
    init {
        addChildClickViewIds(R.id.iv_delete)
        addChildClickViewIds(R.id.rcl_doctor_prove_photo)
        addChildClickViewIds(R.id.rcl_doctor_ty_photo)
    }

    /**
     * This is read only inside convert, so changing it affects cells bound after the change.
     * Visible cells keep their old delete icon until they are rebound.
     */
    var mIsShowDeleta = true
    override fun convert(helper: BaseViewHolder, item: MedicalAppointmentPhotoEntity?) {
        val rclDoctorProvePhoto = helper.getView<RoundConstraintLayout>(R.id.rcl_doctor_prove_photo)
        val ivPhotoStat = helper.getView<ImageView>(R.id.iv_photo_stat)
        val ivDoctorProvePhoto = helper.getView<ImageView>(R.id.iv_doctor_prove_photo)
        val ivDelete = helper.getView<ImageView>(R.id.iv_delete)
        val rclDoctorTyPhoto = helper.getView<RoundConstraintLayout>(R.id.rcl_doctor_ty_photo)
        // The photo frame is made INVISIBLE rather than GONE, so it keeps its space and the
        // alternate cell lines up with the photo cells.
        if (item==null){
            rclDoctorProvePhoto.visibility=View.INVISIBLE
            ivDelete.visibility=View.GONE
            rclDoctorTyPhoto.visibility=View.VISIBLE
        }else {
            GlideUtils.loadImage(
                context,
                HttpUtils.PHOTOS_HOST + item.photoPath,
                ivDoctorProvePhoto,
                R.mipmap.img_default_1_1
            )
            rclDoctorProvePhoto.visibility=View.VISIBLE
            // The delete icon needs both the flag and a photoStat other than 1. For example, stat
            // 2 with the flag on shows it, while stat 1 never does.
            ivDelete.visibility =
                if (mIsShowDeleta && item.photoStat != 1) View.VISIBLE else View.GONE
            rclDoctorTyPhoto.visibility=View.GONE
            // A photoStat outside 0..2 matches no branch. A recycled holder then keeps the stroke
            // colour and badge from its previous bind.
            when (item.photoStat) {
                0 -> {
                    rclDoctorProvePhoto.setStrokeColor(ContextCompat.getColor(context, R.color.ce5e5e5))
                    ivPhotoStat.visibility = View.GONE
                }
                1 -> {
                    rclDoctorProvePhoto.setStrokeColor(ContextCompat.getColor(context, R.color.c42bb4b))
                    ivPhotoStat.visibility = View.VISIBLE
                    ivPhotoStat.setImageResource(R.mipmap.authentication_success_photo_raios4_icon)
                }
                2 -> {
                    rclDoctorProvePhoto.setStrokeColor(ContextCompat.getColor(context, R.color.cfe1200))
                    ivPhotoStat.visibility = View.VISIBLE
                    ivPhotoStat.setImageResource(R.mipmap.authentication_failure_photo_raidos4_icon)
                }
            }
        }
    }
}

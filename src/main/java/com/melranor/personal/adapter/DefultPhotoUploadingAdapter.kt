/*
 * Shows a photo-upload grid where a null entry is the add slot and every non-null entry is a photo
 * already chosen. The add slot hides the photo tile, shows the add tile and writes a count
 * sentence against maxPhoto. A photo loads its image and shows the delete icon only when both the
 * adapter flag and the item flag allow it. The delete icon and both tiles are child-click views,
 * so the owner's listener tells the actions apart by view ID.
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
import com.melranor.personal.entity.BasePhoto
import com.melranor.personal.utils.TextViewUtil

/**
 * @Description: 资质照片上传
 */
class DefultPhotoUploadingAdapter<T : BasePhoto?>(dataList: MutableList<T>) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_defult_photo, dataList) {
    /**
     * 最大图片数
     */
    public var maxPhoto = 10

    /**
     * 是否显示删除按钮
     */
    var mIsShowDeleta = true

    init {
        addChildClickViewIds(R.id.iv_delete,
            R.id.rcl_doctor_prove_photo,
            R.id.rcl_doctor_prove_photo_s)
    }

    private val mUploadingNum: String by lazy {
        context.getString(R.string.uploading_num)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        val view = holder.getView<RoundConstraintLayout>(R.id.rcl_doctor_prove_photo)
        val iv_ = holder.getView<ImageView>(R.id.iv_doctor_prove_photo)
        val iv_delete = holder.getView<ImageView>(R.id.iv_delete)
        val rcl_doctor_prove_photo_s = holder.getView<RoundConstraintLayout>(R.id.rcl_doctor_prove_photo_s)
        if (null == item) {
            // INVISIBLE keeps the photo tile's layout space while hiding it.
            view.visibility = View.INVISIBLE
            iv_delete.visibility = View.GONE
            rcl_doctor_prove_photo_s.visibility = View.VISIBLE
            // The count leaves out the add slot itself: data [p1, p2, null] gives 2, formatted
            // with maxPhoto 10.
            val i = data.size - 1

            val uploadingSum = String.format(mUploadingNum, i, maxPhoto)
            // Passes the full sentence, the count as the part to set apart, and the two colors to
            // TextViewUtil.initTextColor.
            holder.setText(R.id.tv_uploading_num, TextViewUtil.initTextColor(uploadingSum, i.toString(), ContextCompat.getColor(context, R.color.c999), ContextCompat.getColor(context, R.color.fc331d)))
        } else {
            view.visibility = View.VISIBLE
            GlideUtils.loadImage(context, HttpUtils.PHOTOS_HOST + item.photoPath, iv_, R.mipmap.img_default_1_1)
            // Both flags must be true for the delete icon to appear.
            iv_delete.visibility = if (mIsShowDeleta && item.isShowDelete) View.VISIBLE else View.GONE
            rcl_doctor_prove_photo_s.visibility = View.GONE
        }
    }

}

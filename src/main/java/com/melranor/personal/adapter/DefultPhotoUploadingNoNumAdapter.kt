/*
 * Shows a photo-upload grid like DefultPhotoUploadingAdapter but writes no count text, and the
 * caller can choose a different item layout. A null entry hides the photo tile and shows the add
 * tile. A photo entry loads its image through GlideUtils and shows the delete icon only when both
 * mIsShowDeleta and the item's isShowDelete are true. The delete icon and both tiles are
 * child-click views, so the owner's listener tells the actions apart by view ID.
 */
package com.melranor.personal.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.melranor.personal.R
import com.melranor.personal.entity.BasePhoto

/**
 * @Description: 资质照片上传
 */
class DefultPhotoUploadingNoNumAdapter<T : BasePhoto?>(dataList: MutableList<T>,
                                                      layoutResId: Int = R.layout.item_defult_photo_no_num) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, dataList) {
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
            // INVISIBLE keeps the photo tile's layout space while the add tile is shown.
            view.visibility = View.INVISIBLE
            iv_delete.visibility = View.GONE
            rcl_doctor_prove_photo_s.visibility = View.VISIBLE
        } else {
            view.visibility = View.VISIBLE
            GlideUtils.loadImage(context, HttpUtils.PHOTOS_HOST + item.photoPath, iv_, R.mipmap.img_default_1_1)
            // Both the adapter flag and the item flag must be true for the delete icon to appear.
            iv_delete.visibility = if (mIsShowDeleta && item.isShowDelete) View.VISIBLE else View.GONE
            rcl_doctor_prove_photo_s.visibility = View.GONE
        }
    }

}

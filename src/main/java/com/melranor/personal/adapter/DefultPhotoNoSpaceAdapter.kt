/*
 * Shows each BasePhoto as one image in item_defult_photo3, loading PHOTOS_HOST plus the photo's
 * path through GlideUtils, with a 1:1 default image as the placeholder.
 */
package com.melranor.personal.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.melranor.personal.R
import com.melranor.personal.entity.BasePhoto

/**
 * @Description: 照片Adapter
 */
class DefultPhotoNoSpaceAdapter<T : BasePhoto>(dataList: MutableList<T>) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_defult_photo3, dataList) {

    override fun convert(holder: BaseViewHolder, item: T) {
        GlideUtils.loadImage(context, HttpUtils.PHOTOS_HOST + item.photoPath, holder.getView<ImageView>(R.id.iv_photo), R.mipmap.img_default_1_1)
    }

}

/*
 * Shows one image per item of any BasePhoto subtype. Glide loads the URL built from PHOTOS_HOST
 * plus getPhotoPath(), with a default square placeholder shown while loading or on failure. No
 * child clicks are registered.
 */
package com.melranor.personal.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.melranor.personal.R
import com.melranor.personal.entity.BasePhoto

class OrderDetailsPhotoAdapter<T : BasePhoto>(dataList: MutableList<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_order_details_photo, dataList) {

    override fun convert(holder: BaseViewHolder, item: T) {
        GlideUtils.loadImage(
            context,
            HttpUtils.PHOTOS_HOST+item.getPhotoPath(),
            holder.getView<ImageView>(R.id.iv_imager_photo),
            R.mipmap.img_default_1_1
        )
    }

}

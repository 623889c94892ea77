/*
 * Loads each photo item into a rounded image by prefixing its photo path with the shared photo
 * host and passing it to the Glide helper, with the same default image resource given twice.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.personal.R
import com.melranor.personal.entity.BasePhoto

class PhotoDialogAdapter<T : BasePhoto>(list: MutableList<T>)
    : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_photo_dialog, list) {

    override fun convert(holder: BaseViewHolder, item: T) {
        val path = HttpUtils.PHOTOS_HOST + item.photoPath
        GlideUtils.loadImage(context, path, holder.getView<RoundImageView>(R.id.rv_photo), R.mipmap.img_default_1_1, R.mipmap.img_default_1_1)
    }
}

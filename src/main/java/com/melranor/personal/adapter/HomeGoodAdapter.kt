/*
 * Fills home service rows with the service name, a formatted price and the service photo.
 */
package com.melranor.personal.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.personal.R
import com.melranor.personal.entity.MedicalServiceEntity
import com.melranor.personal.utils.CommonUtil

class HomeGoodAdapter(list: MutableList<MedicalServiceEntity>) :
    BaseQuickAdapter<MedicalServiceEntity, BaseViewHolder>(
        R.layout.item_home_group, list
    ) {
    override fun convert(holder: BaseViewHolder, item: MedicalServiceEntity) {
        // The price is formatted to two decimals, joined by a space to the rise string, and passed
        // through changePricePointSize. A price of 12.5 becomes "12.50 " plus that string before
        // styling.
        holder.setText(R.id.tv_item_name, item.serviceName)
            .setText(R.id.tv_item_price,
                CommonUtil.changePricePointSize(
                    String.format(
                        "%.2f",
                        item.price
                    ) + " " + context.getString(R.string.rise)
                ))

        val rivItem = holder.getView<RoundImageView>(R.id.iv_item)
        // servicePhotoPath goes to GlideUtils as it is, with no host prefix. The RoundImageView is
        // cast to ImageView for the call.
        GlideUtils.loadImage(context,item.servicePhotoPath,rivItem as ImageView,R.mipmap.img_default_1_1)
    }
}

/*
 * Binds each MedicalServiceEntity to an item_service_product row: the image through GlideUtils
 * with a default placeholder, the name, the currency, a styled price and an expandable
 * description.
 */
package com.melranor.personal.ui.service

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.personal.R
import com.melranor.personal.entity.MedicalServiceEntity
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.widgets.ExpandImageTextView

class ServiceProductAdapter(
    list: MutableList<MedicalServiceEntity>
) : BaseQuickAdapter<MedicalServiceEntity, BaseViewHolder>(R.layout.item_service_product, list) {

    override fun convert(holder: BaseViewHolder, item: MedicalServiceEntity) {
        val ivImage = holder.getView<RoundImageView>(R.id.riv_image)
        GlideUtils.loadImage(context, item.servicePhotoPath, ivImage, R.mipmap.img_default_1_1)
        // The price is formatted to two decimals in the default locale, then a space and the rise
        // string are appended before CommonUtil styles it. For example, 12.5 becomes "12.50 "
        // followed by that string.
        holder.setText(R.id.tv_title, item.serviceName)
            .setText(R.id.tv_currency, item.currencyName)
            .setText(R.id.tv_price, CommonUtil.changePricePointSize(String.format("%.2f", item.price) + " " + context.getString(R.string.rise)))
        val etvContent = holder.getView<ExpandImageTextView>(R.id.etv_content)
        etvContent.setContent(item.serviceDescription)
    }

}

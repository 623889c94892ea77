/*
 * Binds one shop item row: a photo with a placeholder, a category tag prefixed with "# ", a
 * monthly sales label, the name, the description and the price text.
 */
package com.melranor.personal.ui.consultation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import com.melranor.personal.ui.consultation.entity.MallItemEntity

class CharacteristicMallAdapter(datas: MutableList<MallItemEntity>) :
    BaseQuickAdapter<MallItemEntity, BaseViewHolder>(R.layout.item_characteristic_mall, datas) {

    init {
        // Registering the purchase view sends taps on it to the adapter's child click listener,
        // not the row click listener.
        addChildClickViewIds(R.id.iv_go_to_purchase_text)
    }

    override fun convert(holder: BaseViewHolder, item: MallItemEntity) {
        GlideUtils.loadImage(
            context,
            item.goodsPhoto,
            holder.getView(R.id.riv_mall_photo),
            R.mipmap.img_default_1_1
        )

        // The sales text is the localized label followed directly by the count, with no separator
        // added here.
        holder.setText(R.id.tv_mall_type, "# " + item.categoryName)
            .setText(R.id.tv_mall_sales, context.getString(R.string.monthly_sale) + item.salenum)
            .setText(R.id.tv_mall_name, item.goodsName)
            .setText(R.id.tv_mall_desc, item.goodsDesc)
            .setText(R.id.tv_mall_price, StringUtils.double22String(item.price))


    }
}

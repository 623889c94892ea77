/*
 * Binds each goods line of an order: the image from the photo host, the name, the price with two
 * decimals after the currency symbol, and the quantity from shopCarNum. The reduce and add icons
 * are registered as child click views so that the adapter's child click listener receives taps on
 * them. This adapter never changes the quantity itself.
 */
package com.melranor.personal.ui.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.melranor.personal.R
import com.melranor.personal.entity.mall.MallGoodDetailEntity

class MallOrderAdapter(dataList: MutableList<MallGoodDetailEntity>)
    : BaseQuickAdapter<MallGoodDetailEntity, BaseViewHolder>(R.layout.item_mall_order, dataList) {

    init {
        addChildClickViewIds(R.id.iv_reduce_icon)
        addChildClickViewIds(R.id.iv_add_item)
    }

    override fun convert(holder: BaseViewHolder, item: MallGoodDetailEntity) {

        GlideUtils.loadImage(
            context, HttpUtils.PHOTOS_HOST + item.itemListImgUrl,
            holder.getView(R.id.iv_item_img), R.mipmap.img_default_1_1
        )

        // For example, priceRetail 8 shows the symbol, a space and 8.00.
        holder.setText(R.id.tv_item_name, item.itemName)
            .setText(R.id.tv_item_price, context.getString(R.string.symbol_rmb) + " " + String.format("%.2f",item.priceRetail))
            .setText(R.id.tv_item_num, item.shopCarNum.toString())

    }

}

/*
 * Binds each mall goods item to a row. It loads the image from the photo host and shows the
 * discount retail price struck through next to the formatted retail price, along with the monthly
 * sales count and the name. itemProductID picks the badge and description: 127 shows the
 * new-product badge and tip, 126 shows the time-limit badge and flash-sale tip, and any other id
 * hides both badges and clears the description.
 */
package com.melranor.personal.ui.mall.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.melranor.personal.R
import com.melranor.personal.entity.mall.MallGoodItemEntity
import com.melranor.personal.utils.CommonUtil

class MallAdapter(datas: MutableList<MallGoodItemEntity>)
    : BaseQuickAdapter<MallGoodItemEntity, BaseViewHolder>(R.layout.item_mall, datas) {

    /**
     * Looked up once on first use and reused for every row.
     */
    private val newProductTip by lazy { context.getString(R.string.new_product_tip) }
    private val flashSaleTip by lazy { context.getString(R.string.flash_sale_tip) }

    override fun convert(holder: BaseViewHolder, item: MallGoodItemEntity) {

        GlideUtils.loadImage(
            context,
            HttpUtils.PHOTOS_HOST + item.itemListImgUrl,
            holder.getView(R.id.riv_mall_photo),
            R.mipmap.img_default_1_1
        )
        val tvDiscountRetailPrice = holder.getView<TextView>(R.id.tv_discountretail_price)
        // OR adds the strike-through while keeping the paint's other flags.
        tvDiscountRetailPrice.paint.flags  = tvDiscountRetailPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        tvDiscountRetailPrice.text =
            context.getString(R.string.symbol_rmb) + " " + String.format("%.2f", item.discountRetail)
        holder.setText(R.id.tv_monthly_sale, context.getString(R.string.monthly_sale) + item.itemSize)
            .setText(R.id.tv_mall_name, item.itemName)
            .setText(R.id.tv_mall_price, CommonUtil.changePricePointSize(String.format("%.2f", item.priceRetail)))
        // setGone hides the view when its argument is true, so this badge shows only for 127.
        holder.setGone(R.id.tv_new_product_launch, item.itemProductID != 127)
        holder.setGone(R.id.tv_time_limit_seconds_kill, item.itemProductID != 126)

        holder.setText(
            R.id.tv_mall_desc, when (item.itemProductID) {
                127 -> newProductTip
                126 -> flashSaleTip
                else -> ""
            }
        )


    }

}

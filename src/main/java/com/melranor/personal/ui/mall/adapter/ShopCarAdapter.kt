/*
 * Binds each shopping-cart line: a select icon that reflects isSelect, the image, the name, a
 * two-decimal price tinted with the caller's colour, and the quantity. Taps on the select, reduce
 * and add icons go to the child click listener. This adapter changes no item state, so a change to
 * isSelect or shopCarNum shows only after the row is rebound.
 */
package com.melranor.personal.ui.mall.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.melranor.personal.R
import com.melranor.personal.entity.mall.MallGoodDetailEntity

class ShopCarAdapter(dataList: MutableList<MallGoodDetailEntity>, val priceColor:Int)
    : BaseQuickAdapter<MallGoodDetailEntity, BaseViewHolder>(R.layout.item_shop_car, dataList) {

    init {
        addChildClickViewIds(R.id.iv_select)
        addChildClickViewIds(R.id.iv_reduce_icon)
        addChildClickViewIds(R.id.iv_add_item)
    }

    /**
     * priceColor is a colour resource id; it is turned into a colour value once, on first bind,
     * and reused for every row.
     */
    private val priceColorValue by lazy { ContextCompat.getColor(context, priceColor) }

    override fun convert(holder: BaseViewHolder, item: MallGoodDetailEntity) {

        // Both branches set an image, so a recycled row never keeps the previous item's selection.
        holder.getView<ImageView>(R.id.iv_select).setImageResource(
            if (item.isSelect) {
                R.mipmap.select_icon
            } else {
                R.mipmap.noselect_icon
            }
        )

        GlideUtils.loadImage(
            context, HttpUtils.PHOTOS_HOST + item.itemListImgUrl,
            holder.getView(R.id.iv_item_img), R.mipmap.img_default_1_1
        )

        holder.setText(R.id.tv_item_name, item.itemName)
            .setText(
                R.id.tv_item_price,
                context.getString(R.string.symbol_rmb) + " " + String.format("%.2f", item.priceRetail)
            )
            .setText(R.id.tv_item_num, item.shopCarNum.toString())
            .setTextColor(R.id.tv_item_price, priceColorValue)
    }

}

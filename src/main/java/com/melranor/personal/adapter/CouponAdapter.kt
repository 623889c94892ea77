/*
 * Renders coupons through BaseCouponAdapter in one of two modes fixed at construction. With
 * isSelect true, the row shows a selection icon and hides the go-use button; with isSelect false,
 * it does the reverse. mSelectIndex holds the layout position of the chosen row, and -1 means none
 * is chosen. Clicks on the expand arrow and the go-use button go to the adapter's child-click
 * listener.
 */
package com.melranor.personal.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.order.OrderPayEntity

/**
 * @Description:     优惠券Adapter
 */
class CouponAdapter(data: MutableList<OrderPayEntity.CouponsEntity>, val isSelect: Boolean = false) :
    BaseCouponAdapter(R.layout.item_coupon_list,
        data) {
    var mSelectIndex = -1

    init {
        addChildClickViewIds(R.id.iv_open)
        addChildClickViewIds(R.id.tv_go_use)
    }

    override fun convert(holder: BaseViewHolder, item: OrderPayEntity.CouponsEntity) {
        super.convert(holder, item)
        holder.setImageResource(R.id.iv_select_stat,
            if (holder.layoutPosition == mSelectIndex) R.mipmap.select_icon else R.mipmap.noselect_icon)
        val ivOpen = holder.getView<ImageView>(R.id.iv_open)
        val tvConditionsMsg = holder.getView<TextView>(R.id.tv_conditions_use_msg)
        // When expanded, the arrow turns 180 degrees and the conditions text may span up to 99
        // lines; when collapsed, it is cut to one line.
        ivOpen.rotation = if (item.isOpen) 180f else 0f
        tvConditionsMsg.maxLines = if (item.isOpen) 99 else 1

        holder.setGone(R.id.tv_go_use, isSelect)
            .setGone(R.id.iv_select_stat, !isSelect)
            .setImageResource(R.id.iv_coupon_default_type, if (item.serviceID == 0) R.mipmap.coupon_default_type_icon else R.mipmap.coupon_server_type_icon)
    }

    /**
     * Every coupon counts as usable in this adapter.
     */
    override fun isCanUseCoupon(item: OrderPayEntity.CouponsEntity): Boolean {
        return true
    }
}

/*
 * Lists coupons that cannot be used for an order. The base coupon binding runs first, then this
 * adapter adds a type icon and the message explaining why the coupon is unavailable.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.order.OrderPayEntity

/**
 * 不可用优惠券适配器
 */
class NotAvailableCouponAdapter(data: MutableList<OrderPayEntity.CouponsEntity>) : BaseCouponAdapter(R.layout.item_not_available_coupon_list, data) {

    override fun convert(
        holder: BaseViewHolder,
        item: OrderPayEntity.CouponsEntity
    ) {
        super.convert(holder, item)
        // serviceID 0 selects the default-type icon; any other value selects the service-type
        // icon.
        holder.setImageResource(
            R.id.iv_coupon_default_type,
            if (item.serviceID == 0) R.mipmap.coupon_not_use_default_type_icon else R.mipmap.coupon_not_use_server_type_icon
        )
            .setText(R.id.tv_reason_why_unavailable_msg, item.canNotUseMsg)
    }

    /**
     * Overrides the base check so every coupon in this adapter reports as not usable.
     */
    override fun isCanUseCoupon(item: OrderPayEntity.CouponsEntity): Boolean {
        return false
    }

}

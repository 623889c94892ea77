/*
 * Base adapter for coupon rows: it shows price and name, picks an expiry label and tints the row
 * by whether the coupon can be used. Subclasses supply isCanUseCoupon, which is asked once per
 * bind. Expiry is compared against a start-of-today timestamp that is fixed on first use and
 * shared by every row.
 */
package com.melranor.personal.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.DateFormatUtils
import com.melranor.personal.R
import com.melranor.personal.entity.order.OrderPayEntity

abstract class BaseCouponAdapter(
    private val layoutResId: Int,
    data: MutableList<OrderPayEntity.CouponsEntity>
) : BaseQuickAdapter<OrderPayEntity.CouponsEntity, BaseViewHolder>(layoutResId, data) {

    // start of today in milliseconds
    private val mEarlyMorning: Long by lazy {
        // Formats now as "yyyy-MM-dd" and parses it back, which drops the time of day and leaves
        // midnight. Being lazy, it is computed on the first bind and then kept, so a list left
        // open past midnight still compares against the earlier day.
        DateFormatUtils.getTimeLong(
            DateFormatUtils.getNowDateFormat("yyyy-MM-dd"),
            "yyyy-MM-dd"
        )
    }

    /**
     * Milliseconds in a day, 86,400,000, which fits in an Int.
     */
    private val mOneDay: Int = 24 * 60 * 60 * 1000

    /**
     * Decides both the expiry-label colour and the usable or greyed styling for a row.
     */
    abstract fun isCanUseCoupon(couponsEntity: OrderPayEntity.CouponsEntity): Boolean

    override fun convert(holder: BaseViewHolder, item: OrderPayEntity.CouponsEntity) {
        // validUtilDate must carry a time part in this pattern, because the result is compared
        // against millisecond bounds below.
        val validUtilTime =
            DateFormatUtils.getTimeLong(item.validUtilDate, "yyyy-MM-dd'T'HH:mm:ss")

        val canUseCoupon = isCanUseCoupon(item)

        holder.setText(R.id.tv_coupon_price, item.price.toString())
            ?.setText(R.id.tv_coupon_name, item.couponName)

        // The range is half-open, [midnight, next midnight). With midnight at M, an expiry of M +
        // 3,600,000 (1 a.m.) counts as due today, while M + 86,400,000 falls to the else branch.
        when (validUtilTime) {
            in mEarlyMorning until mEarlyMorning + mOneDay -> {
                holder.setText(R.id.tv_stale_dated, context.getString(R.string.due_today))
                    .setTextColor(
                        R.id.tv_stale_dated,
                        ContextCompat.getColor(
                            context,
                            if (canUseCoupon) R.color.cf12711 else R.color.cff6f5f
                        )
                    )
            }
            else -> {
                // Takes the first ten characters, the "yyyy-MM-dd" part of the timestamp, so
                // validUtilDate must be at least ten characters long.
                holder.setText(
                    R.id.tv_stale_dated,
                    context.getString(R.string.valid_until) + item.validUtilDate.substring(0, 10)
                ).setTextColor(R.id.tv_stale_dated, ContextCompat.getColor(context, R.color.c777))
            }
        }

        // Each branch sets the background, the name colour and the non-superposition label
        // together. Rebinding a recycled holder therefore fully overwrites the previous coupon's
        // look.
        if (canUseCoupon) {
            holder.setImageResource(R.id.iv_coupon_stat, R.mipmap.can_use_coupon_stat_bg)
                .setTextColor(
                    R.id.tv_coupon_name,
                    ContextCompat.getColor(context, R.color.c333333)
                ).setGone(R.id.tv_non_superposition, false)
        } else {
            holder.setImageResource(R.id.iv_coupon_stat, R.mipmap.not_use_coupon_stat_bg)
                .setTextColor(
                    R.id.tv_coupon_name,
                    ContextCompat.getColor(context, R.color.c777)
                ).setGone(R.id.tv_non_superposition, true)
        }
    }
}

/*
 * Lists payment modes with an icon and name, and highlights only the row whose layout position
 * equals mSelectIndex.
 */
package com.melranor.personal.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.enum_.OrderPaymentMode

class OrderPaymentAdapter(data: MutableList<OrderPaymentMode>) :
    BaseQuickAdapter<OrderPaymentMode, BaseViewHolder>(R.layout.item_order_payment_mode, data) {

    /**
     * -1 means no row is selected. Setting this does not rebind anything; the highlight changes
     * only when convert runs again.
     */
    var mSelectIndex = -1

    override fun convert(holder: BaseViewHolder, item: OrderPaymentMode) {
        holder.setImageResource(R.id.iv_payment_mode_icon, item.resId)
            .setText(R.id.tv_payment_mode_name, item.nameId)

        val selectIcon = holder.getView<ImageView>(R.id.iv_select_icon)
        val selectBg = holder.getView<View>(R.id.v_select_bg)
        // Both branches set the icon and the background, so a recycled row never keeps a previous
        // row's selection look.
        if (mSelectIndex == holder.layoutPosition) {
            selectIcon.setImageResource(R.mipmap.select_icon)
            selectBg.visibility = View.VISIBLE
        } else {
            selectIcon.setImageResource(R.mipmap.noselect_icon)
            selectBg.visibility = View.GONE
        }
    }

}

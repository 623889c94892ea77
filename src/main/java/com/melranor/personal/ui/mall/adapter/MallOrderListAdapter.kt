package com.melranor.personal.ui.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.mall.MallOrderItemEntity
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.widgets.MallItemView

class MallOrderListAdapter(dataList: MutableList<MallOrderItemEntity>)
    : BaseQuickAdapter<MallOrderItemEntity, BaseViewHolder>(R.layout.item_mall_order_list, dataList) {

    init {
        // The buttons the order fragments handle: underway (service, confirm receipt), finished
        // (refund, buy again) and canceled (buy again, service).
        addChildClickViewIds(R.id.qtv_service_call, R.id.qtv_confirm_receipt)
        addChildClickViewIds(R.id.tv_card_refund, R.id.tv_wait_pay_immediate)
        addChildClickViewIds(R.id.btn_mall_order_one_more, R.id.btn_mall_order_kefu)
    }

    override fun convert(holder: BaseViewHolder, item: MallOrderItemEntity) {

        holder.getView<MallItemView>(R.id.miv_item).setData(item.items)

        // totalFee is fixed to two decimals before changePricePointSize restyles it.
        holder.setText(R.id.tv_total_price, CommonUtil.changePricePointSize(String.format("%.2f", item.totalFee)))

        // Each status shows its own group of buttons: btn_payment holds the underway ones
        // (statusID 1 or 2), btn_apply_refund the finished ones (3) and tv_cancel the canceled
        // ones (4). Any other status hides all three.
        holder.setGone(
            R.id.btn_payment,
            item.statusID != 1
                    && item.statusID != 2
        )

        holder.setGone(
            R.id.tv_cancel,
            item.statusID != 4
        )

        holder.setGone(
            R.id.btn_apply_refund,
            item.statusID != 3
        )

    }

}

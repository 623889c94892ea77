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
        addChildClickViewIds(R.id.btn_payment)
        addChildClickViewIds(R.id.btn_apply_refund)
        addChildClickViewIds(R.id.tv_cancel)
    }

    override fun convert(holder: BaseViewHolder, item: MallOrderItemEntity) {

        holder.getView<MallItemView>(R.id.miv_item).setData(item.items)

        // totalFee is fixed to two decimals before changePricePointSize restyles it.
        holder.setText(R.id.tv_total_price, CommonUtil.changePricePointSize(String.format("%.2f", item.totalFee)))

        // Pay and cancel show only for statusID 1 or 2, and refund only for 3 or 4, so no order
        // shows both groups. Any other status hides all three.
        holder.setGone(
            R.id.btn_payment,
            item.statusID != 1
                    && item.statusID != 2
        )

        holder.setGone(
            R.id.tv_cancel,
            item.statusID != 1
                    && item.statusID != 2
        )

        holder.setGone(
            R.id.btn_apply_refund,
            item.statusID != 4
                    && item.statusID != 3
        )

    }

}

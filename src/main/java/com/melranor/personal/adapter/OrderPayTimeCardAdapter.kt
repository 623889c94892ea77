/*
 * Lists the time-card packages for one appointment, showing each card's remaining uses and expiry
 * date. A card shows as selected when its usedOrderMap holds true for mAppointmentID. Holders are
 * tracked per packageID, so cancelOrSelectTimeCard can switch the icon without a rebind.
 * updatedNumberTimeCardsNumber removes a package or reinserts it at the top when its free count
 * reaches 0 or 1.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.entity.order.OrderPayEntity

import java.util.HashMap

class OrderPayTimeCardAdapter(dataList: MutableList<OrderPayEntity.PackagesEntity>, private val mAppointmentID: Int) :
    BaseQuickAdapter<OrderPayEntity.PackagesEntity, BaseViewHolder>(
        R.layout.item_order_pay_time_card,
        dataList
    ) {

    private val mViewHolderMap: HashMap<String, BaseViewHolder> by lazy { HashMap() }

    init {
        addChildClickViewIds(R.id.cl_time_card)
    }

    override fun convert(holder: BaseViewHolder, item: OrderPayEntity.PackagesEntity) {
        // Removes any earlier mapping of this recycled holder, so each holder stays under only its
        // current packageID.
        mViewHolderMap.values.remove(holder)
        mViewHolderMap[item.packageID] = holder
        // Remaining uses are toTalTimes minus usedTimes; for example, 10 and 3 give 7.
        holder.setText(R.id.tv_server_name, item.packageName)
            .setText(R.id.tv_card_can_deducted, String.format(context.getString(R.string.card_can_deducted), item.toTalTimes - item.usedTimes))
            .setText(R.id.tv_expiration_date, String.format(context.getString(R.string.expiration_date), item.validUntilDate))
            .setImageResource(R.id.iv_use_time_card, if (item.usedOrderMap.get(mAppointmentID) == true) R.mipmap.select_white_icon else R.mipmap.noselect_white_icon)
    }

    /**
     * Has no effect for a packageID that has not been bound.
     */
    fun cancelOrSelectTimeCard(packageID: String, isSelect: Boolean) {
        val holder = mViewHolderMap[packageID]
        holder?.let {
            it.setImageResource(R.id.iv_use_time_card, if (isSelect)R.mipmap.select_white_icon else R.mipmap.noselect_white_icon)
        }
    }

    /**
     * 服务项目被选择了 那么该服务的次卡可用次数减一 如果减少为零那么需要从列表中移除
     * 如果用该次卡的商品被取消了 那么可用次数加1 如果以前没有那么久的集合中添加
     */
    fun updatedNumberTimeCardsNumber(mSelectPackagesItem: OrderPayEntity.PackagesEntity, mSelectOrder: OrderListEntity) {
        // Takes the last service line with the package's serviceID, and stops if there is none or
        // if that line already uses this card.
        val orderItem = mSelectOrder.medicalAppointmentServiceList.findLast { it.serviceID == mSelectPackagesItem.serviceID }
        if (orderItem == null || mSelectPackagesItem.usedOrderMap.get(orderItem.appointmentServiceID) == true)
            return
        // free = toTalTimes - usedTimes - usedOrderMap.size. For 5, 3 and 2 it is 0, so the
        // package is removed; for 5, 3 and 1 it is 1, so the package is put back at the top if
        // missing. Any other value leaves the list unchanged.
        when {
            (mSelectPackagesItem.toTalTimes - mSelectPackagesItem.usedTimes - mSelectPackagesItem.usedOrderMap.size) == 0 -> {
                // The index check stops a removal notice being sent for a package not in data.
                val index = data.indexOf(mSelectPackagesItem)
                if (index >= 0){
                    data.remove(mSelectPackagesItem)
                    notifyItemRemoved(index)
                }
            }
            (mSelectPackagesItem.toTalTimes - mSelectPackagesItem.usedTimes - mSelectPackagesItem.usedOrderMap.size) == 1 ->{
                if (!data.contains(mSelectPackagesItem)) {
                    data.add(0, mSelectPackagesItem)
                    notifyItemInserted(0)
                }
            }
        }
    }
}

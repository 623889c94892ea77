/*
 * Builds the cost-breakdown rows for appointment services: service charge, distance fee, material
 * fee and package-card deduction. convert binds each row and records its holder under
 * appointmentServiceID. updatedNumberTimeCardsNumber later uses that record to redraw only the
 * card-deduction views for one service, without a full rebind.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity

/**
 * explain: 费用明细
 */
class CostBreakdowAdapter(dataList: MutableList<AppointmentPaymentInfoEntity>) : BaseQuickAdapter<AppointmentPaymentInfoEntity, BaseViewHolder>(
    R.layout.item_cost_breakdow, dataList) {

    /**
     * These strings are lazy so the lookup through context waits until convert first reads them.
     */
    private val mMaterialCost: String by lazy { context.getString(R.string.material_cost3) }
    private val mCreditForTimes: String by lazy { context.getString(R.string.credit_for_times) }
    private val mServiceCharge: String by lazy { context.getString(R.string.service_charge) }
    private val mSymbolRmb: String by lazy { context.getString(R.string.symbol_rmb) }

    /**
     * When true, the material-cost row is hidden. It is read only in convert, so a change shows
     * only on rows bound afterwards.
     */
    var mIsToStore: Boolean = true
    /**
     * Maps appointmentServiceID to the holder that last bound that service. If two items share an
     * ID, the later bind wins.
     */
    private val mViewHolderMap: HashMap<Int, BaseViewHolder> by lazy { HashMap<Int, BaseViewHolder>() }

    override fun convert(holder: BaseViewHolder, item: AppointmentPaymentInfoEntity) {

        // A recycled holder may still be stored under another item's ID. Removing it first keeps
        // an update for that other item from writing into a row that now shows this one.
        mViewHolderMap.values.removeAll { it === holder }
        mViewHolderMap[item.appointmentServiceID] = holder
        // Discount and card rows are always made visible, since the card-deduction texts below are
        // always filled.
        holder.setGone(R.id.llMaterialCost,mIsToStore)
            .setGone(R.id.llDiscount,false)
            .setGone(R.id.llCard,false)

        // 计算使用包量卡抵扣的金额
        if (null != item.packages && true == item.packages!!.usedOrderMap[item.appointmentServiceID]) {
            // A service counts as covered only when packages is non-null and its usedOrderMap
            // holds true for this ID. Then one credit is shown and the full price is listed as a
            // negative amount. Null, false or a missing entry shows zero credits and a zero
            // amount.
            holder.setText(R.id.tvCardTime, String.format(mCreditForTimes, 1))
                .setText(R.id.tvCardPrice, "-${mSymbolRmb}${StringUtils.double22String(item.price)}")
        } else {
            holder.setText(R.id.tvCardTime, String.format(mCreditForTimes, 0))
                .setText(R.id.tvCardPrice, "${mSymbolRmb}${StringUtils.double22String(0.0)}")
        }

        // item.times fills the placeholder in both the service-charge and material-cost labels.
        holder.setText(R.id.tvItemName,item.serviceName)
            .setText(R.id.tvServiceCharge, String.format(mServiceCharge,item.times))
            .setText(R.id.tvServiceChargePrice, "${mSymbolRmb}${StringUtils.double22String(item.price)}")
            .setText(R.id.tvServiceDistancePrice, "${mSymbolRmb}${StringUtils.double22String(item.distancePrice)}")
            .setText(R.id.tvMaterialCost, String.format(mMaterialCost,item.times))
            .setText(R.id.tvMaterialPrice, "${mSymbolRmb}${StringUtils.double22String(item.materialFee)}")

    }

    /**
     * Has no effect if the service's row has not been bound or its holder was since taken by
     * another item.
     */
    fun updatedNumberTimeCardsNumber(serverItem: AppointmentPaymentInfoEntity) {
        val pendingPayViewHolder = mViewHolderMap[serverItem.appointmentServiceID]
        if (null != pendingPayViewHolder) {
            // Must give the same result as the card branch in convert, or a later rebind would
            // show different card figures from this update.
            if (null != serverItem.packages && true == serverItem.packages!!.usedOrderMap[serverItem.appointmentServiceID]) {
                pendingPayViewHolder.setText(R.id.tvCardTime, String.format(mCreditForTimes, 1))
                    .setText(R.id.tvCardPrice, "-${mSymbolRmb}${StringUtils.double22String(serverItem.price)}")
            } else {
                pendingPayViewHolder.setText(R.id.tvCardTime, String.format(mCreditForTimes, 0))
                    .setText(R.id.tvCardPrice, "${mSymbolRmb}${StringUtils.double22String(0.0)}")
            }
        }
    }

}

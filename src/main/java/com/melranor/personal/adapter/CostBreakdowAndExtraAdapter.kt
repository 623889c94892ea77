/*
 * Binds one cost-breakdown row for each appointment payment entry: the package-credit line, the
 * supplementary service line, the distance price and the material fee, each shown as the currency
 * symbol plus StringUtils.double22String. convert records which holder currently shows each
 * appointmentServiceID. updatedNumberTimeCardsNumber then uses that record to rewrite only the
 * package-credit texts of a bound row, without a full rebind. inHouse is read on each bind, so a
 * change applies only to rows bound after it.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity

/**
 * @Description: 费用详情adapter
 */

class CostBreakdowAndExtraAdapter(dataList: MutableList<AppointmentPaymentInfoEntity>) : BaseQuickAdapter<AppointmentPaymentInfoEntity, BaseViewHolder>(R.layout.item_cost_breakdow, dataList) {

    /**
     * When false, convert hides the in-house section of every row it binds.
     */
    var inHouse = false

    private val mCreditForTimes: String by lazy {
        context.getString(R.string.credit_for_times)
    }
    private val mServiceCharge: String by lazy {
        context.getString(R.string.service_charge)
    }
    private val mMaterialCost: String by lazy {
        context.getString(R.string.material_cost3)
    }
    private val mSymbolRmb: String by lazy {
        context.getString(R.string.symbol_rmb)
    }

    /**
     * Keyed by appointmentServiceID. Each entry keeps the holder most recently bound for that ID,
     * and a later bind with the same ID replaces it. A holder rebound for another ID drops its old entry.
     */
    private val mViewHolderMap: HashMap<Int, BaseViewHolder> by lazy { HashMap() }

    override fun convert(holder: BaseViewHolder, item: AppointmentPaymentInfoEntity) {
        // A recycled holder is first unlinked from the ID it showed before, so an update for that
        // old ID cannot write into a row that now displays another entry.
        mViewHolderMap.values.remove(holder)
        mViewHolderMap[item.appointmentServiceID] = holder
        holder.setGone(R.id.linear_check_in_house_visible, !inHouse) // 是否内部
        // setGone with false makes both sections visible on every bind.
        holder.setGone(R.id.linear_done_visible, false)
        holder.setGone(R.id.linear_num_credit_cards_visible, false)
        // Only the first package fee entry is shown; an empty list leaves these two texts
        // untouched.
        if (item.packagesFee.size > 0) {
            val total = item.packagesFee[0].total
            // A positive total gets a minus prefix, so 12.5 reads as "-" + symbol + formatted
            // amount; zero or negative totals get no prefix.
            holder.setText(R.id.tv_num_credit_cards_times, String.format(mCreditForTimes, item.packagesFee[0].times)).setText(R.id.tv_num_credit_cards_amount, (if (total > 0) "-" else "") + mSymbolRmb + StringUtils.double22String(total))
        }

        if (item.servicesFee.size > 0) {
            holder.setText(R.id.tv_supplement_service_name, item.serviceName)
                    .setText(R.id.tv_material_cost_num, String.format(mMaterialCost, item.servicesFee[0].times))
                    .setText(R.id.tv_servicerd_num, String.format(mServiceCharge, item.servicesFee[0].times))
                    .setText(R.id.tv_serviced_amount, mSymbolRmb + StringUtils.double22String(item.servicesFee[0].total))
        }
        holder.setText(R.id.tv_house_num, mSymbolRmb + StringUtils.double22String(item.distancePrice))
        holder.setText(R.id.tv_material_cost_amount, mSymbolRmb + StringUtils.double22String(item.materialFee))
    }

    /**
     * 更新次卡次数
     *
     */
    fun updatedNumberTimeCardsNumber(serverItem: AppointmentPaymentInfoEntity) {
        // Nothing happens when no row has been bound for this ID or the entry carries no package
        // fee.
        val holder = mViewHolderMap[serverItem.appointmentServiceID]
        if (holder != null && serverItem.packagesFee.size > 0) {
            val total = serverItem.packagesFee[0].total
            holder.setText(R.id.tv_num_credit_cards_times, String.format(mCreditForTimes, serverItem.packagesFee[0].times)).setText(R.id.tv_num_credit_cards_amount, (if (total > 0) "-" else "") + mSymbolRmb + StringUtils.double22String(total))
        }
    }
}

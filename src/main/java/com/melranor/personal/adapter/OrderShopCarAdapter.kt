/*
 * Binds cart orders of type OrderListEntity, each with a nested list of services, a payment
 * countdown and a selection icon. Every bind records the holder in mViewHolderMap by
 * appointmentID. It also reuses one ShopCarServerItemAdapter per appointmentID from
 * mOrderListAdapterMap. refreshSelectStat, upOrderTotalPrice and updateItemOrderTime later use
 * those maps to update a row by id without rebinding it. They act only when the stored holder's
 * position still holds the same appointmentID. Taps inside the nested list are mapped back to the
 * outer row and forwarded, with status, to mOnOrderChildItemChildClickListener.
 */
package com.melranor.personal.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import com.melranor.personal.entity.OrderItemChildClickListener
import com.melranor.personal.entity.order.IBaseOrderEntity
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.utils.CommonUtil

class OrderShopCarAdapter(
        dataList: MutableList<IBaseOrderEntity>,
        override val status: Int
) : BaseQuickAdapter<IBaseOrderEntity, BaseViewHolder>(R.layout.item_order_shop_car, dataList), IStatIdFactory {
    var mOnOrderChildItemChildClickListener: OrderItemChildClickListener.OnOrderChildItemChildClickListener? = null

    init {
        addChildClickViewIds(R.id.iv_shop_select)
        addChildClickViewIds(R.id.tv_add_service)
        addChildClickViewIds(R.id.tv_modify)
        addChildClickViewIds(R.id.ll_continue_pay)
    }

    /**
     * Both maps are keyed by appointmentID, so two orders sharing an id would overwrite each
     * other's holder and nested adapter.
     */
    private val mOrderListAdapterMap by lazy { HashMap<Int, ShopCarServerItemAdapter>() }
    private val mViewHolderMap by lazy { HashMap<Int, BaseViewHolder>() }

    override fun convert(helper: BaseViewHolder, item: IBaseOrderEntity) {
        item as OrderListEntity
        // The holder is recorded first so that updateItemOrderTime, called below, can find it.
        mViewHolderMap.put(item.appointmentID, helper)

        // -100 marks "no deadline yet", and the loop keeps the earliest deadline, so deadlines of
        // 10:05 and 10:02 leave 10:02. With no services it stays -100, which gives a negative
        // remaining time, so the row is treated as expired.
        var durationRemaining = -100L;
        for (childItem in item.medicalAppointmentServiceList) {
            val date = DateFormatUtils.getTimeLong(childItem.paymentDealineDate, "yyyy-MM-dd'T'HH:mm:ss")
            if (durationRemaining == -100L) {
                durationRemaining = date
            } else {
                durationRemaining = durationRemaining.coerceAtMost(date)
            }
        }

        helper.setGone(R.id.tv_add_service, item.isInHouse)
        // This is the remaining time in whole seconds, truncated. A deadline 90,500 ms away gives
        // 90.
        val durationRemainingEnd = (durationRemaining - DateFormatUtils.getNowDataLong()) / 1000
        updateItemOrderTime(item, durationRemainingEnd.toInt())


        // On rebind the existing nested adapter only gets the new service list, so the click
        // listener is attached once per appointmentID.
        var mAdapter = mOrderListAdapterMap.get(item.appointmentID)
        if (mAdapter == null) {
            mAdapter = ShopCarServerItemAdapter(item.medicalAppointmentServiceList)
            mOrderListAdapterMap.put(item.appointmentID, mAdapter)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                var itemPosition = -1
                // The outer row is found by appointmentID at tap time rather than captured at bind
                // time, because rows can shift. If no row matches, no callback fires.
                for ((index, data) in data.withIndex()) {
                    if ((data as OrderListEntity).appointmentID == item.appointmentID) {
                        itemPosition = index
                    }
                }
                if (itemPosition > -1) {
                    mOnOrderChildItemChildClickListener?.OnOrderServerChildItemChildClick(status, adapter, view, itemPosition, position)
                }
            }
        } else {
            mAdapter.setNewInstance(item.medicalAppointmentServiceList)
        }
        val rvServerItem = helper.getView<RecyclerView>(R.id.rcv_server_item)
        rvServerItem.adapter = mAdapter

        // The select icon switches to the "notuse" variants once the remaining time is 0 or less,
        // using the same mapping as refreshSelectStat.
        helper.setText(R.id.tv_server_user_name, item.userName)
                .setGone(R.id.tv_server_user_name, item.userName == null || item.userName.isEmpty())
                .setText(R.id.tv_server_time, context.getString(R.string.server_time3) + item.serviceDate)
                .setText(R.id.tv_earnings_total, CommonUtil.changePricePointSize(String.format("%.2f", item.total)))
                .setImageResource(R.id.iv_shop_select, if (durationRemainingEnd <= 0) (if (item.isSelect) R.mipmap.iv_shop_select_notuse_icon else R.mipmap.noselect_notuse_icon) else (if (item.isSelect) R.mipmap.select_icon else R.mipmap.noselect_icon))


        // In-house orders show the phone and address. Other orders show the value that
        // StringUtils.getHindShowNumber returns for governmentIDNumber, and hide the person block
        // when that number is null or empty.
        if (item.isInHouse) {
            helper.setText(R.id.tv_server_user_phone, item.contactPhone)
                    .setGone(R.id.clPerson, false)
                    .setGone(R.id.tv_server_site, false)
                    .setGone(R.id.tv_modify, true)
                    .setText(R.id.tv_server_site, item.contactAddress)
                    .setImageResource(R.id.iv_site_icon, R.mipmap.location_icon2)
        } else {
            val number = StringUtils.getHindShowNumber(item.governmentIDNumber, 6, 4)
            helper.setText(R.id.tv_server_user_phone, number)
                    .setGone(R.id.tv_server_site, true)
                    .setGone(R.id.tv_modify, true)
                    .setImageResource(R.id.iv_site_icon, R.mipmap.user_icon)
                    .setGone(R.id.clPerson, item.governmentIDNumber == null || item.governmentIDNumber.isEmpty())
        }
    }

    /**
     * isHaveTimeout selects the expired icon set. Nothing changes if the row isn't bound at the
     * id's stored position.
     */
    fun refreshSelectStat(appointmentID: Int, isSelect: Boolean, isHaveTimeout: Boolean) {
        val holder = mViewHolderMap[appointmentID]
        // This check skips holders that were recycled to another appointment or whose position
        // falls outside data.
        if (holder != null && holder.layoutPosition in 0..(data.size - 1) && (data[holder.layoutPosition] as OrderListEntity).appointmentID == appointmentID) {
            if (isHaveTimeout) {
                holder.setImageResource(R.id.iv_shop_select, if (isSelect) R.mipmap.iv_shop_select_notuse_icon else R.mipmap.noselect_notuse_icon)
            } else {
                holder.setImageResource(R.id.iv_shop_select, if (isSelect) R.mipmap.select_icon else R.mipmap.noselect_icon)
            }
        }
    }

    /**
     * Returns null for an appointmentID that has never been bound.
     */
    fun getAdapter(appointmentID: Int): ShopCarServerItemAdapter? {
        return mOrderListAdapterMap[appointmentID]
    }

    /**
     * Rewrites only the total and the service time text, with the same two-decimal formatting used
     * in convert.
     */
    fun upOrderTotalPrice(appointmentID: Int, total: Double, serviceDate: String) {
        val holder = mViewHolderMap[appointmentID]
        if (holder != null && holder.layoutPosition in 0..(data.size - 1) && (data[holder.layoutPosition] as OrderListEntity).appointmentID == appointmentID) {
            holder.setText(R.id.tv_earnings_total, CommonUtil.changePricePointSize(String.format("%.2f", total)))
                    .setText(R.id.tv_server_time, context.getString(R.string.server_time3) + serviceDate)
        }
    }

    /**
     * time is in seconds and is multiplied by 1000L into milliseconds for HH:mm:ss. At 0 or less
     * the countdown hides, the pay button takes the other background and the select icon switches
     * to its expired set.
     */
    fun updateItemOrderTime(bean: IBaseOrderEntity, time: Int) {
        val item = bean as OrderListEntity
        val holder = mViewHolderMap[item.appointmentID]
        if (holder != null && holder.layoutPosition in 0..(data.size - 1) && (data[holder.layoutPosition] as OrderListEntity).appointmentID == item.appointmentID) {
            holder.setText(R.id.tv_pay_time, DateFormatUtils.getDateStringForMillisHourMinuteSecond(time * 1000L, "HH:mm:ss", true))
            holder.setGone(R.id.tv_pay_time, time <= 0)
            holder.setBackgroundResource(R.id.ll_continue_pay, if (time > 0) R.drawable.bg_cfe8138_cfc4a1a_shade_radius21 else R.drawable.bg_cffcdaf_cffaf9a_shade_radius21)
            if (time <= 0) {
                holder.setImageResource(R.id.iv_shop_select, if (item.isSelect) R.mipmap.iv_shop_select_notuse_icon else R.mipmap.noselect_notuse_icon)
            } else {
                holder.setImageResource(R.id.iv_shop_select, if (item.isSelect) R.mipmap.select_icon else R.mipmap.noselect_icon)
            }
        }
    }
}

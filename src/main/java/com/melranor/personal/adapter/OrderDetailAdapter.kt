/*
 * Binds each order row: contact or ID details, usage status, payment method, totals, and two
 * nested lists of the order's services. Each bind records which holder shows which appointmentID,
 * so openOrSpread and updateTotalOrderPrice can change a visible row without a rebind. The nested
 * adapters are created once per appointmentID, cached and refilled on later binds. Their child
 * clicks reach mOnOrderChildItemChildClickListener along with the order's current index.
 */
package com.melranor.personal.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import com.melranor.personal.entity.OrderItemChildClickListener
import com.melranor.personal.entity.order.OrderListEntity

class OrderDetailAdapter(dataList: MutableList<OrderListEntity>) :
    BaseQuickAdapter<OrderListEntity, BaseViewHolder>(R.layout.item_order_pay, dataList) {
    /**
     * Called from either nested list with 0 first, then the nested adapter, the view, this order's
     * index in data and the child position.
     */
    var mOnOrderChildItemChildClickListener: OrderItemChildClickListener.OnOrderChildItemChildClickListener? = null
    /**
     * Cached per appointmentID, so a rebind refills an existing adapter instead of building one
     * and attaching another listener.
     */
    private val mServeAdapterMap = HashMap<Int, OrderPayServerItemAdapter>()
    private val mCostBreakdowAdapterMap = HashMap<Int, CostBreakdowAndExtraAdapter>()
    /**
     * Each holder and each appointmentID appears at most once, because convert removes a holder's
     * old entry before adding the new one.
     */
    private val mViewHolderMap = HashMap<Int, BaseViewHolder>()
    private val serverTime: String by lazy {
        context.getString(R.string.server_time3)
    }
    private val mActualPaymentWithColon: String by lazy {
        context.getString(R.string.actual_payment2)
    }
    private val mSymbolRmb: String by lazy {
        context.getString(R.string.symbol_rmb)
    }

    init {
        addChildClickViewIds(R.id.ll_pack_up_spread)
        addChildClickViewIds(R.id.tv_details)
    }

    override fun convert(holder: BaseViewHolder, item: OrderListEntity) {
        // A recycled holder may still be mapped to the order it showed before. Dropping that entry
        // stops openOrSpread or updateTotalOrderPrice for the old ID from writing into this row.
        mViewHolderMap.values.remove(holder)
        mViewHolderMap[item.appointmentID] = holder
        // Holders are recycled, so visibilities are reset on every bind. The authentication block
        // is hidden for in-house orders and for statusID 0.
        holder.setGone(R.id.ll_discount_coupon, true)
            .setGone(R.id.rcv_time_card,true)
            .setGone(R.id.rcv_coupon, false)
            .setGone(R.id.rcv_preferential_information, false)
            .setGone(R.id.v_line_2, true)
            .setGone(R.id.ll_authentication_information_all, item.isInHouse || item.statusID == 0)
        if (item.isInHouse) {
            holder.setText(R.id.tv_personnel_name, item.contactPhone)
                .setGone(R.id.tv_server_site, false)
                .setGone(R.id.rlPersonnel, false)
                .setGone(R.id.tv_details, false)
                .setText(R.id.tv_server_site, item.contactAddress)
                .setImageResource(R.id.iv_location_icon, R.mipmap.location_icon2)
        } else {
            // Shows governmentIDNumber run through StringUtils.getHindShowNumber with 6 and 4, and
            // hides the row when the number is null or empty.
            holder.setText(
                R.id.tv_personnel_name,
                StringUtils.getHindShowNumber(item.governmentIDNumber, 6, 4)
            )
                .setGone(R.id.rlPersonnel, item.governmentIDNumber.isNullOrEmpty())
                .setGone(R.id.tv_server_site, true)
                .setGone(R.id.tv_details, true)
                .setImageResource(R.id.iv_location_icon, R.mipmap.user_icon)
        }
        // Statuses 2 and 3 grey out and strike through the code, and 1 restores it. Other values
        // such as 0 take no branch, and their block is already hidden above.
        when (item.statusID) {
            2 -> {
                holder.setText(R.id.tv_in_use, context.getString(R.string.has_used))
                    .setTextColor(R.id.tv_verification_code, ContextCompat.getColor(context, R.color.cbdbdbd))
                    .setBackgroundResource(
                        R.id.v_authentication_information_detail,
                        R.drawable.bg_cbdbdbd_radius2
                    )
                // OR adds the strike-through bit and keeps the other paint flags.
                holder.getView<TextView>(R.id.tv_verification_code).paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG or holder.getView<TextView>(R.id.tv_verification_code).getPaintFlags()
            }
            3 -> {
                holder.setText(R.id.tv_in_use, context.getString(R.string.in_defunct))
                    .setTextColor(R.id.tv_verification_code, ContextCompat.getColor(context, R.color.cbdbdbd))
                    .setBackgroundResource(
                        R.id.v_authentication_information_detail,
                        R.drawable.bg_cbdbdbd_radius2
                    )
                holder.getView<TextView>(R.id.tv_verification_code).paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG or holder.getView<TextView>(R.id.tv_verification_code).getPaintFlags()
            }
            1 -> {
                holder.setText(R.id.tv_in_use, context.getString(R.string.in_use))
                    .setTextColor(R.id.tv_verification_code, ContextCompat.getColor(context, R.color.c333))
                    .setBackgroundResource(
                        R.id.v_authentication_information_detail,
                        R.drawable.bg_c444_radius2
                    )
                // A recycled holder may carry strike-through from an earlier status 2 or 3 bind,
                // so only that bit is cleared.
                holder.getView<TextView>(R.id.tv_verification_code).paintFlags =
                    holder.getView<TextView>(R.id.tv_verification_code)
                        .getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
        // The logo is visible only for paymentType 3 or 4. Other types still set a default image,
        // but on a hidden view.
        holder.setText(R.id.tv_server_time, serverTime + item.serviceDate)
            .setText(R.id.tv_server_name, item.userName)
            .setGone(R.id.tv_server_name, item.userName.isNullOrEmpty())
            .setText(R.id.tv_relationship, item.relationShip)
            .setText(R.id.tv_verification_code, item.code)
            .setGone(R.id.iv_pay_logo, !(item.paymentType == 3 || item.paymentType == 4))
        //3，微信，4，支付宝，6，现金
        when (item.paymentType) {
            3 -> {
                holder.setImageResource(R.id.iv_pay_logo, R.mipmap.order_payment_mode_wechat_icon)
                    .setText(R.id.tv_pay_name, context.getString(R.string.wechat_pay))
            }
            4 -> {
                holder.setImageResource(R.id.iv_pay_logo, R.mipmap.order_payment_mode_alipay_icon)
                    .setText(R.id.tv_pay_name, context.getString(R.string.alipay_pay))
            }
            6 -> {
                holder.setImageResource(R.id.iv_pay_logo, R.mipmap.img_default_1_1)
                    .setText(R.id.tv_pay_name, context.getString(R.string.cash_pay))
            }
            else -> {
                holder.setImageResource(R.id.iv_pay_logo, R.mipmap.img_default_1_1)
                    .setText(R.id.tv_pay_name, context.getString(R.string.unknown))
            }
        }
        holder.setText(R.id.tv_need_pay_title, mActualPaymentWithColon)
        holder.setText(R.id.tv_need_pay, mSymbolRmb + StringUtils.double22String(item.total))
        // A minus sign appears only for a positive couponsFee: 5 shows "-", the symbol, then 5,
        // while 0 shows the symbol and 0.
        holder.setText(
            R.id.tv_favorable_amount_sum,
            "${if (item.couponsFee > 0) "-" else ""}${mSymbolRmb}${item.couponsFee}"
        )
        // Must follow the registration above, since openOrSpread looks the holder up by
        // appointmentID and does nothing without it.
        openOrSpread(item.appointmentID, item.isOpen)
        val rcvServerItem = holder.getView<RecyclerView>(R.id.rcv_server_item)
        val rcvItemDetail = holder.getView<RecyclerView>(R.id.rcv_item_detail)
        var serverItemAdapter = mServeAdapterMap[item.appointmentID]
        var costBreakdowAndExtraAdapter = mCostBreakdowAdapterMap[item.appointmentID]

        if (serverItemAdapter == null) {
            serverItemAdapter =
                OrderPayServerItemAdapter(item.medicalAppointmentServiceList, false)
            mServeAdapterMap[item.appointmentID] = serverItemAdapter
            // Captures only appointmentID and finds the order's index at click time, so it stays
            // right after rows move or the holder is reused.
            serverItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                val selectIndex = getSelectIndex(item.appointmentID)
                mOnOrderChildItemChildClickListener?.OnOrderServerChildItemChildClick(
                    0,adapter, view, selectIndex, position
                )
            }
        } else {
            // The cached adapter still holds the list from its earlier bind.
            serverItemAdapter.setNewInstance(item.medicalAppointmentServiceList)
        }
        if (costBreakdowAndExtraAdapter == null) {
            costBreakdowAndExtraAdapter =
                CostBreakdowAndExtraAdapter(item.medicalAppointmentServiceList)
            mCostBreakdowAdapterMap[item.appointmentID] = costBreakdowAndExtraAdapter
            costBreakdowAndExtraAdapter.setOnItemChildClickListener { adapter, view, position ->
                val selectIndex = getSelectIndex(item.appointmentID)
                mOnOrderChildItemChildClickListener?.OnOrderServerChildItemChildClick(
                    0,adapter, view, selectIndex, position
                )
            }
        } else {
            costBreakdowAndExtraAdapter.setNewInstance(item.medicalAppointmentServiceList)
        }
        // Set on every bind because the cached adapter outlives the item it was made for.
        costBreakdowAndExtraAdapter.inHouse = item.isInHouse
        rcvServerItem.adapter = serverItemAdapter
        rcvItemDetail.adapter = costBreakdowAndExtraAdapter
    }

    /**
     * Linear search for the first order with this appointmentID. Returns -1 when the order is no
     * longer in data.
     */
    private fun getSelectIndex(appointmentID: Int): Int {
        data.forEachIndexed { index, item ->
            if (item.appointmentID == appointmentID) {
                return index
            }
        }
        return -1
    }

    /**
     * Works only on a row currently bound to appointmentID. Otherwise convert applies item.isOpen
     * when that row is next bound. When closed, it hides the breakdown, discount, amount-due,
     * coupon and preferential sections, sets the toggle label and sets the arrow rotation to 180
     * degrees when open or 0 when closed.
     */
    fun openOrSpread(appointmentID: Int, open: Boolean) {
        mViewHolderMap[appointmentID]?.apply {
            setGone(R.id.rcv_item_detail, !open)
            setGone(R.id.ll_favorable_amount, !open)
            setGone(R.id.ll_need_pay, !open)
            setGone(R.id.rcv_coupon, !open)
            setGone(R.id.rcv_preferential_information, !open)
            setText(
                R.id.tv_pack_up_spread,
                context.getString(if (open) R.string.pack_up else R.string.view_details)
            )
            getView<ImageView>(R.id.iv_rotation).rotation = if (open) 180F else 0F
        }
    }

    /**
     * Rewrites only the amount-due text of a bound row. It does nothing if no holder is mapped to
     * the ID.
     */
    fun updateTotalOrderPrice(item: OrderListEntity) {
        mViewHolderMap[item.appointmentID]?.apply {
            setText(
                R.id.tv_need_pay,
                mSymbolRmb + StringUtils.double22String(item.total)
            )
        }
    }

    /**
     * Null if that appointment has never been bound.
     */
    fun getServerItemAdapter(appointmentID: Int): OrderPayServerItemAdapter? {
        return mServeAdapterMap[appointmentID]
    }

    fun getCostBreakdowAndExtraAdapter(appointmentID: Int): CostBreakdowAndExtraAdapter? {
        return mCostBreakdowAdapterMap[appointmentID]
    }
}

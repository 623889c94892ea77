/*
 * Binds one payment card per appointment, showing the client, the coupon state and the amount
 * still to pay, and nests three child lists for services, time cards and a cost breakdown. Child
 * adapters and the current view holder are cached by appointmentID, so openOrSpread,
 * updateTotalOrderPrice and the adapter getters can reach a card by appointment instead of by
 * position. convert must run for an appointment before those methods have any effect, because they
 * look the holder or adapter up by that key and do nothing or return null when it is absent. Child
 * clicks from all three nested lists go to mOnOrderChildItemChildClickListener with the
 * appointment's current row index.
 */
package com.melranor.personal.adapter

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import com.melranor.personal.entity.OrderItemChildClickListener
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.entity.order.OrderPayEntity
import com.melranor.personal.utils.OrderUtil

class PayOrderAdapter(dataList: MutableList<OrderListEntity>, private val mOrderPayEntity: OrderPayEntity)
    : BaseQuickAdapter<OrderListEntity, BaseViewHolder>(R.layout.item_order_pay, dataList) {

    var mOnOrderChildItemChildClickListener: OrderItemChildClickListener.OnOrderChildItemChildClickListener? = null
    /**
     * Child adapters are kept per appointmentID and reused on rebinding, so each is built and
     * given its click listener once.
     */
    private val mServeAdapterMap = HashMap<Int, OrderPayServerItemAdapter>()
    private val mTimeCardAdapterMap = HashMap<Int, OrderPayTimeCardAdapter>()
    private val mCostBreakdowAdapterMap = HashMap<Int, CostBreakdowAdapter>()
    /**
     * Maps each appointmentID to the holder that last bound it; a holder sits under at most one
     * key because convert drops its old entry first.
     */
    private val mViewHolderMap = HashMap<Int, BaseViewHolder>()


    private val serverTime: String by lazy {
        context.getString(R.string.server_time3)
    }
    private val mCouponNotSelected: String by lazy {
        context.getString(R.string.coupon_not_selected)
    }
    private val mSymbolRmb: String by lazy {
        context.getString(R.string.symbol_rmb)
    }

    init {
        // Taps on these views inside a card go to the adapter's child-click listener.
        addChildClickViewIds(R.id.ll_discount_coupon)
        addChildClickViewIds(R.id.ll_pack_up_spread)
        addChildClickViewIds(R.id.ll_look_idcard)
    }

    override fun convert(holder: BaseViewHolder, item: OrderListEntity) {
        // RecyclerView reuses holders for other rows, so the entry pointing at this holder is
        // removed before it is mapped to the new appointment; without this, openOrSpread could
        // change a card that now shows another appointment.
        mViewHolderMap.values.remove(holder)
        mViewHolderMap[item.getAppointmentID()] = holder
        holder.setText(R.id.tv_server_time, serverTime + item.getServiceDate())
                .setText(R.id.tv_client_name, item.getUserName())
        // In-house cards show the contact phone, the site and the ID card link; other cards pass
        // the ID number through StringUtils.getHindShowNumber with 6 and 4 and hide the site and
        // link.
        if (item.isInHouse) {
            holder.setText(R.id.tv_id_number, item.getContactPhone())
                    .setGone(R.id.tv_server_site, false).setGone(R.id.ll_look_idcard, false)
                    .setText(R.id.tv_server_site, item.getContactAddress())
                    .setImageResource(R.id.iv_location_icon, R.mipmap.location_icon2)
        } else {
            holder.setText(R.id.tv_id_number, StringUtils.getHindShowNumber(item.getGovernmentIDNumber(), 6, 4))
                    .setGone(R.id.tv_server_site, true).setGone(R.id.ll_look_idcard,true)
                    .setImageResource(R.id.iv_location_icon, R.mipmap.user_icon)
        }
        //可用优惠券
        val allCoupons = mOrderPayEntity.coupous
        val canUseOrUsedCouponList = OrderUtil.getCanUseCoupons(context, allCoupons, item.appointmentID,
                item.getMedicalAppointmentServiceList())
        refreshCoupons(canUseOrUsedCouponList, holder, item.getAppointmentID())
        //实需支付
        var needPay = item.getTotal()
        // The amount due starts from the total, drops each service marked true for its
        // appointmentServiceID in its package's used map, then each coupon assigned to this
        // appointment; for example, total 300, one covered service of 100 and one 50 coupon give
        // 150.
        for (service in item.getMedicalAppointmentServiceList()) {
            if (service.packages != null && service.packages.getUsedOrderMap()[service.appointmentServiceID] == true) {
                needPay -= service.price
            }
        }
        for (coupous2 in mOrderPayEntity.coupous) {
            if (coupous2.appointmentID == item.appointmentID) {
                needPay = needPay - coupous2.price
            }
        }
        holder.setText(R.id.tv_need_pay, mSymbolRmb + StringUtils.double22String(needPay))
        // Reapplies the stored expanded state, which works because the holder was mapped just
        // above.
        openOrSpread(item.appointmentID, item.isOpen)
        //数据绑定 OrderPayServerItemAdapter
        val serverRecyclerView = holder.getView<RecyclerView>(R.id.rcv_server_item)
        val timeCardRecyclerView = holder.getView<RecyclerView>(R.id.rcv_time_card)
        val detailRecyclerView = holder.getView<RecyclerView>(R.id.rcv_item_detail)
        var orderPayServerItemAdapter = mServeAdapterMap[item.appointmentID]
        var orderPayTimeCardAdapter = mTimeCardAdapterMap[item.appointmentID]
        var costAdapter = mCostBreakdowAdapterMap[item.appointmentID]

        if (orderPayServerItemAdapter == null) {
            orderPayServerItemAdapter = OrderPayServerItemAdapter(item.medicalAppointmentServiceList)
            mServeAdapterMap[item.appointmentID] = orderPayServerItemAdapter
            // selectIndex is looked up when the click happens, so it follows the row's current
            // position; the first argument is 0 for all three child lists.
            orderPayServerItemAdapter.setOnItemChildClickListener { adapter, view, childPosition ->
                val selectIndex = getSelectIndex(item.appointmentID)
                mOnOrderChildItemChildClickListener?.OnOrderServerChildItemChildClick(0, adapter, view, selectIndex, childPosition)
            }
        } else {
            orderPayServerItemAdapter.setNewInstance(item.medicalAppointmentServiceList)
        }

        if (orderPayTimeCardAdapter == null) {
            val packages = ArrayList<OrderPayEntity.PackagesEntity>()
            OrderUtil.showPackager(packages, item)
            orderPayTimeCardAdapter = OrderPayTimeCardAdapter(packages, item.appointmentID)
            mTimeCardAdapterMap[item.appointmentID] = orderPayTimeCardAdapter
            orderPayTimeCardAdapter.setOnItemChildClickListener { adapter, view, childPosition ->
                val selectIndex = getSelectIndex(item.appointmentID)
                mOnOrderChildItemChildClickListener?.OnOrderServerChildItemChildClick(0, adapter, view, selectIndex, childPosition)
            }
        } else {
            // The cached adapter's own list is cast to ArrayList and handed to
            // OrderUtil.showPackager with the item, rather than being replaced.
            val packages = orderPayTimeCardAdapter.data as ArrayList<OrderPayEntity.PackagesEntity>
            OrderUtil.showPackager(packages, item)
        }

        if (costAdapter == null) {
            costAdapter = CostBreakdowAdapter(item.medicalAppointmentServiceList)
            mCostBreakdowAdapterMap[item.appointmentID] = costAdapter
            costAdapter.setOnItemChildClickListener { adapter, view, childPosition ->
                val selectIndex = getSelectIndex(item.appointmentID)
                mOnOrderChildItemChildClickListener?.OnOrderServerChildItemChildClick(0, adapter, view, selectIndex, childPosition)
            }
        } else {
            costAdapter.setNewInstance(item.medicalAppointmentServiceList)
        }

        // All three lists are reassigned on each bind because the holder may have shown another
        // appointment before.
        serverRecyclerView.adapter = orderPayServerItemAdapter
        timeCardRecyclerView.adapter = orderPayTimeCardAdapter
        detailRecyclerView.adapter = costAdapter
    }

    private fun refreshCoupons(canUseOrUsedCouponList: List<OrderPayEntity.CouponsEntity>,
                               holder: BaseViewHolder, appointmentID: Int) {
        // 优惠券不可用
        // 优惠券未选择
        var canUseOrUsedCoupons: OrderPayEntity.CouponsEntity? = null
        // A coupon assigned to this appointment beats unassigned ones, and a later assigned one
        // replaces it; among unassigned coupons (appointmentID 0) the highest price is kept, but
        // an unassigned one never replaces an assigned choice, and coupons of other appointments
        // are skipped.
        for (couponsEntity in canUseOrUsedCouponList) {
            //还有一种情况：所有的优惠券都在未选择里面,当期优惠券不可用为空
            if (couponsEntity.appointmentID == 0) {
                //选择最高的价格
                if (canUseOrUsedCoupons == null || canUseOrUsedCoupons.appointmentID == 0 && canUseOrUsedCoupons.price < couponsEntity.price) {
                    canUseOrUsedCoupons = couponsEntity
                }
            } else if (couponsEntity.appointmentID == appointmentID) {
                canUseOrUsedCoupons = couponsEntity
            }
        }
        //不可用、已使用、没得用的文字表示逻辑。
        val isAvailable = canUseOrUsedCoupons != null && canUseOrUsedCoupons.appointmentID == 0
        // Exactly one of the two labels stays visible: none chosen or assigned here shows
        // tv_coupon_is_not_available, while an unassigned best coupon shows
        // tv_coupon_not_selected.
        holder.setGone(R.id.tv_coupon_is_not_available, isAvailable)
        //未选择的逻辑展示和处理
        val unSelected = canUseOrUsedCoupons == null || canUseOrUsedCoupons.appointmentID == appointmentID
        holder.setGone(R.id.tv_coupon_not_selected, unSelected)

        // The discount defaults to zero and is overwritten only for a coupon assigned here; with
        // price 20 it shows a minus, the currency symbol and 20.
        holder.setText(R.id.tv_favorable_amount, mSymbolRmb + "0")
        if (canUseOrUsedCoupons == null) {
            holder.setText(R.id.tv_coupon_is_not_available, "")
        } else if (canUseOrUsedCoupons.appointmentID == appointmentID) {
            holder.setText(R.id.tv_coupon_is_not_available, (0 - canUseOrUsedCoupons.price).toString())
            holder.setText(R.id.tv_favorable_amount, "-" + mSymbolRmb + canUseOrUsedCoupons.price)
        } else if (canUseOrUsedCoupons.appointmentID == 0) {
            // mCouponNotSelected is a format string filled with the best unassigned coupon's
            // price.
            val text = String.format(mCouponNotSelected, canUseOrUsedCoupons.price)
            holder.setText(R.id.tv_coupon_not_selected, text)
        }
    }

    /**
     * Linear search of the bound list for the appointment's row; returns -1 when it is absent.
     */
    private fun getSelectIndex(appointmentID: Int): Int {
        val orderListIterator = data.iterator()
        var index = 0
        while (orderListIterator.hasNext()) {
            val next = orderListIterator.next()
            if (next.appointmentID == appointmentID) {
                return index
            }
            index++
        }
        return -1
    }

    fun openOrSpread(appointmentID: Int, open: Boolean) {
        // Does nothing when no holder is mapped; otherwise shows or hides the detail list, the
        // discount and amount rows, swaps the label and turns the arrow 180 degrees when open.
        val holder = mViewHolderMap[appointmentID]
        if (holder != null) {
            holder.setGone(R.id.rcv_item_detail, !open)
            holder.setGone(R.id.ll_favorable_amount, !open)
            holder.setGone(R.id.ll_need_pay, !open)
            holder.setText(R.id.tv_pack_up_spread, context.getString(if (open) R.string.pack_up else R.string.view_details))
            holder.getView<ImageView>(R.id.iv_rotation).rotation = if (open) 180F else 0F
        }
    }

    /**
     * Repeats convert's amount and coupon steps on the mapped holder only, so one card refreshes
     * without rebinding its row; it does nothing without a holder.
     */
    fun updateTotalOrderPrice(context: Context, item: OrderListEntity) {
        val holder = mViewHolderMap[item.appointmentID]
        if (holder != null) {
            var needPay = item.getTotal()
            for (service in item.getMedicalAppointmentServiceList()) {
                if (service.packages != null && service.packages.getUsedOrderMap()[service.appointmentServiceID] == true) {
                    needPay -= service.price
                }
            }
            for (coupous2 in mOrderPayEntity.coupous) {
                if (coupous2.appointmentID == item.appointmentID) {
                    needPay = needPay - coupous2.price
                }
            }
            holder.setText(R.id.tv_need_pay, mSymbolRmb + StringUtils.double22String(needPay))
            //可用优惠券
            val allCoupons = mOrderPayEntity.coupous
            val canUseOrUsedCouponList = OrderUtil.getCanUseCoupons(context, allCoupons, item.appointmentID,
                    item.getMedicalAppointmentServiceList())
            refreshCoupons(canUseOrUsedCouponList, holder, item.getAppointmentID())
        }
    }

    /**
     * Each getter returns null until convert has run for that appointmentID.
     */
    fun getServerItemAdapter(appointmentID: Int): OrderPayServerItemAdapter? {
        return mServeAdapterMap[appointmentID]
    }

    fun getTimeCardAdapter(appointmentID: Int): OrderPayTimeCardAdapter? {
        return mTimeCardAdapterMap[appointmentID]
    }

    fun getCostBreakdowAdapter(appointmentID: Int): CostBreakdowAdapter? {
        return mCostBreakdowAdapterMap[appointmentID]
    }
}

/*
 * Binds order cards for one order-status page. Each card's buttons and labels come from the
 * order's statusID and its service list. The services render in a nested OrderPayServerItemAdapter
 * that is cached per appointmentID and refilled on rebind. Taps inside that nested list are
 * forwarded with the order's current index, found by appointmentID at click time. The page status
 * is exposed through IStatIdFactory so the pager can report which page a click came from.
 */
package com.melranor.personal.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import com.melranor.personal.entity.OrderItemChildClickListener
import com.melranor.personal.entity.order.IBaseOrderEntity
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.utils.CommonUtil

class OrderListAdapter(dataList:MutableList<IBaseOrderEntity>, private val mStatus:Int) :
    BaseQuickAdapter<IBaseOrderEntity, BaseViewHolder>(R.layout.item_order_list, dataList), IStatIdFactory  {
    init {
        addChildClickViewIds(R.id.ll_order_item)
        addChildClickViewIds(R.id.ll_server_content)
        addChildClickViewIds(R.id.tv_delete_order)
        addChildClickViewIds(R.id.tv_once_again)
        addChildClickViewIds(R.id.tv_other_layout)
        addChildClickViewIds(R.id.ll_refund_server)
    }
    /**
     * Returns the status passed to the constructor. OrderListViewPagerAdapter casts its page
     * adapters to IStatIdFactory to read this value.
     */
    override val status: Int
        get() = mStatus
    //某一个订单的服务列表
    private val mOrderListAdapterMap: HashMap<Int, OrderPayServerItemAdapter> by lazy {
        // Keyed by appointmentID. A card bound again for the same order reuses its nested adapter
        // and only swaps in new data.
        HashMap<Int, OrderPayServerItemAdapter>()
    }
    /**
     * Holds the most recent holder bound for each appointmentID. It is overwritten on every bind.
     */
    private val mViewHolderMap: HashMap<Int, BaseViewHolder> by lazy {
        HashMap<Int, BaseViewHolder>()
    }

    /**
     * Resolved on first use inside convert, when the adapter's context is readable.
     */
    private val mServerTime: String by lazy { context.getString(R.string.server_time3) }
    var mOnOrderChildItemChildClickListener: OrderItemChildClickListener.OnOrderChildItemChildClickListener? = null
    override fun convert(holder: BaseViewHolder, item: IBaseOrderEntity) {
        // Every item must be an OrderListEntity. Any other IBaseOrderEntity makes this cast throw
        // ClassCastException.
        val orderListEntity: OrderListEntity = item as OrderListEntity
        var hasActiveServer=false
        var hasRefundServer=false
        // One pass sets two flags. hasActiveServer is set if any service status is in 1..5, and
        // hasRefundServer if any status is 2, 4, 10 or 11.
        orderListEntity.medicalAppointmentServiceList.forEach {
            if (it.statusID > 0 && it.statusID <=5){
                hasActiveServer =true
            }
            when (it.statusID) {
                2,4,10,11 -> hasRefundServer =true
            }
        }
        // The cancel button appears only for order status 1 with exactly one service, and that
        // service must be active. With two services it stays hidden.
        val showDeleteOrder =
            orderListEntity.statusID == 1 && orderListEntity.medicalAppointmentServiceList.size == 1&&hasActiveServer
        // && binds tighter than ||, so any one of three cases shows the button. These are status 3
        // with one service, status 2 with one service, or status 1 with one refund-related
        // service. For example, status 2 with three services gives false.
        val showOneMoreOrder =
            orderListEntity.statusID == 3 && orderListEntity.medicalAppointmentServiceList.size == 1||orderListEntity.statusID==2&&orderListEntity.medicalAppointmentServiceList.size==1
                    ||orderListEntity.statusID==1&&orderListEntity.medicalAppointmentServiceList.size == 1&&hasRefundServer
        val showoder2 =
            orderListEntity.statusID == 2 && orderListEntity.medicalAppointmentServiceList.size > 0||
                    (orderListEntity.statusID == 3 && orderListEntity.medicalAppointmentServiceList.size > 1)
        // ll_server_content is always hidden. For tv_other_layout, || short-circuits, so an empty
        // list hides it without indexing [0]. It is shown only when the single service has status
        // 8.
        holder.setGone(R.id.ll_server_content, true)
            .setGone(R.id.tv_delete_order, !showDeleteOrder)
            .setGone(R.id.tv_once_again, !showOneMoreOrder)
            .setGone(R.id.tv_other_layout,orderListEntity.medicalAppointmentServiceList.size != 1 ||orderListEntity.medicalAppointmentServiceList[0].statusID !=8)
            .setText(R.id.tv_delete_order, context.getString(R.string.cancler_order))
        // For status 1 the label follows the first service's status. Statuses other than 2, 4, 10
        // and 11 leave the text set by an earlier bind of this recycled holder.
        if(orderListEntity.statusID==3||orderListEntity.statusID==2){
            holder.setText(R.id.tv_once_again,context.getString(R.string.one_more_order))
        }else if(orderListEntity.statusID==1&&orderListEntity.medicalAppointmentServiceList.size>0){
            when (orderListEntity.medicalAppointmentServiceList[0].statusID) {
                2 -> holder.setText(R.id.tv_once_again,context.getString(R.string.modify_information))
                4-> holder.setText(R.id.tv_once_again,context.getString(R.string.modification_time))
                10 -> holder.setText(R.id.tv_once_again,context.getString(R.string.application_refund))
                11 -> holder.setText(R.id.tv_once_again,context.getString(R.string.refund_progress))
            }
        }
        mViewHolderMap[orderListEntity.appointmentID] = holder
        //服务项目Adapter
        var adapter = mOrderListAdapterMap[orderListEntity.appointmentID]
        val rcvServerList: RecyclerView = holder.getView(R.id.rcv_server_item)
        // The click listener is created once per appointmentID and captures the item from that
        // first bind. It looks up the order's index at click time, so inserts or removals above it
        // do not give a stale position.
        if (adapter == null) {
            adapter = OrderPayServerItemAdapter(orderListEntity.medicalAppointmentServiceList)
            mOrderListAdapterMap[orderListEntity.appointmentID] = adapter
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val orderListEntity: OrderListEntity = item
                // This is -1 if the order is no longer in data.
                val selectIndex = getSelectIndex(orderListEntity.appointmentID)
                mOnOrderChildItemChildClickListener?.OnOrderServerChildItemChildClick(
                    orderListEntity.statusID,adapter,
                    view, selectIndex,position
                )
            }
        } else {
            adapter.setNewInstance(orderListEntity.medicalAppointmentServiceList)
        }
        // The adapter is reassigned on every bind because this holder may previously have shown
        // another order's services.
        rcvServerList.adapter = adapter
        holder.setText(R.id.tv_server_time, mServerTime+orderListEntity.serviceDate)
            .setText(R.id.tv_work_status, OrderItemChildClickListener.getStatusName(context,orderListEntity.statusID))
            .setText(R.id.tv_user_name, orderListEntity.userName)
            .setGone(R.id.tv_user_name, orderListEntity.userName.isNullOrEmpty())
            .setText(R.id.tv_server_cost, CommonUtil.changePricePointSize(StringUtils.double22String(orderListEntity.total)))
        // In-house orders show the contact phone, address, refund row and location icon. Other
        // orders show governmentIDNumber masked by getHindShowNumber(…, 6, 4) and hide the site
        // and refund rows. They also hide rlPersonnel when the ID is empty.
        if (orderListEntity.isInHouse){
            holder.setText(R.id.tv_customer_phone, orderListEntity.contactPhone)
                .setGone(R.id.rlPersonnel, false)
                .setGone(R.id.tv_server_site, false)
                .setGone(R.id.ll_refund_server, false)
                .setText(R.id.tv_server_site, orderListEntity.contactAddress)
                .setImageResource(R.id.iv_location_icon, R.mipmap.location_icon2)
        }else{
            holder.setText(R.id.tv_customer_phone, StringUtils.getHindShowNumber(orderListEntity.governmentIDNumber, 6, 4))
                .setGone(R.id.rlPersonnel, orderListEntity.governmentIDNumber.isNullOrEmpty())
                .setGone(R.id.tv_server_site, true)
                .setGone(R.id.ll_refund_server, true)
                .setImageResource(R.id.iv_location_icon, R.mipmap.user_icon)
        }

    }
    /**
     * A linear scan that returns the first order whose appointmentID matches, or -1 if none does.
     */
    private fun getSelectIndex(appointmentID:Int):Int{
        for ((index, orderListEntity) in data.withIndex()) {
            if ((orderListEntity as OrderListEntity).appointmentID == appointmentID) {
                return index
            }
        }
        return -1
    }
}

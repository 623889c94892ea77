/*
 * Binds payment rows for appointment services. Price and status views are shown or hidden by
 * statusID and isShowPrice, the service photo is loaded, the row is labelled in-house or store,
 * and the service count is appended to the name. The payment deadline is parsed once and cached on
 * the item in milliseconds. Each bound holder is recorded under its appointmentServiceID, and
 * updateItemOrderTime looks it up there.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.personal.R
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.OrderUtil

import java.util.HashMap

class OrderPayServerItemAdapter(
    dataList: MutableList<AppointmentPaymentInfoEntity>,
    val isShowPrice: Boolean = true
) :
    BaseQuickAdapter<AppointmentPaymentInfoEntity, BaseViewHolder>(
        R.layout.item_order_pay_server_item,
        dataList
    ) {

    /**
     * Keyed by appointmentServiceID; the holder from the latest bind of an ID replaces the earlier
     * one.
     */
    private val mViewHolderMap: HashMap<Int, BaseViewHolder> by lazy { HashMap() }

    /**
     * These four child views are registered for the parent's child-click callback.
     */
    init {
        addChildClickViewIds(R.id.tv_remove_service)
        addChildClickViewIds(R.id.tv_upload_proof)
        addChildClickViewIds(R.id.tv_modification_time)
        addChildClickViewIds(R.id.ll_order_server_item)
    }

    override fun convert(holder: BaseViewHolder, item: AppointmentPaymentInfoEntity) {
        mViewHolderMap[item.appointmentServiceID] = holder
        // setGone(id, true) hides the view. With statusID 0, tv_server_stat and tv_symbol_rmb show
        // and tv_finished is hidden. Otherwise tv_finished shows, and tv_symbol_rmb2 and
        // tv_server_stat2 show only when isShowPrice is true.
        holder.setGone(R.id.tv_server_stat, item.statusID != 0)
            .setGone(R.id.tv_symbol_rmb, item.statusID != 0)
            .setGone(R.id.tv_symbol_rmb2, item.statusID == 0 || !isShowPrice)
            .setGone(R.id.tv_server_stat2, item.statusID == 0 || !isShowPrice)
            .setGone(R.id.tv_finished, item.statusID == 0)
            .setText(
                R.id.tv_finished,
                OrderUtil.getServerStatString(item.statusID, context, isServerOrder = false)
            )
        // A value of 0 means not parsed yet; after the first parse, later binds skip the
        // conversion.
        if (item.paymentDealineDateMilli == 0L && item.paymentDealineDate != null) {
            item.paymentDealineDateMilli = DateFormatUtils.getTimeLong(
                item.paymentDealineDate,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        }
        val riv = holder.getView<RoundImageView>(R.id.riv_server_img)
        GlideUtils.loadImage(
            context,
            HttpUtils.PHOTOS_HOST + item.servicePhotoPath,
            riv,
            R.mipmap.img_default_1_1
        )
        // In-house and store use the same colour background, differing only in corner radius.
        holder.setText(R.id.tv_to_store, context.getString(if (item.isInHouse) R.string.home else R.string.store))
            .setBackgroundResource(
                R.id.tv_to_store,
                if (item.isInHouse) R.drawable.bg_cfb6401_radius4 else R.drawable.bg_cfb6401_radius10
            )
        // A count of 0 leaves out the suffix; a count of 3 gives "name X3".
        if (item.times != 0)
            holder.setText(R.id.tv_server_name, "${item.serviceName} X" + item.times)
        else
            holder.setText(R.id.tv_server_name, "${item.serviceName}")
        // price is formatted to two decimals (12.5 becomes "12.50") before changePricePointSize,
        // while total goes through double22String.
        holder.setText(R.id.tv_server_stat, CommonUtil.changePricePointSize(String.format("%.2f", item.price)))
            .setText(R.id.tv_server_date, item.appointmentDate)
            .setText(R.id.tv_server_stat2, StringUtils.double22String(item.total))
    }

    /**
     * Lookup is by appointmentServiceID rather than position, and it returns null for an ID that
     * was never bound.
     */
    fun updateItemOrderTime(appointmentServiceID: Int, time: Int) {
        val holder = mViewHolderMap[appointmentServiceID]
    }
}

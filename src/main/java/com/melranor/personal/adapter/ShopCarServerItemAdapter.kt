/*
 * Binds payment entries for booked services, caching each bound holder by service ID so
 * updateItemOrderTime can restyle a visible row without a full rebind. Each bind compares now to
 * the payment deadline. Until the deadline passes, the remove and modify buttons are hidden and
 * the date is plain; after it they show and the date is struck through. Proof-upload views show
 * only when the proof check passes and the medical group is 1.
 */
package com.melranor.personal.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.personal.R
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.ui.order.ordercenter.OrderCenterUtil
import com.melranor.personal.utils.CommonUtil

class ShopCarServerItemAdapter(dataList: MutableList<AppointmentPaymentInfoEntity>) : BaseQuickAdapter<AppointmentPaymentInfoEntity, BaseViewHolder>(R.layout.item_shopcar_server_item, dataList) {

    /**
     * Holds one holder per service ID for updateItemOrderTime.
     */
    private val mViewHolderMap by lazy { hashMapOf<Int, BaseViewHolder>() }

    init {
        addChildClickViewIds(R.id.tv_remove_service)
        addChildClickViewIds(R.id.tv_upload_proof)
        addChildClickViewIds(R.id.tv_modification_time)
        addChildClickViewIds(R.id.ll_server_item)
    }


    override fun convert(holder: BaseViewHolder, item: AppointmentPaymentInfoEntity) {
        // A recycled holder may still be cached under the ID of its previous item, so that entry
        // is dropped before it is stored under the new ID.
        mViewHolderMap.values.remove(holder)
        mViewHolderMap[item.appointmentServiceID] = holder
        val now = DateFormatUtils.getNowDataLong()
        // The deadline string is parsed once and cached on the item, with 0 meaning not yet
        // parsed.
        if (item.paymentDealineDateMilli == 0L) {
            item.paymentDealineDateMilli = DateFormatUtils.getTimeLong(item.paymentDealineDate, "yyyy-MM-dd'T'HH:mm:ss")
        }
        // Hidden while now is at or before the deadline.
        holder.setGone(R.id.tv_remove_service, now <= item.paymentDealineDateMilli)
        holder.setGone(R.id.tv_modification_time, now <= item.paymentDealineDateMilli)

        val path = HttpUtils.PHOTOS_HOST + item.servicePhotoPath
        GlideUtils.loadImage(context, path, holder.getView<RoundImageView>(R.id.rv_server_logo), R.mipmap.img_default_1_1)
        val showProof = OrderCenterUtil.isHaveNoUploadProof(item) && item.medicalGroupID == 1
        holder.setText(R.id.tv_online_type, context.getString(if (item.isInHouse) R.string.home else R.string.store))
                .setBackgroundResource(R.id.tv_online_type, if (item.isInHouse) R.drawable.bg_cfb6401_radius4 else R.drawable.bg_cfb6401_radius10)
                .setText(R.id.tv_server_name, item.serviceName)
                .setText(R.id.tv_server_stat, CommonUtil.changePricePointSize(String.format("%.2f", item.total)))
                .setText(R.id.tv_server_date, item.appointmentDate)
                .setGone(R.id.tv_upload_proof_tip, !showProof)
                .setGone(R.id.tv_upload_proof, !showProof)
        val tvServerDate = holder.getView<TextView>(R.id.tv_server_date)
        // Clears the strike-through bit with and/inv, or sets it with or, so other paint flags are
        // left unchanged; invalidate then redraws the text.
        tvServerDate.paint.flags = if (now <= item.paymentDealineDateMilli) tvServerDate.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() else tvServerDate.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        tvServerDate.invalidate()
    }

    /**
     * Does nothing if no holder is cached for the ID. A time above 0 gives the open-deadline look
     * (buttons hidden, no strike-through), and 0 or less shows the buttons and strikes the date.
     */
    fun updateItemOrderTime(appointmentServiceID: Int, time: Int) {
        val viewHolder = mViewHolderMap[appointmentServiceID]
        if (viewHolder != null) {
            viewHolder.setGone(R.id.tv_remove_service, time > 0)
            viewHolder.setGone(R.id.tv_modification_time, time > 0)
            val tvServerDate = viewHolder.getView<TextView>(R.id.tv_server_date)
            tvServerDate.paint.flags = if (time > 0)  tvServerDate.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() else tvServerDate.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvServerDate.invalidate()
        }
    }
}

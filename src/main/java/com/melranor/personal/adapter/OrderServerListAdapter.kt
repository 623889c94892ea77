/*
 * Binds appointment orders into two card layouts chosen by item view type. Type 0 is an order card
 * whose action buttons depend on the order's status number. Type 1 is a completed card that adds
 * the evaluation text, the visibility icon and the photos. convert sends each holder to one of the
 * two binders, and both cast the item to AppointmentPaymentInfoEntity, so every entry must be that
 * class. Taps on the registered child views go through the base adapter's child-click mechanism.
 */
package com.melranor.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.personal.R
import com.melranor.personal.entity.OrderItemChildClickListener
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.entity.order.IBaseOrderEntity
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.OrderUtil

/**
 * The status passed in is exposed as the status override of IStatIdFactory. Binding never reads it
 * and uses each item's own getStatusID() instead.
 */
class OrderServerListAdapter(
        dataList: MutableList<IBaseOrderEntity>,
        override val status: Int
) : BaseMultiItemQuickAdapter<IBaseOrderEntity, BaseViewHolder>(dataList), IStatIdFactory {
    var mOnOrderChildItemChildClickListener: OrderItemChildClickListener.OnOrderChildItemChildClickListener? = null

    /**
     * Types 0 and 1 must match what each item reports as its item type, or convert binds nothing
     * for it. The registered ids make taps on those views reach the base adapter's child click
     * listener.
     */
    init {
        addItemType(0, R.layout.item_order_server_list)
        addItemType(1, R.layout.item_order_server_complete_list)
        addChildClickViewIds(R.id.tv_server_more)
        addChildClickViewIds(R.id.tv_delete_order)
        addChildClickViewIds(R.id.tv_reimburse_order)
        addChildClickViewIds(R.id.tv_take_order_again)
        addChildClickViewIds(R.id.ll_server_item)
        addChildClickViewIds(R.id.cl_server_item)
    }

    /**
     * The holder may be recycled, so every button is reset before the status rules turn buttons
     * back on.
     */
    fun convertServer(helper: BaseViewHolder, item: IBaseOrderEntity) {
        val data = item as AppointmentPaymentInfoEntity

        val ivImage = helper.getView<RoundImageView>(R.id.image)
        val tvRepeatOrder = helper.getView<TextView>(R.id.tv_delete_order)
        val tvTakeOrderAgain = helper.getView<TextView>(R.id.tv_take_order_again)
        val tvReimbursementOrder = helper.getView<TextView>(R.id.tv_reimburse_order)
        val tvServerMore = helper.getView<TextView>(R.id.tv_server_more)
        val llOperation = helper.getView<LinearLayout>(R.id.ll_operation)

        // The image URL is PHOTOS_HOST followed by the item's relative photo path, and
        // img_default_1_1 is the placeholder.
        GlideUtils.loadImage(context, HttpUtils.PHOTOS_HOST + data.getServicePhotoPath(), ivImage, R.mipmap.img_default_1_1)
        // The extra price is formatted to two decimals with the default locale before
        // changePricePointSize receives it.
        helper.setText(R.id.tv_appointmentDate, context.getString(if (data.isInHouse()) R.string.home else R.string.store))
                .setText(R.id.tv_server_item_name, data.getServiceName())
                .setText(R.id.tv_server_date, data.getAppointmentDate())
                .setText(R.id.tv_server_stat, OrderUtil.getServerStatString(data.getStatusID(), context))
                .setText(R.id.tv_additional_payment, CommonUtil.changePricePointSize(String.format("%.2f", data.getExtraPrice())))


        // For status 8 or 9, tv_delete_order shows "one more order" and tv_server_more is shown.
        // Status 10 shows only "one more order".
        var isShowOneMoreOrder = (data.getStatusID() == 8 || data.getStatusID() == 9 || data.getStatusID() == 10)
        // These resets stop a recycled holder from keeping buttons that a previous item's status
        // made visible.
        tvReimbursementOrder.visibility = View.GONE
        tvServerMore.visibility = View.GONE
        tvRepeatOrder.visibility = View.GONE
        if (isShowOneMoreOrder) {
            if (data.getStatusID() != 10) {
                tvServerMore.visibility = View.VISIBLE
            }
            tvRepeatOrder.visibility = View.VISIBLE
            tvRepeatOrder.text = context.getString(R.string.one_more_order)
        }
        if (data.getStatusID() == 8) {
            tvTakeOrderAgain.visibility = View.VISIBLE
        } else {
            tvTakeOrderAgain.visibility = View.GONE
        }

        // Statuses 1 to 5 reuse tv_delete_order as a cancel button. This range never overlaps 8 to
        // 10, so the two labels cannot compete.
        if (data.getStatusID() > 0 && data.getStatusID() <= 5) {
            tvRepeatOrder.visibility = View.VISIBLE
            tvRepeatOrder.text = context.getString(R.string.cancler_order)
        }
        // Statuses not listed here leave the second button hidden, as set by the reset above.
        when (data.getStatusID()) {
            2 -> {
                tvReimbursementOrder.visibility = View.VISIBLE
                tvReimbursementOrder.text = context.getString(R.string.modify_information)
            }
            4 -> {
                tvReimbursementOrder.visibility = View.VISIBLE
                tvReimbursementOrder.text = context.getString(R.string.modification_time)
            }
            10 -> {
                tvReimbursementOrder.visibility = View.VISIBLE
                tvReimbursementOrder.text = context.getString(R.string.application_refund)
            }
            11 -> {
                tvReimbursementOrder.visibility = View.VISIBLE
                tvReimbursementOrder.text = context.getString(R.string.refund_progress)
            }
            12 -> {
                tvReimbursementOrder.visibility = View.VISIBLE
                tvReimbursementOrder.text = context.getString(R.string.refund_success)
            }
            13 -> {
                tvReimbursementOrder.visibility = View.VISIBLE
                tvReimbursementOrder.text = context.getString(R.string.refund_refused)
            }
        }

        // The operation row hides when all four buttons are hidden. For example, status 6 or 7
        // matches none of the rules above, so the row is gone.
        isShowOneMoreOrder = tvServerMore.visibility == View.VISIBLE ||
                tvRepeatOrder.visibility == View.VISIBLE || tvTakeOrderAgain.visibility == View.VISIBLE || tvReimbursementOrder.visibility == View.VISIBLE
        llOperation.visibility = if (isShowOneMoreOrder) View.VISIBLE else View.GONE
    }

    /**
     * View types other than 0 and 1 leave the holder unbound.
     */
    override fun convert(helper: BaseViewHolder, item: IBaseOrderEntity) {
        when (helper.itemViewType) {
            0 -> convertServer(helper, item)
            1 -> convertCompleteServer(helper, item as MultiItemEntity)
        }
    }

    /**
     * Besides the common order fields, this binder shows the evaluation text, the anonymous or
     * open label with its icon, and the evaluation photos.
     */
    private fun convertCompleteServer(helper: BaseViewHolder, item: MultiItemEntity) {
        var data = item as AppointmentPaymentInfoEntity

        val ivImage = helper.getView<ImageView>(R.id.image)
        helper.setText(R.id.tv_server_evaluate_time, "")
                .setText(R.id.tv_open, context.getString(if (data.isAnonymousEvaluation()) R.string.anonymous else R.string.open))
                .setText(R.id.tv_evaluate_detail, data.getReason())
                .setText(R.id.tv_server_evaluate_time, data.getEvaluationDateTime())
        helper.setImageResource(R.id.iv_open, if (data.isAnonymousEvaluation()) R.mipmap.server_evaluate_anonymity_icon else R.mipmap.server_evaluate_open_icon)

        val rvEvaluatePhoto = helper.getView<RecyclerView>(R.id.rcv_evaluate_photo)
        // Each bind builds a new photo adapter. An empty photo list hides the RecyclerView.
        var defultPhotoAdapter = DefultPhotoAdapter(data.getMedicalNurseEvaluationPhotos())
        rvEvaluatePhoto.adapter = defultPhotoAdapter
        helper.setGone(R.id.rcv_evaluate_photo, data.getMedicalNurseEvaluationPhotos().size == 0)

        GlideUtils.loadImage(context, HttpUtils.PHOTOS_HOST + data.getServicePhotoPath(), ivImage, R.mipmap.img_default_1_1)
        helper.setText(R.id.tv_appointmentDate, context.getString(if (data.isInHouse()) R.string.home else R.string.store))
                .setText(R.id.tv_server_item_name, data.getServiceName())
                .setText(R.id.tv_server_date, data.getAppointmentDate())
                .setText(R.id.tv_server_stat, OrderUtil.getServerStatString(data.getStatusID(), context))
                .setText(R.id.tv_additional_payment, CommonUtil.changePricePointSize(String.format("%.2f", data.getExtraPrice())))
    }
}

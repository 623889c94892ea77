/*
 * Binds each order-service row with its photo, name, price and a service-count line, and nests a
 * photo-proof list inside every row. Two maps keyed by layout position keep each row's nested
 * adapter and its time TextView, so updateItemOrderTime can rewrite one row's countdown text
 * without rebinding it. Clicks inside a nested list go to the callback from
 * setOnDoctorListClickListener, which has to be set before any such click. mIsToStore chooses
 * which format string is used for the count line.
 */
package com.melranor.personal.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import com.melranor.personal.entity.MedicalAppointmentPhotoEntity
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.utils.CommonUtil

import java.util.HashMap

class OrderMoreAdapter(dataList: MutableList<AppointmentPaymentInfoEntity>) :
    BaseQuickAdapter<AppointmentPaymentInfoEntity, BaseViewHolder>(
        R.layout.item_order_more,
        dataList
    ) {

    /**
     * Nested adapters by layout position. Once a position has an adapter, convert reuses it, so
     * that row's photo list is built from the item only on its first bind.
     */
    private val mAdapterMap: HashMap<Int, OrderDetailDoctorProveAdapter> by lazy { HashMap() }
    /**
     * Maps a layout position to the TextView now showing that row; convert keeps each TextView
     * under at most one position.
     */
    private val mTimeTextViewMap: HashMap<Int, TextView> by lazy { HashMap() }
    /**
     * lateinit, so calling it before setOnDoctorListClickListener throws. Its arguments are the
     * row position, the clicked photo (null for the leading placeholder) and 0 for the delete icon
     * or 1 for the photo.
     */
    private lateinit var mIonDoctorListClickListener: ((Int, MedicalAppointmentPhotoEntity?, Int) -> Unit)

    var mIsToStore: Boolean = true

    init {
        // Registers tv_delete so the parent's child-click listener fires for it.
        addChildClickViewIds(R.id.tv_delete)
    }

    fun setOnDoctorListClickListener(mIonDoctorListClickListener: (Int, MedicalAppointmentPhotoEntity?, Int) -> Unit) {
        this.mIonDoctorListClickListener = mIonDoctorListClickListener
    }

    override fun convert(holder: BaseViewHolder, item: AppointmentPaymentInfoEntity) {
        val tvServerTime = holder.getView<TextView>(R.id.tv_server_time)
        // A recycled TextView may still be mapped under its old row. All its entries are removed
        // before it is remapped, so a countdown update reaches only its current row; for example,
        // a view bound at 0 and then reused at 5 loses key 0 and gets key 5.
        if (mTimeTextViewMap[holder.layoutPosition] !== tvServerTime) {
            mTimeTextViewMap.values.removeAll { it === tvServerTime }
            mTimeTextViewMap[holder.layoutPosition] = tvServerTime
        }
        GlideUtils.loadImage(
            context,
            HttpUtils.PHOTOS_HOST + item.servicePhotoPath,
            holder.getView(R.id.riv_sevice_photo),
            R.mipmap.img_default_1_1
        )
        holder.setText(R.id.tv_server_name, item.serviceName)
            .setText(
                R.id.tv_service_price,
                CommonUtil.changePricePointSize(StringUtils.double22String(item.total))
            )
        holder.setText(
            R.id.tv_total_door_to_door_service,
            String.format(
                if (mIsToStore) context.getString(R.string.total_service_times2)
                else context.getString(R.string.total_door_to_door_service),
                item.times
            )
        )
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_order_prove_list)
        var adapter = mAdapterMap[holder.layoutPosition]
        if (adapter == null) {
            // The list starts with a null entry, followed by the prescription, drug, injection and
            // enclosure photos in that order; the callback receives null when the first entry is
            // clicked.
            val list = mutableListOf<MedicalAppointmentPhotoEntity?>()
            list.add(null)
            list.addAll(item.prescription)
            list.addAll(item.drug)
            list.addAll(item.injection)
            list.addAll(item.enclosure)
            adapter = OrderDetailDoctorProveAdapter(list).apply {
                mIsShowDeleta = false
            }
            // The lambda reads holder.layoutPosition when the click happens, not at bind time.
            adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                when (view.id) {
                    R.id.iv_delete_photo -> {
                        mIonDoctorListClickListener(
                            holder.layoutPosition,
                            baseQuickAdapter.data[position] as MedicalAppointmentPhotoEntity?,
                            0
                        )
                    }
                    R.id.rcl_doctor_prove_photo -> {
                        mIonDoctorListClickListener(
                            holder.layoutPosition,
                            baseQuickAdapter.data[position] as MedicalAppointmentPhotoEntity?,
                            1
                        )
                    }
                }
            }
        }
        // Assigned on every bind, including when the adapter came from the cache.
        recyclerView.adapter = adapter
    }

    /**
     * position is a layout position; nothing happens if no TextView is mapped there. time is in
     * seconds and becomes milliseconds through a Long multiply, so 90 gives 90000 ms with no Int
     * overflow, formatted with an hours-minutes-seconds pattern.
     */
    fun updateItemOrderTime(position: Int, time: Int) {
        val textView = mTimeTextViewMap?.get(position)
        textView?.let {
            val timeString = DateFormatUtils.getDateStringForMillisHourMinuteSecond(
                time * 1000L,
                "HH时mm分ss秒",
                true
            )
            val time = String.format(
                context.getString(R.string.it_automatically_shuts_down_after_minute),
                timeString
            )
            textView.text = time
        }
    }

}

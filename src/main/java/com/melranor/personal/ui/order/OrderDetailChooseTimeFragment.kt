/*
 * Lists bookable half-hour slots for an order and lets the user pick one. Booking rules (advance
 * hours, opening and end times) come from a ViewModel shared with the host activity. Each new
 * rules entity rebuilds the list, starting that many hours from now, and a chosen slot is written
 * back into the same entity. A pick made here, or one returned in onActivityResult, restarts the
 * shared countdown to ten minutes from now. showDateList and the tap handler dereference
 * mBaseTimeEntity, so the entity must have been observed before they run.
 */
package com.melranor.personal.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderDetailChooseTimeAdapter
import com.melranor.personal.entity.order.BaseTimeEntity
import com.melranor.personal.entity.order.OrderTimeEntity
import com.melranor.personal.utils.CountDownUtils
import com.melranor.personal.utils.RequestCodeUtil
import com.melranor.personal.viewmodel.ServiceDetailViewMode

class OrderDetailChooseTimeFragment : BaseMvpFragment<FastPresenter, FastModel>() {

    /**
     * The adapter holds this same list instance, so showDateList refills it in place and then only
     * needs to notify.
     */
    private val mOrderDetailChooseTimeList by lazy { arrayListOf<OrderTimeEntity>() }
    private val mOrderDetailChooseTimeAdapter by lazy {
        OrderDetailChooseTimeAdapter(mOrderDetailChooseTimeList)
    }
    private val mServiceDetailViewMode by lazy {
        // Scoped to the activity, so every fragment of that activity gets the same rules entity
        // and countdown.
        ViewModelProviders.of(requireActivity())[ServiceDetailViewMode::class.java]
    }
    private var mBaseTimeEntity: BaseTimeEntity? = null
    private var mCountDownUtils: CountDownUtils? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_order_detail_choose_time
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rcv_server_time).adapter =
            mOrderDetailChooseTimeAdapter
        // For example, advanceTime 2 starts the list 7,200,000 ms after now.
        mServiceDetailViewMode.mOrderDetailEntity.observe(viewLifecycleOwner) { baseTimeEntity ->
            mBaseTimeEntity = baseTimeEntity
            val nowDataLong = DateFormatUtils.getNowDataLong()
            showDateList(nowDataLong + mBaseTimeEntity!!.advanceTime * 60 * 60 * 1000)


        }
        mServiceDetailViewMode.mCountDownUtils.observe(viewLifecycleOwner) { countDownUtils ->
            mCountDownUtils = countDownUtils

        }
        val mTvViewMore = requireView().findViewById<TextView>(R.id.tv_view_more)
        mTvViewMore.setOnClickListener {
            // Until the entity has arrived, the click does nothing. The open and end times get the
            // same 8-hour offset that showDateList adds.
            mBaseTimeEntity?.let { baseTimeEntity ->
                OrderBookingTimeSelectActivity(
                    requireActivity(),
                    baseTimeEntity.getmSelectBookingTime(),
                    DateFormatUtils.getTimeLong(baseTimeEntity.opentime, "HH:mm")
                            + 8 * 60 * 60 * 1000,
                    DateFormatUtils.getTimeLong(baseTimeEntity.endtime, "HH:mm")
                            + 8 * 60 * 60 * 1000,
                    baseTimeEntity.advanceTime
                )
            }


        }
        mOrderDetailChooseTimeAdapter.setOnItemClickListener { _, _, position ->

            val nowDataLong = DateFormatUtils.getNowDataLong()
            // The list may have been built a while ago, so a slot that has since fallen inside the
            // advance window is refused with a toast.
            if (mOrderDetailChooseTimeList[position].getmDate() < nowDataLong + mBaseTimeEntity!!.advanceTime * 60 * 60 * 1000) {
                ToastUtils.showToast(getString(R.string.time_to_failure))
                return@setOnItemClickListener
            }
            mOrderDetailChooseTimeAdapter.mSelectIndex = position
            mOrderDetailChooseTimeAdapter.notifyDataSetChanged()
            mBaseTimeEntity?.setmSelectBookingTime(mOrderDetailChooseTimeList[position].getmDate())
            // Each accepted pick pushes the countdown's end to 600,000 ms after now.
            mCountDownUtils?.resetCountDown(endTime = nowDataLong + 10 * 60 * 1000)
        }


    }

    override fun onSuccess(json: JSONObject, code: String) {

    }

    override fun onError(msg: String, code: String) {
    }

    override fun showNetworkError(code: String) {
    }

    /**
     * Lists half-hour slots from the start time (rounded up to the next half hour)
     * through the end of the day after tomorrow, keeping those within opening hours.
     */
    private fun showDateList(startTime: Long) {

        var mStartTime = startTime
        // Midnight of the start day, found by formatting the start as a date and parsing it back.
        val mTimeLong = DateFormatUtils.getTimeLong(
            DateFormatUtils.getDateStringForMillis(mStartTime, "yyyy-MM-dd"),
            "yyyy-MM-dd"
        )
        // Rounds up to the next half hour from that midnight. A start at 09:10 leaves a remainder
        // of 10 minutes, so 20 minutes are added to give 09:30. Starts already on a half hour are
        // left as they are.
        if ((mStartTime - mTimeLong) % (30 * 60 * 1000) != 0L) {
            val remainder = (mStartTime - mTimeLong) % (30 * 60 * 1000)
            mStartTime += 30 * 60 * 1000 - remainder

        }
        // Midnight three days after the start day; the range is inclusive, so a slot at exactly this
        // instant can still be listed.
        val mEndDay = mTimeLong + 3 * 24 * 60 * 60 * 1000L
        // The 8-hour offset is added to both bounds, and each slot's offset from its own day's
        // midnight is compared against them.
        val mOpenTime = DateFormatUtils.getTimeLong(mBaseTimeEntity!!.opentime, "HH:mm") +
                8 * 60 * 60 * 1000
        val mEndTime = DateFormatUtils.getTimeLong(mBaseTimeEntity!!.endtime, "HH:mm") +
                8 * 60 * 60 * 1000
        mOrderDetailChooseTimeList.clear()
        // Stepping from the rounded start keeps every slot on a half-hour boundary.
        for (m in mStartTime..mEndDay step 30 * 60 * 1000L) {
            // Both bounds are inclusive, so a slot exactly at mOpenTime or mEndTime is listed.
            if ((m - mTimeLong) % (24 * 60 * 60 * 1000L) in mOpenTime..mEndTime) {
                mOrderDetailChooseTimeList.add(OrderTimeEntity(m))
            }

        }
        mOrderDetailChooseTimeAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the list from now plus the advance window and clears the selection, using -1 for no
     * selected item.
     */
    fun setupTime() {

        val nowDataLong = DateFormatUtils.getNowDataLong()
        showDateList(nowDataLong + mBaseTimeEntity!!.advanceTime * 60 * 60 * 1000)
        mOrderDetailChooseTimeAdapter.mSelectIndex = -1
        mOrderDetailChooseTimeAdapter.notifyItemRangeChanged(0, mOrderDetailChooseTimeList.size)

    }

    /**
     * Acts only on RESULT_OK for the booking-time request code. It also needs a nonzero
     * "mSelectTime" extra; without one, nothing changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodeUtil.ORDER_BOOKING_TIME_SELECT_REQUESTCODE) {
                data?.let {
                    val longExtra = it.getLongExtra("mSelectTime", 0)
                    if (longExtra != 0L) {
                        // The rebuilt list begins at the first open slot at or after the returned
                        // time, so index 0 becomes the selected slot.
                        mOrderDetailChooseTimeAdapter.mSelectIndex = 0
                        showDateList(longExtra)
                        mBaseTimeEntity?.setmSelectBookingTime(
                            mOrderDetailChooseTimeList[mOrderDetailChooseTimeAdapter.mSelectIndex].getmDate())
                        // Restarts the countdown the same way a tap in the list does.
                        mCountDownUtils?.resetCountDown(endTime = DateFormatUtils.getNowDataLong() + 10 * 60 * 1000)

                    }


                }

            }
        }
    }


}

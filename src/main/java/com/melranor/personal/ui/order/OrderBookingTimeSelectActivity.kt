/*
 * Shows a 32-day strip starting today and, for the chosen day, half-hour slots between the opening
 * and closing offsets, then returns the chosen slot's millisecond timestamp to the caller. The
 * companion `invoke` puts the inputs into the Intent extras. The lazy fields read them back on
 * first use. A day click rebuilds the slot list through `initShowTime`. A slot click checks the
 * advance-notice window. Confirm passes the adapter's selected time to `finshEd`, which sets the
 * result and closes the screen.
 */
package com.melranor.personal.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderBookingDayAdapter
import com.melranor.personal.adapter.OrderBookingTimeAdapter
import com.melranor.personal.entity.DayEntity
import com.melranor.personal.entity.order.OrderTimeEntity
import com.melranor.personal.utils.RequestCodeUtil

import java.util.Calendar

class OrderBookingTimeSelectActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    private val mSelectTime by lazy {
        intent.getLongExtra("selectTime", 0L)
    }
    private val mOpenTime by lazy {
        intent.getLongExtra("openTime", 0L)
    }
    /**
     * Opening and closing times are millisecond offsets from local midnight, so this default of 24
     * hours means the end of the day.
     */
    private val mCloseTime by lazy {
        intent.getLongExtra("closeTime", 24 * 60 * 60 * 1000L)
    }
    /**
     * Counted in hours. The slot click multiplies it into milliseconds.
     */
    private val mAdvanceTime by lazy {
        intent.getIntExtra("AdvanceTime", 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_booking_select_time
    }

    override fun showNetworkError(code: String?) {
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun onError(msg: String?, code: String?) {
    }

    private val mOrderBookingDayList = arrayListOf<DayEntity>()
    private val mOrderBookingDayAdapter by lazy {
        OrderBookingDayAdapter(mOrderBookingDayList)
    }
    private val mOrderBookingTimeList = arrayListOf<OrderTimeEntity>()
    private val mOrderBookingTimeAdapter by lazy {
        OrderBookingTimeAdapter(mOrderBookingTimeList)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(findViewById<TitleBarView>(R.id.title_bar), getString(R.string.please_select_service_time))
        findViewById<RecyclerView>(R.id.rcv_day).adapter = mOrderBookingDayAdapter
        findViewById<RecyclerView>(R.id.rcv_time).adapter = mOrderBookingTimeAdapter
        // Both values are set before `initDayShow` fills and notifies the lists, so the first bind
        // already sees them.
        mOrderBookingTimeAdapter.mAdvanceTime = mAdvanceTime
        mOrderBookingTimeAdapter.mSelectTime = mSelectTime
        initDayShow()
        // Only the previous and new day rows are rebound, and then the slot list is rebuilt for
        // the new day's midnight timestamp.
        mOrderBookingDayAdapter.setOnItemClickListener { adapter, view, position ->
            val oldPosition = mOrderBookingDayAdapter.mSelectIndex
            mOrderBookingDayAdapter.mSelectIndex = position
            mOrderBookingDayAdapter.notifyItemChanged(oldPosition)
            mOrderBookingDayAdapter.notifyItemChanged(position)
            initShowTime(mOrderBookingDayList[mOrderBookingDayAdapter.mSelectIndex].timestamp)
        }
        mOrderBookingTimeAdapter.setOnItemClickListener { adapter, view, position ->
            val orderTimeEntity = mOrderBookingTimeList[position]
            // A slot is refused if it starts before now plus the advance notice. For example, with
            // 2 hours of notice at 10:15, every slot before 12:15 is rejected, and 12:30 is the
            // first one accepted.
            if (orderTimeEntity.getmDate() < (DateFormatUtils.getNowDataLong() + (mAdvanceTime.toLong()) * 60 * 60 * 1000)) {
                ToastUtils.showToast(getString(R.string.time_to_failure))
                return@setOnItemClickListener
            }
            mOrderBookingTimeAdapter.mSelectTime = orderTimeEntity.getmDate()
            mOrderBookingTimeAdapter.notifyItemChanged(mOrderBookingTimeAdapter.mSelectIndex)
            mOrderBookingTimeAdapter.notifyItemChanged(position)
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Anything under 1000 ms counts as no selection, which covers the 0 default of the
            // `selectTime` extra.
            if (mOrderBookingTimeAdapter.mSelectTime< 1000) {
                ToastUtils.showToast(getString(R.string.please_select_service_time))
                return@setOnClickListener
            }
            finshEd(mOrderBookingTimeAdapter.mSelectTime)
        }
    }

    private fun finshEd(mSelectTime: Long) {
        val intent = Intent()
        // The result key is `mSelectTime`, not the `selectTime` key used for input, so the caller
        // must read it under this name.
        intent.putExtra("mSelectTime",mSelectTime)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    private fun initDayShow() {
        val calendar = DateFormatUtils.getNowCalendar(0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // This maps `Calendar` numbering (Sunday = 1) to Monday = 1 through Sunday = 7.
        var i = calendar[Calendar.DAY_OF_WEEK] - 1
        if (i == 0) {
            i = 7
        }
        mOrderBookingDayList.clear()
        // The inclusive range gives 32 days, today plus 31.
        for (j in 0..31) {
            // This steps the weekday forward with wraparound. If today is Saturday (i = 6), then j
            // = 1 gives 7 (Sunday) and j = 2 gives 1 (Monday).
            val day = (i - 1 + j) % 7 + 1
            val date = (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, j) }.timeInMillis
            mOrderBookingDayList.add(
                DayEntity(
                    date,
                    day, DateFormatUtils.getDateStringForMillis(date, "MM.dd")
                )
            )
        }
        mOrderBookingDayAdapter.notifyDataSetChanged()
        initShowTime(mOrderBookingDayList[mOrderBookingDayAdapter.mSelectIndex].timestamp)
    }

    private fun initShowTime(date: Long) {
        mOrderBookingTimeList.clear()
        //00:00
        val startTime: Long
        //24:00
        val endTime: Long
        // Formatting to a date string and parsing it back yields that day's midnight.
        startTime = DateFormatUtils.getTimeLong(
            DateFormatUtils.getDateStringForMillis(
                date,
                "yyyy-MM-dd"
            ), "yyyy-MM-dd"
        )
        endTime = startTime + 24 * 60 * 60 * 1000L
        //营业时间
        val startSaleTime = mOpenTime
        val endSaleTime = mCloseTime
        //计算时间
        for (i in startTime..endTime step 30 * 60 * 1000L) {
            // The 24:00 step wraps to offset 0, so it is kept only when the opening offset is 0.
            // With an opening time of 09:00 and a closing time of 18:00, the kept slots run from
            // 09:00 to 18:00 inclusive, 19 in total.
            val time = (i - startTime) % (24 * 60 * 60 * 1000L)
            if (time in startSaleTime..endSaleTime) {
                mOrderBookingTimeList.add(OrderTimeEntity(i))
            }
        }
        mOrderBookingTimeAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * As an operator, this lets callers write `OrderBookingTimeSelectActivity(activity, ...)`
         * to launch the screen for a result instead of constructing it.
         */
        operator fun invoke(
            activity: Activity,
            selectTime: Long,
            openTime: Long,
            closeTime: Long,
            advanceTime: Int
        ) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    OrderBookingTimeSelectActivity::class.java
                ).apply {
                    putExtra("selectTime", selectTime)
                    putExtra("openTime", openTime)
                    putExtra("closeTime", closeTime)
                    // The key is capitalized `AdvanceTime` and must match the read in
                    // `mAdvanceTime`.
                    putExtra("AdvanceTime", advanceTime)
                },
                RequestCodeUtil.ORDER_BOOKING_TIME_SELECT_REQUESTCODE
            )
        }
    }
}

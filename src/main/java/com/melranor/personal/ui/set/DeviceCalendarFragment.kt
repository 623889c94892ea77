/*
 * Shows a bottom-sheet month calendar in which only days from activateTime through endTime can be
 * picked, and hands the picked day to block as epoch milliseconds. onViewCreated sets up the
 * sheet, passes the two lazily built bounds to the calendar view, wires month paging and the
 * header text, and on confirm dismisses the sheet and calls block. When endTime is null the range
 * ends yesterday, and picking today is refused with a toast instead of calling block.
 */
package com.melranor.personal.ui.set

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.ScreenUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.databinding.LayoutDeviceCalendarBinding
import java.text.SimpleDateFormat
import java.util.Date

class DeviceCalendarFragment(private val activateTime: String, private val endTime: String? = null, val block: (Long) -> Unit) : BottomSheetDialogFragment() {

    /** Only for the system's recreation, which has no range or block: onViewCreated closes that sheet. */
    constructor() : this("", null, {})

    lateinit var binding: LayoutDeviceCalendarBinding

    /**
     * Today as "yyyy-MM-dd", computed once on first use, which is the confirm click.
     */
    val mNowData by lazy { DateFormatUtils.getNowDateFormat("yyyy-MM-dd") }

    /**
     * Parses activateTime ("yyyy-MM-dd") into the calendar library's day type; java.util.Calendar
     * months start at 0, so March reads as 2 and is stored as 3.
     */
    val startCalendar by lazy {
        val calendar = Calendar()
        val dateByFormat = SimpleDateFormat("yyyy-MM-dd").parse(activateTime) as Date
        val calendarByFormat = java.util.Calendar.getInstance()
        calendarByFormat.time = dateByFormat
        calendar.year = calendarByFormat.get(java.util.Calendar.YEAR)
        calendar.month = calendarByFormat.get(java.util.Calendar.MONTH) + 1
        calendar.day = calendarByFormat.get(java.util.Calendar.DATE)
        calendar
    }

    /**
     * Upper bound of the selectable range: the parsed endTime, or, when it is null, the day that
     * was 86,400,000 ms (24 h) before now, so opening on the 10th gives the 9th.
     */
    val endCalendar by lazy {
        if (endTime == null) {
            val calendar = Calendar()
            val timeDifference = DateFormatUtils.getNowDataLong() - 24 * 60 * 60 * 1000
            val yesterdayCalendar = java.util.Calendar.getInstance()
            yesterdayCalendar.timeInMillis = timeDifference
            calendar.year = yesterdayCalendar[java.util.Calendar.YEAR]
            calendar.month = yesterdayCalendar[java.util.Calendar.MONTH] + 1
            calendar.day = yesterdayCalendar[java.util.Calendar.DAY_OF_MONTH]
            calendar
        } else {
            val calendar = Calendar()
            val dateByFormat = SimpleDateFormat("yyyy-MM-dd").parse(endTime) as Date
            val calendarByFormat = java.util.Calendar.getInstance()
            calendarByFormat.time = dateByFormat
            calendar.year = calendarByFormat.get(java.util.Calendar.YEAR)
            calendar.month = calendarByFormat.get(java.util.Calendar.MONTH) + 1
            calendar.day = calendarByFormat.get(java.util.Calendar.DATE)
            calendar
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutDeviceCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here also skips initParams and the range setup, so the lazy bounds are never
        // built for a recreated sheet.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        initParams()
        binding.calendarView.setActivateTime(
            startCalendar,
            endCalendar
        )
        // Keeps the header in step with paging, as year, year label, month, month label.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvDate.text = "$year${getString(R.string.year)}$month${getString(R.string.month)}"
        }
        binding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                // Days before startCalendar or after endCalendar are intercepted, so only the
                // inclusive range can be picked; the click callback below is empty, so tapping an
                // intercepted day does nothing.
                return calendar.compareTo(startCalendar) < 0 || calendar.compareTo(endCalendar) > 0
            }

            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {}
        })
        binding.calendarView.scrollToCurrent()
        binding.ivPre.setOnClickListener { binding.calendarView.scrollToPre() }
        binding.ivNext.setOnClickListener { binding.calendarView.scrollToNext() }
        binding.ivClose.setOnClickListener { dismiss() }
        // Sets the header for the month shown when the sheet opens; the listener above updates it
        // after that.
        binding.tvDate.text = "${binding.calendarView.curYear}${getString(R.string.year)}${binding.calendarView.curMonth}${getString(R.string.month)}"
        binding.rtvSee.setOnClickListener {
            // The sheet closes before validation, so a refused pick means reopening the calendar.
            dismiss()
            val selectedCalendar = binding.calendarView.selectedCalendar.timeInMillis
            // Only applies to the open-ended range: a selection equal to today is rejected and
            // block is not called.
            if (DateFormatUtils.getDateStringForMillis(selectedCalendar, "yyyy-MM-dd") == mNowData && endTime == null) {
                ToastUtils.showToast(getString(R.string.please_select_query_date))
                return@setOnClickListener
            }
            block(selectedCalendar)
        }
    }

    private fun getSchemeCalendar(dateString: String): Calendar {
        val calendar = Calendar()
        val strings = dateString.split("-")
        calendar.year = strings[0].toInt()
        calendar.month = strings[1].toInt()
        calendar.day = strings[2].toInt()
        calendar.schemeColor = 0xBF24DB //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = ""
        return calendar
    }

    /**
     * Needs the dialog to be the BottomSheetDialog that BottomSheetDialogFragment creates, and
     * runs from onViewCreated, where the sheet container already exists for the `!!` below.
     */
    private fun initParams() {
        val dialog = dialog as BottomSheetDialog
        dialog.delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        // 设置高度
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val view = dialog.delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(view)
        // 禁止下滑隐藏
        bottomSheetBehavior.isHideable = false

        // 设置dialog初始高度为屏幕高度
        bottomSheetBehavior.peekHeight = ScreenUtils.getScreenHeight(context)
    }
}

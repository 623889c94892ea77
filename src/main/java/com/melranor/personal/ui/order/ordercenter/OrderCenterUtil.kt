/*
 * Provides two checks on order entities and a bottom-sheet filter dialog for the order center.
 * showFilterDialog inflates the layout and builds three filter groups (time, category, sort). Each
 * group is a mutable list of FilterItemBean bound to an OrderCenterFilterAdapter and returned as a
 * pair, so the reset handler can clear every selection. The time group also links its preset chips
 * with custom start and end date fields, so that choosing one clears the other. Selection lives
 * only in the beans and views, and the confirm handler invokes the callback without arguments and
 * without dismissing the dialog.
 */
package com.melranor.personal.ui.order.ordercenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.GridItemDecoration
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R
import com.melranor.personal.databinding.DialogOrderCenterFilterBinding
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.utils.CommonDialogUtil
import com.melranor.personal.utils.TimeUtil
import com.melranor.personal.widgets.CommonBottomDialog

object OrderCenterUtil {

    /**
     * Every mode check below compares against this value, so any filterType other than 0 gets the
     * order-list behaviour.
     */
    val FILTER_TYPE_SERVERCE = 0
    val FILTER_TYPE_ORDER = 1

    // 判断是否存在未上传凭证
    fun isHaveNoUploadProof(item: AppointmentPaymentInfoEntity): Boolean {
        // True as soon as any one of the four lists is empty, e.g. prescriptions and drugs present
        // but no injections; all four must be non-empty for false.
        return item.prescription.size == 0 || item.drug.size == 0 || item.injection.size == 0 || item.enclosure.size == 0
    }

    // 判断是否存在已超时的订单
    fun isHaveTimeoutServer(item: OrderListEntity): Boolean {
        var isHaveTimeout = false
        // An empty service list leaves the flag false; the loop does not stop at the first hit, so
        // every deadline string is parsed.
        val nowTime = DateFormatUtils.getNowDataLong()
        item.medicalAppointmentServiceList.forEach {
            val deadLineTime =
                DateFormatUtils.getTimeLong(it.paymentDealineDate, "yyyy-MM-dd'T'HH:mm:ss")
            // A deadline exactly equal to now already counts as timed out because of <=.
            if (deadLineTime <= nowTime) {
                isHaveTimeout = true
            }
        }
        return isHaveTimeout
    }

    fun showFilterDialog(
        context: Context,
        filterType: Int = FILTER_TYPE_SERVERCE,
        callback: () -> Unit
    ) {
        val dialog = CommonBottomDialog(context)
        val rootView = DialogOrderCenterFilterBinding.inflate(LayoutInflater.from(context))
        dialog.setLayout(rootView.root)
        dialog.show()

        rootView.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog is passed in so the date pickers can attach to its window's decor view.
        val (timeList, timeAdapter) = initTimeFilter(dialog, rootView, context)

        // Only the sort title is hidden in order mode; the sort list itself is still built below.
        rootView.tvFilterSortTitle.visibility =
            if (FILTER_TYPE_SERVERCE == filterType) View.VISIBLE else View.GONE

        // 该分类只在服务单列表中出现，切换到订单列表，隐藏掉
        val (categoryList, categoryAdapter) = initCategoryFilter(rootView, context, filterType)
        // Sort options differ by mode; see getSortList.
        val (sortList, sortAdapter) = initSortFilter(rootView, context, filterType)

        rootView.rtvReset.setOnClickListener {
            // 时间
            timeList.forEach {
                it.isSelected = false
            }
            timeAdapter.notifyDataSetChanged()
            // Reset also clears both custom date fields, so afterwards neither a preset nor a date
            // range remains selected.
            dialog.findViewById<RoundTextView>(R.id.rtv_time_start)!!.isSelected = false
            dialog.findViewById<RoundTextView>(R.id.rtv_time_start)!!.text = ""
            dialog.findViewById<RoundTextView>(R.id.rtv_time_end)!!.isSelected = false
            dialog.findViewById<RoundTextView>(R.id.rtv_time_end)!!.text = ""
            // 重置分类
            categoryList.forEach {
                it.isSelected = false
            }
            categoryAdapter.notifyDataSetChanged()
            // 重置排序
            sortList.forEach {
                it.isSelected = false
            }
            sortAdapter.notifyDataSetChanged()
        }
        rootView.rtvConfirm.setOnClickListener {
            // No selection data is passed; the dialog stays open after confirm.
            callback.invoke()
        }

    }

    private fun initSortFilter(
        rootView: DialogOrderCenterFilterBinding,
        context: Context,
        filterType: Int
    ): Pair<List<FilterItemBean>, OrderCenterFilterAdapter> {
        val sortList = getSortList(filterType)
        val sortAdapter = OrderCenterFilterAdapter(sortList).apply {
            rootView.rvFilterSort.adapter = this
            rootView.rvFilterSort.addItemDecoration(
                GridItemDecoration(context, 0, 11, 3)
            )
            // Single-select with toggle-off: with items A,B,C and A selected, tapping B gives A
            // false, B true, C false; tapping the already selected A clears the whole group.
            setOnItemClickListener { _, _, pos ->
                sortList.forEachIndexed { index, filterItemBean ->
                    filterItemBean.isSelected = if (filterItemBean.isSelected) {
                        !filterItemBean.isSelected
                    } else {
                        index == pos
                    }
                }
                notifyDataSetChanged()
            }
        }
        return Pair(sortList, sortAdapter)
    }

    private fun initCategoryFilter(
        rootView: DialogOrderCenterFilterBinding,
        context: Context,
        filterType: Int
    ): Pair<List<FilterItemBean>, OrderCenterFilterAdapter> {
        // The adapter is created even in order mode, so the pair returned to reset is always
        // usable; it is attached to the list only in service mode.
        val categoryList = getCategoryList()
        val categoryAdapter = OrderCenterFilterAdapter(categoryList)
        if (FILTER_TYPE_SERVERCE == filterType) {
            rootView.rvFilterCategory.visibility = View.VISIBLE
            categoryAdapter.apply {
                rootView.rvFilterCategory.adapter = this
                rootView.rvFilterCategory.addItemDecoration(
                    GridItemDecoration(context, 0, 11, 3)
                )
                // Same single-select toggle rule as the sort group.
                setOnItemClickListener { _, view, pos ->
                    categoryList.forEachIndexed { index, filterItemBean ->
                        filterItemBean.isSelected = if (filterItemBean.isSelected) {
                            !filterItemBean.isSelected
                        } else {
                            index == pos
                        }
                    }
                    notifyDataSetChanged()
                }
            }
        } else {
            rootView.rvFilterCategory.visibility = View.GONE
        }
        return Pair(categoryList, categoryAdapter)
    }

    private fun initTimeFilter(
        dialog: CommonBottomDialog,
        rootView: DialogOrderCenterFilterBinding,
        context: Context
    ): Pair<List<FilterItemBean>, OrderCenterFilterAdapter> {
        val timeList = getTimeList()
        val timeAdapter = OrderCenterFilterAdapter(timeList).apply {
            rootView.rvFilterTime.adapter = this
            rootView.rvFilterTime.addItemDecoration(
                GridItemDecoration(context, 0, 11, 3)
            )
            // Same toggle rule as the other groups, and it also clears the custom start and end
            // fields so that a preset and a custom range are never both active.
            setOnItemClickListener { _, view, pos ->
                timeList.forEachIndexed { index, filterItemBean ->
                    filterItemBean.isSelected = if (filterItemBean.isSelected) {
                        !filterItemBean.isSelected
                    } else {
                        index == pos
                    }
                }
                rootView.rtvTimeStart.text = ""
                rootView.rtvTimeStart.isSelected = false
                rootView.rtvTimeEnd.findViewById<RoundTextView>(R.id.rtv_time_end).text = ""
                rootView.rtvTimeEnd.isSelected = false
                notifyDataSetChanged()
            }
        }
        // Tapping the start field deselects all preset chips, keeping presets and custom range
        // mutually exclusive.
        rootView.rtvTimeStart.setOnClickListener {
            timeList.forEach {
                it.isSelected = false
            }
            timeAdapter.notifyDataSetChanged()

            rootView.rtvTimeStart.isSelected = true
            // The picker starts from the existing start text. If that is blank, it uses the end
            // date when that is before today, otherwise today, so the default never lands after an
            // earlier end date.
            val currentDate = rootView.rtvTimeStart.text
                .ifBlank {
                    if (rootView.rtvTimeEnd.text.isNotBlank() &&
                        TimeUtil.isBeforeToday(rootView.rtvTimeEnd.text.toString())
                    ) {
                        rootView.rtvTimeEnd.text.toString()
                    } else {
                        TimeUtil.getCurrentDay()
                    }
                }.toString()
            // The default is written before the picker opens, so the field keeps it unless
            // selectDate replaces it.
            rootView.rtvTimeStart.text = currentDate

            // The window is read with !!, so this requires the dialog to have a window, which
            // holds once it is shown.
            CommonDialogUtil.showDateDialogByDecorView(context, currentDate,
                dialog.window!!.decorView as ViewGroup,
                callback = object : CommonDialogUtil.DateCallback {
                    override fun selectDate(date: String) {
                        // 用户选择的时间大于结束时间，不允许选择该时间
                        if (rootView.rtvTimeEnd.text.isNotBlank() &&
                            TimeUtil.compareTime(
                                date,
                                rootView.rtvTimeEnd.text.toString()
                            ) > 0
                        ) {
                            ToastUtils.showToast(context.getString(R.string.start_time_cannot_greater_than_end_time))
                            return
                        }
                        rootView.rtvTimeStart.text = date
                    }
                })
        }
        rootView.rtvTimeEnd.setOnClickListener {
            timeList.forEach {
                it.isSelected = false
            }
            timeAdapter.notifyDataSetChanged()

            rootView.rtvTimeEnd.isSelected = true
            // This mirrors the start field. A blank end defaults to the start date when that is
            // after today, otherwise to today, so the default never precedes the start.
            val currentDate = rootView.rtvTimeEnd.text
                .ifBlank {
                    if (rootView.rtvTimeStart.text.isNotBlank() &&
                        TimeUtil.isAfterToday(rootView.rtvTimeStart.text.toString())
                    ) {
                        rootView.rtvTimeStart.text.toString()
                    } else {
                        TimeUtil.getCurrentDay()
                    }
                }.toString()
            rootView.rtvTimeEnd.text = currentDate

            CommonDialogUtil.showDateDialogByDecorView(context, currentDate,
                dialog.window!!.decorView as ViewGroup,
                callback = object : CommonDialogUtil.DateCallback {
                    override fun selectDate(date: String) {
                        // 用户选择的结束时间小于开始时间，不允许选择该时间
                        if (rootView.rtvTimeStart.text.isNotBlank() &&
                            TimeUtil.compareTime(
                                date,
                                rootView.rtvTimeStart.text.toString()
                            ) < 0
                        ) {
                            ToastUtils.showToast(context.getString(R.string.end_time_cannot_be_less_than_start_time))
                            return
                        }
                        rootView.rtvTimeEnd.text = date
                    }
                })
        }
        return Pair(timeList, timeAdapter)
    }

    /**
     * Presets are in a fixed order, and click positions index into this list.
     */
    private fun getTimeList(): MutableList<FilterItemBean> {
        val timeList = mutableListOf<FilterItemBean>()
        timeList.add(FilterItemBean(R.string.nearly_one_months, false))
        timeList.add(FilterItemBean(R.string.nearly_three_months, false))
        timeList.add(FilterItemBean(R.string.nearly_six_months, false))
        return timeList
    }

    private fun getCategoryList(): MutableList<FilterItemBean> {
        val categoryList = mutableListOf<FilterItemBean>()
        categoryList.add(FilterItemBean(R.string.to_door_service, false))
        categoryList.add(FilterItemBean(R.string.in_store_service, false))

        return categoryList
    }

    /**
     * Service mode gets review, waiting and evaluation states; any other mode gets finished,
     * underway and canceled.
     */
    private fun getSortList(filterType: Int): MutableList<FilterItemBean> {
        if (FILTER_TYPE_SERVERCE == filterType) {
            val orderList = mutableListOf<FilterItemBean>()
            orderList.add(FilterItemBean(R.string.to_be_reviewed, false))
            orderList.add(FilterItemBean(R.string.waiting_service, false))
            orderList.add(FilterItemBean(R.string.to_be_evaluated, false))
            return orderList
        } else {
            val orderList = mutableListOf<FilterItemBean>()
            orderList.add(FilterItemBean(R.string.finished, false))
            orderList.add(FilterItemBean(R.string.underway, false))
            orderList.add(FilterItemBean(R.string.canceled, false))
            return orderList
        }
    }

    /**
     * nameId holds a string resource ID. isSelected is changed in place by the click and reset
     * handlers, which then call notifyDataSetChanged to redraw.
     */
    data class FilterItemBean(
        var nameId: Int,
        var isSelected: Boolean = false
    )

}

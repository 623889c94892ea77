/*
 * Shows bottom option pickers, date pickers, one- and two-button message dialogs and a dropdown
 * list popup, and passes the user's choice back through a callback. Each picker method builds a
 * picker with a custom layout whose Done view calls returnData and then dismiss, so the builder's
 * listener fires only on Done; Cancel just dismisses. The picker is held in a nullable local that
 * the layout's click lambdas capture; it is assigned before those lambdas can run. The decor-view
 * variants place the picker inside a caller-supplied ViewGroup.
 */
package com.melranor.personal.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.interfaces.IPickerViewData
import com.jalravex.common.utils.DisplayUtils
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R
import com.melranor.personal.adapter.PopSelectAdapter
import com.melranor.personal.entity.BaseSelectedBean
import com.melranor.personal.widgets.CommonDialog
import java.text.SimpleDateFormat
import java.util.Calendar

object CommonDialogUtil {

    /**
     * 底部单选框
     */
    fun <T : BaseSelectedBean> showSingleBottomSelectDialog(context: Context, list: List<T>, callback: SingleSelectCallback) {
        // Declared before build so the click listeners created inside setLayoutRes can refer to
        // the picker; they run on click, after the assignment below.
        var singleBean: OptionsPickerView<T>? = null
        // Stays 0 when nothing is selected; when several items are selected the last wins, e.g.
        // items 1 and 3 selected gives 3.
        var selectIndex = 0
        if (list.isNotEmpty()) {
            list.forEachIndexed { index, baseSelectedBean ->
                if (baseSelectedBean.isSelected()) {
                    selectIndex = index
                }
            }
        }
        // Only the first-column index is used and forwarded unchanged as the position in list.
        singleBean = OptionsPickerBuilder(context) { options1: Int, _: Int, _: Int, _: View? ->
            callback.selectData(options1)
        }.setLayoutRes(R.layout.dialog_single_select) { v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_mail_cancel)
            val tvDone = v.findViewById<TextView>(R.id.tv_mail_done)
            tvCancel.setOnClickListener { singleBean?.dismiss() }
            tvDone.setOnClickListener {
                // returnData hands the current wheel position to the builder's listener; dismiss
                // follows, so Done both reports and closes.
                singleBean?.returnData()
                singleBean?.dismiss()
            }
        }.setLineSpacingMultiplier(2f)
            .setTitleSize(16)
            .setContentTextSize(18)
            .setDividerColor(Color.parseColor("#f7f7f7"))
            .setTextColorCenter(ContextCompat.getColor(context, R.color.c333333))
            .setTextColorOut(ContextCompat.getColor(context, R.color.c777))
            .build()
        // The list is loaded before setSelectOptions so the preset index refers to these items,
        // and show comes last.
        singleBean?.setPicker(list)
        singleBean?.setSelectOptions(selectIndex)
        singleBean?.show()
    }


    /**
     * 底部单选框，显示在指定的decorView中
     */
    fun <T : BaseSelectedBean> showSpecialSingleBottomSelectDialog(context: Context, list: List<T>, decoderView: ViewGroup, callback: SingleSelectCallback) {
        // Same flow as showSingleBottomSelectDialog; only where the picker is shown differs.
        var singleBean: OptionsPickerView<T>? = null
        var selectIndex = 0
        if (list.isNotEmpty()) {
            list.forEachIndexed { index, baseSelectedBean ->
                if (baseSelectedBean.isSelected()) {
                    selectIndex = index
                }
            }
        }
        singleBean = OptionsPickerBuilder(context) { options1: Int, _: Int, _: Int, _: View? ->
            callback.selectData(options1)
        }.setLayoutRes(R.layout.dialog_single_select) { v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_mail_cancel)
            val tvDone = v.findViewById<TextView>(R.id.tv_mail_done)
            tvCancel.setOnClickListener { singleBean?.dismiss() }
            tvDone.setOnClickListener {
                singleBean?.returnData()
                singleBean?.dismiss()
            }
        }.setLineSpacingMultiplier(2f)
            .setTitleSize(16)
            .setContentTextSize(18)
            .isDialog(false)
            .setDecorView(decoderView)
            .setDividerColor(Color.parseColor("#f7f7f7"))
            .setTextColorCenter(ContextCompat.getColor(context, R.color.c333333))
            .setTextColorOut(ContextCompat.getColor(context, R.color.c777))
            .build()
        singleBean?.setPicker(list)
        singleBean?.setSelectOptions(selectIndex)
        singleBean?.show()
    }


    /**
     * 日期选择框
     */
    fun showDateDialog(context: Context, date: String, formatString: String = "yyyy-MM-dd", callback: DateCallback) {
        var timeDialog: TimePickerView? = null
        val calendar = Calendar.getInstance()
        // One formatter both parses the incoming date and formats the result, so the callback
        // receives a string in the same pattern, e.g. "2020-05-09" for the default.
        val pattern = SimpleDateFormat(formatString)
        // A blank date leaves the calendar at the current time; a non-blank string that does not
        // match the pattern makes parse throw ParseException.
        if (!date.isBlank()) {
            calendar.setTime(pattern.parse(date))
        }
        timeDialog = TimePickerBuilder(context) { selectDate, _ ->
            callback.selectDate(pattern.format(selectDate))
        }.setDate(calendar)
            .setDividerColor(Color.parseColor("#D5D5D5"))
            .setLayoutRes(R.layout.dialog_pick_time) { v ->
                val tvDone: TextView = v.findViewById(R.id.tv_done)
                // The cancel id comes from com.chat.uikit.R, not this module's R, so the layout
                // must contain that id.
                val tvCancel: TextView = v.findViewById(com.chat.uikit.R.id.tv_cancel)
                tvDone.setOnClickListener {
                    // Done reports the wheel date through the listener before closing.
                    timeDialog?.returnData()
                    timeDialog?.dismiss()
                }
                tvCancel.setOnClickListener { timeDialog?.dismiss() }
            }
            .setContentTextSize(18)
            .setTextColorCenter(ContextCompat.getColor(context, R.color.c333333))
            .setTextColorOut(ContextCompat.getColor(context, R.color.c777))
            .setLineSpacingMultiplier(2f)
            .setDividerColor(ContextCompat.getColor(context, R.color.c777))
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .isCenterLabel(false)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(context.resources.getString(R.string.year), context.resources.getString(R.string.month), context.resources.getString(R.string.day), context.resources.getString(R.string.hour), context.resources.getString(R.string.minute), context.resources.getString(R.string.second))
            .build()
        timeDialog?.show()
    }


    /**
     * 日期选择框，显示在指定的decorView中
     */
    fun showDateDialogByDecorView(context: Context, date: String, decoderView: ViewGroup, formatString: String = "yyyy-MM-dd", callback: DateCallback) {
        // Same as showDateDialog except that the picker is attached to decoderView.
        var timeDialog: TimePickerView? = null
        val calendar = Calendar.getInstance()
        val pattern = SimpleDateFormat(formatString)
        if (!date.isBlank()) {
            calendar.setTime(pattern.parse(date))
        }
        timeDialog = TimePickerBuilder(context) { selectDate, _ ->
            callback.selectDate(pattern.format(selectDate))
        }.setDate(calendar)
            .setDividerColor(Color.parseColor("#D5D5D5"))
            .setLayoutRes(R.layout.dialog_pick_time) { v ->
                val tvDone: TextView = v.findViewById(R.id.tv_done)
                val tvCancel: TextView = v.findViewById(com.chat.uikit.R.id.tv_cancel)
                tvDone.setOnClickListener {
                    timeDialog?.returnData()
                    timeDialog?.dismiss()
                }
                tvCancel.setOnClickListener { timeDialog?.dismiss() }
            }
            .setContentTextSize(18)
            .setTextColorCenter(ContextCompat.getColor(context, R.color.c333333))
            .setTextColorOut(ContextCompat.getColor(context, R.color.c777))
            .setLineSpacingMultiplier(2f)
            .setDecorView(decoderView)
            .setDividerColor(ContextCompat.getColor(context, R.color.c777))
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .isCenterLabel(false)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(context.resources.getString(R.string.year), context.resources.getString(R.string.month), context.resources.getString(R.string.day), context.resources.getString(R.string.hour), context.resources.getString(R.string.minute), context.resources.getString(R.string.second))
            .build()
        timeDialog?.show()
    }


    /**
     * 自定的双按钮的弹框
     */
    fun showTwoButtonDialog(context: Context, content: String, callback: TwoButtonCallback, @StringRes leftButtonResId: Int = R.string.confirm, @StringRes rightButtonResId: Int = R.string.cancel) {
        // The dialog is shown before its views are looked up, and each lookup is null-safe, so a
        // layout without one of the ids just leaves that part unset.
        val commonDialog = CommonDialog(context).apply {
            setLayout(R.layout.layout_dialog_common_two_button)
            show()
        }
        commonDialog.findViewById<TextView>(R.id.tv_content)?.apply {
            text = content
        }
        commonDialog.findViewById<RoundTextView>(R.id.rtv_left)?.apply {
            text = context.getString(leftButtonResId)
            setOnClickListener {
                // The dialog is closed before the callback runs, so the callback never sees it
                // open.
                commonDialog.dismiss()
                callback.clickLeft()
            }
        }

        // By default the left button reads confirm and the right reads cancel, unless the caller
        // passes other string ids.
        commonDialog.findViewById<RoundTextView>(R.id.rtv_right)?.apply {
            text = context.getString(rightButtonResId)
            setOnClickListener {
                commonDialog.dismiss()
                callback.clickRight()
            }
        }
    }


    /**
     * 自定的单按钮的弹框
     */
    fun showOneButtonDialog(context: Context, content: String, callback: OneButtonCallback, @StringRes buttonResId: Int = R.string.confirm) {
        // Same pattern as showTwoButtonDialog but with a single button.
        val commonDialog = CommonDialog(context).apply {
            setLayout(R.layout.layout_dialog_common_one_button)
            show()
        }
        commonDialog.findViewById<TextView>(R.id.tv_content)?.apply {
            text = content
        }
        commonDialog.findViewById<RoundTextView>(R.id.rtv_only)?.apply {
            text = context.getString(buttonResId)
            setOnClickListener {
                // Dismiss first, then notify, as in the two-button dialog.
                commonDialog.dismiss()
                callback.click()
            }
        }
    }

    /**
     * 单选pop
     */
    fun <T : IPickerViewData> showSelectPopWindow(
        context: Context,
        mPopSelectList: List<T>,
        anchor: View,
        callback: (Int) -> Unit, showDown: Boolean = true
    ) {
        // Popup sized to its content; its rows come from PopSelectAdapter over a copy of
        // mPopSelectList.
        val popupView: View = View.inflate(context, R.layout.pop_select_pop, null)
        val mPopupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT)
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.isFocusable = true
        // The transparent background, together with outside-touchable and focusable, lets a tap
        // outside close the popup.
        mPopupWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        mPopupWindow.isTouchable = true
        val ivPopBg = popupView.findViewById<ImageView>(R.id.iv_pop_bg)
        val mAdapter = PopSelectAdapter(mPopSelectList.toMutableList())
        popupView.findViewById<RecyclerView>(R.id.rvSelectPop).adapter = mAdapter
        if (showDown) {
            ivPopBg.rotationX = 0f
            // Shifted 35 px left of the anchor's left edge.
            mPopupWindow.showAsDropDown(anchor, -35, 0) //展示在anchor的下方
        } else {
            // The background image is flipped vertically so it matches the popup opening upward.
            ivPopBg.rotationX = 180f
            // The upward offset estimates the popup height as 37 dp plus 35 dp per row, e.g. 3
            // items give 37 + 105 = 142 dp, converted to pixels and negated so the popup sits
            // above the anchor.
            mPopupWindow.showAsDropDown(anchor, -35, -DisplayUtils.dp2px(37f + (mPopSelectList.size * 35).toFloat()))
        }
        // The listener is attached after showing; position indexes mPopSelectList, and the popup
        // closes after the callback.
        mAdapter.setOnItemClickListener { _, _, position ->
            callback.invoke(position)
            mPopupWindow.dismiss()
        }
    }

    /**
     * Callback for showOneButtonDialog's single button.
     */
    interface OneButtonCallback {
        fun click()
    }

    /**
     * Callbacks for the left and right buttons of showTwoButtonDialog.
     */
    interface TwoButtonCallback {
        fun clickLeft()
        fun clickRight()
    }

    /**
     * A fun interface, so callers can pass a lambda that receives the formatted date string.
     */
    fun interface DateCallback {
        fun selectDate(date: String)
    }

    /**
     * A fun interface receiving the index of the chosen item in the list passed to the picker.
     */
    fun interface SingleSelectCallback {
        fun selectData(selectIndex: Int)
    }
}

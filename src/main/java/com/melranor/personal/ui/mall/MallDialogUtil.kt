/*
 * Builds a bottom-anchored text input dialog and passes the confirmed text to a callback. It
 * either reuses the LayoutDialog the caller passes in or creates a CommonLayoutDialog from
 * dialog_mall_input. It then fills in the title, tip, hint, length limit and initial text. The
 * dialog is returned so the caller can keep it and pass it back on later calls.
 */
package com.melranor.personal.ui.mall

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.utils.CommonLayoutDialog

class MallDialogUtil {
    companion object {
        /**
         * 弹窗：输入内容，确认后回调输入的文本
         */
        fun showInputDialogUtil(
            context: Context,
            inputDialog: LayoutDialog?,
            content: String,
            title: String,
            tip: String,
            hint: String,
            maxleng: Int,
            isVerification: Boolean=true,
            callBack: (String) -> Unit
        ): LayoutDialog {

            // A non-null inputDialog is reused as is, so repeated calls refill one dialog instead
            // of inflating a new one each time.
            val mInputDialog: LayoutDialog = inputDialog
                ?: CommonLayoutDialog(
                    context, layoutID = R.layout.dialog_mall_input, gravity = Gravity.BOTTOM
                )
            mInputDialog.show()
            // The views are looked up after show(), and each !! throws if the layout lacks that
            // id.
            val mTvTitle = mInputDialog.findViewById<TextView>(com.chat.uikit.R.id.tv_title)!!
            val mTvCancel = mInputDialog.findViewById<View>(R.id.tv_cancel)!!
            val mTvTip = mInputDialog.findViewById<TextView>(R.id.tv_input_tip)!!
            val mEtInput = mInputDialog.findViewById<EditText>(R.id.et_input)!!
            val mTvConfirm = mInputDialog.findViewById<View>(R.id.tv_confirm)!!
            mTvTitle.text = title
            mTvTip.text = tip
            mEtInput.hint = hint
            // This replaces any existing filters, so the cap covers typing and pasting, and an
            // initial content longer than maxleng is cut by the setText below.
            mEtInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxleng))
            mEtInput.setText(content)
            mTvCancel.setOnClickListener { v: View? ->
                mInputDialog.dismiss()
            }
            // Listeners are reassigned on every call, so a reused dialog only invokes the latest
            // callBack and isVerification.
            mTvConfirm.setOnClickListener {
                val content = mEtInput.text.toString()
                // With isVerification true, empty input shows the hint as a toast and keeps the
                // dialog open. With it false, an empty string is passed to the callback.
                if (content.isEmpty() && isVerification) {
                    ToastUtils.showToast(hint)
                } else {
                    // The dialog is dismissed before the callback runs, so the callback may safely
                    // open another dialog or screen.
                    mInputDialog.dismiss()
                    callBack.invoke(content)
                }
            }
            return mInputDialog
        }
    }
}

package com.melranor.personal.widgets

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import com.jalravex.common.utils.ScreenUtils
import com.melranor.personal.R

/**
 * The centred counterpart of CommonBottomDialog: the layout given to setLayout on a transparent
 * window, 85 % of the screen wide.
 */
class CommonDialog(context: Context) : AppCompatDialog(context, R.style.ActionSheetDialogStyle) {

    fun setLayout(@LayoutRes layoutId: Int) {
        setContentView(layoutId)
        window?.setLayout((ScreenUtils.getScreenWidth(context) * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

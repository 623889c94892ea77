package com.melranor.personal.widgets

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import com.melranor.personal.R

/**
 * A centred dialog on a transparent window that shows the layout given to setLayout.
 */
class CommonDialog(context: Context) : AppCompatDialog(context, R.style.ActionSheetDialogStyle) {

    fun setLayout(@LayoutRes layoutId: Int) {
        setContentView(layoutId)
    }
}

/*
 * Shows a layout resource as a dialog whose window is reconfigured on every show(): touches
 * outside do not cancel it, the input-method focus flags are cleared, and the window gets the
 * constructor's gravity, a color background, no decor padding, full screen width and a height that
 * fits its content.
 */
package com.melranor.personal.utils

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R

class CommonLayoutDialog constructor(context:Context, layoutID:Int,theme:Int=R.style.ActionSheetDialogStyle,gravity:Int=Gravity.CENTER): LayoutDialog(context,theme,layoutID) {

    private var mGravity = Gravity.CENTER
    init {
        mGravity = gravity
    }
    override fun show() {
        // If the dialog is already visible, super.show() is skipped, but the window settings below
        // are still applied again.
        if (!isShowing) super.show()
        setCanceledOnTouchOutside(false) //设置dialog以外不能点击
        val window = window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window?.setGravity(mGravity)
        window?.setBackgroundDrawableResource(R.color.c0000)
        val decorView = window?.decorView
        decorView?.setPadding(0,0,0,0)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT //宽度填满屏幕
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT //高度自适应
        window?.attributes = attributes
    }
}

/*
 * Turns any layout or view into a full-width bottom sheet that cannot be swiped away. Both
 * setLayout overloads set the content before calling setParams, because setParams looks up the
 * sheet container that the content is placed in. setLayoutParams can resize the window afterwards.
 */
package com.melranor.personal.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalravex.common.utils.ScreenUtils
import com.melranor.personal.R

/**
 * Package: com.melranor.personal.widgets
 * Title: CommonBottomDialog
 * Description: CommonBottomDialog CommonBottomDialog
 */
class CommonBottomDialog : BottomSheetDialog {

    constructor(context: Context) : super(context)

    fun setLayout(layoutResId: Int) {
        setContentView(layoutResId)
        setParams()
    }

    fun setLayout(view: View) {
        setContentView(view)
        setParams()
    }

    private fun setParams() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // design_bottom_sheet is the Material container that wraps the content; making it
        // transparent lets the content's own background show.
        delegate.findViewById<View>(R.id.design_bottom_sheet)?.let {
            //设置背景透明，默认白色
            it.setBackgroundResource(android.R.color.transparent)
        }
        window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,//宽度全屏
                ViewGroup.LayoutParams.WRAP_CONTENT//高度自适应
            )
        }
        // The !! throws if the container is missing. A peekHeight equal to the screen height lets
        // the sheet open showing up to the full screen.
        val bottomSheetBehavior = BottomSheetBehavior.from(delegate.findViewById<View>(R.id.design_bottom_sheet)!!)
        //不允许下滑隐藏
        bottomSheetBehavior.isHideable = false
        //初始高度
        bottomSheetBehavior.peekHeight = ScreenUtils.getScreenHeight(context)
    }

    /**
     * 设置自定义Dialog宽高
     *
     * @param width 宽
     * @param height 高
     */
    fun setLayoutParams(width: Int, height: Int) {
        // Call this after setLayout, since setParams resets the window to MATCH_PARENT by
        // WRAP_CONTENT.
        window?.let {
            it.setLayout(
                width,
                height
            )
        }
    }

}

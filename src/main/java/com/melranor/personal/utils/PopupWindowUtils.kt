/*
 * Builds and shows a small popup next to an anchor view, with one centered 25dp text row for each
 * picker item. Tapping a row passes its index and item to the callback and then closes the popup.
 * Before showing, the code estimates the popup's height. If the popup would run past the bottom of
 * the screen, it flips the background image vertically, changes the list margins and shows the
 * popup above the anchor instead of below it.
 */
package com.melranor.personal.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.contrarywind.interfaces.IPickerViewData
import com.jalravex.common.utils.DisplayUtils
import com.melranor.personal.R

object PopupWindowUtils {
    /**
     * 弹出默认popupwindow
     * @param view 停靠view
     */
    fun <T : IPickerViewData> showDefultTipWindow(
        context: Context,
        view: View,
        dataList: MutableList<T>,
        itemCallBack: (position: Int, data: T)->Unit
    ) {
        val window = PopupWindow(context)
        val background = window.background
        background.alpha = 0 //0~255透明度值
        window.apply {
            isOutsideTouchable = true //设置外部是否可以点击关闭
            isFocusable = true //设置PopupWindow内部可点击
        }
        val popupDefaultTip = LayoutInflater.from(context).inflate(R.layout.popup_defult_tip, null)
        window.contentView = popupDefaultTip
        window.width = DisplayUtils.dp2px(100f)
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //获取contentView dialog图片 根据是否到达屏幕底部对其进行翻转
        val ivPopupBg = popupDefaultTip.findViewById<View>(R.id.iv_popup_bg)
        val llItemContainer = popupDefaultTip.findViewById<LinearLayout>(R.id.ll_container)
        llItemContainer.apply {
            // Removes any children the layout already defines, so the container holds exactly one
            // row per item; an empty dataList leaves the container empty.
            removeAllViews()
            var i = 0
            val textColor = ContextCompat.getColor(context, R.color.c444444)
            dataList.forEach { data ->
                val position = i++
                val tv = TextView(context).apply {
                    setTextColor(textColor)
                    textSize = 14f
                    text = data.pickerViewText
                    gravity = Gravity.CENTER
                    addView(this, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(25f))
                }
                // position is captured separately for each item, so each row reports its own index
                // before it dismisses the popup.
                tv.setOnClickListener {
                    itemCallBack.invoke(position, data)
                        window.dismiss()
                }
            }
        }
        //根据屏幕高度 判断popupwindow显示在控件下方还是上方
        val popupWindowHeight = dataList.size * DisplayUtils.dp2px(25f) + DisplayUtils.dp2px(45f)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The estimated height is 25dp per row plus 45dp, so 3 items give 120dp. If the anchor's
        // top plus its height plus this estimate passes the screen height, the popup opens above
        // the anchor.
        if (location[1] + view.height + popupWindowHeight > DisplayUtils.getScreenHeightPixels(context)) {
            ivPopupBg.scaleY = -1f
            (llItemContainer.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                this.topMargin = DisplayUtils.dp2px(19f)
                this.bottomMargin = DisplayUtils.dp2px(26f)
            }
            // The x offset puts the popup's left edge at the anchor's center. The y offset climbs
            // from the anchor's bottom past its own height and the popup's height, then comes back
            // down 10dp, so the popup overlaps the anchor's top.
            window.showAsDropDown(view, -view.width / 2, DisplayUtils.dp2px(10f) - view.height - popupWindowHeight)
        } else {
            // Moving up 10dp from the anchor's bottom makes the popup overlap the anchor slightly.
            window.showAsDropDown(view, -view.width / 2, -DisplayUtils.dp2px(10f))
        }
    }
}

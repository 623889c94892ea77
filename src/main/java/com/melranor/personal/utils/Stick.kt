package com.melranor.personal.utils

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.chat.base.R

object Stick {
    /**
     * Call this after setContentView, because iv_back, iv_right and tv_title_stick must all exist
     * in the current layout. iv_back comes from com.chat.base.R and the others from
     * com.melranor.personal.R.
     */
    fun Activity.initStickBar(
        title: String,
        @DrawableRes leftIcon: Int = -1,
        @DrawableRes drawableResId: Int = -1,
        rightClickListener: (() -> Unit)? = null,
    ) {
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        val iv_right = findViewById<ImageView>(com.melranor.personal.R.id.iv_right)
        iv_back.setOnClickListener {
            finish()
        }
        //标题设置
        findViewById<TextView>(com.melranor.personal.R.id.tv_title_stick).text = title
        // -1 keeps the image set in the layout.
        if (leftIcon != -1) {
            iv_back.setImageResource(leftIcon)
        }
        // With no rightClickListener, the right icon gets no listener.
        if (rightClickListener != null) {
            iv_right.setOnClickListener {
                rightClickListener()
            }
        }
        if (drawableResId != -1) {
            iv_right.setImageResource(drawableResId)
        }
    }

    /**
     * The same bar for callers that write Stick.initStickBar(activity, title, ...); icon is the
     * right icon.
     */
    @JvmName("initStickBarOf")
    fun initStickBar(
        activity: Activity,
        title: String,
        @DrawableRes leftIcon: Int = -1,
        @DrawableRes icon: Int = -1,
        rightClick: (() -> Unit)? = null,
    ) = activity.initStickBar(title, leftIcon, icon, rightClick)
}

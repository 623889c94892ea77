package com.melranor.personal.address

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melranor.personal.AppTest

/** The rows a list shows (laid out in full), and the one whose texts hold a given text. */
object Rows {
    fun of(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun with(list: RecyclerView, text: String): View? = of(list).firstOrNull { AppTest.texts(it).joinToString(" ").contains(text) }
}

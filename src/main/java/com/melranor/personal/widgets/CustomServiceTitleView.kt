/*
 * Shows a service title with a current count and a total count, each written as plain decimal
 * text; the layout is inflated and attached on the first setServiceTitle call.
 */
package com.melranor.personal.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melranor.personal.databinding.LayoutCustomServiceTitleBinding

// 服务标题，带当前次数和总次数
class CustomServiceTitleView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : LinearLayout(context, attributeSet, def) {

    private val binding by lazy {
        LayoutCustomServiceTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setServiceTitle(title: String, currentTime: Int, totalTimes: Int) {
        binding.tvTitle.text = title
        // String templates turn 2 and 5 into "2" and "5".
        binding.tvLeftNumber.text = "$currentTime"
        binding.tvRightNumber.text = "$totalTimes"
    }
}

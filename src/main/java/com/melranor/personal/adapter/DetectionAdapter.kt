/*
 * Binds health-check detection items into rows. convert fills the name, unit, range text and the
 * visibility of the range and progress views, then hands off to refreshStatus for the value, the
 * progress bar and the coloured status label. setValueForPosition re-runs only refreshStatus on a
 * row already on screen, so the name, range and visibility are not set again. The "身体年龄" item is
 * special: it shows the user's stored healthAge in the range slot.
 */
package com.melranor.personal.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.base.entety.UserInfoEntity
import com.melranor.personal.R
import com.melranor.personal.entity.MemberDetectionItemEntity
import com.melranor.personal.widgets.LineProgressView

/**
 * 体检项适配器
 */
class DetectionAdapter(data: MutableList<MemberDetectionItemEntity>) :
    BaseQuickAdapter<MemberDetectionItemEntity, BaseViewHolder>(
        R.layout.item_detection, data
    ) {

    /**
     * Read once on first use, so later changes to the stored user info are not seen by this
     * adapter instance.
     */
    private val age by lazy { UserInfoEntity.getuserInfo().healthAge }
    /**
     * Status colour used when identifierValue() is 0. Like the other two colours, it is resolved
     * once and then reused.
     */
    private val colorC5fc38a by lazy {
        ContextCompat.getColor(context,R.color.c5fc38a)
    }
    /**
     * Status colour for identifierValue() 2.
     */
    private val colorCec8a8d by lazy {
        ContextCompat.getColor(context,R.color.cec8a8d)
    }
    /**
     * Status colour for identifierValue() 1.
     */
    private val colorCf1c854 by lazy {
        ContextCompat.getColor(context,R.color.cf1c854)
    }

    override fun convert(helper: BaseViewHolder, item: MemberDetectionItemEntity) {
        // Whole-number limits drop their decimal part; fractional ones stay as floats. For
        // example, lowerlimit 18.0 and upperlimit 24.5 give "18-24.5".
        if (item.isProgress() && item.lowerlimit != null && item.upperlimit != null) {
            // 整数值去掉小数部分显示
            val lowerLimit =item.lowerlimit!!.takeIf {
                (it - it.toInt()) != 0f
            }?: item.lowerlimit!!.toInt()

            val upperLimit =item.upperlimit!!.takeIf {
                (it - it.toInt()) != 0f
            }?: item.upperlimit!!.toInt()

            helper.setText(R.id.tvSection, "${lowerLimit}-${upperLimit}")
        }

        // This runs after the range text is set, so for this item the age replaces any range.
        if (item.name == "身体年龄") {
            helper.setText(R.id.tvSection, age.toString())
        }
        helper.setText(R.id.tvDetectionName, item.name ?: "")
            .setText(R.id.tvDetectionTag, item.unit ?: "")

        val isProgress = item.isProgress()

        helper.getView<LineProgressView>(R.id.lpvProgress).setNum(item.num)

        // The range slot shows only for progress items or the "身体年龄" item.
        helper.getView<View>(R.id.tvSection).visibility =
            if (!isProgress && item.name != "身体年龄") View.GONE else View.VISIBLE
        helper.getView<View>(R.id.llProgress).visibility =
            if (!isProgress) View.GONE else View.VISIBLE


        refreshStatus(helper, item)

    }


    /**
     * Only rows currently laid out have a holder; for any other position it returns without doing
     * anything.
     */
    fun setValueForPosition(position: Int) {
        val viewHolder = recyclerView.findViewHolderForLayoutPosition(position)
        if (viewHolder == null) {
            return
        }

        viewHolder.apply {
            // A smart cast, so the BaseViewHolder getView calls in refreshStatus accept this
            // holder.
            this as BaseViewHolder
            val item = getItem(position)

            refreshStatus(this, item)
        }

    }

    private fun refreshStatus(holder: BaseViewHolder, item: MemberDetectionItemEntity) {
        val tvValue = holder.getView<TextView>(R.id.tvValue)
        val tvStataName = holder.getView<TextView>(R.id.tvStataName)
        val lpvProgress = holder.getView<LineProgressView>(R.id.lpvProgress)
        // A null valuestring shows as "-".
        tvValue.text = item.valuestring ?: "-"

        // For non-progress items only the value text is set.
        if (item.isProgress()) {

            // 标识为 -1 时不设置进度
            if (item.identifier == null || item.identifier != -1) {
                lpvProgress.setProgress(item.progress)
            }

            tvStataName.text = item.statusName
            // A value outside 0 to 2 leaves the label's current text colour unchanged.
            when (item.identifierValue()) {
                0 -> tvStataName.setTextColor(colorC5fc38a)
                1 -> tvStataName.setTextColor(colorCf1c854)
                2 -> tvStataName.setTextColor(colorCec8a8d)
            }

        }
    }
}

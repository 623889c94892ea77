/*
 * Text block that collapses to showLines lines, with an arrow icon that toggles between full and
 * collapsed height. setContent measures the new text on the next pre-draw pass and shows the icon
 * only when the text needs more lines than the limit.
 */
package com.melranor.personal.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melranor.personal.R

/**
 * Describe: 展开收起的布局
 * */
class ExpandImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    def: Int = 0
) : LinearLayout(context, attrs, def) {
    /**
     * Collapsed line limit, 1 by default; setShowLines changes it and reapplies the current state
     * at once.
     */
    private var showLines = 1
    private var isExpand = false
    lateinit var tvContent: TextView
    lateinit var ivExpand: ImageView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_expand_text, this)
        tvContent = findViewById(R.id.contentText)
        ivExpand = findViewById(R.id.ivState)
        if (showLines > 0) {
            tvContent.maxLines = showLines
        }
        ivExpand.setOnClickListener {
            isExpand = !isExpand
            showStat()
        }
    }

    private fun showStat() {
        if (isExpand) {
            tvContent.maxLines = Int.MAX_VALUE
            ivExpand.setImageResource(R.mipmap.icon_triangle_down)
        } else {
            tvContent.maxLines = showLines
            ivExpand.setImageResource(R.mipmap.icon_triangle_up)
        }
    }

    fun setShowLines(showLines: Int) {
        this.showLines = showLines
        showStat()
    }

    fun setContent(content: CharSequence) {
        // The listener is added before the text is set, so it runs after layout has a lineCount
        // for the new text. It removes itself so it fires only once, and returning true lets the
        // frame draw. Text that is too long is reset to collapsed.
        tvContent.viewTreeObserver.addOnPreDrawListener(object:ViewTreeObserver.OnPreDrawListener{
            override fun onPreDraw(): Boolean {
                tvContent.viewTreeObserver.removeOnPreDrawListener(this)
                if (tvContent.lineCount > showLines) {
                    tvContent.maxLines = showLines
                    isExpand = false
                    ivExpand.setImageResource(R.mipmap.icon_triangle_up)
                    ivExpand.visibility = View.VISIBLE
                } else {
                    ivExpand.visibility = View.GONE
                }
                return true
            }
        })
        tvContent.text = content
    }
}

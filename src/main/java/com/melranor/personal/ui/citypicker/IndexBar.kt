/*
 * Splits its height into equal rows, one per label, and draws each label centred in its row. The
 * label at the touched index gets a different colour. onTouchEvent turns the touch y into a row,
 * stores it in touched and redraws, so the highlight follows the finger. Lifting or cancelling the
 * touch clears the highlight.
 */
package com.melranor.personal.ui.citypicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.melranor.personal.R

/**
 * The A-Z and "#" index beside the city list (the tags ContactBaseBean.getIndexTag gives): touching
 * or sliding over a letter reports it once each time the touched letter changes.
 */
class IndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnTouchLetterChangeListener {
        fun onTouchingChange(letter: String)
    }

    /**
     * 26 letters plus "#" make 27 labels. Changing this list changes the row height and the touch
     * mapping together.
     */
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private var listener: OnTouchLetterChangeListener? = null
    /**
     * -1 means no label is lit. No row index is ever -1, so the first touch after a release always
     * reports its letter.
     */
    private var touched = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setOnTouchListener(listener: OnTouchLetterChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val itemHeight = height.toFloat() / letters.size
        // For example, a bar 540 px tall and 40 px wide has 20 px rows. min(20, 40) * 0.8 gives 16
        // px text.
        paint.textSize = minOf(itemHeight, width.toFloat()) * 0.8f
        letters.forEachIndexed { i, letter ->
            paint.color = ContextCompat.getColor(context, if (i == touched) R.color.cfb6401 else R.color.c666666)
            // Ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline until the glyphs sit centred on the row's middle.
            canvas.drawText(letter, width / 2f, itemHeight * (i + 0.5f) - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            touched = -1
        } else {
            // For example, y 270 on a 540 px bar gives 270 / 540 * 27 = 13.5, which truncates to
            // index 13, "N". coerceIn pins drags above or below the view to "A" or "#".
            val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
            if (index != touched) {
                touched = index
                listener?.onTouchingChange(letters[index])
            }
        }
        invalidate()
        // Returning true keeps the rest of the gesture's move and up events coming to this view.
        return true
    }
}

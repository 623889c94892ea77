/*
 * Shows a title above a star rating, with a text label that follows the rating. A rating-change
 * listener maps whole-star values to one of five descriptions, and the star property reads and
 * writes the rating as an integer.
 */
package com.melranor.personal.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melranor.personal.R
import com.melranor.personal.databinding.ItemStarBinding

// 带title和评星水平线性

class CustomStarView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : LinearLayout(context, attributeSet, def) {

    private val binding by lazy {
        ItemStarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val desArray by lazy {
        arrayOf(R.string.very_bad, R.string.bad, R.string.commonly, R.string.satisfied,
                R.string.very_satisfied)
    }

    init {
        binding.starView.setOnRatingChangeListener { _, rating, _ ->
            if (rating.toInt() >= 1) {
                binding.tvStarDescription.text = context.getString(desArray[rating.toInt() - 1])
            }
        }
    }

    var star: Int
        get() = binding.starView.rating.toInt()
        set(value) = run { binding.starView.rating = value.toFloat() }


    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}

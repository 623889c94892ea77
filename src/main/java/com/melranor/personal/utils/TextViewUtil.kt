/*
 * Builds SpannableStringBuilder text in which one substring gets a second colour and everything
 * else a first colour. initTextColorFormat and proveTitleText first produce the full string with
 * String.format, then pass it to initTextColor, which places the ForegroundColorSpans.
 */
package com.melranor.personal.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.melranor.personal.R

object TextViewUtil {

    fun initTextColorFormat(text1: String, text2: String,
                            color1: Int, color2: Int): SpannableStringBuilder {
        // text2 is both the format argument and the substring searched for afterwards, so the
        // inserted value is what gets highlighted.
        val formatText = String.format(text1, text2)
        return initTextColor(formatText, text2, color1, color2)
    }

    fun initTextColor(targetString: String, text2: String,
                      color1: Int, color2: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(targetString)
        var startColor2 = targetString.length
        var endColor2 = targetString.length

        // Only the first occurrence is coloured; if text2 is empty or absent both bounds stay at
        // the end and the whole string gets color1. Example: "You have 3 items" with text2 "3"
        // gives color1 on 0–9, color2 on 9–10 and color1 on 10–16.
        if (text2.isNotEmpty() && targetString.indexOf(text2) != -1) {
            startColor2 = targetString.indexOf(text2)
            endColor2 = startColor2 + text2.length
        }


        spannableStringBuilder.setSpan(ForegroundColorSpan(color1), 0, startColor2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (startColor2 < targetString.length) {
            spannableStringBuilder.setSpan(ForegroundColorSpan(color2), startColor2, endColor2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (endColor2 < targetString.length) {
            spannableStringBuilder.setSpan(ForegroundColorSpan(color1), endColor2, targetString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableStringBuilder
    }

    fun proveTitleText(context: Context, drugPrescription: Int, num: Int): SpannableStringBuilder {
        val formatText = context.getString(drugPrescription)
        val color = ContextCompat.getColor(context, R.color.c333333)
        // When num is zero or negative both colours are the same, so the number does not stand
        // out.
        val colorRed = if (num > 0) ContextCompat.getColor(context, R.color.fc331d) else color
        return initTextColorFormat(formatText, num.toString(), color, colorRed)

    }
}

/*
 * Two display helpers for strings: one shrinks the decimal part of a price, the other keeps only
 * the date part of a date-time string.
 */
package com.melranor.personal.utils

import android.text.SpannableString
import android.text.style.RelativeSizeSpan

object CommonUtil {
    //改变价格点的大小
     fun changePricePointSize(value:String): SpannableString {
        val ss = SpannableString(value)
        if (value.contains("."))
            // Text from the first "." to the end is drawn at 70% size, so "12.50" keeps "12" at
            // full size; a value with no dot is returned unstyled.
            ss.setSpan(RelativeSizeSpan(0.7f), value.indexOf("."), value.length, 33)
        return ss
    }

    fun interceptDate(origin: String) : String {
        return when{
            origin.isBlank() -> ""
            origin.contains("T") -> origin.split("T")[0]
            origin.contains(" ") -> origin.split(" ")[0]
            else -> origin
        }
    }
}

/*
 * Converts between dp or sp and pixels with the context's display metrics, rounding to the nearest
 * whole pixel.
 */
package com.jalravex.common.utils

import android.content.Context
import android.util.TypedValue

object SizeUtil {
    fun dp2px(context: Context, dp: Float): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics))

    fun sp2px(context: Context, sp: Int): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics))

    fun px2sp(context: Context, px: Float): Int =
        Math.round(px / context.resources.displayMetrics.scaledDensity)
}

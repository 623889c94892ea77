/*
 * Hides the soft keyboard by asking the system input method manager to close input for the given
 * view's window.
 */
package com.melranor.personal.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /**
     * Hides the soft keyboard that view's window shows.
     */
    fun hideSoftInputForView(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

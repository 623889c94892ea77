/*
 * Callback that takes an Int, ignores it, and does nothing when invoked.
 */
package com.melranor.personal.ui.order

internal object OrderListActivityOnOrderChildItemChildClick6 : Function1<Int, Unit> {
    override fun invoke(it: Int) {
    }
}

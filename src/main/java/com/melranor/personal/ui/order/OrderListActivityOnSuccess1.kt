/*
 * Callback that takes no arguments; calling it has no effect at all.
 */
package com.melranor.personal.ui.order

internal object OrderListActivityOnSuccess1 : Function0<Unit> {
    override fun invoke() {
    }

}

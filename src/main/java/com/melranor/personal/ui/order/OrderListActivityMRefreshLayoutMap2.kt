/*
 * Factory that returns a new, empty HashMap from Int keys to RefreshLayout instances on every
 * call.
 */
package com.melranor.personal.ui.order

import com.scwang.smartrefresh.layout.api.RefreshLayout

import java.util.HashMap

internal object OrderListActivityMRefreshLayoutMap2 : Function0<HashMap<Int, RefreshLayout>> {
    override fun invoke(): HashMap<Int, RefreshLayout> {
        return HashMap()
    }

}

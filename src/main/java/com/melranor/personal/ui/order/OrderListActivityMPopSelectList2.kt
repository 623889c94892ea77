/*
 * Factory that hands back a new, empty mutable list of PopSelectEntity items on every invoke.
 */
package com.melranor.personal.ui.order

import com.melranor.personal.entity.PopSelectEntity

import java.util.ArrayList

internal object OrderListActivityMPopSelectList2 : Function0<ArrayList<PopSelectEntity>> {
    override fun invoke(): ArrayList<PopSelectEntity> {
        return ArrayList()
    }

}

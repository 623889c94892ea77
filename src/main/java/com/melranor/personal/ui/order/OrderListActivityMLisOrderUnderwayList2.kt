/*
 * Factory that hands back a new, empty mutable list of IBaseOrderEntity items on every invoke.
 */
package com.melranor.personal.ui.order

import com.melranor.personal.entity.order.IBaseOrderEntity

import java.util.ArrayList

internal object OrderListActivityMLisOrderUnderwayList2 : Function0<ArrayList<IBaseOrderEntity>> {
    override fun invoke(): ArrayList<IBaseOrderEntity> {
        return ArrayList()
    }
}

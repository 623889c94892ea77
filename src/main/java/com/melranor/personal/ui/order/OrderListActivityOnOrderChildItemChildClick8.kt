/*
 * Callback that takes an OrderListEntity; invoking it ignores the entity and does nothing.
 */
package com.melranor.personal.ui.order

import com.melranor.personal.entity.order.OrderListEntity

internal object OrderListActivityOnOrderChildItemChildClick8 : Function1<OrderListEntity, Unit> {
    override fun invoke(it: OrderListEntity) {
    }

}

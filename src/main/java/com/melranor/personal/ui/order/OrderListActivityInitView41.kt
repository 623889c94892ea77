/*
 * Callback that, when invoked, opens the order center filter screen from the held
 * OrderListActivity.
 */
package com.melranor.personal.ui.order

import com.melranor.personal.ui.order.ordercenter.OrderCenterFilterActivity

internal class OrderListActivityInitView41(private val activity: OrderListActivity) : Function0<Unit> {
    override fun invoke() {
        OrderCenterFilterActivity.invoke(activity)
    }
}

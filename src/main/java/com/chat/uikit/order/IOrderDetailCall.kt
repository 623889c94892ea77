package com.chat.uikit.order

import com.chat.uikit.enity.ConsultationOrder

/**
 * Callback that receives one consultation order.
 */
interface IOrderDetailCall {
    fun invoke(consultationOrder:ConsultationOrder)
}

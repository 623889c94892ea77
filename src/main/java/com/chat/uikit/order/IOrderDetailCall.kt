package com.chat.uikit.order

import com.chat.uikit.enity.ConsultationOrder

/**
 * Callback that receives one consultation order, or null when it could not be read.
 */
interface IOrderDetailCall {
    fun invoke(consultationOrder:ConsultationOrder?)
}

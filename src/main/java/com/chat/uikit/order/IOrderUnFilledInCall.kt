/*
 * Callback carrying a doctor ID and an order ID, both integers.
 */
package com.chat.uikit.order

interface IOrderUnFilledInCall {
     fun invoke(medicalDoctorID:Int,orderID:Int)

}

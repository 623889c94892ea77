/*
 * Order lookup parameters; unset fields default to null, and OrderID defaults to -1.
 */
package com.chat.uikit.order

data class OrderRequest(
    val userId:String ?= null,
    val MedicalDoctorID:String ?= null,
    val OrderID:Int =-1,
    val call:IOrderDetailCall ?= null
)

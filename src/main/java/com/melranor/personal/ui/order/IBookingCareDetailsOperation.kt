/*
 * Declares callbacks for a booking detail screen: one receives a count of selected medical
 * services, one a selected service with its position, and one the service extras.
 */
package com.melranor.personal.ui.order

import com.melranor.personal.entity.order.OrderDetailEntity

interface IBookingCareDetailsOperation {
    fun setSelectMedicalServiceNum(num: Int)
    fun setSelectMedicalService(medicalService: OrderDetailEntity.MedicalServicesMoreBean?, position: Int)
    fun setMedicalServiceExtras(mMedicalServiceExtras: OrderDetailEntity.MedicalServiceExtrasBean?)
}

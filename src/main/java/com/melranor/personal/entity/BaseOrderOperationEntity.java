/*
 * Serializable holder for a pending selection: a service, an extras choice, a quantity and a
 * booking time, each with a plain getter and setter. The first two are typed by nested classes of
 * OrderDetailEntity.
 */
package com.melranor.personal.entity;

import java.io.Serializable;

public class BaseOrderOperationEntity implements Serializable {
    private OrderDetailEntity.MedicalServicesMoreBean mSelectMedicalServices;
    private OrderDetailEntity.MedicalServiceExtrasBean mSelectMedicalServiceExtras;
    /**
     * The quantity starts at 1 and the booking time at 0 until set. The setters accept any value,
     * including a quantity of 0 or below.
     */
    private int mSelectMedicalServicesNum=1;
    private long mSelectBookingTime=0;
    public long getmSelectBookingTime() {
        return mSelectBookingTime;
    }

    public void setmSelectBookingTime(long mSelectBookingTime) {
        this.mSelectBookingTime = mSelectBookingTime;
    }

    public OrderDetailEntity.MedicalServicesMoreBean getmSelectMedicalServices() {
        return mSelectMedicalServices;
    }

    public void setmSelectMedicalServices(OrderDetailEntity.MedicalServicesMoreBean mSelectMedicalServices) {
        this.mSelectMedicalServices = mSelectMedicalServices;
    }

    public OrderDetailEntity.MedicalServiceExtrasBean getmSelectMedicalServiceExtras() {
        return mSelectMedicalServiceExtras;
    }

    public void setmSelectMedicalServiceExtras(OrderDetailEntity.MedicalServiceExtrasBean mSelectMedicalServiceExtras) {
        this.mSelectMedicalServiceExtras = mSelectMedicalServiceExtras;
    }

    public int getmSelectMedicalServicesNum() {
        return mSelectMedicalServicesNum;
    }

    public void setmSelectMedicalServicesNum(int mSelectMedicalServicesNum) {
        this.mSelectMedicalServicesNum = mSelectMedicalServicesNum;
    }
}

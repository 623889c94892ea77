/*
 * Root of the order entity classes: it holds customer, service, appointment and
 * appointment-service ids, an advance time, opening and closing times as strings, and a selected
 * booking time. Being Serializable, it lets each subclass here be serialized provided the objects
 * in their fields are serializable too.
 */
package com.melranor.personal.entity.order;

import java.io.Serializable;

public class BaseTimeEntity implements Serializable {


    private int MedicalCustomerID;
    private int ServiceID;
    private int AppointmentID;
    private int AppointmentServiceID;
    private int AdvanceTime;

    /**
     * Stays 0 until setmSelectBookingTime is called; no other code here changes it.
     */
    private long mSelectBookingTime = 0;

    private String opentime;
    private String endtime;

    public BaseTimeEntity() {

    }

    /**
     * Sets only the opening time, closing time and advance time; every id and the booking time
     * keep their default 0 until set through the setters.
     */
    public BaseTimeEntity(String opentime, String endtime, int advanceTime) {
        this.opentime = opentime;
        this.endtime = endtime;
        AdvanceTime = advanceTime;
    }

    public int getAppointmentID() {
        return AppointmentID;
    }

    public int getMedicalCustomerID() {
        return MedicalCustomerID;
    }

    public void setMedicalCustomerID(int medicalCustomerID) {
        MedicalCustomerID = medicalCustomerID;
    }

    /**
     * AppointmentPaymentInfoEntity overrides this getter and setServiceID, so on its instances
     * this base field is bypassed.
     */
    public int getServiceID() {
        return ServiceID;
    }

    public void setServiceID(int serviceID) {
        ServiceID = serviceID;
    }

    public void setAppointmentID(int appointmentID) {
        AppointmentID = appointmentID;
    }

    public int getAppointmentServiceID() {
        return AppointmentServiceID;
    }

    public void setAppointmentServiceID(int appointmentServiceID) {
        AppointmentServiceID = appointmentServiceID;
    }

    public long getmSelectBookingTime() {
        return mSelectBookingTime;
    }

    public void setmSelectBookingTime(long mSelectBookingTime) {
        this.mSelectBookingTime = mSelectBookingTime;
    }

    public String getOpentime() {
        return opentime;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getAdvanceTime() {
        return AdvanceTime;
    }

    public void setAdvanceTime(int advanceTime) {
        AdvanceTime = advanceTime;
    }
}

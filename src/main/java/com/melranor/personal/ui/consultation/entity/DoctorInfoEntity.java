/*
 * Bundles a doctor's detail, one evaluation, an order id and a service status code saying whether
 * the current user has an order with that doctor.
 */
package com.melranor.personal.ui.consultation.entity;

import java.io.Serializable;

public class DoctorInfoEntity implements Serializable {
    public static final int SERVICE_STATUS_NO_ORDER = 0;//0，当期用户和医生无预约单
    public static final int SERVICE_STATUS_NO_INPUT = 1;//1，有预约单，但完整的预约信息未录入
    public static final int SERVICE_STATUS_HAVE_ORDER = 2;//2，有预约单，且完整的预约信息已录入

    /**
     * Plain int with a default of 0, which equals SERVICE_STATUS_NO_ORDER; other codes are not
     * checked on set.
     */
    private int servicestatus;
    private DoctorDetailEntity doctordetail;
    /**
     * A single evaluation, not a list; null until set.
     */
    private EvaluationEntity evaluation;
    /**
     * Defaults to 0 when unset.
     */
    private int OrderID;

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public int getServicestatus() {
        return servicestatus;
    }

    public void setServicestatus(int servicestatus) {
        this.servicestatus = servicestatus;
    }

    public DoctorDetailEntity getDoctordetail() {
        return doctordetail;
    }

    public void setDoctordetail(DoctorDetailEntity doctordetail) {
        this.doctordetail = doctordetail;
    }

    public EvaluationEntity getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(EvaluationEntity evaluation) {
        this.evaluation = evaluation;
    }
}

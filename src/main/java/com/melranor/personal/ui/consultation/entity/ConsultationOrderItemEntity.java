/*
 * Serializable summary row for one consultation order, holding order id and status, creation date,
 * project, doctor name, photo and level, refund status and total fee. The ORDER_STATUS constants
 * name the values OrderStatus is read against; every field is reached only through its getter and
 * setter, with no logic between them.
 */
package com.melranor.personal.ui.consultation.entity;

import java.io.Serializable;

public class ConsultationOrderItemEntity implements Serializable{
    /**
     * Codes run 1 to 5; the field's default of 0 matches none of them, and setOrderStatus accepts
     * any int without checking.
     */
    public static final int ORDER_STATUS_NON_PAYMENT=1; //待支付
    public static final int ORDER_STATUS_HAVE_PAID=2;//已支付
    public static final int ORDER_STATUS_STARTED=3;//会诊中|开始会诊
    public static final int ORDER_STATUS_COMPLETED=4;//完成
    public static final int ORDER_STATUS_REFUNDED=5;//已退款
    private int OrderID;
    private int OrderStatus;
    /**
     * Kept as the raw string and never parsed here, so its format is whatever was stored.
     */
    private String CreateDate;
    private String ProjectName;
    /**
     * An int, not a boolean; this class gives no meaning to its values.
     */
    private int IsEvaluate;
    private int DoctorLevelID;
    private String DoctorName;
    private String DoctorPhoto;
    private String LevelName;
    private int MedicalDoctorID;
    /**
     * Held apart from OrderStatus; nothing here keeps it in step with ORDER_STATUS_REFUNDED.
     */
    private int RefundStatus;
    /**
     * A double, so amounts are binary fractions rather than exact decimal sums.
     */
    private double TotalFee;

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public int getMedicalDoctorID() {
        return MedicalDoctorID;
    }

    public void setMedicalDoctorID(int medicalDoctorID) {
        MedicalDoctorID = medicalDoctorID;
    }

    public int getIsEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        IsEvaluate = isEvaluate;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getDoctorLevelID() {
        return DoctorLevelID;
    }

    public void setDoctorLevelID(int doctorLevelID) {
        DoctorLevelID = doctorLevelID;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getDoctorPhoto() {
        return DoctorPhoto;
    }

    public void setDoctorPhoto(String doctorPhoto) {
        DoctorPhoto = doctorPhoto;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }


    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public int getRefundStatus() {
        return RefundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        RefundStatus = refundStatus;
    }

    public double getTotalFee() {
        return TotalFee;
    }

    public void setTotalFee(double totalFee) {
        TotalFee = totalFee;
    }
}

/*
 * Carries the detailed view of one consultation order: doctor and hospital with their levels,
 * order status and serial, payment type and total fee, refund and evaluation state, and creation,
 * start and end times. Every field is private with a matching getter and setter and no other
 * logic, so the class only stores what is set on it. Serializable lets Java serialization write
 * and read it whole.
 */
package com.chat.uikit.enity;

import java.io.Serializable;

public class ConsultationOrderDetailEntity implements Serializable {

    private int HosipitalLevelID;
    /**
     * Held as an int here, while ConsultationOrder keeps MedicalDoctorID as a String, so moving
     * the value between the two needs a conversion.
     */
    private int MedicalDoctorID;
    /**
     * Status codes are plain ints with no constants or checks here, so any value is accepted and
     * an unset one reads as 0.
     */
    private int OrderStatus;
    /**
     * Times are kept as text with no format check; nothing in this class parses them.
     */
    private String CreateDate;
    private int DoctorLevelID;
    private String DoctorName;
    private String DoctorPhoto;
    private String EndTime;
    /**
     * A float keeps about seven significant digits; an unset score reads 0.0.
     */
    private float EvaluationScore;
    private String HosipitalLevelName;
    private String HosipitalName;
    /**
     * An int rather than a boolean; nothing here limits it to 0 or 1.
     */
    private int IsEvaluate;
    private String LevelName;
    private int OrderID;
    private String OrderSerial;
    /**
     * Like RefundStatus below, a raw int code whose meaning is not defined in this class.
     */
    private int PayType;
    private String ProjectName;
    private int RefundStatus;
    private String StartTime;
    /**
     * Stored as a double, so decimal amounts are held only approximately and sums can show
     * rounding error, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double TotalFee;

    public int getHosipitalLevelID() {
        return HosipitalLevelID;
    }

    public void setHosipitalLevelID(int hosipitalLevelID) {
        HosipitalLevelID = hosipitalLevelID;
    }

    public int getMedicalDoctorID() {
        return MedicalDoctorID;
    }

    public void setMedicalDoctorID(int medicalDoctorID) {
        MedicalDoctorID = medicalDoctorID;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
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

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public float getEvaluationScore() {
        return EvaluationScore;
    }

    public void setEvaluationScore(float evaluationScore) {
        EvaluationScore = evaluationScore;
    }

    public String getHosipitalLevelName() {
        return HosipitalLevelName;
    }

    public void setHosipitalLevelName(String hosipitalLevelName) {
        HosipitalLevelName = hosipitalLevelName;
    }

    public String getHosipitalName() {
        return HosipitalName;
    }

    public void setHosipitalName(String hosipitalName) {
        HosipitalName = hosipitalName;
    }

    public int getIsEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        IsEvaluate = isEvaluate;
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

    public String getOrderSerial() {
        return OrderSerial;
    }

    public void setOrderSerial(String orderSerial) {
        OrderSerial = orderSerial;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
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

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public double getTotalFee() {
        return TotalFee;
    }

    public void setTotalFee(double totalFee) {
        TotalFee = totalFee;
    }

}

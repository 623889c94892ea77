/*
 * Holds one consultation order as text fields for names, IDs, times and problem details, plus an
 * int order ID, each read and written through a getter and setter pair. Serializable lets Java
 * serialization write and read an instance whole, and compareTo orders instances by creation time,
 * so sorting a list puts the oldest first.
 */
package com.chat.uikit.enity;

import com.jalravex.common.utils.DateFormatUtils;

import java.io.Serializable;

/**
 * Ordering depends only on CreateDate, so two different orders created in the same minute compare
 * as 0; equals is not overridden, so a sorted set or map would keep only one of them.
 */
public class ConsultationOrder implements Serializable, Comparable<ConsultationOrder> {

    private String MedicalCustomerName;
    private String GovernmentIDNumber;
    /**
     * Kept as text; compareTo reads it with the pattern yyyy-MM-dd HH:mm, so it must follow that
     * layout for sorting to work.
     */
    private String CreateDate;
    private String UserID;
    private String MedicalDoctorID;
    private String Description;
    private String EndTime;
    /**
     * The only numeric field; it reads 0 until set.
     */
    private int OrderID;
    private String Problem;
    private String StartTime;

    public String getMedicalCustomerName() {
        return MedicalCustomerName;
    }

    public void setMedicalCustomerName(String medicalCustomerName) {
        MedicalCustomerName = medicalCustomerName;
    }

    public String getGovernmentIDNumber() {
        return GovernmentIDNumber;
    }

    public void setGovernmentIDNumber(String governmentIDNumber) {
        GovernmentIDNumber = governmentIDNumber;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getMedicalDoctorID() {
        return MedicalDoctorID;
    }

    public void setMedicalDoctorID(String medicalDoctorID) {
        MedicalDoctorID = medicalDoctorID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public String getProblem() {
        return Problem;
    }

    public void setProblem(String problem) {
        Problem = problem;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    @Override
    public int compareTo(ConsultationOrder consultationOrder) {
        // Both creation times are parsed to longs and subtracted. A positive difference puts this
        // order after the other, so the oldest comes first; equal times compare as equal. Seconds
        // are not in the pattern, so only minutes are compared.
        long d = DateFormatUtils.getTimeLong(CreateDate, "yyyy-MM-dd HH:mm") - DateFormatUtils.getTimeLong(consultationOrder.CreateDate, "yyyy-MM-dd HH:mm");
        // The long difference is mapped to 1, -1 or 0 rather than cast to int, because a cast
        // would wrap large gaps, e.g. 3,000,000,000 would become -1,294,967,296 and reverse the
        // order.
        if(d > 0){
            return 1;
        }else if (d < 0) {
            return -1;
        }
        return 0;
    }
}

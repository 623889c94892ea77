/*
 * Holds one order as shown in a list: its code, dates, totals, status, payment and coupon figures,
 * the contact details of the person served, and the appointment services it contains.
 * objectFromData builds an instance from a JSON string with Gson, which fills fields by matching
 * JSON keys to field names rather than by calling setters. The class is Serializable and, as an
 * IBaseOrderEntity, reports an item type.
 */
package com.melranor.personal.entity.order;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class OrderListEntity implements IBaseOrderEntity, Serializable {
    /**
     * Gson reads each element of this list as an AppointmentPaymentInfoEntity, using the field's
     * generic type; an absent key leaves the list null.
     */
    private List<AppointmentPaymentInfoEntity> MedicalAppointmentServiceList;
    private String Code;
    private String CreateDate;
    /**
     * Unlike their capitalised neighbours, payTotal and statusID are filled by Gson only from the
     * lowercase keys "payTotal" and "statusID", because the default mapping uses the exact field
     * name.
     */
    private double payTotal;
    //    订单状态
    private int statusID;
    /**
     * Points, PaymentType and CouponsFee are ints, so a JSON number with a fractional part in
     * these keys makes Gson throw, while payTotal and Total accept decimals.
     */
    private int Points;
    private int PaymentType;
    private int CouponsFee;
    /**
     * The JSON key is "IsOpen" even though the accessors are named isOpen and setOpen; Gson does
     * not call them, so the names can differ. IsSelect works the same way.
     */
    private boolean IsOpen;
    private int MedicalCustomerID;
    private int CompanyID;
    private boolean InHouse;
    private double Total;
    private String ServiceDate;
    private boolean IsSelect;
    private int AppointmentID;
    private String UserName;
    private String RelationShip;
    private String ContactPhone;
    private String GovernmentIDNumber;//身份证
    private String ContactAddress;

    /**
     * Creates a fresh Gson with default settings on each call; malformed JSON makes it throw
     * JsonSyntaxException, and keys missing from the JSON leave fields at 0, false or null.
     */
    public static OrderListEntity objectFromData(String str) {

        return new Gson().fromJson(str, OrderListEntity.class);
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public double getPayTotal() {
        return payTotal;
    }

    public void setPayTotal(double payTotal) {
        this.payTotal = payTotal;
    }

    public int getStatusID() {
        return statusID;
    }

    public void setStatusID(int statusID) {
        this.statusID = statusID;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int points) {
        Points = points;
    }

    public int getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(int paymentType) {
        PaymentType = paymentType;
    }

    public int getCouponsFee() {
        return CouponsFee;
    }

    public void setCouponsFee(int couponsFee) {
        CouponsFee = couponsFee;
    }

    public boolean isOpen() {
        return IsOpen;
    }

    public void setOpen(boolean open) {
        IsOpen = open;
    }

    public int getMedicalCustomerID() {
        return MedicalCustomerID;
    }

    public void setMedicalCustomerID(int medicalCustomerID) {
        MedicalCustomerID = medicalCustomerID;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public boolean isInHouse() {
        return InHouse;
    }

    public void setInHouse(boolean inHouse) {
        InHouse = inHouse;
    }


    public double getTotal() {
        return Total;
    }

    public void setTotal(double total) {
        Total = total;
    }

    public String getServiceDate() {
        return ServiceDate;
    }

    public void setServiceDate(String serviceDate) {
        ServiceDate = serviceDate;
    }

    public boolean isSelect() {
        return IsSelect;
    }

    public void setSelect(boolean select) {
        IsSelect = select;
    }

    public int getAppointmentID() {
        return AppointmentID;
    }

    public void setAppointmentID(int appointmentID) {
        AppointmentID = appointmentID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getRelationShip() {
        return RelationShip;
    }

    public void setRelationShip(String relationShip) {
        RelationShip = relationShip;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public List<AppointmentPaymentInfoEntity> getMedicalAppointmentServiceList() {
        return MedicalAppointmentServiceList;
    }

    public void setMedicalAppointmentServiceList(List<AppointmentPaymentInfoEntity> medicalAppointmentServiceList) {
        MedicalAppointmentServiceList = medicalAppointmentServiceList;
    }

    public String getGovernmentIDNumber() {
        return GovernmentIDNumber;
    }

    public void setGovernmentIDNumber(String governmentIDNumber) {
        GovernmentIDNumber = governmentIDNumber;
    }

    public String getContactAddress() {
        return ContactAddress;
    }

    public void setContactAddress(String contactAddress) {
        ContactAddress = contactAddress;
    }

    /**
     * Always returns 0, the same value that OrderItemEntity and OrderShopCarEntity return.
     */
    @Override
    public int getItemType() {
        return 0;
    }


}

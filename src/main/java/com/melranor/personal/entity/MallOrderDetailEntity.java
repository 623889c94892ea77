/*
 * Extends MallOrderItemEntity with the extra fields an order detail needs: approval, execution,
 * delivery and refund times, a refund amount, contact and address data, an express number and a
 * transaction code. It adds only fields with getters and setters; every other member comes from
 * the superclass. All times are kept as strings exactly as set, so comparing or formatting them is
 * left to callers.
 */
package com.melranor.personal.entity;

import com.melranor.personal.entity.mall.MallOrderItemEntity;

public class MallOrderDetailEntity extends MallOrderItemEntity {


    /**
     * "ExecutionDate": "2018-03-07 20:31:26",
     * "DeliveryDate": "2018-03-07 20:31:26",
     * "RefundPrice": 4.12,
     * "RefundDate": "2018-03-07 21:31:26",
     * "ContactAdress": 联系地址,
     * "DetailAddress": 详细地址,
     * "Contact": 联系人,
     * "ApprovedDate": "2018-03-07 21:31:26",
     * "ExpressNo": "N89565632",
     * "TransactionCode": "TR8956"
     */
    private String ApprovedDate;
    private String ExecutionDate;
    private String DeliveryDate;
    /**
     * The refund amount is a double, and like other double money values it can carry binary
     * rounding error, so round it before showing or comparing it.
     */
    private double RefundPrice;
    private String RefundDate;
    private String ContactAdress;
    private String DetailAddress;
    private String Contact;
    private String MobileNumber;
    private String ExpressNo;
    private String TransactionCode;

    public String getExecutionDate() {
        return ExecutionDate;
    }

    /**
     * These setters assign without this. because each parameter starts lower-case while the field
     * starts upper-case. Renaming a parameter to the field's exact name would make the line assign
     * the parameter to itself and leave the field unchanged.
     */
    public void setExecutionDate(String executionDate) {
        ExecutionDate = executionDate;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }

    public double getRefundPrice() {
        return RefundPrice;
    }

    public void setRefundPrice(double refundPrice) {
        RefundPrice = refundPrice;
    }

    public String getRefundDate() {
        return RefundDate;
    }

    public void setRefundDate(String refundDate) {
        RefundDate = refundDate;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String expressNo) {
        ExpressNo = expressNo;
    }

    public String getContactAdress() {
        return ContactAdress;
    }

    public void setContactAdress(String contactAdress) {
        ContactAdress = contactAdress;
    }

    public String getDetailAddress() {
        return DetailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        DetailAddress = detailAddress;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getApprovedDate() {
        return ApprovedDate;
    }

    public void setApprovedDate(String approvedDate) {
        ApprovedDate = approvedDate;
    }

    public String getTransactionCode() {
        return TransactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        TransactionCode = transactionCode;
    }

}

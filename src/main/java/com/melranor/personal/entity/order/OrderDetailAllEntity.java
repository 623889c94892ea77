/*
 * Full order record: it adds customer, contact, address, company, nurse, location, payment type
 * and refusal-reason fields to the inherited payment data. Status constants name the int codes
 * kept in the inherited StatusID, and payment constants name the codes kept in PaymentType. Its
 * methods only store and return values; none compute or validate anything.
 */
package com.melranor.personal.entity.order;

import java.io.Serializable;
import java.util.List;

/**
 * As a subclass of AppointmentPaymentInfoEntity, it also carries every payment, photo and booking
 * field and reports its list row type from StatusID.
 */
public class OrderDetailAllEntity extends AppointmentPaymentInfoEntity {


    /*==========================公共=================================*/
    public static final int ORDER_START_NON_PAYMENT = 0; //未支付
    /**
     * Of the status codes 0 to 13, only 9, ORDER_START_FINISHED, changes behaviour in this code,
     * by making the inherited getItemType return COMPLETE_SERVER_ITEM; all others give
     * DEFAULT_SERVER_ITEM.
     */
    public static final int ORDER_START_UNDER_REVIEW = 1; //审核中
    public static final int ORDER_START_AUDIT_FAILURE = 2; //审核失败
    public static final int ORDER_START_IN_MATCH = 3; //匹配中
    public static final int ORDER_START_MATCHING_FAILURE = 4; //匹配失败
    public static final int ORDER_START_WAITING_SERVICE = 5; //等待服务
    public static final int ORDER_START_IN_SERVICE = 6; //服务中
    public static final int ORDER_START_TO_BE_CONFIRMED = 7; //待确认
    public static final int ORDER_START_COMPLETED = 8; //已完成
    public static final int ORDER_START_FINISHED = 9; //已评价
    public static final int ORDER_START_TRADING_CLOSED = 10; //已交易关闭
    public static final int ORDER_START_REFUNDING = 11; //退款中
    public static final int ORDER_START_REFUNDED = 12; //已退款
    public static final int ORDER_START_REFUSED_TO_REFUND = 13; //拒绝退款
    /*==========================公共=================================*/



    /*==========================常规服务=================================*/
    public static final int ORDER_SERVER_TYPE_MEDICAL_GROUPID = 1;
    public static final int ORDER_SERVER_TYPE_CUSTOMIZED_GROUPID = 11;
    /*==========================常规服务=================================*/


    /*====================== public ===================================*/
    public static final int PAY_TYPE_WECHAT = 3; //微信支付
    /**
     * Payment codes for PaymentType: 3 and 4 are the ones noted beside that field, and 6 is a
     * third code that the field's note does not list.
     */
    public static final int PAY_TYPE_ALIPAY = 4; //支付宝支付
    public static final int PAY_TYPE_CASH = 6;//现金支付
    private String Address;
    /**
     * Selection flag, false until setChecked(true) is called; nothing here ties it to the order
     * status.
     */
    private boolean Checked;
    /**
     * Differs only in letter case from the inherited companyID; getCompanyId and getCompanyID read
     * different fields, so a value set through one is not seen through the other.
     */
    private int CompanyId;
    private String CompanyName;
    private int CompanyStatus;
    private String ContactAddress;
    private String ContactPhone;
    private String CreateDate;
    /**
     * An int, unlike the String CreateDate; no code here converts between them or sets one from
     * the other.
     */
    private int CurrentDate;
    /**
     * Independent of the inherited DistancePrice; nothing here computes a price from this
     * distance.
     */
    private double Distance;
    private int Gender;
    private String GovernmentIDNumber;
    /**
     * Both coordinates default to 0.0 until set, and 0.0 is also a real coordinate, so the default
     * cannot be told apart from a location at zero.
     */
    private double Latitude;
    private double Longitude;
    private String Notes;
    private int NurseID;
    private String NurseName;
    /**
     * A double, separate from the int points field below; setting one leaves the other unchanged.
     */
    private double NursePoint;
    private String NurseRank;
    private String Phone;
    /**
     * Kept apart from the inherited Price, Total and extraPrice; nothing here checks it against
     * them or derives it from them.
     */
    private double SellingPrice;
    private String UserName;

    public String getGovernmentIDNumber() {
        return GovernmentIDNumber;
    }

    public void setGovernmentIDNumber(String governmentIDNumber) {
        GovernmentIDNumber = governmentIDNumber;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getNurseID() {
        return NurseID;
    }

    public void setNurseID(int nurseID) {
        NurseID = nurseID;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public String getContactAddress() {
        return ContactAddress;
    }

    public void setContactAddress(String contactAddress) {
        ContactAddress = contactAddress;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public boolean isChecked() {
        return Checked;
    }

    public void setChecked(boolean checked) {
        Checked = checked;
    }

    /*===========================普通服务====================================*/
    private String RelationShip;
    private int points;


    /**
     * The PAY_TYPE constants name its values, but the setter stores any int without checking it.
     */
    private int PaymentType;//支付类型 --- 微信 3 支付宝 4


    public String getRelationShip() {
        return RelationShip;
    }

    public void setRelationShip(String relationShip) {
        RelationShip = relationShip;
    }


    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public double getSellingPrice() {
        return SellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        SellingPrice = sellingPrice;
    }



    public int getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(int paymentType) {
        PaymentType = paymentType;
    }


    /**
     * Several refusal reasons, each wrapped in a RefuseReasonBean. This list is separate from the
     * inherited single Reason string and is null until set.
     */
    private List<RefuseReasonBean> RefuseReason;

    public List<RefuseReasonBean> getRefuseReason() {
        return RefuseReason;
    }

    public void setRefuseReason(List<RefuseReasonBean> refuseReason) {
        RefuseReason = refuseReason;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public int getCompanyStatus() {
        return CompanyStatus;
    }

    public void setCompanyStatus(int companyStatus) {
        CompanyStatus = companyStatus;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getNurseName() {
        return NurseName;
    }

    public void setNurseName(String nurseName) {
        NurseName = nurseName;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public double getNursePoint() {
        return NursePoint;
    }

    public void setNursePoint(double nursePoint) {
        NursePoint = nursePoint;
    }

    public String getNurseRank() {
        return NurseRank;
    }

    public void setNurseRank(String nurseRank) {
        NurseRank = nurseRank;
    }

    public int getCurrentDate() {
        return CurrentDate;
    }

    public void setCurrentDate(int currentDate) {
        CurrentDate = currentDate;
    }

    /**
     * Serializable so that the RefuseReason list can be serialized along with the order.
     */
    public static class RefuseReasonBean implements Serializable {

        private String Reason;

        public String getReason() {
            return Reason;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

    }

}

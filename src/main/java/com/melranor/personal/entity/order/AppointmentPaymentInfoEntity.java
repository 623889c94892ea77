/*
 * Describes one payment line of an appointment: the service, its price parts, payment deadline,
 * status and evaluation data, with photo lists inherited from BasePaymentEntity and ids and
 * booking times from BaseTimeEntity. Apart from getItemType, each method just stores or returns a
 * field, so sums such as Total are set by the caller and never computed from Price, DistancePrice,
 * MaterialFee, extraPrice or the fee lists. Because IBaseOrderEntity extends MultiItemEntity, a
 * multi-type list adapter can ask getItemType which row layout an item uses.
 */
package com.melranor.personal.entity.order;

import com.melranor.personal.entity.MedicalAppointmentPhotoEntity;

import java.io.Serializable;
import java.util.List;

public class AppointmentPaymentInfoEntity extends BasePaymentEntity implements IBaseOrderEntity {

    /**
     * The two values getItemType can return: 1 for an item whose StatusID is 9, and 0 for any
     * other status.
     */
    public static final int DEFAULT_SERVER_ITEM = 0;
    public static final int COMPLETE_SERVER_ITEM = 1;


    public int getCompanyID() {
        return companyID;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    /**
     * Separate from CompanyId in OrderDetailAllEntity: the names differ only in letter case, so
     * setting one leaves the other unchanged, and a subclass instance carries both.
     */
    private int companyID;
    private int MedicalGroupID;

    private String EvaluationDateTime;
    /**
     * Order status code; getItemType reads only this field, and 9 is the value
     * OrderDetailAllEntity names ORDER_START_FINISHED.
     */
    private int StatusID;
    private double MaterialFee;
    private OrderPayEntity.PackagesEntity packages;



    private double Price;
    private String Remarks;
    /**
     * The deadline is held twice, as a long count of milliseconds here and as text in
     * PaymentDealineDate; the two setters are independent, so updating one leaves the other
     * unchanged.
     */
    private long PaymentDealineDateMilli;
    private String AppointmentDate;
    private boolean InHouse;
    private int ServiceID;
    private int AppointmentServiceID;
    private double DistancePrice;
    /**
     * Fee breakdowns as ItemFee entries, each holding a count and an amount; the getters return
     * the stored list itself, or null when none was set, so callers check before iterating.
     */
    private List<ItemFee> ServicesFee;
    private List<ItemFee> PackagesFee;
    private String ServiceName;
    private String ServicePhotoPath;
    private String PaymentDealineDate;
    private int Times;
    /**
     * Stored as given; no code here checks that Total matches Price times Times or any sum of the
     * fee lists.
     */
    private double Total;
    private double extraPrice;
    private String Reason;
    private boolean AnonymousEvaluation;
    private List<MedicalAppointmentPhotoEntity> MedicalNurseEvaluationPhotos;

    public int getMedicalGroupID() {
        return MedicalGroupID;
    }

    public void setMedicalGroupID(int medicalGroupID) {
        MedicalGroupID = medicalGroupID;
    }

    public String getEvaluationDateTime() {
        return EvaluationDateTime;
    }

    public void setEvaluationDateTime(String evaluationDateTime) {
        EvaluationDateTime = evaluationDateTime;
    }

    public int getStatusID() {
        return StatusID;
    }

    public void setStatusID(int statusID) {
        StatusID = statusID;
    }

    public double getMaterialFee() {
        return MaterialFee;
    }

    public void setMaterialFee(double materialFee) {
        MaterialFee = materialFee;
    }

    public OrderPayEntity.PackagesEntity getPackages() {
        return packages;
    }

    public void setPackages(OrderPayEntity.PackagesEntity packages) {
        this.packages = packages;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public long getPaymentDealineDateMilli() {
        return PaymentDealineDateMilli;
    }

    public void setPaymentDealineDateMilli(long paymentDealineDateMilli) {
        PaymentDealineDateMilli = paymentDealineDateMilli;
    }

    public String getAppointmentDate() {
        return AppointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        AppointmentDate = appointmentDate;
    }

    public boolean isInHouse() {
        return InHouse;
    }

    public void setInHouse(boolean inHouse) {
        InHouse = inHouse;
    }

    /**
     * These accessors override the ones in BaseTimeEntity and use this class's own ServiceID and
     * AppointmentServiceID fields, so calls through either type read and write these copies while
     * the private base fields of the same names stay at their default 0.
     */
    @Override
    public int getServiceID() {
        return ServiceID;
    }

    @Override
    public void setServiceID(int serviceID) {
        ServiceID = serviceID;
    }

    @Override
    public int getAppointmentServiceID() {
        return AppointmentServiceID;
    }

    @Override
    public void setAppointmentServiceID(int appointmentServiceID) {
        AppointmentServiceID = appointmentServiceID;
    }

    public double getDistancePrice() {
        return DistancePrice;
    }

    public void setDistancePrice(double distancePrice) {
        DistancePrice = distancePrice;
    }

    public List<ItemFee> getServicesFee() {
        return ServicesFee;
    }

    public void setServicesFee(List<ItemFee> servicesFee) {
        ServicesFee = servicesFee;
    }

    public List<ItemFee> getPackagesFee() {
        return PackagesFee;
    }

    public void setPackagesFee(List<ItemFee> packagesFee) {
        PackagesFee = packagesFee;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public String getServicePhotoPath() {
        return ServicePhotoPath;
    }

    public void setServicePhotoPath(String servicePhotoPath) {
        ServicePhotoPath = servicePhotoPath;
    }

    public String getPaymentDealineDate() {
        return PaymentDealineDate;
    }

    public void setPaymentDealineDate(String paymentDealineDate) {
        PaymentDealineDate = paymentDealineDate;
    }

    public int getTimes() {
        return Times;
    }

    public void setTimes(int times) {
        Times = times;
    }

    public double getTotal() {
        return Total;
    }

    public void setTotal(double total) {
        Total = total;
    }

    public double getExtraPrice() {
        return extraPrice;
    }

    public void setExtraPrice(double extraPrice) {
        this.extraPrice = extraPrice;
    }

    /**
     * Chooses the row type from StatusID alone: StatusID 9 gives COMPLETE_SERVER_ITEM (1), while
     * 8, 10 or any other value gives DEFAULT_SERVER_ITEM (0).
     */
    @Override
    public int getItemType() {
        if (StatusID == 9) {
            return COMPLETE_SERVER_ITEM;
        } else {
            return DEFAULT_SERVER_ITEM;
        }
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public boolean isAnonymousEvaluation() {
        return AnonymousEvaluation;
    }

    public void setAnonymousEvaluation(boolean anonymousEvaluation) {
        AnonymousEvaluation = anonymousEvaluation;
    }

    public List<MedicalAppointmentPhotoEntity> getMedicalNurseEvaluationPhotos() {
        return MedicalNurseEvaluationPhotos;
    }

    public void setMedicalNurseEvaluationPhotos(List<MedicalAppointmentPhotoEntity> medicalNurseEvaluationPhotos) {
        MedicalNurseEvaluationPhotos = medicalNurseEvaluationPhotos;
    }

    /**
     * Serializable so that ServicesFee and PackagesFee can be serialized with the outer object;
     * Times and Total are independent values, and neither is computed from the other.
     */
    public static class ItemFee implements Serializable {

        private int Times;
        private double Total;

        public int getTimes() {
            return Times;
        }

        public void setTimes(int times) {
            Times = times;
        }

        public double getTotal() {
            return Total;
        }

        public void setTotal(double total) {
            Total = total;
        }
    }

}

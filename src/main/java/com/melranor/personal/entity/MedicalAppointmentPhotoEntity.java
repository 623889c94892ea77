/*
 * Models one photo attached to an appointment. It adds server fields to BasePhoto: attachment and
 * appointment IDs, category, sort order, audit result and reason. It also keeps a local status,
 * photoStat. Its one piece of behaviour overrides isShowDelete from its supertype and decides the
 * answer from photoStat alone.
 */
package com.melranor.personal.entity;

public class MedicalAppointmentPhotoEntity extends BasePhoto {

    /**
     * MedicalAppointmentAttachmentID : 1
     * AppointmentID : 1
     * Category : 1
     * Sorting : 1
     * AuditSuccess : true
     * Reason : 由于xxxx所以不成功
     */

    public static final int DOCTOR_PROVES_TYPE_DRUG_PRESCRIPTION = 0;
    public static final int DOCTOR_PROVES_TYPE_DRUG_INFORMATION = 1;
    public static final int DOCTOR_PROVES_TYPE_INJECTION_PROOF = 2;
    public static final int DOCTOR_PROVES_TYPE_APPURTENANT_MATERIAL = 3;

    private int MedicalAppointmentAttachmentID;
    private int AppointmentID;
    private int Category;
    private int Sorting;
    private boolean AuditSuccess;
    private String Reason;

    /**
     * A local status, not among the sample server keys above. It starts at 0 and is written
     * through setPhotoStat.
     */
    private int photoStat;

    public int getPhotoStat() {
        return photoStat;
    }

    public void setPhotoStat(int photoStat) {
        this.photoStat = photoStat;
    }

    public int getMedicalAppointmentAttachmentID() {
        return MedicalAppointmentAttachmentID;
    }

    public void setMedicalAppointmentAttachmentID(int MedicalAppointmentAttachmentID) {
        this.MedicalAppointmentAttachmentID = MedicalAppointmentAttachmentID;
    }

    public int getAppointmentID() {
        return AppointmentID;
    }

    public void setAppointmentID(int AppointmentID) {
        this.AppointmentID = AppointmentID;
    }

    public int getCategory() {
        return Category;
    }

    public void setCategory(int Category) {
        this.Category = Category;
    }

    public int getSorting() {
        return Sorting;
    }

    public void setSorting(int Sorting) {
        this.Sorting = Sorting;
    }

    public boolean isAuditSuccess() {
        return AuditSuccess;
    }

    public void setAuditSuccess(boolean AuditSuccess) {
        this.AuditSuccess = AuditSuccess;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    @Override
    public boolean isShowDelete() {
        // Returns true for every photoStat except 1. For example, the default 0 gives true, 1
        // gives false and 2 gives true.
        return photoStat != 1;
    }
}

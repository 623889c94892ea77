/*
 * Carries one served person's record: identity and contact details, a default flag, the front and
 * back ID image values, a review flag and reason for each side, and two extra fields, checked and
 * status. It is a plain serializable bean with no logic, so every value is kept exactly as passed
 * in.
 */
package com.melranor.personal.ui.servedperson;

import java.io.Serializable;

public class ServedPersonEntity implements Serializable {

    /**
     * Types, Gender and status are bare ints with no range check, and a new instance holds 0 in
     * each until set.
     */
    private int Types;
    private int MedicalCustomerID;
    /**
     * These string fields start as empty strings, so their getters return "" rather than null on a
     * new instance, until a setter is given null.
     */
    private String UserName = "";
    private String GovernmentIDNumber = "";
    private int Gender;
    private String Birthday = "";
    private String MobileNumber = "";
    private String EmergencyContactPhone = "";
    private String RelationShip = "";
    private String IDFrontPage = "";
    private String IDBackPage = "";
    private boolean IsDefault;

    /**
     * Nothing in this class links checked or status to the ID review flags below or to each other.
     */
    private boolean checked;
    private int status;

    private boolean IDFrontPageChecked;  //身份证正面是否不通过
    /**
     * Unlike the other strings, both reason fields have no initial value, so their getters return
     * null until set.
     */
    private String IDFrontPageResaon; //不通过原因


    private boolean IDBackPageChecked; //身份证背面是否不通过
    private String IDBackPageResaon; //不通过原因

    public int getTypes() {
        return Types;
    }

    public void setTypes(int types) {
        Types = types;
    }

    public int getMedicalCustomerID() {
        return MedicalCustomerID;
    }

    public void setMedicalCustomerID(int medicalCustomerID) {
        MedicalCustomerID = medicalCustomerID;
    }

    /**
     * isDefault/setDefault and isIsDefault/setIsDefault below all read and write the same
     * IsDefault field, so a value set through either pair is seen through both.
     */
    public boolean isDefault() {
        return IsDefault;
    }

    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getGovernmentIDNumber() {
        return GovernmentIDNumber;
    }

    public void setGovernmentIDNumber(String governmentIDNumber) {
        GovernmentIDNumber = governmentIDNumber;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getEmergencyContactPhone() {
        return EmergencyContactPhone;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        EmergencyContactPhone = emergencyContactPhone;
    }

    public String getRelationShip() {
        return RelationShip;
    }

    public void setRelationShip(String relationShip) {
        RelationShip = relationShip;
    }

    public String getIDFrontPage() {
        return IDFrontPage;
    }

    public void setIDFrontPage(String IDFrontPage) {
        this.IDFrontPage = IDFrontPage;
    }

    public String getIDBackPage() {
        return IDBackPage;
    }

    public void setIDBackPage(String IDBackPage) {
        this.IDBackPage = IDBackPage;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean isDefault) {
        IsDefault = isDefault;
    }

    /**
     * Each side has its own flag and reason pair; setting the front flag leaves the back flag
     * untouched, so both must be set to describe a full review.
     */
    public boolean isIDFrontPageChecked() {
        return IDFrontPageChecked;
    }

    public void setIDFrontPageChecked(boolean IDFrontPageChecked) {
        this.IDFrontPageChecked = IDFrontPageChecked;
    }

    public String getIDFrontPageResaon() {
        return IDFrontPageResaon;
    }

    public void setIDFrontPageResaon(String IDFrontPageResaon) {
        this.IDFrontPageResaon = IDFrontPageResaon;
    }

    public boolean isIDBackPageChecked() {
        return IDBackPageChecked;
    }

    public void setIDBackPageChecked(boolean IDBackPageChecked) {
        this.IDBackPageChecked = IDBackPageChecked;
    }

    public String getIDBackPageResaon() {
        return IDBackPageResaon;
    }

    public void setIDBackPageResaon(String IDBackPageResaon) {
        this.IDBackPageResaon = IDBackPageResaon;
    }
}

/*
 * Carries one customer address record: a contact mobile number and address text, a province and a
 * city each as an id plus a name, latitude and longitude, and flags for default and outside. It is
 * a plain Serializable holder with one getter and one setter per field and no checks, so any
 * value, null included, can be stored. Defaults differ by field: the province and city ids start
 * non-zero and four strings start empty, while MobileNumber is null and the other numbers and
 * flags start at zero or false.
 */
package com.melranor.personal.entity;

import java.io.Serializable;

public class SelectSiteEntity implements Serializable {

    private String MobileNumber;
    private boolean Outside;
    private int MedicalCustomerAddressID;
    private int MedicalCustomerID;
    private String ContactAdress = "";
    private double Latitude;
    private double Longitude;
    private String DetailAddress = "";
    private boolean IsDefault;
    /**
     * Because this starts at -1, a fresh object reads back differently from one holding province
     * id 0; CityID below follows the same rule, and neither setter rejects any int.
     */
    private int ProvinceID = -1;
    private int CityID = -1;
    private String CityName = "";
    private String ProvinceName = "";

    /**
     * Sets only MedicalCustomerID; MedicalCustomerAddressID stays 0 and every other field keeps
     * its initializer.
     */
    public SelectSiteEntity(int id) {
        this.MedicalCustomerID = id;
    }

    public SelectSiteEntity() {

    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public boolean isOutside() {
        return Outside;
    }

    public void setOutside(boolean Outside) {
        this.Outside = Outside;
    }

    public int getMedicalCustomerAddressID() {
        return MedicalCustomerAddressID;
    }

    public void setMedicalCustomerAddressID(int MedicalCustomerAddressID) {
        this.MedicalCustomerAddressID = MedicalCustomerAddressID;
    }

    public int getMedicalCustomerID() {
        return MedicalCustomerID;
    }

    public void setMedicalCustomerID(int MedicalCustomerID) {
        this.MedicalCustomerID = MedicalCustomerID;
    }

    public String getContactAdress() {
        return ContactAdress;
    }

    public void setContactAdress(String ContactAdress) {
        this.ContactAdress = ContactAdress;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public String getDetailAddress() {
        return DetailAddress;
    }

    public void setDetailAddress(String DetailAddress) {
        this.DetailAddress = DetailAddress;
    }

    /**
     * Named from the field IsDefault, so JavaBeans introspection sees a boolean property called
     * isDefault, not default.
     */
    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean IsDefault) {
        this.IsDefault = IsDefault;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(int ProvinceID) {
        this.ProvinceID = ProvinceID;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int CityID) {
        this.CityID = CityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }
}

/*
 * Describes one company: name, address, id, logo path, status, remarks, stars, distance, its
 * service groups, opening and closing times and an isfocused int. It is a serializable bean with
 * no logic; the constants at the end give names to three CompanyStatus values.
 */
package com.melranor.personal.ui.service;

import com.melranor.personal.entity.MedicalServiceGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyEntity implements Serializable {
    private String CompanyName;
    /**
     * Address, opentime and endtime start as empty strings, whereas CompanyName, CompanyLogoPath
     * and Remarks start as null, so callers of those three getters must handle null on a new
     * instance.
     */
    private String Address = "";
    private int CompanyID;
    private String CompanyLogoPath;
    private int CompanyStatus;
    private String Remarks;
    private double Stars;
    private double Distance;
    private ArrayList<MedicalServiceGroupEntity> GroupList;
    private String opentime = "";
    private String endtime = "";
    /**
     * isfocused is an int rather than a boolean, so its getter and setter pass a number, 0 on a
     * new instance.
     */
    private int isfocused;

    public int getIsfocused() {
        return isfocused;
    }

    public void setIsfocused(int isfocused) {
        this.isfocused = isfocused;
    }

    /**
     * The stored ArrayList is returned as is, with no copy, so edits through the returned list
     * change this company's groups.
     */
    public ArrayList<MedicalServiceGroupEntity> getGroupList() {
        return GroupList;
    }

    public void setGroupList(ArrayList<MedicalServiceGroupEntity> groupList) {
        GroupList = groupList;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getOpentime() {
        return opentime;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int compnyID) {
        CompanyID = compnyID;
    }

    public String getCompanyLogoPath() {
        return CompanyLogoPath;
    }

    public void setCompanyLogoPath(String companyLogoPath) {
        CompanyLogoPath = companyLogoPath;
    }

    public int getCompanyStatus() {
        return CompanyStatus;
    }

    public void setCompanyStatus(int companyStatus) {
        CompanyStatus = companyStatus;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public double getStars() {
        return Stars;
    }

    public void setStars(double stars) {
        Stars = stars;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    /**
     * setCompanyStatus does not check its argument against these constants, so any int is stored,
     * including the 0 of a new instance, which none of them match.
     */
    public final static int COMPANY_STATUS_IN_BUSINESS = 1; //营业中
    public final static int COMPANY_STATUS_UNDER_UPGRADE = 2; //系统升级中
    public final static int COMPANY_STATUS_CLOSED_SHOP = 3; //停业中
}

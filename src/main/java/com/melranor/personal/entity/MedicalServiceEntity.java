/*
 * Describes one purchasable service: ID, name, description, image path and image ID, price with
 * its currency ID and name, and a star value. It is the element type of the service lists in
 * HomeSecondServiceGroupEntity and MedicalServiceGroupEntity. It adds no behaviour beyond getters
 * and setters.
 */
package com.melranor.personal.entity;

import java.io.Serializable;

public class MedicalServiceEntity implements Serializable {

    /**
     * ServiceID : 服务项目ID
     * ServiceName : 服务项目名称
     * ServicePhotoPath : 图片地址
     * PhotoID : 图片ID
     * Price : 价格
     * CurrencyID : 币别
     * CurrencyName : 货币名称
     */

    private int ServiceID;
    private String ServiceName;
    private String ServicePhotoPath;
    private String ServiceDescription;
    /**
     * The image ID is a String while the other IDs here are ints, so compare it with equals.
     */
    private String PhotoID;
    /**
     * Price is a double with CurrencyID and CurrencyName stored beside it. Nothing here converts
     * or formats the amount, so display code must pair it with the currency itself.
     */
    private double Price;
    private int CurrencyID;
    private String CurrencyName;
    /**
     * The star value is a double with no bounds checked here, so any range limit is up to whoever
     * sets it.
     */
    private double Stars;

    public String getServiceDescription() {
        return ServiceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        ServiceDescription = serviceDescription;
    }

    public double getStars() {
        return Stars;
    }

    public void setStars(double stars) {
        Stars = stars;
    }

    public int getServiceID() {
        return ServiceID;
    }

    public void setServiceID(int ServiceID) {
        this.ServiceID = ServiceID;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String ServiceName) {
        this.ServiceName = ServiceName;
    }

    public String getServicePhotoPath() {
        return ServicePhotoPath;
    }

    public void setServicePhotoPath(String ServicePhotoPath) {
        this.ServicePhotoPath = ServicePhotoPath;
    }

    public String getPhotoID() {
        return PhotoID;
    }

    public void setPhotoID(String PhotoID) {
        this.PhotoID = PhotoID;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public int getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(int CurrencyID) {
        this.CurrencyID = CurrencyID;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String CurrencyName) {
        this.CurrencyName = CurrencyName;
    }
}

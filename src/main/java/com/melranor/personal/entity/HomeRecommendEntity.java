/*
 * Describes one recommended service for the home page: ID, name, image path, description, price,
 * buyer count, coupon flag and sort number. Every member is a field paired with a getter and
 * setter. No value is derived or validated, so whatever is set is returned unchanged.
 */
package com.melranor.personal.entity;

import java.io.Serializable;

public class HomeRecommendEntity implements Serializable {

    /**
     * ServiceID : 服务项目ID
     * ServiceName : 服务项目名称
     * ServicePhotoPath : 图片地址
     * ServiceDescription : 服务描述
     * Price : 价格
     * Num : 购买人数
     * IsCoupons : 是否可用优惠券
     * RecommendSort : 排列编号
     */

    private int ServiceID;
    private String ServiceName;
    private String ServicePhotoPath;
    private String ServiceDescription;
    /**
     * Price is a double, so sums of several prices can pick up binary rounding error (0.1 + 0.2
     * gives 0.30000000000000004) and should be rounded before display.
     */
    private double Price;
    private int Num;
    /**
     * The coupon flag is kept as an int rather than a boolean, so callers have to compare it
     * numerically.
     */
    private int IsCoupons;
    private int RecommendSort;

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

    public String getServiceDescription() {
        return ServiceDescription;
    }

    public void setServiceDescription(String ServiceDescription) {
        this.ServiceDescription = ServiceDescription;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int Num) {
        this.Num = Num;
    }

    public int getIsCoupons() {
        return IsCoupons;
    }

    public void setIsCoupons(int IsCoupons) {
        this.IsCoupons = IsCoupons;
    }

    public int getRecommendSort() {
        return RecommendSort;
    }

    public void setRecommendSort(int RecommendSort) {
        this.RecommendSort = RecommendSort;
    }
}

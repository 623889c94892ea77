/*
 * Holds one coupon as plain data: an ID, a name, a description and a face value, each behind a
 * matching getter and setter with no logic between them. Whole instances can be written by Java
 * serialization.
 */
package com.melranor.personal.entity;

import java.io.Serializable;

public class CouponsEntity implements Serializable {

    /**
     * CouponID : 优惠券ID
     * CouponName : 优惠券名称
     * Description : 优惠券描述
     * Price : 优惠券面值
     */

    private String CouponID;
    private String CouponName;
    private String Description;
    /**
     * Face value is an int, unlike the double prices in the service entities, so a caller that
     * casts a double into it drops the fraction.
     */
    private int Price;

    public String getCouponID() {
        return CouponID;
    }

    public void setCouponID(String CouponID) {
        this.CouponID = CouponID;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String CouponName) {
        this.CouponName = CouponName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }
}

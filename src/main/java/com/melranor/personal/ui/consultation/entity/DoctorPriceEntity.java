/*
 * Serializable price entry for one project, pairing a pricing id with the project name,
 * description and price, each behind a plain getter and setter.
 */
package com.melranor.personal.ui.consultation.entity;

import java.io.Serializable;

public class DoctorPriceEntity implements Serializable {
    private int PricingID;
    private String ProjectName;

    private String ProjectDesc;
    /**
     * A double with no rounding applied here; 0.0 is the default when unset.
     */
    private double Price;

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getPricingID() {
        return PricingID;
    }

    public void setPricingID(int pricingID) {
        PricingID = pricingID;
    }

    public String getProjectDesc() {
        return ProjectDesc;
    }

    public void setProjectDesc(String projectDesc) {
        ProjectDesc = projectDesc;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }
}

/*
 * Holds an ItemProductID with its ItemProductName; the id matches the ItemProductID of
 * MallGoodBaseEntity in name and type, and that class keeps 126 and 127 as constants.
 */
package com.melranor.personal.entity.mall;

import java.io.Serializable;

public class MallTagEntity implements Serializable {

    private int ItemProductID;
    private String ItemProductName;

    public int getItemProductID() {
        return ItemProductID;
    }

    public void setItemProductID(int ItemProductID) {
        this.ItemProductID = ItemProductID;
    }

    public String getItemProductName() {
        return ItemProductName;
    }

    public void setItemProductName(String ItemProductName) {
        this.ItemProductName = ItemProductName;
    }
}

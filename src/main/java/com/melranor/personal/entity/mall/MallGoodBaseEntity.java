/*
 * Holds the fields shared by a mall good: ids for the item, its group and its product, a name,
 * description, unit, size, list image URL, weight, group name and three prices.
 * MallGoodDetailEntity and MallGoodItemEntity extend it, so a field added here reaches both and
 * both inherit Serializable. Accessors copy values in and out unchanged, with no validation.
 */
package com.melranor.personal.entity.mall;

import java.io.Serializable;

public class MallGoodBaseEntity implements Serializable {
    /**
     * As static final int constants these are inlined into calling classes at compile time, so
     * changing a value here needs those classes rebuilt.
     */
    public static final int ITEM_PRODUCT_NEW_PRODUCT_ID = 127;// 新品
    public static final int ITEM_PRODUCT_TIME_LIMIT_ID = 126;// 限时

    private int ItemID;
    private String ItemName;
    private String ItemDescription;
    private int GroupItemID;
    private int ItemProductID;
    private String ItemUnitName;
    private int ItemSize;
    private String ItemListImgUrl;
    /**
     * DiscountRetail, PriceRetail and SpecialPrice are doubles, so arithmetic on them carries
     * binary rounding: 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double DiscountRetail;// 折扣
    private double Weight; // 重量
    private String GroupName; // 类型名称
    private double PriceRetail; // 零售价
    private double SpecialPrice; // 特供价

    public String getItemListImgUrl() {
        return ItemListImgUrl;
    }

    public void setItemListImgUrl(String ItemListImgUrl) {
        this.ItemListImgUrl = ItemListImgUrl;
    }

    public int getItemID() {
        return ItemID;
    }

    /**
     * The parameter name differs from the field only in case, so the plain assignment targets the
     * field; every setter below follows the same pattern.
     */
    public void setItemID(int itemID) {
        ItemID = itemID;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getItemDescription() {
        return ItemDescription;
    }

    public void setItemDescription(String itemDescription) {
        ItemDescription = itemDescription;
    }

    public int getGroupItemID() {
        return GroupItemID;
    }

    public void setGroupItemID(int groupItemID) {
        GroupItemID = groupItemID;
    }

    public int getItemProductID() {
        return ItemProductID;
    }

    public void setItemProductID(int itemProductID) {
        ItemProductID = itemProductID;
    }

    public String getItemUnitName() {
        return ItemUnitName;
    }

    public void setItemUnitName(String itemUnitName) {
        ItemUnitName = itemUnitName;
    }

    public int getItemSize() {
        return ItemSize;
    }

    public void setItemSize(int itemSize) {
        ItemSize = itemSize;
    }

    public double getDiscountRetail() {
        return DiscountRetail;
    }

    public void setDiscountRetail(double discountRetail) {
        DiscountRetail = discountRetail;
    }

    public double getPriceRetail() {
        return PriceRetail;
    }

    public void setPriceRetail(double priceRetail) {
        PriceRetail = priceRetail;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public double getWeight() {
        return Weight;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }

    public double getSpecialPrice() {
        return SpecialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        SpecialPrice = specialPrice;
    }
}

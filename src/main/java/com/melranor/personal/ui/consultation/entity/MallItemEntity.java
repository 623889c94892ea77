/*
 * Serializable product entry for a mall list: id, name, price, photo, link, description, category,
 * sale count, an origin code and a sort value. The two GOOD_SHOP constants name the values Orgin
 * is read against.
 */
package com.melranor.personal.ui.consultation.entity;

import java.io.Serializable;

public class MallItemEntity implements Serializable {

    /**
     * Orgin is a plain int defaulting to 0, which matches neither code, and setOrgin checks
     * nothing.
     */
    public static final int GOOD_SHOP_TAOBAO = 1;
    public static final int GOOD_SHOP_JINGDONG = 2;
    /**
     * The id is kept as a double, so getGoodsID returns a double and a value like 7 reads back as
     * 7.0 when turned into text.
     */
    private double GoodsID;
    private String GoodsName;
    private int Orgin;
    private double Price;  //价格
    private String GoodsPhoto;
    /**
     * Held as a raw string; no parsing or check is done here.
     */
    private String GoodsUrl;
    private String GoodsDesc;//描述
    private String CategoryName;
    private int Salenum;//销售量
    /**
     * Starts at 0 and changes only through setmDefultOrder.
     */
    private int mDefultOrder;

    public int getmDefultOrder() {
        return mDefultOrder;
    }

    public void setmDefultOrder(int mDefultOrder) {
        this.mDefultOrder = mDefultOrder;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getGoodsDesc() {
        return GoodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        GoodsDesc = goodsDesc;
    }

    public double getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(double goodsID) {
        GoodsID = goodsID;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getGoodsPhoto() {
        return GoodsPhoto;
    }

    public void setGoodsPhoto(String goodsPhoto) {
        GoodsPhoto = goodsPhoto;
    }

    public String getGoodsUrl() {
        return GoodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        GoodsUrl = goodsUrl;
    }

    public int getOrgin() {
        return Orgin;
    }

    public void setOrgin(int orgin) {
        Orgin = orgin;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getSalenum() {
        return Salenum;
    }

    public void setSalenum(int salenum) {
        Salenum = salenum;
    }
}

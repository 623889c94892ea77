/*
 * Serializable response for paying an order: the order id plus two payment payloads, one as a
 * WXEntity object and one as a string.
 */
package com.melranor.personal.ui.consultation.entity;

import com.melranor.personal.wxapi.WXEntity;

import java.io.Serializable;

public class OrderPayEntity implements Serializable {
    private int OrderID;
    private WXEntity WxPayOrderInfo;
    /**
     * Either payload may be null; nothing here requires one of them to be set.
     */
    private String AliPayOrderInfo;

    public String getAliPayOrderInfo() {
        return AliPayOrderInfo;
    }

    public void setAliPayOrderInfo(String aliPayOrderInfo) {
        AliPayOrderInfo = aliPayOrderInfo;
    }

    public WXEntity getWxPayOrderInfo() {
        return WxPayOrderInfo;
    }

    public void setWxPayOrderInfo(WXEntity wxPayOrderInfo) {
        WxPayOrderInfo = wxPayOrderInfo;
    }

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }
}

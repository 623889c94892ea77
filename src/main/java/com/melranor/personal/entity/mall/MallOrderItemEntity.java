/*
 * Describes one order: its id, a StatusID, a total fee and a list of line items, each an item id,
 * quantity, price, name and image URL. orderItemZDetail maps those line items onto new
 * MallGoodDetailEntity objects. TotalFee is stored as given and never recomputed from the items.
 */
package com.melranor.personal.entity.mall;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallOrderItemEntity implements Serializable {

    /**
     * Known StatusID codes 1 to 4; setStatusID does not check against them, so any int, including
     * 0 on a fresh object, can be stored.
     */
    public static final int ORDER_STATUS_ID_UNDER_WAY = 1;// 有效订单、已付款
    public static final int ORDER_STATUS_ID_BE_RECEIVED = 2;
    public static final int ORDER_STATUS_ID_COMPLETED = 3;
    public static final int ORDER_STATUS_ID_CANCELED = 4;// 已取消

    private int OrderID;
    private int StatusID;
    private double TotalFee;
    private List<GoodsOrderItemsBean> Items;

    /**
     * Items must be set first: a null list throws NullPointerException at the loop, as does a null
     * element. Each call builds a new list in Items order, and unmapped fields such as stock,
     * photos and DiscountRetail keep their defaults. Example: one bean with ItemID 5, Quantity 2
     * and Price 9.9 gives one entity with ItemID 5, ShopCarNum 2 and PriceRetail 9.9.
     */
    public ArrayList<MallGoodDetailEntity> orderItemZDetail() {
        ArrayList<MallGoodDetailEntity> mallGoodDetailEntities = new ArrayList<>();
        for (GoodsOrderItemsBean itemsBean : Items) {
            MallGoodDetailEntity entity = new MallGoodDetailEntity();
            entity.setItemID(itemsBean.getItemID());
            entity.setShopCarNum(itemsBean.getQuantity());
            entity.setPriceRetail(itemsBean.getPrice());
            entity.setItemName(itemsBean.getItemName());
            entity.setItemListImgUrl(itemsBean.getItemListImgUrl());
            mallGoodDetailEntities.add(entity);
        }
        return mallGoodDetailEntities;
    }


    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int OrderID) {
        this.OrderID = OrderID;
    }

    public int getStatusID() {
        return StatusID;
    }

    public void setStatusID(int StatusID) {
        this.StatusID = StatusID;
    }

    public double getTotalFee() {
        return TotalFee;
    }

    public void setTotalFee(double TotalFee) {
        this.TotalFee = TotalFee;
    }

    public List<GoodsOrderItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<GoodsOrderItemsBean> Items) {
        this.Items = Items;
    }

    public static class GoodsOrderItemsBean implements Serializable {

        private int ItemID;
        private int Quantity;
        private double Price;
        private String ItemName;
        private String ItemListImgUrl;

        public int getItemID() {
            return ItemID;
        }

        public void setItemID(int ItemID) {
            this.ItemID = ItemID;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public String getItemListImgUrl() {
            return ItemListImgUrl;
        }

        public void setItemListImgUrl(String ItemListImgUrl) {
            this.ItemListImgUrl = ItemListImgUrl;
        }
    }
}

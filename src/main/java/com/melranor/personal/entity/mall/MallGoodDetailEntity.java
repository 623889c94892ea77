/*
 * Extends the shared good fields with photos, an item code, a ShopCarNum count, a select flag, a
 * stock count and an active flag.
 */
package com.melranor.personal.entity.mall;

import com.melranor.personal.entity.BasePhoto;

import java.util.List;

public class MallGoodDetailEntity extends MallGoodBaseEntity {
    /**
     * Serializing this object writes the list's elements too, so each must be Serializable at run
     * time.
     */
    private List<BasePhoto> ItemPhotos;
    private String ItemCode;
    private int ShopCarNum;
    private boolean select;
    private int  itemStock;
    /**
     * Boxed Boolean, so getActive returns null until setActive is called; bean tools read the pair
     * as a property named active.
     */
    private Boolean isActive;

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getShopCarNum() {
        return ShopCarNum;
    }

    public void setShopCarNum(int shopCarNum) {
        ShopCarNum = shopCarNum;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public int getItemStock() {
        return itemStock;
    }

    public void setItemStock(int itemStock) {
        this.itemStock = itemStock;
    }

    public List<BasePhoto> getItemPhotos() {
        return ItemPhotos;
    }

    public void setItemPhotos(List<BasePhoto> itemPhotos) {
        ItemPhotos = itemPhotos;
    }
}

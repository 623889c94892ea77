/*
 * An order entry with no fields whose getItemType always returns zero.
 */
package com.melranor.personal.entity.order;

public class OrderShopCarEntity implements IBaseOrderEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}

/*
 * An order entry holding no data; getItemType always returns zero.
 */
package com.melranor.personal.entity.order;

public class OrderItemEntity implements IBaseOrderEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}

/*
 * Option entity whose item name is its hash code as decimal text.
 */
package com.melranor.personal.entity.refund;

/**
 * @描述 ： 退款原因的实体类
 */
public class RefundReasonEntity implements IBaseBottomListOptionEntity {

    @Override
    public String getItemName() {
        return hashCode() + "";
    }
}

/*
 * Marks negotiation history rows for a multi-type list adapter by deriving the row type from the
 * object's hash code.
 */
package com.melranor.personal.entity.refund;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * @描述 ：协商历史记录实体类
 */
public class NegotiationHistoryEntity implements MultiItemEntity, Serializable {

    public static final int DEFULT_HISTORY_TYPE = 0;
    public static final int APPLY_REFUND_TYPE = 1;

    @Override
    public int getItemType() {
        return hashCode() % 2;
    }
}

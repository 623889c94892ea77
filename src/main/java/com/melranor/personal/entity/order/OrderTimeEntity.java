/*
 * Serializable holder for one long date value, given at construction and replaceable through
 * setmDate.
 */
package com.melranor.personal.entity.order;

import java.io.Serializable;

public class OrderTimeEntity implements Serializable {
    private long  mDate;

    public OrderTimeEntity(long date) {
        mDate = date;
    }

    public  long getmDate() {
        return mDate;
    }

    public void setmDate(long mDate) {
        this.mDate = mDate;
    }
}

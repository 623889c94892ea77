/*
 * Wraps one long value, mDate, as a Serializable object; it is set at construction and can be
 * changed through setmDate.
 */
package com.melranor.personal.entity;

import java.io.Serializable;

public class OrderTimeEntity implements Serializable {

    private long mDate;

    public OrderTimeEntity(long date) {
        mDate = date;
    }

    public long getmDate() {
        return mDate;
    }

    public void setmDate(long mDate) {
        this.mDate = mDate;
    }
}

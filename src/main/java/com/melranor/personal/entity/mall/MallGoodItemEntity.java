/*
 * Adds a single RowIndex int to the shared good fields; nothing else changes.
 */
package com.melranor.personal.entity.mall;

public class MallGoodItemEntity extends MallGoodBaseEntity {

    private int RowIndex;

    public int getRowIndex() {
        return RowIndex;
    }

    public void setRowIndex(int RowIndex) {
        this.RowIndex = RowIndex;
    }
}

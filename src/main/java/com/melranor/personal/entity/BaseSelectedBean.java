package com.melranor.personal.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * An item that a picker or select row shows by its name and that remembers whether it is the
 * chosen one.
 */
public abstract class BaseSelectedBean implements IPickerViewData, Serializable {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getPickerViewText() {
        return getShowName();
    }

    protected abstract String getShowName();
}

package com.melranor.personal.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * An entry of the "mine" page: id for the click, name and icon resources, and an optional value.
 */
public class MineItemEntity {
    private int id;
    @StringRes
    private int name;
    @DrawableRes
    private int icon;
    private Object tag;

    public MineItemEntity(int id, @StringRes int name, @DrawableRes int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    @StringRes
    public int getName() {
        return name;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public Object getTag() {
        return tag;
    }
}

/*
 * Holds four values for one test row: a state int and realName, isDefault and isFemale flags, set
 * by the constructor and changeable later through setters.
 */
package com.melranor.personal.ui.servedperson;

public class TestEntity {
    private boolean realName;
    private boolean isFemale;
    private boolean isDefault;
    private int state;

    /**
     * Arguments go in the order state, realName, isDefault, isFemale, which is not the field
     * order, so swapping the three positional booleans still compiles.
     */
    public TestEntity(int state, boolean realName, boolean isDefault, boolean isFemale) {
        this.state = state;
        this.realName = realName;
        this.isDefault = isDefault;
        this.isFemale = isFemale;
    }

    public boolean isRealName() {
        return realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public boolean isFemale() {
        return isFemale;
    }

    public void setFemale(boolean female) {
        isFemale = female;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

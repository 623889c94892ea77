/*
 * Pairs a GroupItemID with a GroupName, the same two fields MallGoodBaseEntity carries for each
 * good; no code here links the two classes.
 */
package com.melranor.personal.entity.mall;

import java.io.Serializable;

public class MallGroupEntity implements Serializable {

    private int GroupItemID;
    private String GroupName;

    public int getGroupItemID() {
        return GroupItemID;
    }

    public void setGroupItemID(int GroupItemID) {
        this.GroupItemID = GroupItemID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }
}

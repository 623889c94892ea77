package com.chat.uikit.group;

/**
 * A group the user belongs to.
 */
public class GroupEntity {
    public String group_no;
}

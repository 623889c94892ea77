package com.chat.uikit.group;

import com.xinbida.wukongim.entity.WKChannelMember;

/**
 * A group member in a pick list: checked 1 when picked; isCanCheck 0 for a member that stays picked.
 */
public class GroupMemberEntity {
    public WKChannelMember member;
    public int checked;
    public int isCanCheck = 1;
}

// Stand-in for the WuKongIM Android SDK (not served): a member of a group channel.
package com.xinbida.wukongim.entity;

public class WKChannelMember {
    public String memberUID;
    public String memberName;
    public String memberRemark;
    public String remark;
    public String memberAvatarCacheKey;
}

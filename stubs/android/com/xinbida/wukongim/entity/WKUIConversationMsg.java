// Stand-in for the WuKongIM Android SDK (not served): one row of the conversation list, the last
// message of a channel and its unread count.
package com.xinbida.wukongim.entity;

public class WKUIConversationMsg {
    public String channelID;
    public byte channelType;
    public long lastMsgTimestamp;
    public int unreadCount;
    private WKMsg wkMsg;
    private WKConversationMsgExtra remoteMsgExtra;

    public WKMsg getWkMsg() {
        return wkMsg;
    }

    public void setWkMsg(WKMsg wkMsg) {
        this.wkMsg = wkMsg;
    }

    public WKConversationMsgExtra getRemoteMsgExtra() {
        return remoteMsgExtra;
    }

    public void setRemoteMsgExtra(WKConversationMsgExtra remoteMsgExtra) {
        this.remoteMsgExtra = remoteMsgExtra;
    }
}

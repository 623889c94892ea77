// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which the registry doesn't serve: one chat
// message as the SDK keeps it. The IM server is not rebuilt; messages live in MsgManager's memory.
package com.xinbida.wukongim.entity;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

import java.util.HashMap;
import java.util.UUID;

public class WKMsg {
    /** Local row number, set by MsgManager.saveMsg (0 = not stored). */
    public long clientSeq;
    public String clientMsgNO;
    /** Server sequence, set when the message is sent (0 = local only). */
    public long messageSeq;
    public long orderSeq;
    public String fromUID;
    public String channelID;
    public byte channelType;
    public int type;
    /** Seconds. */
    public long timestamp;
    /** 0 sending, 1 sent, 2 failed. */
    public int status;
    public int expireTime;
    public long expireTimestamp;
    public String content;
    public WKMessageContent baseContentMsgModel;
    public WKMsgSetting setting;
    public WKMsgHeader header;
    public HashMap<String, Object> localExtraMap;

    public WKMsg() {
        header = new WKMsgHeader();
        clientMsgNO = UUID.randomUUID().toString().replace("-", "");
        timestamp = System.currentTimeMillis() / 1000;
    }
}

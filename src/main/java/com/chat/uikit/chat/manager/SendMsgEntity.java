package com.chat.uikit.chat.manager;

import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

/**
 * One message of a batch for WKSendMsgUtils.sendMessages: the content and the channel it goes to.
 */
public class SendMsgEntity {
    public WKMessageContent messageContent;
    public WKChannel wkChannel;

    public SendMsgEntity(WKMessageContent messageContent, WKChannel wkChannel) {
        this.messageContent = messageContent;
        this.wkChannel = wkChannel;
    }
}

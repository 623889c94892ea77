package com.chat.base.msgitem;

/**
 * Whose message a row shows: the signed-in user's or another's.
 */
public enum WKChatIteMsgFromType {
    SEND_MESSAGE, RECEIVED_MESSAGE
}

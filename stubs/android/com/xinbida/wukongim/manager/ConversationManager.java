// Stand-in for the WuKongIM Android SDK (not served): the conversation list, one row per channel with its
// last message and the count of messages from others not yet read.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKUIConversationMsg;
import com.xinbida.wukongim.interfaces.IRefreshConversationMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationManager {
    private final Map<String, WKUIConversationMsg> conversations = new LinkedHashMap<>();
    private final Map<String, IRefreshConversationMsg> refreshListeners = new LinkedHashMap<>();

    /** Puts the message in its channel's row as the last one; null for a message of no channel. */
    public WKUIConversationMsg updateWithWKMsg(WKMsg msg) {
        if (msg == null || msg.channelID == null) return null;
        WKUIConversationMsg conversation = conversations.get(msg.channelType + "/" + msg.channelID);
        if (conversation == null) {
            conversation = new WKUIConversationMsg();
            conversation.channelID = msg.channelID;
            conversation.channelType = msg.channelType;
            conversations.put(msg.channelType + "/" + msg.channelID, conversation);
        }
        if (conversation.getWkMsg() == null || msg.orderSeq >= conversation.getWkMsg().orderSeq) {
            conversation.setWkMsg(msg);
            conversation.lastMsgTimestamp = msg.timestamp;
        }
        if (!WKIM.getInstance().getUid().equals(msg.fromUID)) conversation.unreadCount++;
        return conversation;
    }

    /** Tells the listeners that the row changed. */
    public void setOnRefreshMsg(WKUIConversationMsg conversationMsg, boolean isEnd, String from) {
        WKIM.runOnMain(() -> {
            for (IRefreshConversationMsg listener : new ArrayList<>(refreshListeners.values())) {
                listener.onRefreshConversationMsg(conversationMsg, isEnd);
            }
        });
    }

    /** The rows, latest message first. */
    public List<WKUIConversationMsg> getAll() {
        List<WKUIConversationMsg> list = new ArrayList<>(conversations.values());
        Collections.sort(list, (a, b) -> Long.compare(b.lastMsgTimestamp, a.lastMsgTimestamp));
        return list;
    }

    /** Sets the unread count of a channel's row (0 once the chat is open). */
    public void updateRedDot(String channelID, byte channelType, int redDot) {
        WKUIConversationMsg conversation = conversations.get(channelType + "/" + channelID);
        if (conversation != null) {
            conversation.unreadCount = redDot;
            setOnRefreshMsg(conversation, true, "updateRedDot");
        }
    }

    /** After a delete: the channel's row shows its new last message, or goes when none is left. */
    void onDeleted(WKMsg msg, WKMsg newLast) {
        WKUIConversationMsg conversation = conversations.get(msg.channelType + "/" + msg.channelID);
        if (conversation == null || conversation.getWkMsg() != msg) return;
        if (newLast == null) conversations.remove(msg.channelType + "/" + msg.channelID);
        else conversation.setWkMsg(newLast);
        setOnRefreshMsg(conversation, true, "delete");
    }

    public void addOnRefreshMsgListener(String key, IRefreshConversationMsg listener) {
        refreshListeners.put(key, listener);
    }

    public void removeOnRefreshMsgListener(String key) {
        refreshListeners.remove(key);
    }

    public void clear() {
        conversations.clear();
    }
}

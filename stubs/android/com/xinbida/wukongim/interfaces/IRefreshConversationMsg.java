// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim, not served): told when a conversation changes.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKUIConversationMsg;

public interface IRefreshConversationMsg {
    void onRefreshConversationMsg(WKUIConversationMsg conversationMsg, boolean isEnd);
}

package com.chat.uikit.enity

import com.xinbida.wukongim.entity.WKUIConversationMsg

/**
 * A row of the conversation list: the conversation and the state of its consultation (1 = underway).
 */
class ChatConversationMsg(val uiConversationMsg: WKUIConversationMsg, val conversationOrderStat: Int)

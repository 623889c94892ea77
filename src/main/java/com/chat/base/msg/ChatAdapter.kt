package com.chat.base.msg

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chat.base.msgitem.WKUIChatMsgItemEntity

/**
 * The chat screen's messages, each row drawn by the provider registered for its message type; a type
 * with no provider of its own is drawn by the provider of [TIP_TYPE] (its display text).
 */
class ChatAdapter(val conversationContext: IConversationContext) :
    BaseProviderMultiAdapter<WKUIChatMsgItemEntity>() {

    override fun getItemType(data: List<WKUIChatMsgItemEntity>, position: Int): Int {
        val type = data[position].wkMsg.type
        return if (getItemProvider(type) != null) type else TIP_TYPE
    }

    companion object {
        const val TIP_TYPE = 0
    }
}

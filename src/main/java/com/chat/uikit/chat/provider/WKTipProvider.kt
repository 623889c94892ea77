package com.chat.uikit.chat.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.msg.ChatAdapter
import com.chat.base.msgitem.WKUIChatMsgItemEntity
import com.chat.uikit.R

/**
 * A message with no row of its own (the consultation form, the consultation's start, any other type):
 * its display text as a centred line.
 */
class WKTipProvider : BaseItemProvider<WKUIChatMsgItemEntity>() {
    override val layoutId: Int
        get() = R.layout.chat_item_no_relation_layout

    override val itemViewType: Int
        get() = ChatAdapter.TIP_TYPE

    override fun convert(helper: BaseViewHolder, item: WKUIChatMsgItemEntity) {
        helper.setText(R.id.contentTv, item.wkMsg.baseContentMsgModel?.displayContent ?: "")
    }
}

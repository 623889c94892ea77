/*
 * Renders text messages as a bare TextView. getChatViewItem builds it in code with fixed padding
 * and a width cap, and setData casts the view it gets back to TextView, sets the text and picks
 * colours by direction.
 */
package com.chat.uikit.chat.provider

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.base.msgitem.WKUIChatMsgItemEntity
import com.chat.base.utils.AndroidUtilities
import com.chat.uikit.R
import com.xinbida.wukongim.msgmodel.WKTextContent

/**
 * A text message (type 1) in a bubble: orange for the user's own, white for others'.
 */
class WKTextProvider : WKChatBaseProvider() {
    override val itemViewType: Int
        get() = 1

    /**
     * There is no layout file; the row view is the TextView itself, which is what lets setData
     * cast parentView directly.
     */
    override fun getChatViewItem(parentView: ViewGroup, from: WKChatIteMsgFromType): View {
        val textView = TextView(context)
        val padding = AndroidUtilities.dp(10f)
        textView.setPadding(padding, padding, padding, padding)
        // dp converts to pixels for the screen density; the cap makes long text wrap instead of
        // widening the bubble.
        textView.maxWidth = AndroidUtilities.dp(240f)
        return textView
    }

    override fun setData(
        adapterPosition: Int,
        parentView: View,
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
        val textView = parentView as TextView
        // Content that is not text casts to null, leaving the text empty.
        textView.text = (uiChatMsgItemEntity.wkMsg.baseContentMsgModel as? WKTextContent)?.content
        val send = from == WKChatIteMsgFromType.SEND_MESSAGE
        // Background and text colour are both set on every call, since the view may last have
        // shown a message of the other direction.
        textView.setBackgroundColor(ContextCompat.getColor(context, if (send) R.color.cfb6401 else R.color.white))
        textView.setTextColor(ContextCompat.getColor(context, if (send) R.color.white else R.color.c111111))
    }
}

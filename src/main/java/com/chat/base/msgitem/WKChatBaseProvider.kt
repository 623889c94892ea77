package com.chat.base.msgitem

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.R
import com.chat.base.config.WKConfig
import com.chat.base.ui.components.AvatarView

/**
 * A message row: the sender's avatar (for others' messages) beside the content view that the subclass
 * makes (getChatViewItem) and fills (setData); sent messages sit on the right, and a message that was
 * not delivered (status 2) says so. A subclass with a layout of its own returns no content view.
 */
abstract class WKChatBaseProvider : BaseItemProvider<WKUIChatMsgItemEntity>() {
    override val layoutId: Int
        get() = R.layout.chat_item_base_layout

    abstract fun getChatViewItem(parentView: ViewGroup, from: WKChatIteMsgFromType): View?

    abstract fun setData(
        adapterPosition: Int,
        parentView: View,
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        from: WKChatIteMsgFromType
    )

    override fun convert(helper: BaseViewHolder, item: WKUIChatMsgItemEntity) {
        val msg = item.wkMsg
        val from = if (msg.fromUID == WKConfig.getInstance().uid) WKChatIteMsgFromType.SEND_MESSAGE
        else WKChatIteMsgFromType.RECEIVED_MESSAGE
        val contentLayout = helper.getViewOrNull<FrameLayout>(R.id.viewContentLayout) ?: return
        val view = getChatViewItem(contentLayout, from) ?: return
        contentLayout.removeAllViews()
        contentLayout.addView(view)
        (helper.itemView as LinearLayout).gravity =
            if (from == WKChatIteMsgFromType.SEND_MESSAGE) Gravity.END else Gravity.START
        val avatarView = helper.getView<AvatarView>(R.id.avatarView)
        avatarView.visibility = if (from == WKChatIteMsgFromType.SEND_MESSAGE) View.GONE else View.VISIBLE
        // The sender is a person (channel type 1) in any chat, a group's message too.
        avatarView.showAvatar(msg.fromUID, 1, "")
        helper.setGone(R.id.tvNoSendTip, msg.status != 2)
        setData(helper.bindingAdapterPosition, view, item, from)
    }
}

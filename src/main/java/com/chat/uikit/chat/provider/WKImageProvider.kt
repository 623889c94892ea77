/*
 * Renders image messages in the chat list. getChatViewItem inflates the image row, and setData
 * binds the view it is given to that same layout, then fills it from the message's image content,
 * send status and time.
 */
package com.chat.uikit.chat.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.base.msgitem.WKUIChatMsgItemEntity
import com.chat.uikit.databinding.ChatItemImgBinding
import com.jalravex.common.utils.DateFormatUtils
import com.xinbida.wukongim.msgmodel.WKImageContent

/**
 * An image message (type 2): the uploaded picture (the local file until it is uploaded), with the
 * progress ring while it is being sent, and the time.
 */
class WKImageProvider : WKChatBaseProvider() {
    override val itemViewType: Int
        get() = 2

    /**
     * Inflated without attaching to parentView, so the list decides where the row goes; only the
     * root is returned, and setData looks the children up again.
     */
    override fun getChatViewItem(parentView: ViewGroup, from: WKChatIteMsgFromType): View =
        ChatItemImgBinding.inflate(LayoutInflater.from(context), parentView, false).root

    override fun setData(
        adapterPosition: Int,
        parentView: View,
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
        val binding = ChatItemImgBinding.bind(parentView)
        val msg = uiChatMsgItemEntity.wkMsg
        // as? yields null when the message holds other content, so content?.url and
        // content?.localPath both read as null instead of throwing.
        val content = msg.baseContentMsgModel as? WKImageContent
        // The remote url wins once present; a null or empty url falls back to the local file, e.g.
        // url "" with a localPath set loads that local file.
        Glide.with(context).load(if (content?.url.isNullOrEmpty()) content?.localPath else content?.url)
            .into(binding.imageView)
        // Only status 0 shows the progress view and any other status hides it; both branches are
        // set, so a reused row never keeps an old ring.
        binding.progressView.visibility = if (msg.status == 0) View.VISIBLE else View.GONE
        // timestamp is in seconds, so multiplying by 1000 gives the milliseconds the formatter
        // takes: 90 becomes 90000, shown as hours and minutes only.
        binding.msgTimeView.msgTimeTv.text = DateFormatUtils.getDateStringForMillis(msg.timestamp * 1000L, "HH:mm")
    }
}

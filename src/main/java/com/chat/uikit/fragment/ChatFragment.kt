/*
 * Builds the conversation list from the IM SDK's local store. load rebuilds datas from every
 * conversation, marks each underway or ended by scanning its stored messages, sorts and redraws.
 * datas is shared by the adapter and the item decoration, so it is cleared and refilled in place
 * rather than replaced. load runs when the view is created, on pull-to-refresh and whenever the
 * SDK reports a conversation change, through a listener registered under the class name and
 * removed in onDestroyView.
 */
package com.chat.uikit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.ui.components.AvatarView
import com.chat.uikit.R
import com.chat.uikit.WKUIKitApplication
import com.chat.uikit.databinding.FragChatConversationLayoutBinding
import com.chat.uikit.enity.ChatConversationMsg
import com.chat.uikit.message.type.WKMsgConsumerContentType.WK_ORDER
import com.chat.uikit.message.type.WKMsgConsumerContentType.WK_ORDER_END
import com.chat.uikit.message.type.WKMsgConsumerContentType.WK_ORDER_START
import com.jalravex.common.utils.DateFormatUtils
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKUIConversationMsg

/**
 * The conversation list: the doctors' chats, those whose consultation is underway (not ended by an
 * order-end message) first, under their group titles, each with the last message, its time and the
 * unread count; a tap opens the chat.
 */
class ChatFragment : Fragment() {
    private lateinit var binding: FragChatConversationLayoutBinding
    /**
     * This one list object is handed to both the adapter and the decoration, so both see the
     * current order after each load.
     */
    private val datas = ArrayList<ChatConversationMsg>()
    private val adapter = object : BaseQuickAdapter<ChatConversationMsg, BaseViewHolder>(R.layout.item_chat_conv_layout, datas) {
        override fun convert(holder: BaseViewHolder, item: ChatConversationMsg) {
            val conversation = item.uiConversationMsg
            holder.getView<AvatarView>(R.id.avatarView).showAvatar(conversation.channelID, conversation.channelType.toInt(), "")
            val channel = WKIM.getInstance().channelManager.getChannel(conversation.channelID, conversation.channelType)
            // Name fallback: a non-empty remark first, then the channel name, then the raw channel
            // id; e.g. remark "" and a null channel show the id.
            holder.setText(R.id.nameTv, channel?.channelRemark?.takeIf { it.isNotEmpty() } ?: channel?.channelName ?: conversation.channelID)
            holder.setText(R.id.contentTv, conversation.wkMsg?.baseContentMsgModel?.displayContent ?: "")
            // lastMsgTimestamp is in seconds; multiplying by 1000 gives the milliseconds the
            // formatter expects.
            holder.setText(R.id.timeTv, DateFormatUtils.getDateStringForMillis(conversation.lastMsgTimestamp * 1000L, "MM-dd HH:mm"))
            holder.setText(R.id.msgCountTv, conversation.unreadCount.toString())
            // The badge is hidden at zero; any non-zero count stays visible.
            holder.setGone(R.id.msgCountTv, conversation.unreadCount == 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragChatConversationLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ChatConversationDecoration(requireContext(), datas))
        adapter.setOnItemClickListener { _, _, position ->
            datas[position].uiConversationMsg.channelID.toIntOrNull()?.let {
                WKUIKitApplication.getInstance().invokeChatActivity(requireActivity(), it)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            load()
            // The indicator is closed right away because load reads the local store synchronously
            // and has already finished.
            it.finishRefresh()
        }
        // Keyed by class name so onDestroyView can remove this same listener; both callback
        // arguments are ignored and the whole list is rebuilt.
        WKIM.getInstance().conversationManager.addOnRefreshMsgListener(javaClass.name) { _, _ -> load() }
        load()
    }

    private fun load() {
        datas.clear()
        for (conversation in WKIM.getInstance().conversationManager.all) {
            // 1 marks underway and 2 ended; only 1 sorts to the top below.
            datas.add(ChatConversationMsg(conversation, if (isOrderEnded(conversation)) 2 else 1))
        }
        // sortBy is stable, so within each of the two groups conversations keep the order the SDK
        // returned them in.
        datas.sortBy { if (it.conversationOrderStat == 1) 0 else 1 }
        adapter.notifyDataSetChanged()
    }

    /** Whether the last consultation message of the chat (form, start, end) is its end. */
    private fun isOrderEnded(conversation: WKUIConversationMsg): Boolean {
        // Reads every stored message of the channel and keeps the last one of the three
        // consultation types, skipping ordinary chat messages after it.
        val last = WKIM.getInstance().msgManager.getMessages(conversation.channelID, conversation.channelType)
            .lastOrNull { it.type in listOf(WK_ORDER, WK_ORDER_START, WK_ORDER_END) }
        // Ended only when that last consultation message is the end type with status 1: form,
        // start, end with status 1 counts as ended; form, start, or an end with another status,
        // counts as underway.
        return last != null && last.type == WK_ORDER_END && last.status == 1
    }

    override fun onDestroyView() {
        // Removed before the view goes so no SDK callback calls load afterwards; onViewCreated
        // registers it again if the view is recreated.
        WKIM.getInstance().conversationManager.removeOnRefreshMsgListener(javaClass.name)
        super.onDestroyView()
    }
}

/*
 * Renders a chat row whose sentence names the channel and carries one tappable phrase that leads
 * to a friend application. convert builds the sentence from the channel's display name and turns
 * the send-request phrase into a clickable span. On tap it hides the keyboard, asks for a remark,
 * submits it through FriendModel and shows a toast with the result. The view hooks at the bottom
 * return null or do nothing.
 */
package com.chat.uikit.chat.provider

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.msg.ChatAdapter
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.base.msgitem.WKUIChatMsgItemEntity
import com.chat.base.ui.Theme
import com.chat.base.utils.WKDialogUtils
import com.chat.base.utils.WKToastUtils
import com.chat.base.views.WordToSpan
import com.chat.uikit.R
import com.chat.uikit.contacts.service.FriendModel
import com.xinbida.wukongim.WKIM

class WKNoRelationProvider : WKChatBaseProvider(){

    override val layoutId: Int get() {
        return R.layout.chat_item_no_relation_layout
    }

    override fun convert(helper: BaseViewHolder, item: WKUIChatMsgItemEntity) {
        super.convert(helper, item)
        // The channel is looked up by the message's channel ID and type. A non-empty remark is
        // used in place of the channel name, and a missing channel gives an empty name, so the
        // format string is still filled but has no name in it.
        val channel = WKIM.getInstance().channelManager.getChannel(item.wkMsg.channelID, item.wkMsg.channelType)
        val name = if (channel != null) {
            if (TextUtils.isEmpty(channel.channelRemark)) {
                channel.channelName
            } else channel.channelRemark
        } else ""

        val text = context.getString(R.string.no_relation_request)
        val res = String.format(text, name)
        helper.setText(R.id.contentTv,res)
        // Only text matching the send_request string is coloured, underlined and made clickable.
        // That string must appear inside the formatted sentence for a tap target to exist.
        WordToSpan()
            .setColorCUSTOM(Theme.colorAccount).setUnderlineURL(true).setRegexCUSTOM(context.getString(R.string.send_request))
            .setLink(res)
            .into(helper.getView<View>(R.id.contentTv))
            .setClickListener { type, data ->
                (getAdapter() as ChatAdapter).conversationContext.hideSoftKeyboard()
                // The typed remark goes to applyAddFriend for this channel ID, with an empty
                // second argument. Only code 200 shows the applied toast; any other code shows the
                // message that was returned.
                WKDialogUtils.getInstance().showInputDialog(context,context.getString(R.string.apply),context.getString(R.string.input_remark),"","",20) { remark: String ->
                    FriendModel.getInstance().applyAddFriend(item.wkMsg.channelID,"",remark) { code, msg ->
                        if (code == 200){
                            WKToastUtils.getInstance().showToastNormal(context.getString(R.string.applyed))
                        }else{
                            WKToastUtils.getInstance().showToastNormal(msg)
                        }
                    }
                }
            }
    }

    override val itemViewType: Int get() {
        return -9
    }

    override fun getChatViewItem(parentView: ViewGroup, from: WKChatIteMsgFromType): View? {
       return null
    }

    override fun setData(
        adapterPosition: Int,
        parentView: View,
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {

    }
}

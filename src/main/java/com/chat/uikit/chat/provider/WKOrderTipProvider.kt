/*
 * Binds the confirm-end-order tip, which shows how long the order still runs and offers two
 * buttons. Both buttons delete this tip message locally and then pass the order ID to the
 * conversation context, each with its own action number. The remaining time is worked out once per
 * bind from endTip.endTime and the current time, so the shown figure does not count down by
 * itself.
 */
package com.chat.uikit.chat.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.msg.ChatAdapter
import com.chat.base.msgitem.WKUIChatMsgItemEntity
import com.chat.uikit.R
import com.chat.uikit.chat.msgmodel.WKOrderEndTipContent
import com.jalravex.common.utils.DateFormatUtils
import com.xinbida.wukongim.WKIM

class  WKOrderTipProvider : BaseItemProvider<WKUIChatMsgItemEntity>() {
    override val layoutId: Int get() {
        return R.layout.chat_item_order_tip
    }

    override val itemViewType: Int get() {
      return 102
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, uiChatMsgItemEntity: WKUIChatMsgItemEntity) {
        val content  = helper.getView<View>(R.id.lLayout_content)
        val endTip  = uiChatMsgItemEntity.wkMsg.baseContentMsgModel as WKOrderEndTipContent
        val tvYouAlsoHave = content.findViewById<TextView>(R.id.tv_you_also_have)
        val tvRemainder = content.findViewById<TextView>(R.id.tv_remainder)
        val tvAreYouSureEndThis = content.findViewById<TextView>(R.id.tv_are_you_sure_end_this)
        val tvConfirmEnd = content.findViewById<TextView>(R.id.tv_confirm_end)
        val tvSlipHand = content.findViewById<TextView>(R.id.tv_slip_hand)
        val nowTime =DateFormatUtils.getNowDataLong()

        // The difference between endTime and now is divided by 1000 before formatting; for
        // example, a difference of 90000 becomes 90.
        val time = endTip.endTime -nowTime
        if (endTip.endTime>0 && time>0){
            tvYouAlsoHave.text = context.getString(R.string.you_also_have)
            tvRemainder.text = DateFormatUtils.getTurnSecondTime((time/1000).toInt())
            tvAreYouSureEndThis.text = context.getString(R.string.are_you_sure_end_this)
        }else{
            tvYouAlsoHave.text = ""
            tvRemainder.text = ""
            tvAreYouSureEndThis.text = context.getString(R.string.are_you_sure_end_this2)
        }

        tvConfirmEnd.setOnClickListener {
          // The tip is deleted by client message number before action 10 is raised, so it leaves
          // the local store first; the slip-hand button does the same with action 11.
          WKIM.getInstance().msgManager.deleteWithClientMsgNO(uiChatMsgItemEntity.wkMsg.clientMsgNO)
            (getAdapter() as ChatAdapter).conversationContext.abilityClick(10,endTip.orderId)
        }
        tvSlipHand.setOnClickListener {
            WKIM.getInstance().msgManager.deleteWithClientMsgNO(uiChatMsgItemEntity.wkMsg.clientMsgNO)
            (getAdapter() as ChatAdapter).conversationContext.abilityClick(11,endTip.orderId)
        }
    }
}

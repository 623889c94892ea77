/*
 * Binds the order-end card: a status line for the outcome of ending the service, and an evaluation
 * prompt whose visibility is kept in the message's local extra map. convert reads msg.status and
 * the evaluateStat entry to choose the text and whether the prompt shows. The later-on button
 * writes evaluateStat 2 back through the message manager. The evaluate button passes the order ID
 * and the item to the conversation context.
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
import com.chat.uikit.chat.msgmodel.WKOrderEndContent
import com.jalravex.common.utils.DateFormatUtils
import com.xinbida.wukongim.WKIM

class WKOrderEndProvider : BaseItemProvider<WKUIChatMsgItemEntity>() {
    val nowTime: Long by lazy {
        DateFormatUtils.getNowDataLong()
    }
    override val layoutId: Int get() {
        return R.layout.chat_item_order_end
    }

    override val itemViewType: Int get() {
      return 21
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, uiChatMsgItemEntity: WKUIChatMsgItemEntity) {
        val cl_evaluate_tip = helper.getView<View>(R.id.cl_evaluate_tip)
        val tv_service_stat = helper.getView<TextView>(R.id.tv_service_stat)
        val msg = uiChatMsgItemEntity.wkMsg
        if (msg.localExtraMap==null){
            // The map is created on first bind, so the visibility check and the later-on handler
            // can read and write it without a null check.
            msg.localExtraMap = HashMap()
        }
        //0：未提醒  1：已提醒   2：稍后评价
        cl_evaluate_tip.visibility = if (msg.localExtraMap["evaluateStat"]==1 && msg.status==1) View.VISIBLE else View.GONE
        // Statuses 0, 1 and 2 map to the ending, success and failure texts; any other value sets
        // no text here.
        when(msg.status){
            0->{
                tv_service_stat.text = context.getString(R.string.ending_service)
            }
            1-> {
                tv_service_stat.text = context.getString(R.string.end_service_success)
            }
            2->{
                tv_service_stat.text = context.getString(R.string.end_service_failure)
            }
        }
        helper.getView<View>(R.id.tv_later_on).setOnClickListener {
            val wkMsgExtra = msg.localExtraMap
            // Writing 2 saves the choice against the client message number. Once the row is bound
            // again, the evaluateStat==1 condition fails and the prompt stays hidden.
            wkMsgExtra["evaluateStat"] = 2
            WKIM.getInstance().msgManager.updateLocalExtraWithClientMsgNO(msg.clientMsgNO,wkMsgExtra)
        }
        helper.getView<View>(R.id.tv_to_evaluate).setOnClickListener {
            // The cast expects the content to be a WKOrderEndContent. The map passes both the
            // order ID and the whole entity along with action 12.
            val content = msg.baseContentMsgModel as WKOrderEndContent
            val map = HashMap<String, Any?>()
            map["orderId"] = content.orderId
            map["msg"] = uiChatMsgItemEntity
            (getAdapter() as ChatAdapter).conversationContext.abilityClick(12,map)

        }
    }
}

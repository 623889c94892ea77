/*
 * Binds an order time-tip row that shows a remaining-time string, formatted from the tip content's
 * tipTime.
 */
package com.chat.uikit.chat.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.msgitem.WKUIChatMsgItemEntity
import com.chat.uikit.R
import com.chat.uikit.chat.msgmodel.WKOrderTimeTipContent
import com.jalravex.common.utils.DateFormatUtils

class WKOrderTimeTipProvider : BaseItemProvider<WKUIChatMsgItemEntity>() {
    val timeStr: String by lazy {
        context.getString(R.string.str_min)
    }
    override val layoutId: Int get() {
        return R.layout.chat_item_order_time_tip
    }

    override val itemViewType: Int get() {
        return 22
    }

    override fun convert(helper: BaseViewHolder, item: WKUIChatMsgItemEntity) {
        // The content cast is nullable. The time block is hidden when there is no content or
        // tipTime is zero or below; for example, tipTime 0 hides it, although the text below is
        // still set.
        val content = item.wkMsg.baseContentMsgModel as WKOrderTimeTipContent?
        helper.setGone(R.id.ll_time_cotent,content == null || content.tipTime<=0)
        if (content!=null){

            helper.setText(R.id.tv_time, DateFormatUtils.getRemainderTime(content.tipTime))
        }
    }


}

/*
 * Binds group members into a checkable list for picking video-call participants. A full bind draws
 * the avatar, the display name and a styled checkbox. A bind with payloads only refreshes the
 * checkbox state. Members with isCanCheck == 0 always show as checked but are disabled and use the
 * disabled colour.
 */
package com.chat.uikit.group.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.ui.Theme
import com.chat.base.ui.components.AvatarView
import com.chat.base.ui.components.CheckBox
import com.chat.base.utils.AndroidUtilities
import com.chat.uikit.R
import com.chat.uikit.group.GroupMemberEntity

class ChooseVideoCallMemberAdapter :
    BaseQuickAdapter<GroupMemberEntity, BaseViewHolder>(R.layout.item_choose_video_call_memberes_layout) {
    override fun convert(holder: BaseViewHolder, item: GroupMemberEntity, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // The check state comes from the first payload, not from item, so that payload must be a
        // GroupMemberEntity carrying the current checked flag.
        val info = payloads[0] as GroupMemberEntity
        val checkBox = holder.getView<CheckBox>(R.id.checkBox)
        val isCheck = info.checked == 1 || info.isCanCheck == 0
        checkBox.setChecked(isCheck, true)
        checkBox.setDrawBackground(isCheck)
    }

    override fun convert(holder: BaseViewHolder, item: GroupMemberEntity) {
        val avatarView = holder.getView<AvatarView>(R.id.avatarView)
        avatarView.showAvatar(item.member.memberUID, 1, item.member.memberAvatarCacheKey)
        // The name falls back in order from remark to memberRemark to memberName, skipping any
        // that are empty.
        var displayName = if (!TextUtils.isEmpty(item.member.remark))item.member.remark else ""
        if (TextUtils.isEmpty(displayName)) {
            displayName = item.member.memberRemark
        }
        if (TextUtils.isEmpty(displayName)) {
            displayName = item.member.memberName
        }
        holder.setText(R.id.nameTv, displayName)
        val isCheck = item.checked == 1 || item.isCanCheck == 0
        val checkBox = holder.getView<CheckBox>(R.id.checkBox)
        checkBox.setResId(context, R.mipmap.round_check2)
        checkBox.setDrawBackground(isCheck)
        checkBox.setHasBorder(true)
        checkBox.setBorderColor(ContextCompat.getColor(context, R.color.layoutColor))
        checkBox.setSize(
            24)
        checkBox.setStrokeWidth(
            AndroidUtilities.dp(
                2f
            )
        )
        // The first colour follows isCanCheck, so locked members are drawn in the disabled accent.
        checkBox.setColor(if (item.isCanCheck == 1) Theme.colorAccount else Theme.colorAccountDisable, ContextCompat.getColor(context, R.color.white))
        checkBox.visibility = View.VISIBLE
        // Locked members cannot be toggled, though they still show as checked.
        checkBox.isEnabled = item.isCanCheck == 1
        checkBox.setChecked(isCheck, true)
    }
}

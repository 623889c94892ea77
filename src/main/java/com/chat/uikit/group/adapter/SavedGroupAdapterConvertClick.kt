package com.chat.uikit.group.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.entity.PopupMenuItem
import com.chat.base.utils.WKToastUtils
import com.chat.uikit.group.GroupEntity
import com.chat.uikit.group.service.GroupModel

/**
 * Handles a popup menu click by setting the group's "save" setting to 0. On code 200 it removes
 * the group from the adapter. On any other code it shows the returned message as a toast.
 */
class SavedGroupAdapterConvertClick(
    private val item: GroupEntity,
    private val adapter: SavedGroupAdapter,
    private val holder: BaseViewHolder
) : PopupMenuItem.IClick {
    override fun onClick() {
        GroupModel.getInstance().updateGroupSetting(
            item.group_no,
            "save",
            0
        ) { code, msg ->
            if (code == 200) {
                // The item's position is looked up when the callback fires, so earlier removals are respected.
                val position = adapter.data.indexOf(item)
                // indexOf gives -1 when the group is no longer in the list, so nothing is removed
                // then.
                if (position >= 0) {
                    adapter.removeAt(position)
                }
            } else {
                WKToastUtils.getInstance().showToast(msg)
            }
        }
    }
}

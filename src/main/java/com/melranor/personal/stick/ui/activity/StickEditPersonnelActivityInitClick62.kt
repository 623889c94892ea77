package com.melranor.personal.stick.ui.activity

import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.stick.entity.PeopleDetailEntity

class StickEditPersonnelActivityInitClick62 : () -> Unit {
    private val activity: StickEditPersonnelActivity
    private val item: PeopleDetailEntity.EmergencyContactsBean.EmergencyContact
    /**
     * Adapter row of item, captured when the action is built, and passed to notifyItemRemoved.
     */
    private val position: Int

    constructor(
        activity: StickEditPersonnelActivity,
        item: PeopleDetailEntity.EmergencyContactsBean.EmergencyContact,
        position: Int
    ) {

        this.activity = activity
        this.item = item
        this.position = position
    }

    override fun invoke() {

        // 紧急联系人 删除操作
        activity.mIPeopleApiStickPresenter.deleteEmergencyContact(
            activity. mPersonnelId,
            item.getId(),
             { _, _ ->
                 activity. mStickEmergencyContactList.remove(item)
                 activity.mStickEmergencyContactAdapter.notifyItemRemoved(position)
            },
             { jsonObject, msg -> ToastUtils.showToast(msg) })

    }

}

/*
 * Lists emergency contacts with their name, relation and phone number, plus edit and delete
 * buttons whose clicks go to the adapter's child-click listener.
 */
package com.melranor.personal.stick.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.stick.entity.PeopleDetailEntity

class StickEmergencyContactAdapter(dataList: MutableList<PeopleDetailEntity.EmergencyContactsBean.EmergencyContact>) :
    BaseQuickAdapter<PeopleDetailEntity.EmergencyContactsBean.EmergencyContact, BaseViewHolder>(
        R.layout.item_stick_emergency_contact, dataList
    ) {
    /**
     * Registering these ids routes taps on the edit and delete icons to the child-click listener
     * instead of the row click.
     */
    init {
        addChildClickViewIds(R.id.iv_edit)
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: PeopleDetailEntity.EmergencyContactsBean.EmergencyContact
    ) {
        // A null field is written as an empty string, so a recycled row never keeps the previous
        // contact's text.
        holder.setText(
            R.id.tv_username,
            item.name ?: ""
        ).setText(R.id.tv_relation, item.relation ?: "").setText(R.id.tv_telephone, item.phone ?: "")
    }
}

package com.melranor.personal.stick.ui.activity

import com.melranor.personal.stick.entity.PeopleDetailEntity

object StickEditPersonnelActivityMStickEmergencyContactList2 : () -> ArrayList<PeopleDetailEntity.EmergencyContactsBean.EmergencyContact>  {
    override fun invoke(): ArrayList<PeopleDetailEntity.EmergencyContactsBean.EmergencyContact>  {
        // Returns a new, empty list on each call, so no two callers share contacts.
        return arrayListOf<PeopleDetailEntity.EmergencyContactsBean.EmergencyContact>()
    }

}

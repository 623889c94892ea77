package com.melranor.personal.stick.ui.activity

import com.melranor.personal.stick.entity.PeopleDetailEntity

object StickEditPersonnelActivityMGruopList2 : () -> ArrayList<PeopleDetailEntity.PersonGroupBean>  {
    override fun invoke(): ArrayList<PeopleDetailEntity.PersonGroupBean>  {
        // Returns a new, empty list on each call, so no caller shares it.
        return arrayListOf<PeopleDetailEntity.PersonGroupBean>()
    }
}

package com.melranor.personal.stick.ui.activity

import com.melranor.personal.stick.entity.PeopleDetailEntity

object StickEditPersonnelActivityMStickPersonnelPhotos2 : () -> ArrayList<PeopleDetailEntity.ProfileFaceBean?>  {
    override fun invoke(): ArrayList<PeopleDetailEntity.ProfileFaceBean?>  {
        // Holds one null entry, so the list starts at size 1, not 0.
        return arrayListOf<PeopleDetailEntity.ProfileFaceBean?>(null)

    }
}

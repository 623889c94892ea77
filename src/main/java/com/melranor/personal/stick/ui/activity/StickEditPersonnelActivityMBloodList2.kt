package com.melranor.personal.stick.ui.activity

import com.melranor.personal.stick.entity.StickBloodEntity

object StickEditPersonnelActivityMBloodList2 : () -> ArrayList<StickBloodEntity> {
    override fun invoke(): ArrayList<StickBloodEntity>  {

        // A new list and new entities on each call, so selected flags set on one list never carry
        // over to the next.
        return arrayListOf<StickBloodEntity>(
            StickBloodEntity("O-"),
            StickBloodEntity("O+"),
            StickBloodEntity("B-"),
            StickBloodEntity("B+"),
            StickBloodEntity("A-"),
            StickBloodEntity("A+"),
            StickBloodEntity("AB-"),
            StickBloodEntity("AB+")
        )

    }
}

package com.melranor.personal.stick.ui.activity

import com.melranor.personal.stick.entity.PeopleDetailEntity

/**
 * The face bean is fixed when this is built, so each click removes that photo.
 */
class StickEditPersonnelActivityInitClick52
    (
    activity: StickEditPersonnelActivity,
    personnelFace: PeopleDetailEntity.ProfileFaceBean
) : () -> Unit {
    private val activity = activity
    private val personnelFace = personnelFace
    override fun invoke() {
        activity.removePhoto(personnelFace)
    }
}

package com.melranor.personal.stick.ui.activity

import com.melranor.personal.R
import com.melranor.personal.stick.entity.StickDateEntity
import com.melranor.personal.stick.view.FormSelectLayout
import com.melranor.personal.utils.CommonDialogUtil

class StickEditPersonnelActivityInitClick911 :
    CommonDialogUtil.DateCallback {
    private val activity: StickEditPersonnelActivity

    constructor(activity: StickEditPersonnelActivity) {
        this.activity = activity
    }

    /**
     * The picked date string is wrapped unchanged in StickDateEntity; no parsing or validation
     * happens here.
     */
    override fun selectDate(date: String) {
        val fslDateOfBirth = activity.findViewById<FormSelectLayout>(R.id.fsl_date_of_birth)
        fslDateOfBirth.setInput(StickDateEntity(date))
    }
}

package com.melranor.personal.stick.ui.activity

import com.melranor.personal.R
import com.melranor.personal.stick.view.FormSelectLayout
import com.melranor.personal.utils.CommonDialogUtil

class StickEditPersonnelActivityInitClick1011(activity: StickEditPersonnelActivity) :
    CommonDialogUtil.SingleSelectCallback {
    private val activity = activity
    /**
     * Clears every entry's flag before setting one, so exactly one entry stays selected; index
     * must lie within mBloodList.
     */
    override fun selectData(index: Int) {
        for (entity in activity.mBloodList) {
            entity.setSelected(false)
        }
        val selectData = activity.mBloodList[index]
        selectData.setSelected(true)
        val fslBloodType = activity.findViewById<FormSelectLayout>(R.id.fsl_blood_type)
        fslBloodType.setInput(selectData)
    }

}

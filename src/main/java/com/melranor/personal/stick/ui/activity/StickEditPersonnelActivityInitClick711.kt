package com.melranor.personal.stick.ui.activity

import com.melranor.personal.R
import com.melranor.personal.stick.view.FormSelectLayout
import com.melranor.personal.utils.CommonDialogUtil

class StickEditPersonnelActivityInitClick711 : CommonDialogUtil.SingleSelectCallback {
    private val activity: StickEditPersonnelActivity

    constructor(activity: StickEditPersonnelActivity) {


        this.activity = activity
    }

    /**
     * index must lie within mSexList, or get throws before any entry is marked.
     */
    override fun selectData(index: Int) {
        for (entity in activity.mSexList) {
            entity.setSelected(false)
        }
        val selectData = activity.mSexList.get(index)
        selectData.setSelected(true)
        val fslSex = activity.findViewById<FormSelectLayout>(R.id.fsl_sex)
        fslSex.setInput(selectData)
    }

}

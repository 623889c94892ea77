package com.melranor.personal.stick.ui.activity

import com.melranor.personal.R
import com.melranor.personal.stick.view.FormSelectLayout
import com.melranor.personal.utils.CommonDialogUtil

class StickEditPersonnelActivityInitClick811 : CommonDialogUtil.SingleSelectCallback {
    private val activity: StickEditPersonnelActivity

    constructor(activity: StickEditPersonnelActivity) {


        this.activity = activity
    }

    /**
     * index must lie within mGruopList, or get throws before any entry is marked.
     */
    override fun selectData(index: Int) {
        for (entity in activity.mGruopList) {
            entity.setSelected(false)
        }
        val selectData = activity.mGruopList.get(index)
        selectData.setSelected(true)
        val fslCrowd = activity.findViewById<FormSelectLayout>(R.id.fsl_crowd)
        fslCrowd.setInput(selectData)
    }


}

package com.melranor.personal.stick.ui.activity

import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R

class StickEditPersonnelActivityInitView112 :
    () -> Unit {
    private val activity: StickEditPersonnelActivity

    constructor(activity: StickEditPersonnelActivity) {


        this.activity = activity
    }

    /**
     * The person is deleted through the presenter first; the success toast and deleteToWeServer
     * run only in the first callback.
     */
    override fun invoke() {

        activity.mIPeopleApiStickPresenter.deletePeopleById(
            activity. mPersonnelId,

            {
                ToastUtils.showToast(activity.getString(R.string.successfully_deleted))
                activity.deleteToWeServer(activity. mPersonnelId)
            },

            { jsonObject, msg -> ToastUtils.showToast(msg) })
    }
}

package com.melranor.personal.stick.ui.activity

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.utils.toast.ToastUtils

/**
 * Shows msg as a toast; the JSON argument is never read.
 */
object StickEditPersonnelActivityGetPersonnelFace2 : Function2<JSONObject?, String, Unit> {
    override fun invoke(
        jsonObject: JSONObject?,
        msg: String
    ) {
        ToastUtils.showToast(msg)
    }

}

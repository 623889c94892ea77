/*
 * Shows the message it receives as a toast, ignoring the JSON argument entirely.
 */
package com.melranor.personal.stick.ui.activity

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.utils.toast.ToastUtils

object StickEditPersonnelSaveHealthToast :Function2<JSONObject?,String,Unit>{
    override fun invoke(json: JSONObject?, msg: String) {
        ToastUtils.showToast(msg)
    }
}

/*
 * Failure callback that takes a JSON object and a message and ignores both, so a failed load shows
 * nothing.
 */
package com.melranor.personal.stick.ui.activity

import com.alibaba.fastjson.JSONObject

object StickEditPersonnelActivityGetGroups2  : (JSONObject?, String) -> Unit {
    override fun invoke(
        jsonObject: JSONObject?,
        msg: String
    ) {// 获取分组列表 失败
    }

}

/*
 * Lists the home groups, each with a numeric group id, an image resource and a display-name string
 * resource; groupId is a var, so it can be reassigned at runtime.
 */
package com.melranor.personal.ui.home

import androidx.annotation.StringRes
import com.melranor.personal.R

enum class HomeGroupType(
        var groupId: Int,
        val resId: Int,
        @field:StringRes val nameId: Int
) {
    IN_STORE_SERVICE(15, R.mipmap.icon_renovation_for_elderly, R.string.in_store_service),
    REMOTE_CONSULTATION(14, R.mipmap.icon_remote_consultation, R.string.remote_consultation),
    DEFULT(9999, R.mipmap.defult_profile_img, R.string.defult)

}

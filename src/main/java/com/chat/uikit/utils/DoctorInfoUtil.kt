/*
 * Maps doctor level ids to background color resources.
 */
package com.chat.uikit.utils

import com.chat.uikit.R

object DoctorInfoUtil {

    fun getDoctorLevelBgForLevelId(levelId: Int): Int {
        return when (levelId) {
            // Ids outside 1 to 4 reuse the level 1 color.
            1 -> R.color.cd58383
            2 -> R.color.cefad53
            3 -> R.color.caf631b
            4 -> R.color.c8562b3
            else -> R.color.cd58383
        }
    }

    fun isGoneHosipitalLevel(levelId: Int): Boolean {
        return false
    }
}

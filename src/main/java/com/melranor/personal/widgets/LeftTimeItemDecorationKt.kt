/*
 * Returns true only when entries 0, 1 and 2 of both timeStr lists are equal; a null other returns
 * false.
 */
@file:JvmName("LeftTimeItemDecorationKt")

package com.melranor.personal.widgets

fun ITimeEntity.isSameDay(otherTime: ITimeEntity?): Boolean {
    if (otherTime == null) return false
    if (timeStr[0] == otherTime.timeStr[0] &&
        timeStr[1] == otherTime.timeStr[1] &&
        timeStr[2] == otherTime.timeStr[2]
    ) {
        return true
    }
    return false
}

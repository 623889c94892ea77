/*
 * Selectable day entry displaying its relative-day label, with weekday and date kept alongside.
 */
package com.melranor.personal.entity

data class SevenDayEntity(
        // "今天", "昨天",
        val timeSting: String,
        val weekDay: String,
        val date: String
) : BaseSelectedBean() {
    override fun getShowName(): String = timeSting
}

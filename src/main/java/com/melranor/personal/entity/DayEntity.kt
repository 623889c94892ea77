package com.melranor.personal.entity

/**
 * One bookable day: its time in ms, weekday (1 Monday .. 7 Sunday) and "MM.dd" text.
 */
data class DayEntity(val timestamp: Long, val week: Int, val time: String)

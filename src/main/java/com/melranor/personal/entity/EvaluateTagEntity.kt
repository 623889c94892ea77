package com.melranor.personal.entity

/**
 * An evaluation tag that the user can switch on and off.
 */
data class EvaluateTagEntity(val name: String, var isSelected: Boolean = false)

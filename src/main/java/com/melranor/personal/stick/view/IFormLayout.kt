/*
 * Contract for form rows that switch between editable and read-only display.
 */
package com.melranor.personal.stick.view

interface IFormLayout {
    fun isEdit(isEdit: Boolean)
}

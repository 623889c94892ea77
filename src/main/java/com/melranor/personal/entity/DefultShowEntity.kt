package com.melranor.personal.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * One entry of a tip popup list.
 */
data class DefultShowEntity(val id: Int, val name: String) : IPickerViewData {
    override fun getPickerViewText(): String = name
}

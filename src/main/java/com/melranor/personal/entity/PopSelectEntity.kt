package com.melranor.personal.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * One entry of a "more" popup menu.
 */
data class PopSelectEntity(val id: Int, val name: String) : IPickerViewData {
    override fun getPickerViewText(): String = name
}

/*
 * Selectable option pairing a displayed label with an integer id.
 */
package com.melranor.personal.entity

data class SexyEntity(
        var content: String,
        var id: Int
) : BaseSelectedBean() {
    override fun getShowName(): String = content
}

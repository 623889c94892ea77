/*
 * Wraps a relationship label as a selectable item whose displayed name is that label.
 */
package com.melranor.personal.entity

data class RelationShipEntity(
        var content: String
) : BaseSelectedBean() {
    override fun getShowName(): String = content
}

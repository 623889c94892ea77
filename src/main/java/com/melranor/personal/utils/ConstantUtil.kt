/*
 * Builds fixed option lists of relationship and sex entities from localized string resources. Each
 * call returns a new mutable list, so a caller can change its copy without affecting other
 * callers.
 */
package com.melranor.personal.utils

import android.content.Context
import com.melranor.personal.R
import com.melranor.personal.entity.RelationShipEntity
import com.melranor.personal.entity.SexyEntity

object ConstantUtil {

    fun getRelationShipList(context: Context):MutableList<RelationShipEntity>{
        val arr = mutableListOf<RelationShipEntity>()
        // The order of these adds is the list order: family member, relative, oneself, friend,
        // other.
        arr.add(RelationShipEntity(context.getString(R.string.member_of_family)))
        arr.add(RelationShipEntity(context.getString(R.string.relative)))
        arr.add(RelationShipEntity(context.getString(R.string.oneself)))
        arr.add(RelationShipEntity(context.getString(R.string.friend)))
        arr.add(RelationShipEntity(context.getString(R.string.other)))
        return arr
    }

    fun getSexyList(context: Context):MutableList<SexyEntity>{
        val arr = mutableListOf<SexyEntity>()
        // Male is coded 1 and female 2; the labels come from resources, but the codes are fixed
        // here.
        arr.add(SexyEntity(context.getString(R.string.male), 1))
        arr.add(SexyEntity(context.getString(R.string.female), 2))
        return arr
    }
}

/*
 * Keeps one StickEntity shared across the app, and lets callers reset it to an empty room list,
 * zero and null.
 */
package com.melranor.personal.stick.constant

import com.melranor.personal.entity.StickAlbumEntity
import com.melranor.personal.stick.entity.StickEntity

/**
 * @des :变量集合
 */
object StickConstant{

    val STICK_ENTITY = StickEntity()
    private val emptyRoomList = ArrayList<StickAlbumEntity.RoomListBean>()

    /**
     * 重置stickEntity
     */
    fun resetStick(){
        STICK_ENTITY.set(emptyRoomList,0,null)
    }

}

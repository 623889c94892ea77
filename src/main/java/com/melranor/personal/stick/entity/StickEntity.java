package com.melranor.personal.stick.entity;

import com.melranor.personal.entity.StickAlbumEntity;

import java.util.List;

/**
 * 功能：当前Stick账号的房间列表与令牌（StickConstant.STICK_ENTITY）
 */
public class StickEntity {

    private List<StickAlbumEntity.RoomListBean> roomId;
    /**
     * Kept as given; callers pass -1 when the token arrives and 0 on reset, and nothing reads it.
     */
    private int groupId;
    private String token;

    public void set(List<StickAlbumEntity.RoomListBean> roomId, int groupId, String token) {
        this.roomId = roomId;
        this.groupId = groupId;
        this.token = token;
    }

    public List<StickAlbumEntity.RoomListBean> getRoomId() {
        return roomId;
    }

    public String getToken() {
        return token;
    }
}

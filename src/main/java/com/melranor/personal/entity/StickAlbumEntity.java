/*
 * Holds three strings, ClientID, GrantType and SecretKey, alongside a list of rooms, each room an
 * id and a name; every field is set and read through plain accessors with no checks.
 */
package com.melranor.personal.entity;

import java.io.Serializable;
import java.util.List;

public class StickAlbumEntity implements Serializable {

    private String ClientID;
    private String GrantType;
    private String SecretKey;
    private List<RoomListBean> RoomList;

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String ClientID) {
        this.ClientID = ClientID;
    }

    public String getGrantType() {
        return GrantType;
    }

    public void setGrantType(String GrantType) {
        this.GrantType = GrantType;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public void setSecretKey(String SecretKey) {
        this.SecretKey = SecretKey;
    }

    /**
     * Returns the stored list itself, not a copy, and null until setRoomList is called.
     */
    public List<RoomListBean> getRoomList() {
        return RoomList;
    }

    public void setRoomList(List<RoomListBean> RoomList) {
        this.RoomList = RoomList;
    }

    /**
     * Static and Serializable, so room entries can be built on their own and serialized inside
     * RoomList; an element that is not serializable would make serializing the outer object fail.
     */
    public static class RoomListBean implements Serializable {

        private int RoomID;
        private String RoomName;

        public int getRoomID() {
            return RoomID;
        }

        public void setRoomID(int RoomID) {
            this.RoomID = RoomID;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }
    }
}

/*
 * Extends the synced chat payload from WKSyncChat with a list of user entities, held alongside it
 * and exposed through a plain getter and setter.
 */
package com.chat.uikit.message;

import com.chat.base.entity.UserEntity;
import com.xinbida.wukongim.entity.WKSyncChat;

import java.util.List;

public class WKSyncChatAndChannel extends WKSyncChat {
    private List<UserEntity> sycdata;

    public List<UserEntity> getSycdata() {
        return sycdata;
    }

    public void setSycdata(List<UserEntity> sycdata) {
        this.sycdata = sycdata;
    }
}

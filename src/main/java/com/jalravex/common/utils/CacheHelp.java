package com.jalravex.common.utils;

import com.jalravex.common.base.entety.UserInfoEntity;

public class CacheHelp {
    /**
     * The signed-in user as stored (a blank entity when nobody signed in).
     */
    public static UserInfoEntity getUserInfo() {
        return UserInfoEntity.getuserInfo();
    }
}

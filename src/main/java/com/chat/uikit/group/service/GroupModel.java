package com.chat.uikit.group.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ICommonListener;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Group settings of the chat kit.
 */
public class GroupModel extends WKBaseModel {
    private static final GroupModel INSTANCE = new GroupModel();

    interface GroupService {
        @PUT("groups/{groupNo}/setting")
        Observable<JSONObject> updateSetting(@Path("groupNo") String groupNo, @Body JSONObject body);
    }

    public static GroupModel getInstance() {
        return INSTANCE;
    }

    /** Sets one setting of the group (key = value); the listener gets 200 once it is stored. */
    public void updateGroupSetting(String groupNo, String key, int value, ICommonListener listener) {
        JSONObject body = new JSONObject();
        body.put(key, value);
        requestCode(createService(GroupService.class).updateSetting(groupNo, body), listener);
    }
}

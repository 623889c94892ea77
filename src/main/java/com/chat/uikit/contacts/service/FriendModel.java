package com.chat.uikit.contacts.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ICommonListener;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Friend requests of the chat kit.
 */
public class FriendModel extends WKBaseModel {
    private static final FriendModel INSTANCE = new FriendModel();

    interface FriendService {
        @POST("friend/apply")
        Observable<JSONObject> apply(@Body JSONObject body);
    }

    public static FriendModel getInstance() {
        return INSTANCE;
    }

    /** Asks the user uid to become a contact; the listener gets 200 once the request is sent. */
    public void applyAddFriend(String uid, String vercode, String remark, ICommonListener listener) {
        JSONObject body = new JSONObject();
        body.put("to_uid", uid);
        body.put("vercode", vercode);
        body.put("remark", remark);
        requestCode(createService(FriendService.class).apply(body), listener);
    }
}

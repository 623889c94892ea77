/*
 * Tells the server that a notification was read when the user taps it. Only the
 * "notification_clicked" action with a non-null MESSAGE extra triggers a request; any other
 * broadcast is ignored. The request carries the message ID and the current user ID and goes to the
 * read-status interface through a FastPresenter.
 */
package com.jalravex.common.ui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.entety.UserInfoEntity;

import java.util.HashMap;
import java.util.Map;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String TYPE = "type";

    // 消息已读接口名
    private final String UPDATE_APP_MESSAGE_READ = "APPBB_UpdateAPPMessageRead";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String messageID = intent.getStringExtra("MESSAGE");
        if (action.equals("notification_clicked") && messageID != null) {
            //将已读状态告知服务器
            FastPresenter fastPresenter = new FastPresenter();
            // A new presenter and FastModel are built for each tap, so nothing is kept between
            // broadcasts.
            fastPresenter.setVM(new FastModel(), null);
            Map<String, Object> params = new HashMap<>();
            params.put("APPMessageID", messageID);
            params.put("UserID", UserInfoEntity.getuserInfo().getUserID());
            // The interface name passed here comes from UPDATE_APP_MESSAGE_READ.
            fastPresenter.getDataNoCall(params, "1001", UPDATE_APP_MESSAGE_READ);
        }
    }
}

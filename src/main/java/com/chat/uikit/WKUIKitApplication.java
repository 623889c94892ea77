package com.chat.uikit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chat.base.config.WKConfig;
import com.chat.base.endpoint.EndpointManager;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.RecentContactsActivity;
import com.chat.uikit.chat.manager.UploadAttachListener;
import com.chat.uikit.chat.msgmodel.WKOrderContent;
import com.chat.uikit.chat.msgmodel.WKOrderEndContent;
import com.chat.uikit.chat.msgmodel.WKOrderEndTipContent;
import com.chat.uikit.chat.msgmodel.WKOrderStartContent;
import com.chat.uikit.chat.msgmodel.WKOrderTimeTipContent;
import com.chat.uikit.order.OrderModel;
import com.jalravex.common.base.app.BaseApp;
import com.jalravex.common.base.entety.UserInfoEntity;
import com.melranor.personal.ui.MainActivity;
import com.melranor.personal.ui.consultation.ConsultationSubmissionActivity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.manager.MsgManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's door into the chat kit: its start-up (after the privacy agreement), the chat user's login and
 * logout, the chat connection, and the chat screens.
 */
public class WKUIKitApplication {
    private static final WKUIKitApplication INSTANCE = new WKUIKitApplication();
    private Context context;

    public static WKUIKitApplication getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Starts the kit once the privacy terms are agreed to: the order message types, the attachment
     * uploader, the app's handlers of the "APP" calls (1001: the consultation form of an unfinished order,
     * 1005: a page of the main screen), and the chat login of a signed-in user.
     */
    public void reInitBase(Application application, boolean isAgreed) {
        context = application.getApplicationContext();
        if (!isAgreed) return;
        MsgManager msgManager = WKIM.getInstance().getMsgManager();
        msgManager.registerContentMsg(WKOrderContent.class);
        msgManager.registerContentMsg(WKOrderEndContent.class);
        msgManager.registerContentMsg(WKOrderTimeTipContent.class);
        msgManager.registerContentMsg(WKOrderStartContent.class);
        msgManager.registerContentMsg(WKOrderEndTipContent.class);
        msgManager.addOnUploadAttachListener(new UploadAttachListener());
        EndpointManager.getInstance().setMethod("APP", param -> {
            Map<?, ?> map = (Map<?, ?>) param;
            Activity activity = (Activity) map.get("activity");
            int type = (int) map.get("type");
            if (type == 1001) {
                ConsultationSubmissionActivity.Companion.invoke(activity, (int) map.get("orderID"),
                        (int) map.get("medicalDoctorID"), (boolean) map.get("onlyChat"));
            } else if (type == 1005) {
                MainActivity.Companion.invoke(activity, (int) map.get("page"));
            }
            return null;
        });
        if (UserInfoEntity.getuserInfo().isLogin()) login(UserInfoEntity.getuserInfo());
    }

    /** The app user becomes the chat user (the kit starts first when it hasn't yet). */
    public void login(UserInfoEntity userInfo) {
        if (context == null) reInitBase(BaseApp.getBaseApp(), true);
        String uid = String.valueOf(userInfo.getUserID());
        WKConfig.getInstance().setUid(uid);
        WKIM.getInstance().init(uid);
    }

    public void exitLogin(int flag) {
        WKIM.getInstance().getConnectionManager().disconnect(true);
        WKConfig.getInstance().setUid("");
    }

    public void startChat() {
        WKIM.getInstance().getConnectionManager().connection();
    }

    public void stopConn() {
        WKIM.getInstance().getConnectionManager().disconnect(false);
    }

    /** An order paid for but whose consultation form is not filled in opens the form (chat only). */
    public void unreadyImForUser(Activity activity) {
        OrderModel.getInstance().orderUnFilledIn(UserInfoEntity.getuserInfo().getUserID(), (doctorId, orderId) -> {
            if (orderId <= 0 || doctorId <= 0) return;
            Map<String, Object> map = new HashMap<>();
            map.put("orderID", orderId);
            map.put("medicalDoctorID", doctorId);
            map.put("type", 1001);
            map.put("onlyChat", true);
            map.put("activity", activity);
            EndpointManager.getInstance().invoke("APP", map);
        });
    }

    /** The conversation list, for the given user (logged in to chat when not yet). */
    public void invokeRecentContactsActivity(Activity activity, UserInfoEntity userInfo) {
        if (!String.valueOf(userInfo.getUserID()).equals(WKConfig.getInstance().getUid())) login(userInfo);
        activity.startActivity(new Intent(activity, RecentContactsActivity.class));
    }

    /** The chat with a doctor (the doctor's id is the channel). */
    public void invokeChatActivity(Activity activity, int medicalDoctorID) {
        ChatActivity.start(activity, String.valueOf(medicalDoctorID));
    }

    /** A touch on the view outside an input hides the soft keyboard. */
    public static void setSoftKeyboardState(View view) {
        view.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            View focus = v.findFocus();
            if (focus != null) focus.clearFocus();
            return false;
        });
    }
}

/*
 * Hosts the chat screen and ties the chat connection to its lifetime. onCreate starts the
 * connection through the application object, initView places a ChatFragment in the fm_chat
 * container, and onDestroy stops the connection. initData asks OrderModel about the current user's
 * unfilled order and, if it gets one, opens that chat through the "APP" endpoint. Back presses go
 * through finishActivity instead of the default handling.
 */
package com.chat.uikit.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.uikit.R;
import com.chat.uikit.WKUIKitApplication;
import com.chat.uikit.databinding.ActivityRecentContactsBinding;
import com.chat.uikit.fragment.ChatFragment;
import com.chat.uikit.order.OrderModel;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.base.entety.UserInfoEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 最近联系人查询页面
 */
public class RecentContactsActivity extends WKBaseActivity<ActivityRecentContactsBinding> {

    @Override
    protected ActivityRecentContactsBinding getViewBinding() {
        return ActivityRecentContactsBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // startChat runs before super.onCreate, so it comes ahead of anything the base class does
        // during creation.
        WKUIKitApplication.getInstance().startChat();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        Fragment chatFragment = new ChatFragment();

        transaction.replace(R.id.fm_chat, chatFragment);
        // The commit runs synchronously, so the fragment is attached when initView returns. It
        // does not throw if the activity state was already saved.
        transaction.commitNowAllowingStateLoss();

    }

    @Override
    protected void initData() {
        super.initData();
        OrderModel.getInstance().orderUnFilledIn(UserInfoEntity.getuserInfo().getUserID(), (medicalDoctorID, orderID) -> {
            // Both IDs must be positive; a zero or negative value from the callback opens nothing.
            if (orderID > 0 && medicalDoctorID > 0) {
                Map<String, Object> chatMap = new HashMap<>();
                chatMap.put("orderID", orderID);
                chatMap.put("medicalDoctorID", medicalDoctorID);
                // The "APP" endpoint handler reads these keys; "onlyChat" and the activity
                // reference go with the type code.
                chatMap.put("type", 1001);
                chatMap.put("onlyChat", true);
                chatMap.put("activity", RecentContactsActivity.this);
                EndpointManager.getInstance().invoke("APP", chatMap);

            }
        });
    }

    @Override
    protected void onDestroy() {
        WKUIKitApplication.getInstance().stopConn();
        super.onDestroy();
    }

    public static void invoke(Activity activity) {
        Intent intent = new Intent(activity, RecentContactsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void finishActivity() {
        // When AppManager tracks no activities, the "APP" endpoint is invoked with page 3 before
        // finishing. Otherwise the activity only finishes.
        if (AppManager.getAppManager().activitySize() == 0) {
            Map<String, Object> chatMap = new HashMap<>();
            chatMap.put("page", 3);
            chatMap.put("type", 1005);
            chatMap.put("activity", RecentContactsActivity.this);
            EndpointManager.getInstance().invoke("APP", chatMap);
            finish();
        } else {
            finish();
        }
    }
}

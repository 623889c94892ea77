// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which the registry doesn't serve. The IM
// server is not rebuilt: this keeps the signed-in user's messages, conversations and channels in memory,
// "sends" by storing and marking sent while connected, and tells the listeners the kit sets.
package com.xinbida.wukongim;

import android.os.Handler;
import android.os.Looper;

import com.xinbida.wukongim.manager.ChannelManager;
import com.xinbida.wukongim.manager.ConnectionManager;
import com.xinbida.wukongim.manager.ConversationManager;
import com.xinbida.wukongim.manager.MsgManager;

public class WKIM {
    private static final WKIM INSTANCE = new WKIM();
    private final MsgManager msgManager = new MsgManager();
    private final ConversationManager conversationManager = new ConversationManager();
    private final ChannelManager channelManager = new ChannelManager();
    private final ConnectionManager connectionManager = new ConnectionManager();
    private String uid = "";

    public static WKIM getInstance() {
        return INSTANCE;
    }

    /** Signs the user in; another user starts from an empty store. */
    public void init(String uid) {
        if (!uid.equals(this.uid)) {
            msgManager.clear();
            conversationManager.clear();
            channelManager.clear();
        }
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public MsgManager getMsgManager() {
        return msgManager;
    }

    public ConversationManager getConversationManager() {
        return conversationManager;
    }

    public ChannelManager getChannelManager() {
        return channelManager;
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    /** Listeners are told on the main thread (at once when already on it). */
    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}

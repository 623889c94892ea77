// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim, not served): the messages of the signed-in
// user, kept in memory. saveMsg stores (clientSeq, order seq growing per channel); sendMessage stores, has a
// media file uploaded by the app's upload listener, marks the message sent (a server seq per channel) while
// connected, else failed, and refreshes its conversation. The listeners the kit sets are told of each change.
package com.xinbida.wukongim.manager;

import android.text.TextUtils;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.entity.WKUIConversationMsg;
import com.xinbida.wukongim.interfaces.IDeleteMsgListener;
import com.xinbida.wukongim.interfaces.INewMsgListener;
import com.xinbida.wukongim.interfaces.IRefreshMsg;
import com.xinbida.wukongim.interfaces.IUploadAttachmentListener;
import com.xinbida.wukongim.msgmodel.WKImageContent;
import com.xinbida.wukongim.msgmodel.WKMediaMessageContent;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.xinbida.wukongim.msgmodel.WKTextContent;
import com.xinbida.wukongim.msgmodel.WKVideoContent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Where the SDK stores messages in a local database and gets each message seq from the server,
 * this stub keeps them in one list guarded by the instance lock and numbers them itself, so
 * nothing outlives the process.
 */
public class MsgManager {
    private final List<WKMsg> messages = new ArrayList<>();
    private long lastClientSeq;
    private final Map<Integer, Class<? extends WKMessageContent>> contentTypes = new HashMap<>();
    private final Map<String, INewMsgListener> newMsgListeners = new LinkedHashMap<>();
    private final Map<String, IRefreshMsg> refreshListeners = new LinkedHashMap<>();
    private final Map<String, IDeleteMsgListener> deleteListeners = new LinkedHashMap<>();
    private IUploadAttachmentListener uploadAttachmentListener;

    public MsgManager() {
        contentTypes.put(1, WKTextContent.class);
        contentTypes.put(2, WKImageContent.class);
        contentTypes.put(5, WKVideoContent.class);
    }

    /** The class that decodes payloads of its type (read from a new instance). */
    public void registerContentMsg(Class<? extends WKMessageContent> contentClass) {
        try {
            contentTypes.put(contentClass.newInstance().type, contentClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(contentClass + " needs a public no-arg constructor", e);
        }
    }

    /** Stores the message and sets its clientSeq (and its order seq when it has none). */
    public synchronized void saveMsg(WKMsg msg) {
        if (msg.baseContentMsgModel == null && !TextUtils.isEmpty(msg.content)) {
            msg.baseContentMsgModel = decode(msg.type, msg.content);
        }
        if (msg.orderSeq == 0) msg.orderSeq = getMessageOrderSeq(0, msg.channelID, msg.channelType) + 1;
        msg.clientSeq = ++lastClientSeq;
        messages.add(msg);
        WKIM.getInstance().getChannelManager().addIfMissing(msg.channelID, msg.channelType);
        WKIM.runOnMain(() -> {
            for (INewMsgListener listener : new ArrayList<>(newMsgListeners.values())) listener.newMsg(msg);
        });
    }

    private WKMessageContent decode(int type, String content) {
        Class<? extends WKMessageContent> contentClass = contentTypes.get(type);
        try {
            WKMessageContent model = contentClass == null ? new WKMessageContent() : contentClass.newInstance();
            return model.decodeMsg(new JSONObject(content));
        } catch (Exception e) {
            return new WKMessageContent();
        }
    }

    public void sendMessage(WKMessageContent content, String channelID, byte channelType) {
        sendMessage(content, new WKMsgSetting(), channelID, channelType);
    }

    public void sendMessage(WKMessageContent content, WKMsgSetting setting, String channelID, byte channelType) {
        WKMsg msg = new WKMsg();
        msg.baseContentMsgModel = content;
        msg.setting = setting;
        msg.channelID = channelID;
        msg.channelType = channelType;
        sendMessage(msg);
    }

    /** Stores the message as sending, uploads its file first when it has one, then marks it sent. */
    public void sendMessage(WKMsg msg) {
        if (msg.baseContentMsgModel != null) msg.type = msg.baseContentMsgModel.type;
        if (TextUtils.isEmpty(msg.fromUID)) msg.fromUID = WKIM.getInstance().getUid();
        if (msg.setting == null) msg.setting = new WKMsgSetting();
        msg.status = 0;
        saveMsg(msg);
        if (msg.baseContentMsgModel instanceof WKMediaMessageContent && uploadAttachmentListener != null) {
            uploadAttachmentListener.onUploadAttachmentListener(msg, (isSuccess, messageContent) -> {
                msg.baseContentMsgModel = messageContent;
                sent(msg, isSuccess);
            });
        } else {
            sent(msg, true);
        }
    }

    private void sent(WKMsg msg, boolean uploaded) {
        synchronized (this) {
            if (uploaded && WKIM.getInstance().getConnectionManager().isConnected()) {
                msg.status = 1;
                // The SDK takes this seq from the server's reply; here it is the channel's local
                // maximum plus one, so after seqs 1 and 2 the next sent message gets 3, while a
                // failed message keeps 0.
                msg.messageSeq = getMaxMessageSeqWithChannel(msg.channelID, msg.channelType) + 1;
                if (msg.baseContentMsgModel != null) msg.content = payload(msg);
            } else {
                msg.status = 2;
            }
        }
        refresh(msg);
        ConversationManager conversationManager = WKIM.getInstance().getConversationManager();
        WKUIConversationMsg conversation = conversationManager.updateWithWKMsg(msg);
        if (conversation != null) conversationManager.setOnRefreshMsg(conversation, true, "sendMessage");
    }

    private static String payload(WKMsg msg) {
        JSONObject jsonObject = msg.baseContentMsgModel.encodeMsg();
        try {
            jsonObject.put("type", msg.type);
        } catch (Exception ignored) {
        }
        return jsonObject.toString();
    }

    /** The channel's highest local order seq (the kit asks with messageSeq 0 and adds one). */
    public synchronized long getMessageOrderSeq(long messageSeq, String channelID, byte channelType) {
        long max = 0;
        for (WKMsg msg : messages) {
            if (inChannel(msg, channelID, channelType)) max = Math.max(max, msg.orderSeq);
        }
        return max;
    }

    public synchronized long getMaxMessageSeqWithChannel(String channelID, byte channelType) {
        long max = 0;
        for (WKMsg msg : messages) {
            if (inChannel(msg, channelID, channelType)) max = Math.max(max, msg.messageSeq);
        }
        return max;
    }

    /** The channel's messages in order. */
    public synchronized List<WKMsg> getMessages(String channelID, byte channelType) {
        List<WKMsg> list = new ArrayList<>();
        for (WKMsg msg : messages) {
            if (inChannel(msg, channelID, channelType)) list.add(msg);
        }
        Collections.sort(list, (a, b) -> Long.compare(a.orderSeq, b.orderSeq));
        return list;
    }

    private static boolean inChannel(WKMsg msg, String channelID, byte channelType) {
        return msg.channelType == channelType && TextUtils.equals(msg.channelID, channelID);
    }

    private synchronized WKMsg find(String clientMsgNO) {
        for (WKMsg msg : messages) {
            if (TextUtils.equals(msg.clientMsgNO, clientMsgNO)) return msg;
        }
        return null;
    }

    public boolean updateLocalExtraWithClientMsgNO(String clientMsgNO, HashMap<String, Object> localExtra) {
        WKMsg msg = find(clientMsgNO);
        if (msg == null) return false;
        msg.localExtraMap = localExtra;
        refresh(msg);
        return true;
    }

    public void deleteWithClientMsgNO(String clientMsgNO) {
        WKMsg msg = find(clientMsgNO);
        if (msg == null) return;
        List<WKMsg> rest;
        synchronized (this) {
            messages.remove(msg);
            rest = getMessages(msg.channelID, msg.channelType);
        }
        WKIM.getInstance().getConversationManager().onDeleted(msg, rest.isEmpty() ? null : rest.get(rest.size() - 1));
        WKIM.runOnMain(() -> {
            for (IDeleteMsgListener listener : new ArrayList<>(deleteListeners.values())) listener.onDeleteMsg(msg);
        });
    }

    private void refresh(WKMsg msg) {
        WKIM.runOnMain(() -> {
            for (IRefreshMsg listener : new ArrayList<>(refreshListeners.values())) listener.onRefresh(msg);
        });
    }

    public void addOnUploadAttachListener(IUploadAttachmentListener listener) {
        uploadAttachmentListener = listener;
    }

    public void addOnNewMsgListener(String key, INewMsgListener listener) {
        newMsgListeners.put(key, listener);
    }

    public void removeNewMsgListener(String key) {
        newMsgListeners.remove(key);
    }

    public void addOnRefreshMsgListener(String key, IRefreshMsg listener) {
        refreshListeners.put(key, listener);
    }

    public void removeRefreshMsgListener(String key) {
        refreshListeners.remove(key);
    }

    public void addOnDeleteMsgListener(String key, IDeleteMsgListener listener) {
        deleteListeners.put(key, listener);
    }

    public void removeDeleteMsgListener(String key) {
        deleteListeners.remove(key);
    }

    public synchronized void clear() {
        messages.clear();
    }
}

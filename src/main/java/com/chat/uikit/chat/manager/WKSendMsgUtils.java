/*
 * Builds, stores and dispatches chat messages on the WKIM SDK through a lazily created singleton.
 * saveMessage stores an outgoing message locally through saveMsg rather than the SDK's send. It
 * marks the message, fills sender and expiry, reads media dimensions, serializes the content
 * through getSendPayload and refreshes the conversation. The sendMessage overloads forward to the
 * SDK, and sendMessages spaces a batch 100 ms apart on a Timer. uploadChatAttachment and
 * uploadMedia upload local media files, write the resulting URLs back into the content object and
 * report to a listener.
 */
package com.chat.uikit.chat.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.chat.base.config.WKApiConfig;
import com.chat.base.config.WKConfig;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.net.ud.WKUploader;
import com.chat.base.utils.WKTimeUtils;
import com.jalravex.common.utils.HttpUtils;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKConversationMsgExtra;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.entity.WKUIConversationMsg;
import com.xinbida.wukongim.interfaces.IUploadAttacResultListener;
import com.xinbida.wukongim.msgmodel.WKImageContent;
import com.xinbida.wukongim.msgmodel.WKMediaMessageContent;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.xinbida.wukongim.msgmodel.WKMsgEntity;
import com.xinbida.wukongim.msgmodel.WKVideoContent;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息发送工具类
 */
public class WKSendMsgUtils {
    private WKSendMsgUtils() {

    }

    /**
     * SendMsgUtilsBinder is initialized on the first call, and class initialization runs once, so
     * every caller gets the same instance.
     */
    public static WKSendMsgUtils getInstance() {
        return SendMsgUtilsBinder.utils;
    }

    private static class SendMsgUtilsBinder {
        private static final WKSendMsgUtils utils = new WKSendMsgUtils();
    }

    /**
     * Endpoint listeners registered under "send_message" are invoked before the SDK receives the
     * message.
     */
    public void sendMessage(WKMsg wkMsg) {
        EndpointManager.getInstance().invoke("send_message", wkMsg);
        WKIM.getInstance().getMsgManager().sendMessage(wkMsg);
    }

    /**
     * The caller's object is kept under "content" in localExtraMap next to a "doctor_no_see" flag.
     * A missing map is created first, so any existing entries are kept.
     */
    public void saveMessage(WKMsg wkMsg, Object object) {
        EndpointManager.getInstance().invoke("save_message", wkMsg);
        // The message is stored with status 2 rather than whatever status it arrived with.
        wkMsg.status = 2;
        if (wkMsg.localExtraMap == null) wkMsg.localExtraMap = new HashMap<>();
        wkMsg.localExtraMap.put("doctor_no_see", true);
        wkMsg.localExtraMap.put("content", object);
        if (TextUtils.isEmpty(wkMsg.fromUID))
            wkMsg.fromUID = WKConfig.getInstance().getUid();
        // expireTime is added to the current time in seconds: expireTime 60 at second 1000 gives
        // expireTimestamp 1060. Zero or negative leaves expireTimestamp untouched.
        if (wkMsg.expireTime > 0) {
            wkMsg.expireTimestamp = WKTimeUtils.getInstance().getCurrentSeconds() + wkMsg.expireTime;
        }
        // 如果为图片，读取本地文件宽高
        if (wkMsg.baseContentMsgModel instanceof WKImageContent) {
            // The file is decoded only if it exists and is non-empty. A null bitmap or any
            // exception leaves width and height as they were.
            WKImageContent imageContent = (WKImageContent) wkMsg.baseContentMsgModel;
            if (!TextUtils.isEmpty(((WKImageContent) wkMsg.baseContentMsgModel).localPath)) {
                try {
                    File file = new File(((WKImageContent) wkMsg.baseContentMsgModel).localPath);
                    if (file.exists() && file.length() > 0) {
                        Bitmap bitmap = BitmapFactory.decodeFile(((WKImageContent) wkMsg.baseContentMsgModel).localPath);
                        if (bitmap != null) {
                            imageContent.width = bitmap.getWidth();
                            imageContent.height = bitmap.getHeight();
                            wkMsg.baseContentMsgModel = imageContent;
                        }

                    }
                } catch (Exception ignored) {

                }
            }

        }
        // 如果为视频，读取封面宽高
        if (wkMsg.baseContentMsgModel instanceof WKVideoContent) {
            // The dimensions come from the cover image at coverLocalPath, not the video itself.
            // Exceptions are swallowed and leave the sizes unchanged.
            WKVideoContent videoContent = (WKVideoContent) wkMsg.baseContentMsgModel;
            if (!TextUtils.isEmpty(videoContent.localPath)) {
                try {
                    File file = new File(videoContent.coverLocalPath);
                    if (file.exists() && file.length() > 0) {
                        Bitmap bitmap = BitmapFactory.decodeFile(videoContent.coverLocalPath);
                        if (bitmap != null) {
                            videoContent.width = bitmap.getWidth();
                            videoContent.height = bitmap.getHeight();
                            wkMsg.baseContentMsgModel = videoContent;
                        }
                    }
                } catch (Exception ignored) {

                }
            }

        }
        String content;
        if (wkMsg.setting == null) wkMsg.setting = new WKMsgSetting();
        // getSendPayload also replaces a null baseContentMsgModel with an empty WKMessageContent,
        // so later reads of the model see an object.
        JSONObject jsonObject = getSendPayload(wkMsg);
        content = jsonObject.toString();
        wkMsg.content = content;
        // The new message is ordered one past the value the SDK returns for this channel: 5000
        // gives 5001.
        wkMsg.orderSeq = WKIM.getInstance().getMsgManager().getMessageOrderSeq(0, wkMsg.channelID, wkMsg.channelType) + 1;
        // Messages flagged noPersist get content and orderSeq but are neither saved nor reflected
        // in the conversation.
        if (!wkMsg.header.noPersist) {
            WKIM.getInstance().getMsgManager().saveMsg(wkMsg);
            // The conversation is refreshed only when the message has a positive clientSeq after
            // saveMsg.
            if (wkMsg.clientSeq > 0) {
                WKUIConversationMsg uiConversationMsg = WKIM.getInstance().getConversationManager().updateWithWKMsg(wkMsg);
                if (uiConversationMsg != null) {
                    long msgSeq = WKIM.getInstance().getMsgManager().getMaxMessageSeqWithChannel(uiConversationMsg.channelID, uiConversationMsg.channelType);
                    if (uiConversationMsg.getRemoteMsgExtra() == null) {
                        uiConversationMsg.setRemoteMsgExtra(new WKConversationMsgExtra());
                    }
                    // browseTo moves to the channel's highest message seq before the refresh is
                    // pushed with the tag "getSendBaseMsg".
                    uiConversationMsg.getRemoteMsgExtra().browseTo = msgSeq;
                    WKIM.getInstance().getConversationManager().setOnRefreshMsg(uiConversationMsg, true, "getSendBaseMsg");
                }
            }
        }
    }

    /**
     * Starts from the content's own encodeMsg output, or an empty object, and adds type, mention,
     * reply, robot_id, entities and flame fields. On JSONException the partly built object is
     * still returned.
     */
    private JSONObject getSendPayload(WKMsg msg) {
        JSONObject jsonObject = null;
        if (msg.baseContentMsgModel != null) {
            jsonObject = msg.baseContentMsgModel.encodeMsg();
        } else
            msg.baseContentMsgModel = new WKMessageContent();

        try {
            if (jsonObject == null) jsonObject = new JSONObject();
            jsonObject.put("type", msg.type);
            // With mention uids, a "mention" object is written only if encodeMsg did not already
            // add one. For example, uids [a, b] and mentionAll 0 give {"all":0,"uids":["a","b"]}.
            // Without uids, mentionAll 1 writes {"all":1}, replacing any existing "mention".
            if (msg.baseContentMsgModel.mentionInfo != null && msg.baseContentMsgModel.mentionInfo.uids != null && msg.baseContentMsgModel.mentionInfo.uids.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                int count = msg.baseContentMsgModel.mentionInfo.uids.size();
                for (int i = 0; i < count; i++) {
                    jsonArray.put(msg.baseContentMsgModel.mentionInfo.uids.get(i));
                }
                if (!jsonObject.has("mention")) {
                    JSONObject mentionObject = new JSONObject();
                    mentionObject.put("all", msg.baseContentMsgModel.mentionAll);
                    mentionObject.put("uids", jsonArray);
                    jsonObject.put("mention", mentionObject);
                }
            } else if (msg.baseContentMsgModel.mentionAll == 1) {
                JSONObject mentionObject = new JSONObject();
                mentionObject.put("all", msg.baseContentMsgModel.mentionAll);
                jsonObject.put("mention", mentionObject);
            }
            if (msg.baseContentMsgModel.reply != null) {
                jsonObject.put("reply", msg.baseContentMsgModel.reply.encodeMsg());
            }
            if (!TextUtils.isEmpty(msg.baseContentMsgModel.robotID)) {
                jsonObject.put("robot_id", msg.baseContentMsgModel.robotID);
            }
            if (msg.baseContentMsgModel.entities != null && msg.baseContentMsgModel.entities.size() > 0) {
                JSONArray entityArray = new JSONArray();
                // Each entity becomes one object with offset, length, type and value, kept in list
                // order.
                for (WKMsgEntity entity : msg.baseContentMsgModel.entities) {
                    JSONObject object = new JSONObject();
                    object.put("offset", entity.offset);
                    object.put("length", entity.length);
                    object.put("type", entity.type);
                    object.put("value", entity.value);
                    entityArray.put(object);
                }
                jsonObject.put("entities", entityArray);
            }
            // Flame fields are written only when flame is non-zero; flame_second is written
            // alongside it.
            if (msg.baseContentMsgModel.flame != 0) {
                jsonObject.put("flame_second", msg.baseContentMsgModel.flameSecond);
                jsonObject.put("flame", msg.baseContentMsgModel.flame);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * This overload goes straight to the SDK without the "send_message" endpoint call.
     */
    public void sendMessage(WKMessageContent wkMessageContent, WKMsgSetting wkMsgSetting, String channelID, byte channelType) {
        WKIM.getInstance().getMsgManager().sendMessage(wkMessageContent, wkMsgSetting, channelID, channelType);
    }

    public void sendMessages(final List<SendMsgEntity> list) {
        // An empty list must return here: otherwise the last index would be -1 and the first
        // tick's get(0) would throw.
        if (list.isEmpty()) return;
        // One-element arrays let the anonymous TimerTask change the timer and counter it captures.
        final Timer[] timer = {new Timer()};
        final int[] index = {0};
        // The task runs on the Timer's background thread, first at once and then every 100 ms.
        // Each tick sends entry index[0] and advances it. Three entries go out at about 0, 100 and
        // 200 ms.
        timer[0].schedule(new TimerTask() {
            @Override
            public void run() {

                // On the tick for the last entry the timer is cancelled before that entry is sent,
                // so each entry goes out once.
                if (index[0] == list.size() - 1) {
                    timer[0].cancel();
                    timer[0] = null;
                }
                WKIM.getInstance().getMsgManager().sendMessage(list.get(index[0]).messageContent, list.get(index[0]).wkChannel.channelID, list.get(index[0]).wkChannel.channelType);
                index[0]++;
            }
        }, 0, 100);
    }


    /**
     * Types 2, 3, 4, 6 and 8 are cast to WKMediaMessageContent. An existing url reports success
     * without uploading, a localPath is uploaded, and having neither reports failure. Type 5 is
     * cast to WKVideoContent. Other types never call the listener.
     */
    void uploadChatAttachment(WKMsg wkMsg, IUploadAttacResultListener iUploadAttacResultListener) {
        if (wkMsg.type == 2 || wkMsg.type == 3 || wkMsg.type == 4 || wkMsg.type == 6 || wkMsg.type == 8) {
            WKMediaMessageContent messageContent = (WKMediaMessageContent) wkMsg.baseContentMsgModel;
            if (!TextUtils.isEmpty(messageContent.url)) {
                iUploadAttacResultListener.onUploadResult(true, messageContent);
            } else if (!TextUtils.isEmpty(messageContent.localPath)) {
                uploadMedia(wkMsg, messageContent, iUploadAttacResultListener);
            } else {
                iUploadAttacResultListener.onUploadResult(false, wkMsg.baseContentMsgModel);
            }
        } else if (wkMsg.type == 5) {
            WKVideoContent messageContent = (WKVideoContent) wkMsg.baseContentMsgModel;
            // A video with both cover and url is reported as successful without any upload.
            if (!TextUtils.isEmpty(messageContent.cover) && !TextUtils.isEmpty(messageContent.url)) {
                iUploadAttacResultListener.onUploadResult(true, wkMsg.baseContentMsgModel);
            } else {
                if (TextUtils.isEmpty(messageContent.cover)) {
                    // The cover is uploaded under a random 32-character hex name (a UUID with
                    // dashes removed).
                    WKUploader.getInstance().upload(WKApiConfig.baseFileUrl, messageContent.coverLocalPath, UUID.randomUUID().toString().replaceAll("-", ""), new WKUploader.IUploadBack() {
                        @Override
                        public void onSuccess(String url) {
                            // The media upload starts only after the cover succeeds, so the
                            // listener hears one result covering both. A cover failure reports
                            // failure without uploading the media.
                            messageContent.cover = HttpUtils.PHOTOS_HOST + url;
                            uploadMedia(wkMsg, messageContent, iUploadAttacResultListener);
                        }

                        @Override
                        public void onError() {
                            iUploadAttacResultListener.onUploadResult(false, wkMsg.baseContentMsgModel);

                        }
                    });
                } else {
                    uploadMedia(wkMsg, messageContent, iUploadAttacResultListener);
                }
            }
        }

    }

    private void uploadMedia(WKMsg wkMsg, WKMediaMessageContent messageContent, IUploadAttacResultListener iUploadAttacResultListener) {
        // The upload key is the message's clientSeq. On success the url is prefixed with
        // PHOTOS_HOST and set on the same content object passed to the listener. On error the
        // content is returned unchanged.
        WKUploader.getInstance().upload(WKApiConfig.baseFileUrl, messageContent.localPath, wkMsg.clientSeq, new WKUploader.IUploadBack() {
            @Override
            public void onSuccess(String url) {
                messageContent.url = HttpUtils.PHOTOS_HOST + url;
                iUploadAttacResultListener.onUploadResult(true, messageContent);
            }

            @Override
            public void onError() {
                iUploadAttacResultListener.onUploadResult(false, messageContent);
            }
        });
    }

}

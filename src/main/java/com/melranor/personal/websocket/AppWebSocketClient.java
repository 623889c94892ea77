/*
 * WebSocket client that watches its own connection and turns JSON text frames into events. Every
 * constructor starts a pool task that wakes every 10 s and reconnects whenever the socket is
 * closed, once connect has run and until destroy. Text starting with { is parsed into
 * BodySocketEntity and posted on the default EventBus; other frames are only logged. A close that
 * the server starts turns the reconnect checks off.
 */
package com.melranor.personal.websocket;

import com.jalravex.common.base.app.BaseApp;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.LogUtils;
import com.melranor.personal.entity.BodySocketEntity;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

public class AppWebSocketClient extends WebSocketClient {
    private final String TAG="AppWebSocketClient:";
    private static final long HEART_BEAT_RATE = 10 * 1000;
    public AppWebSocketClient(URI serverUri) {
        super(serverUri);
        // The field initializers below run before this call, so mIsRun is already true when the
        // loop starts.
        init();
    }

    public AppWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
        super(serverUri, httpHeaders);
        init();
    }

    public AppWebSocketClient(URI serverUri, Draft protocolDraft) {
        super(serverUri, protocolDraft);
        init();
    }

    public AppWebSocketClient(URI serverUri, Draft protocolDraft, Map<String, String> httpHeaders) {
        super(serverUri, protocolDraft, httpHeaders);
        init();
    }

    public AppWebSocketClient(URI serverUri, Draft protocolDraft, Map<String, String> httpHeaders, int connectTimeout) {
        super(serverUri, protocolDraft, httpHeaders, connectTimeout);
        init();
    }
    /**
     * Both flags are volatile because caller threads write them while the pool loop reads them.
     */
    private volatile boolean mIsStartHeartbeat=false;
    private volatile boolean mIsRun=true;
    private void init() {
        startHeartbeat();
    }

    @Override
    public void connect() {
        super.connect();
        // Set after super.connect, so checks begin only once a connection has been requested.
        mIsStartHeartbeat=true;
        LogUtils.d(TAG+"connect:"+getURI().toString());
    }

    private void startHeartbeat(){
        BaseApp.getAppChildThreadPool().execute(()->{
            // The thread ends within one 10 s sleep after destroy; an interrupt only prints its
            // trace and the loop keeps going.
            while (mIsRun){
                if (mIsStartHeartbeat){
                    LogUtils.d("心跳检测:"+Thread.currentThread().getId());
                    if (isClosed()){
                        reconnect();
                    }
                }
                try {
                    Thread.sleep(HEART_BEAT_RATE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.d(TAG+"onOpen");
        //连接已建立
    }

    @Override
    public void onMessage(String message) {
        //string类型消息  如果后台约定了传输json  可以在这里根据json中的某个字段来进行不同的分类处理（包括通知的处理）
        //不过这里仅提供一个通用的广播方式，如有需要可以自己进行相应的处理（离线消息，通知等等）

        if (message.startsWith("{")){
            //业务数据
            BodySocketEntity entity= CJSON.getEntity(message,BodySocketEntity.class);
            // A null parse result is not posted.
            if (entity!=null){
                EventBus.getDefault().post(entity);
            }
        }
        LogUtils.d(TAG+"onMessage"+message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Only closes started by the server turn the checks off; a close from this side leaves
        // them on, so the loop reconnects.
        if (remote)mIsStartHeartbeat=false;
        LogUtils.d(TAG+"onClose"+" code="+code+"  reason="+reason+"   remote="+remote);
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.d(TAG+"onError"+"="+ex.getMessage());
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void reconnect() {
        super.reconnect();
        LogUtils.d(TAG+"reconnectWebSocket");
    }

    @Override
    public void send(byte[] data) {
        super.send(data);
    }

    @Override
    public void send(String text) {
        super.send(text);
    }

    @Override
    public void send(ByteBuffer bytes) {
        super.send(bytes);
    }

    public void destroy(){
        mIsRun=false;
    }
}

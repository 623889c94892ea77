/*
 * Owns the single app-wide AppWebSocketClient for HttpUtils.CHATURL and runs its blocking connect
 * calls on the BaseApp pool. getWebSocketClient creates the client lazily. initWebSocket connects
 * it the first time and afterwards reconnects it only when it is closed, while reconnectWebSocket
 * always reconnects.
 */
package com.melranor.personal.websocket;

import com.jalravex.common.base.app.BaseApp;
import com.jalravex.common.utils.HttpUtils;
import com.jalravex.common.utils.LogUtils;

import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

import org.java_websocket.client.WebSocketClient;

public class WebSocketOperation {
    private static final String TAG="WebSocketOperation:";
    private static volatile WebSocketClient socketClient;
    public static WebSocketClient getWebSocketClient(){
        // Double-checked locking: the volatile field keeps readers outside the lock from seeing a
        // half-built client, and the inner check stops two threads from each creating one.
        // Building the client also starts its heartbeat loop.
        if (socketClient==null){
            synchronized (WebSocketOperation.class){
                if (socketClient==null){
                    URI uri=URI.create(HttpUtils.CHATURL);
                    socketClient=new AppWebSocketClient(uri);
                    LogUtils.d(TAG+"长连接初始化："+HttpUtils.CHATURL);
                }
            }
        }
        return socketClient;
    }
    private static final AtomicBoolean started = new AtomicBoolean();
    /**
     * Returns at once; the connect waits on a pool thread, so the returned client may still be
     * connecting. The client connects once; after that the library lets a closed one reconnect only.
     */
    public static WebSocketClient initWebSocket(){
        LogUtils.d(TAG+"initWebSocket");
        WebSocketClient webSocketClient=getWebSocketClient();
        BaseApp.getAppChildThreadPool().execute(()->{
            try {
                // compareAndSet lets exactly one call ever run connectBlocking.
                if (started.compareAndSet(false, true)) webSocketClient.connectBlocking();
                else if (webSocketClient.isClosed()) webSocketClient.reconnectBlocking();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        return webSocketClient;
    }
    public static void reconnectWebSocket(){
        LogUtils.d(TAG+"reconnectWebSocket");
        BaseApp.getAppChildThreadPool().execute(()->{
            WebSocketClient webSocketClient=getWebSocketClient();
            try {
                // Reconnects whether or not the client is open; InterruptedException is only
                // printed.
                webSocketClient.reconnectBlocking();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
    }
}

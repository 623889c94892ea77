/*
 * Android service that keeps the shared WebSocket alive. Each start command gets the client from
 * WebSocketOperation.initWebSocket and posts heartBeatRunnable on mHandler. Every 10 s that
 * runnable reconnects a closed client or creates a missing one, then reposts itself. onDestroy
 * stops the cycle and closes the client, while getLock and releaseLock manage a partial wake lock
 * held in mWakeLock.
 */
package com.melranor.personal.websocket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import com.jalravex.common.utils.LogUtils;

import java.util.Calendar;

import org.java_websocket.client.WebSocketClient;

/**
 * 消息推送长连接
 */
public class AppWebService extends Service {
    private final String TAG="AppWebService:";

    private WebSocketClient mClient;
    private static final long HEART_BEAT_RATE = 10 * 1000;
    /**
     * Created during construction, so the heartbeat runs on that thread's looper.
     */
    private Handler mHandler=new Handler();
    private Runnable heartBeatRunnable=new Runnable() {
        @Override
        public void run() {
            if (mClient!=null){
                if (mClient.isClosed()){
                   reconnectWs();
                }
            }else {
                //mClient=null,重新连接
                mClient=WebSocketOperation.initWebSocket();
            }

            // The repost after reconnectWs keeps the cycle going, because reconnectWs removes only
            // callbacks that were already pending.
            mHandler.postDelayed(this,HEART_BEAT_RATE);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service runs only through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 断开重连
     */
    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);
        WebSocketOperation.reconnectWebSocket();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG+"onStartCommand");
        mClient= WebSocketOperation.initWebSocket();
        mHandler.postDelayed(heartBeatRunnable,HEART_BEAT_RATE);
        // START_STICKY asks the system to recreate the service after it kills it.
        return START_STICKY;
    }

    PowerManager.WakeLock mWakeLock;
    //获取电源锁，保证后台不会杀死
    private synchronized void getLock(Context context) {
        // The lock is created and acquired only while mWakeLock is null; later calls only log.
        if (mWakeLock == null) {
            PowerManager mgr = (PowerManager) context
                    .getSystemService(Context.POWER_SERVICE);
            mWakeLock = mgr.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    AppWebService.class.getName());
            mWakeLock.setReferenceCounted(true);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            int hour = c.get(Calendar.HOUR_OF_DAY);
            //在7:00-23:00间保持较长时间不休眠
            if (hour < 23 && hour > 6) {
                mWakeLock.acquire(5 * 60 * 1000L);
            } else {
                mWakeLock.acquire(5 * 1000); //维持5s
            }
        }
        LogUtils.d(TAG+"get lock");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(heartBeatRunnable);
        if (mClient != null) {
            mClient.close();
            mClient = null;
        }
        LogUtils.d(TAG+"onDestroy");
    }
    /**
     * 释放电源锁
     */
    private synchronized void releaseLock() {
        if (mWakeLock != null) {
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
                LogUtils.d(TAG+"release lock");
            }
            // Clearing the field lets the next getLock create and acquire a fresh lock.
            mWakeLock = null;
        }
    }
}

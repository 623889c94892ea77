// Stand-in for JPush's JPushMessageService (cn.jpush, the JPush Android SDK, not served by the registry): the
// app's subclass, declared in its manifest, gets the SDK's callbacks. JPushInterface finds it with of() and
// calls it; a tapped notification starts it with the message (onStartCommand -> onNotifyMessageOpened).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends Service {
    /** The extra of a tapped notification's intent: its NotificationMessage. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.NOTIFICATION_MESSAGE";

    /**
     * The subclass of this class that the app's manifest declares, made and bound to the application, or
     * null when it declares none.
     */
    public static JPushMessageService of(Context context) {
        Context app = context.getApplicationContext();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) return null;
            for (ServiceInfo declared : info.services) {
                Class<?> type = Class.forName(declared.name);
                if (JPushMessageService.class.isAssignableFrom(type)) {
                    JPushMessageService service = (JPushMessageService) type.getDeclaredConstructor().newInstance();
                    service.attachBaseContext(app);
                    return service;
                }
            }
        } catch (Exception e) {
            Log.w("JPush", "no JPushMessageService: " + e);
        }
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Object message = intent == null ? null : intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof NotificationMessage) onNotifyMessageOpened(this, (NotificationMessage) message);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onInAppMessageShow(Context context, NotificationMessage message) {
    }

    public void onInAppMessageClick(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }
}

// Stand-in for JPush's JCommonService (cn.jpush, the JPush Android SDK, not served by the registry): the
// service the real SDK runs its connection in; the app declares a subclass of it. The stand-in needs no
// connection, so it does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

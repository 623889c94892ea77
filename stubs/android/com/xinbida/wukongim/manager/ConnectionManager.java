// Stand-in for the WuKongIM Android SDK (not served): the connection to the IM server. No IM server is
// rebuilt, so connecting only lets MsgManager mark messages sent; a message sent while disconnected fails.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.WKIM;

public class ConnectionManager {
    private boolean connected;

    public void connection() {
        connected = !WKIM.getInstance().getUid().isEmpty();
    }

    /** isLogout also signs the user out. */
    public void disconnect(boolean isLogout) {
        connected = false;
        if (isLogout) WKIM.getInstance().init("");
    }

    public boolean isConnected() {
        return connected;
    }
}

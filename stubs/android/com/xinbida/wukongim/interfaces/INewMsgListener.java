// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim, not served): told of each message stored (sent, saved or received).
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKMsg;

public interface INewMsgListener {
    void newMsg(WKMsg msg);
}

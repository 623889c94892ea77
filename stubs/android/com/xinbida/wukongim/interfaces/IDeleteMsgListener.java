// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim, not served): told when a stored message is deleted.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKMsg;

public interface IDeleteMsgListener {
    void onDeleteMsg(WKMsg msg);
}

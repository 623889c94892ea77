// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim, not served): told when a stored message changes (status, local extras).
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKMsg;

public interface IRefreshMsg {
    void onRefresh(WKMsg msg);
}

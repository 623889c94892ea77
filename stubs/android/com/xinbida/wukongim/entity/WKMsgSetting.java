// Stand-in for the WuKongIM Android SDK (not served): a message's send settings (none are read here).
package com.xinbida.wukongim.entity;

public class WKMsgSetting {
}

// Stand-in for the WuKongIM Android SDK (not served): a message with a file. Before such a message is sent,
// MsgManager asks the app's upload listener to upload localPath and fill url.
package com.xinbida.wukongim.msgmodel;

public abstract class WKMediaMessageContent extends WKMessageContent {
    public String url;
    public String localPath;
}

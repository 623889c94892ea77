// Stand-in for the WuKongIM Android SDK (not served): a marked span of a message's text (a link, a mention).
package com.xinbida.wukongim.msgmodel;

public class WKMsgEntity {
    public int offset;
    public int length;
    public String type;
    public String value;
}

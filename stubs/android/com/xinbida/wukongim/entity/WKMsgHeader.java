// Stand-in for the WuKongIM Android SDK (not served): a message's header flags.
package com.xinbida.wukongim.entity;

public class WKMsgHeader {
    /** A message that is neither stored nor shown in the conversation list. */
    public boolean noPersist;
}

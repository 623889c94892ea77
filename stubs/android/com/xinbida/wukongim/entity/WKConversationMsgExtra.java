// Stand-in for the WuKongIM Android SDK (not served): a conversation's extra state.
package com.xinbida.wukongim.entity;

public class WKConversationMsgExtra {
    /** The highest message seq the user has seen. */
    public long browseTo;
}

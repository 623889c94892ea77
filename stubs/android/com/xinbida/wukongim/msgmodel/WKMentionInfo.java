// Stand-in for the WuKongIM Android SDK (not served): the users a message mentions.
package com.xinbida.wukongim.msgmodel;

import java.util.List;

public class WKMentionInfo {
    public List<String> uids;
}

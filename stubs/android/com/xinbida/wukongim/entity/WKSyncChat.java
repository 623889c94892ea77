// Stand-in for the WuKongIM Android SDK (not served): the base of a conversation sync reply.
package com.xinbida.wukongim.entity;

public class WKSyncChat {
}

// Stand-in for the WuKongIM Android SDK (not served): the channels the user has messages with. A channel is
// known from its first stored message, named by its id until a name is known.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.entity.WKChannel;

import java.util.HashMap;
import java.util.Map;

public class ChannelManager {
    private final Map<String, WKChannel> channels = new HashMap<>();

    public WKChannel getChannel(String channelID, byte channelType) {
        return channels.get(channelType + "/" + channelID);
    }

    public void addIfMissing(String channelID, byte channelType) {
        if (getChannel(channelID, channelType) == null) {
            WKChannel channel = new WKChannel(channelID, channelType);
            channel.channelName = channelID;
            channels.put(channelType + "/" + channelID, channel);
        }
    }

    public void clear() {
        channels.clear();
    }
}

/*
 * Finds a non-loopback IPv4 address by walking the device's network interfaces and their
 * addresses.
 */
package com.jalravex.common.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetManagerUtils {
    /**
     * The device's IPv4 address on its network ("" when it has none).
     */
    public static String getIP(Context context) {
        try {
            // The first IPv4 address that is not loopback is returned, in the order the system
            // lists interfaces, so with two networks up either may win.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            // An error while listing interfaces falls through to the empty answer.
            e.printStackTrace();
        }
        return "";
    }
}

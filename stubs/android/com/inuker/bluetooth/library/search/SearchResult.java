// Stand-in for BluetoothKit's SearchResult (com.inuker.bluetooth, not served): a device found by a search.
package com.inuker.bluetooth.library.search;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public final BluetoothDevice device;
    private final String advertisedName;

    public SearchResult(BluetoothDevice device, String advertisedName) {
        this.device = device;
        this.advertisedName = advertisedName;
    }

    /**
     * The name the device advertises, else the name the system knows it by, else "".
     */
    @SuppressLint("MissingPermission")
    public String getName() {
        String name = advertisedName != null ? advertisedName : device.getName();
        return name != null ? name : "";
    }
}

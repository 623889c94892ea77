// Stand-in for BluetoothKit's BleReadResponse (com.inuker.bluetooth, not served): a characteristic read,
// code 0 with its value, else -1.
package com.inuker.bluetooth.library.connect.response;

public interface BleReadResponse {
    void onResponse(int code, byte[] data);
}

// Stand-in for BluetoothKit's BleWriteResponse (com.inuker.bluetooth, not served): a characteristic write,
// code 0 when the device took it, else -1.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}

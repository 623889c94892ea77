// Stand-in for BluetoothKit's BleNotifyResponse (com.inuker.bluetooth, not served): onResponse tells whether
// notifications were switched on (0) or not (-1); onNotify gets each value the device sends.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}

// Stand-in for BluetoothKit's BleConnectResponse (com.inuker.bluetooth, not served): the end of a connect,
// code 0 with the discovered services, else -1 and null.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile profile);
}

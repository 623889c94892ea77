// Stand-in for BluetoothKit's BluetoothLog (com.inuker.bluetooth, not served).
package com.inuker.bluetooth.library.utils;

import android.util.Log;

public class BluetoothLog {
    public static void w(String msg) {
        Log.w("BluetoothKit", msg);
    }
}

package com.melranor.personal.bluetooth

import com.inuker.bluetooth.library.BluetoothClient
import com.jalravex.common.utils.AppUtils

/**
 * The app's one BluetoothClient, made on the first getClient().
 */
object ClientManager {
    private val mClient: BluetoothClient by lazy { BluetoothClient(AppUtils.getContext()) }

    fun getClient(): BluetoothClient = mClient
}

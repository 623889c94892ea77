/*
 * Lists the outcomes of a Bluetooth Low Energy readiness check as singleton cases, so a when over
 * them can be exhaustive.
 */
package com.melranor.personal.bluetooth

sealed class BleStatusExtension {

    object NotSupportBLE: BleStatusExtension()
    object BluetoothPermissionError: BleStatusExtension()
    object BluetoothNotOpen: BleStatusExtension()
    object GpsNotOpen: BleStatusExtension()
    object GpsPermissionError: BleStatusExtension()
    object Normal: BleStatusExtension()

}

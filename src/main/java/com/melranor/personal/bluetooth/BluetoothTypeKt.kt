/*
 * Provides a full-ones UUID mask, built on first use, and maps numeric type ids to BluetoothType.
 */
@file:JvmName("BluetoothTypeKt")

package com.melranor.personal.bluetooth

import java.util.UUID

val SERVICE_UUID_MASK: UUID by lazy {
    UUID.fromString("FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF")
}

fun typeIdToBluetoothType(typeId: Int): BluetoothType? {
    when (typeId) {
        2 -> {
            return BluetoothType.BLUETOOTH_AVE2000
        }
    }
    // Any id other than 2 falls through to null.
    return null
}

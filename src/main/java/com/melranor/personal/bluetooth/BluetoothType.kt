package com.melranor.personal.bluetooth

/**
 * @description 蓝牙设备类型
 */
enum class BluetoothType (
    val id: Int,
    val nameStart: String,
    val serviceUUID: String,
    val characteristicUUID: Array<String>
) {

    //体脂称
    BLUETOOTH_BODY_FAT_SCALE(0, "", "0000FFE0-0000-1000-8000-00805F9B34FB",
        arrayOf(
            "0000FFE1-0000-1000-8000-00805F9B34FB",
            "0000FFE2-0000-1000-8000-00805F9B34FB",
            "0000FFE3-0000-1000-8000-00805F9B34FB"
        )
    ),

    //血压计
    BLUETOOTH_AVE2000
        (
        2, "AVE-",
        "2e514660-30f4-11e5-9320-0002a5d5c51b",
        arrayOf(
            "90BF21CC-B79F-49F2-A411-1428A2F4A070",
            "6E817700-30F4-11E5-9EEC-0002A5D5C51B",
            "CCC9B940-E6A6-11E5-9EFD-0002A5D5C51B",
            "CD07790A-8FED-42E2-AAB0-4B237FAA283A",
            "49A66D80-30F6-11E5-8BA8-0002A5D5C51B",
            "3DAC546C-6B5A-4D5A-BE8B-4CC32D73133E",
            "27566080-E6A6-11E5-BD7F-0002A5D5C51B",
            "C257E280-E6A5-11E5-ADA5-0002A5D5C51B",
            "5D0B50DC-8554-48A8-9557-FB06975DC97C",
            "1ADCB660-E6A6-11E5-AA15-0002A5D5C51B",
            "D5484952-4CA2-4E64-B6EC-A00A369CDD88",
            "0AB5A540-30F7-11E5-A2E7-0002A5D5C51B",
            "2243EB40-30F7-11E5-B9C6-0002A5D5C51B",
            "C8ECFD80-30FA-11E5-8457-0002A5D5C51B",
            "D23AE320-30FA-11E5-AF4F-0002A5D5C51B"
        )
    )
}

/*
 * Runs one exchange with a BLE device through the client from ClientManager, with three requests
 * started in one call of ave2000CMD. First it reads a status characteristic and, if its first byte
 * is non-zero, writes a four-byte stop command and reads the status again. Next it reads the
 * device clock, moves it back by the time passed since mStartTime and writes that time back. Last
 * it subscribes to measurement notifications, which are parsed into sys, dia, pulse, avi and api
 * values and passed to dataCallBack. The callbacks share the file-level Calendar and write
 * response.
 */
package com.melranor.personal.bluetooth

import cn.hutool.core.util.HexUtil
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.LogUtils
import com.melranor.personal.bluetooth.BluetoothType.BLUETOOTH_AVE2000
import java.util.Calendar
import java.util.UUID
import okio.ByteString.Companion.toByteString

/**
 * Tag passed as the second argument of dataCallBack, so the receiver can tell these five-value
 * arrays apart.
 */
const val BLUETOOTH_DATA_TYPE_AVE_2000 = 6
/**
 * One Calendar for the whole file, created on first use and overwritten on every time read, so
 * overlapping ave2000CMD calls change the same instance.
 */
private val mSelectCalendar: Calendar by lazy { Calendar.getInstance() }
/**
 * Shared write callback that only logs, with result code 0 counted as success.
 */
private val mWriteRsp = BleWriteResponse { code ->
    if (code == 0) {
        LogUtils.d("ave2000CMD:mWriteRsp:success")
    } else {
        LogUtils.d("ave2000CMD:mWriteRsp:failed")
    }
}

fun ave2000CMD(mac: String, gender: Int, age: Int, mStartTime: Long, dataCallBack: (String, Int, FloatArray) -> Unit) {
    val serviceUUID = UUID.fromString(BLUETOOTH_AVE2000.serviceUUID)

    ClientManager.getClient().read(mac, serviceUUID, UUID.fromString(BLUETOOTH_AVE2000.characteristicUUID[9])) { code, data ->
        run {
            if (code == 0) {
                LogUtils.d("ave2000CMD:status:${data?.toByteString()}")
                // Status other than 0: write 08 08 08 08 and read the status again
                if (data?.get(0) != 0.toByte()) {
                    val stopCMD = byteArrayOf(8, 8, 8, 8)
                    ClientManager.getClient().write(mac, serviceUUID, UUID.fromString(BLUETOOTH_AVE2000.characteristicUUID[7]), stopCMD, mWriteRsp)
                    // This second status read is only logged; nothing depends on its value.
                    ClientManager.getClient().read(mac, serviceUUID, UUID.fromString(BLUETOOTH_AVE2000.characteristicUUID[9])) { code, data ->
                        run {
                            if (code == 0) {
                                LogUtils.d("ave2000CMD:status2:${data?.toByteString()}")
                            }
                        }
                    }
                }
            }
        }
    }

    //获取设备时间
    ClientManager.getClient().read(mac, serviceUUID, UUID.fromString(BLUETOOTH_AVE2000.characteristicUUID[1])) { code, data ->
        run {
            if (code == 0) {
                data?.let { bt ->
                    val timeBCD = HexUtil.encodeHexStr(bt)
                    // Hex-encodes the payload and swaps its first two bytes to read a
                    // little-endian year, e.g. bytes D0 07 give "d007", then "07d0", which is
                    // 2000.
                    val deviceTime = HexUtil.hexToInt(timeBCD.substring(2, 4) + timeBCD.substring(0, 2))
                    // Month, day, hour, minute and second are bytes 2 to 6, each kept as a signed
                    // Byte.
                    val deviceMonth = bt.get(2)
                    val deviceDay = bt.get(3)
                    val deviceHour = bt.get(4)
                    val deviceMinute = bt.get(5)
                    val deviceSecond = bt.get(6)
                    val timeString = "$deviceTime-$deviceMonth-$deviceDay-$deviceHour-$deviceMinute-$deviceSecond"
                    LogUtils.d("ave2000CMD:deviceTime:${bt.toByteString()} $timeString")
                    // mStartTime is subtracted on the same scale as getNowDataLong and Calendar
                    // millis, so it must be given in milliseconds.
                    val startDiffTime = DateFormatUtils.getNowDataLong() - mStartTime
                    // Calendar months start at 0, hence deviceMonth - 1.
                    mSelectCalendar.set(deviceTime, deviceMonth - 1, deviceDay.toInt(), deviceHour.toInt(), deviceMinute.toInt(), deviceSecond.toInt())
                    // The time written back is the device time minus the time passed since
                    // mStartTime.
                    mSelectCalendar.timeInMillis = mSelectCalendar.timeInMillis - startDiffTime
                    // The year becomes four hex digits and is byte-swapped below to match the read
                    // layout, e.g. 2024 gives "07e8" and then the bytes E8 07.
                    val nowHex = String.format("%04x", mSelectCalendar.get(Calendar.YEAR))
                    //月
                    val month = (mSelectCalendar.get(Calendar.MONTH) + 1).toByte()
                    //日
                    val day = mSelectCalendar.get(Calendar.DAY_OF_MONTH).toByte()
                    //时
                    val hour = mSelectCalendar.get(Calendar.HOUR_OF_DAY).toByte()
                    //分
                    val minute = mSelectCalendar.get(Calendar.MINUTE).toByte()
                    //秒
                    val second = mSelectCalendar.get(Calendar.SECOND).toByte()
                    //年
                    val yearByte = HexUtil.decodeHex(nowHex.substring(2, 4) + nowHex.substring(0, 2))
                    // Same seven-byte layout as the clock read: little-endian year, then month,
                    // day, hour, minute, second.
                    val timeData = byteArrayOf(yearByte[0], yearByte[1], month, day, hour, minute, second)
                    LogUtils.d("ave2000CMD:deviceTime:${bt.toByteString()} ${timeData.toByteString()}")
                    //设置时间
                    ClientManager.getClient().write(mac, serviceUUID, UUID.fromString(BLUETOOTH_AVE2000.characteristicUUID[2]), timeData, mWriteRsp)
                }
            }
        }
    }

    //获取测量数据
    ClientManager.getClient().notify(mac, serviceUUID, UUID.fromString(BLUETOOTH_AVE2000.characteristicUUID[4]), object : BleNotifyResponse {
        // The subscribe status code is not acted on.
        override fun onResponse(code: Int) {

        }

        override fun onNotify(service: UUID?, character: UUID?, result: ByteArray) {
            val dataHex = HexUtil.encodeHexStr(result)
            // Splits the hex string into two-character pairs, one per byte; the payload must be at
            // least 16 bytes long or the index reads below throw.
            val hexList = dataHex.windowed(2, 2, false)
            val userId = HexUtil.hexToInt(hexList[0])
            val flag = HexUtil.hexToInt(hexList[1])
            // Multi-byte fields are little-endian, so the higher byte's pair comes first; avi and
            // api are in tenths, e.g. bytes 2D 01 give 0x012D = 301, so 30.1.
            val sys = HexUtil.hexToInt(hexList[3] + hexList[2]).toFloat()
            val dia = HexUtil.hexToInt(hexList[5] + hexList[4]).toFloat()
            val pulse = HexUtil.hexToInt(hexList[6]).toFloat()
            val avi = (HexUtil.hexToInt(hexList[8] + hexList[7]) / 10F)
            val api = (HexUtil.hexToInt(hexList[10] + hexList[9]) / 10F)
            // Bytes 11 to 14 form a four-byte little-endian count.
            val st = HexUtil.hexToInt(hexList[14] + hexList[13] + hexList[12] + hexList[11])
            val temperature = HexUtil.hexToInt(hexList[15])
            val time2000 = DateFormatUtils.getTimeLong("2000/01/01 00:00:00", "yyyy/MM/dd HH:mm:ss")
            LogUtils.d("ave2000CMD:time2000:$time2000")
            // Measurement time is given in seconds since 2000-01-01 00:00:00
            val dataSimpleTime = time2000 + st * 1000L
            val time = DateFormatUtils.getDateStringForMillis(dataSimpleTime, "yyyyMMddHHmmss")
            val ave2000DataString = "\n userId:$userId flag:$flag sys:$sys dia:$dia pulse:$pulse avi:$avi api:$api time:$time temperature:$temperature "
            LogUtils.d("ave2000CMD:ave2000Data:${dataHex} $ave2000DataString")

            // Only the five float values are passed on; userId, flag, time and temperature are
            // only logged.
            dataCallBack.invoke(mac, BLUETOOTH_DATA_TYPE_AVE_2000, floatArrayOf(sys, dia, pulse, avi, api))
        }
    })

}

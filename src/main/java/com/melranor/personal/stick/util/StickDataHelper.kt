/*
 * Decodes three little-endian binary pose formats into lists of per-person maps, where numbered
 * keys hold key points as PointF. A live MQTT payload becomes a returned list. Alert and record
 * byte arrays are instead passed to a caller-supplied callback, and the record path groups people
 * into a FramesEntity per frame. Each parser walks a running offset, checks each block with
 * hasBytes before reading it, and stops at truncated input. Fields are read through the shared
 * parseInt, parseLong and parseFloat helpers.
 */
package com.melranor.personal.stick.util

import android.graphics.PointF
import com.jalravex.common.utils.CJSONStick
import com.jalravex.common.utils.LogUtils
import java.io.Serializable
import org.eclipse.paho.client.mqttv3.MqttMessage

class StickDataHelper {
    companion object {
        /**
         * One decoded record frame. peopleList is the same list that is filled after construction,
         * and peopleNum is the declared count even when fewer people could be parsed.
         */
        data class FramesEntity(
            val formatTime: Int,
            val peopleNum: Int,
            val peopleList: ArrayList<HashMap<String, Any>>
        ) : Serializable
    }

    /**
     * Returns an empty list for a null message or a payload shorter than the 8-byte header.
     * Otherwise it returns one map per person, with "name" and key points stored under "0" to
     * "17".
     */
    fun liveStickMessageToPersonList(message: MqttMessage?): ArrayList<HashMap<String, Any>> {
        if (message == null) return arrayListOf()
        val bytes = message.payload
        if (!hasBytes(bytes, 0, 8)) return arrayListOf()
        parseInt32(bytes, 0)
        val map = arrayListOf<HashMap<String, Any>>()
        val cantKeyPoints = 18
        // 152 bytes per person: a 4-byte name, 4 bytes that are not read, then 18 X floats
        // followed by 18 Y floats.
        val people = 18 * 4 * 2 + 4 + 4
        val personWidgetBox = 8
        val personList = parseInt32(bytes, 4)
        for (i in 0 until personList) {
            // Example: person 1 starts at 8 + 152 = 160, so X of key point 2 is at 160 + 8 + 8 =
            // 176 and its Y is at 160 + 8 + 72 + 8 = 248.
            val offPerson = personWidgetBox + i * people
            // This check only ensures the name fits; the key-point reads are checked separately
            // below.
            if (offPerson > bytes.size - 4) {
                break
            }
            val name = parseInt32(bytes, offPerson)
            val personMap = hashMapOf<String, Any>()
            map.add(personMap)
            personMap["name"] = name
            // x and y array
            for (j in 0 until cantKeyPoints) {
                val offX = offPerson + 8 + j * 4
                val offY = offPerson + 8 + cantKeyPoints * 4 + j * 4
                if (offX > bytes.size - 4 || offY > bytes.size - 4) {
                    break
                }
                val valX = parseFloat(bytes, offX)
                val valY = parseFloat(bytes, offY)
                // a key point is kept only when both coordinates are set
                if (!((valX == 0f || valY == 0f))) {
                    // Because points with a zero coordinate are dropped, the numbered keys can
                    // have gaps.
                    personMap[j.toString()] = PointF(valX, valY)
                }
            }
        }
        return map
    }


    /**
     * Handles only command type 3. The listener receives the time read from the last parsed person
     * and one map per person, keyed by key-point id. Nothing is called when the type differs or
     * there are no people.
     */
    fun videoStickAlertToFramesList(
        byteArray: ByteArray,
        alertListener: ((Int, MutableList<HashMap<String, Any>>) -> Unit)
    ) {
        val stringData = byteArray.copyOf()
        val sbd = StringBuffer()
        for (byte in stringData) {
            // Logs the whole payload as space-separated unsigned decimals.
            sbd.append("${byte.toUByte()}" + " ")
        }
        LogUtils.d(sbd.toString())

        if (!hasBytes(stringData, 0, 28)) return
        val cmdType = parseInt16(stringData, 0)
        if (cmdType == 3) {
            val sw = parseInt16(stringData, 16)
            val sh = parseInt16(stringData, 18)
            LogUtils.d("width:$sw height$sh")
            val peopleNum = parseInt16(stringData, 26)
            if (peopleNum > 0) {
                // Person blocks start right after the 28-byte header.
                var senIndex = 27 + 1
                var frameTime = 0
                val people = arrayListOf<HashMap<String, Any>>()
                for (person in 0 until peopleNum) {
                    if (!hasBytes(stringData, senIndex, 4)) break
                    frameTime = parseInt16(stringData, senIndex)
                    val keyPointNum = parseInt8(stringData, senIndex + 3)
                    // Skips a 20-byte person header, of which only the time and the key-point
                    // count are read.
                    senIndex += 3 + 17

                    val framesMap = hashMapOf<String, Any>()
                    for (keyPoint in 0 until keyPointNum) {
                        if (!hasBytes(stringData, senIndex, 6)) break
                        val keyPointsNumber = parseInt8(stringData, senIndex)
                        // Coordinates are divided by the frame width and height read at offsets 16
                        // and 18, so a pixel position becomes a fraction of the frame.
                        val x = parseInt16(stringData, senIndex + 2).toFloat()
                            .div(sw.toFloat())
                        val y = parseInt16(stringData, senIndex + 4).toFloat()
                            .div(sh.toFloat())
                        framesMap[keyPointsNumber.toString()] = PointF(x, y)
                        // Each key point takes 6 bytes. Example: a first person with 3 points
                        // spans 28 + 20 + 18, so the next person starts at 66.
                        senIndex += 2 + 2 + 2
                    }
                    people.add(framesMap)
                }
                alertListener.invoke(frameTime, people)
            }
        }
    }

    /**
     * Parses a 20-byte header, then numFrames frames. Each frame holds a 4-byte time/count pair,
     * and each person takes 16 bytes plus 6 per key point. Once the header is present, the
     * callback runs with whatever frames were decoded and the camera id, even if the list is
     * empty.
     */
    fun videoStickRecordToFramesList(
        byteArray: ByteArray,
        recordListener: (ArrayList<FramesEntity>, Int) -> Unit
    ) {
        val stickDataArray = byteArray.copyOf()
        if (!hasBytes(stickDataArray, 0, 20)) return
        LogUtils.d("版本：" + stickDataArray[0].toUByte())
        LogUtils.d("记录类型：" + stickDataArray[1].toUByte())
        val wh = stickDataArray[2].toInt() and 0xFF
        // The high nibble plus 1 and the low nibble plus 1 form the ratio; the shift pair keeps
        // the low 4 bits. Example: 0xF8 logs 16 : 9.
        LogUtils.d("宽高比  ${(wh shr 4) + 1} : ${(wh shl (4 * 7)).ushr(4 * 7) + 1}")
        LogUtils.d("padding:  ${stickDataArray[3].toUByte().toString()}")
        LogUtils.d("groupId:  ${(parseInt32(stickDataArray, 4))}")
        val cameraId = parseInt32(stickDataArray, 8)
        LogUtils.d("cameraId:  ${cameraId}")
        LogUtils.d("timestamp:${(parseInt32(stickDataArray, 12))}")
        val numFrames = parseInt32(stickDataArray, 16)
        LogUtils.d("numFramers:${numFrames}")

        val framesList = ArrayList<FramesEntity>()
        // index of the last byte already read
        var peopleEndIndex = 19
        for (frame in 0 until numFrames) {
            if (!hasBytes(stickDataArray, peopleEndIndex + 1, 4)) break
            val framTime = parseInt16(stickDataArray, peopleEndIndex + 1)
            val peopleNum = parseInt16(stickDataArray, peopleEndIndex + 1 + 2)
            peopleEndIndex += 2 + 2
            val peopleList = arrayListOf<HashMap<String, Any>>()
            val framesEntity = FramesEntity(framTime, peopleNum, peopleList)
            framesList.add(framesEntity)

            for (person in 0 until peopleNum) {
                // A truncated person ends only this frame's person loop. The next frame is still
                // tried from the last fully read byte.
                if (!hasBytes(stickDataArray, peopleEndIndex + 1, 16)) break
                val map = hashMapOf<String, Any>()
                peopleList.add(map)
                var numberIndex = peopleEndIndex

                map["name"] = parseInt32(stickDataArray, numberIndex + 1)
                numberIndex += 4

                map["trackerID"] = stickDataArray[numberIndex + 1].toUByte().toString()
                numberIndex += 1

                val kpNum = stickDataArray[numberIndex + 1].toInt() and 0xFF
                map["keyPointsNum"] = kpNum
                numberIndex += 1

                map["eventType"] = stickDataArray[numberIndex + 1].toUByte().toString()
                numberIndex += 1

                map["actionLabel"] = stickDataArray[numberIndex + 1].toUByte().toString()
                numberIndex += 1

                // Reads all 8 bytes as one little-endian Long.
                map["actionProbabilities"] = parseLong(stickDataArray, numberIndex + 1, 8 * 8)
                numberIndex += 8

                for (kp in 0 until kpNum) {
                    if (!hasBytes(stickDataArray, numberIndex + 1, 6)) break
                    // Keeps the low 5 bits, so ids range from 0 to 31.
                    val kpId = stickDataArray[numberIndex + 1].toInt() and 0xFF shl 27 ushr 27
                    numberIndex += 1
                    // "index" and "probability" are overwritten on each key point, so only the
                    // last one's values remain.
                    map["index"] = kpId
                    val kpProbabilities = stickDataArray[numberIndex + 1].toUByte().toUInt()
                    numberIndex += 1
                    map["probability"] = kpProbabilities

                    val x = parseInt16(stickDataArray, numberIndex + 1).toUInt()
                        .toFloat() / UShort.MAX_VALUE.toFloat()
                    numberIndex += 2
                    val y = parseInt16(stickDataArray, numberIndex + 1).toUInt()
                        .toFloat() / UShort.MAX_VALUE.toFloat()
                    numberIndex += 2

                    map[kpId.toString()] = PointF(x, y)

                }

                // Carries the offset forward so the next person or frame starts after this one.
                peopleEndIndex = numberIndex
            }

        }
        LogUtils.json(CJSONStick.getJson(framesList))
        recordListener(framesList, cameraId)
    }

    /**
     * True when count bytes starting at startIndex lie inside data. Comparing against data.size -
     * count avoids overflowing startIndex + count. Example: size 28, start 26, count 2 passes.
     */
    private fun hasBytes(data: ByteArray, startIndex: Int, count: Int): Boolean {
        return startIndex >= 0 && count >= 0 && startIndex <= data.size - count
    }

    private fun parseInt8(stringData: ByteArray, startIndex: Int): Int {
        return parseInt(stringData, startIndex, 8)
    }

    private fun parseInt16(stringData: ByteArray, startIndex: Int): Int {
        return parseInt(stringData, startIndex, 16)
    }

    private fun parseInt32(stringData: ByteArray, startIndex: Int): Int {
        return parseInt(stringData, startIndex, 32)
    }

    /**
     * Assembles 1, 2 or 4 bytes little-endian. The multiplication binds before shl, so the shifts
     * are 0, 8, 16 and 24. Example: 0x34 0x12 gives 0x1234 = 4660. A 4-byte value wraps to a
     * negative Int when the top byte is 0x80 or higher.
     */
    private fun parseInt(stringData: ByteArray, startIndex: Int, bit: Int): Int {
        var result = 0
        result += (stringData[startIndex].toInt() and 0xFF) shl 0 * 8
        if (bit >= 16)
            result += (stringData[startIndex + 1].toInt() and 0xFF) shl 1 * 8
        if (bit >= 32) {
            result += (stringData[startIndex + 2].toInt() and 0xFF) shl 2 * 8
            result += (stringData[startIndex + 3].toInt() and 0xFF) shl 3 * 8
        }
        return result
    }

    /**
     * Same scheme for up to 8 bytes; the result is negative when the highest byte read has its top
     * bit set.
     */
    private fun parseLong(stringData: ByteArray, startIndex: Int, bit: Int): Long {
        var result = 0L
        result += (stringData[startIndex].toLong() and 0xFF) shl 0 * 8
        if (bit >= 16)
            result += (stringData[startIndex + 1].toLong() and 0xFF) shl 1 * 8
        if (bit >= 32) {
            result += (stringData[startIndex + 2].toLong() and 0xFF) shl 2 * 8
            result += (stringData[startIndex + 3].toLong() and 0xFF) shl 3 * 8
        }
        if (bit >= 64) {
            result += (stringData[startIndex + 4].toLong() and 0xFF) shl 4 * 8
            result += (stringData[startIndex + 5].toLong() and 0xFF) shl 5 * 8
            result += (stringData[startIndex + 6].toLong() and 0xFF) shl 6 * 8
            result += (stringData[startIndex + 7].toLong() and 0xFF) shl 7 * 8
        }
        return result
    }

    private fun parseFloat(stringData: ByteArray, startIndex: Int): Float {
        // Copies exactly 4 bytes, so the caller must ensure startIndex + 4 is within the array.
        return bytesToFloat(stringData.copyOfRange(startIndex, startIndex + 4))
    }

    /**
     * Treats the four bytes as little-endian IEEE 754 bits. Example: 00 00 80 3F gives 1.0f.
     */
    private fun bytesToFloat(b: ByteArray): Float {
        return java.lang.Float.intBitsToFloat(
            b[0].toInt() and 0xff shl 0 or
                    (b[1].toInt() and 0xff shl 8) or
                    (b[2].toInt() and 0xff shl 16) or
                    (b[3].toInt() and 0xff shl 24)
        )
    }
}

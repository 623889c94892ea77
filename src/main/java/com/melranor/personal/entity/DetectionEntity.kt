/*
 * Defines integer ids for body-measurement and cardiovascular detection items, plus
 * health-identifier and status-level codes. Incoming data keys are turned into these ids by
 * detectionKeyToID, which returns -1 for anything unrecognized. checkVSDInfo reads a
 * MemberDetectionItemEntity's value and writes a status code back into that same object according
 * to fixed ranges, so it must run after the value is set. The lazy array supplies five default
 * items for the angiosclerosis group, each carrying only an id.
 */
package com.melranor.personal.entity

const val DETECTION_ITEM_HEIGHT = 8
const val DETECTION_ITEM_WEIGHT = 9
const val DETECTION_ITEM_BMI = 10
const val DETECTION_ITEM_FAT_PERCENTAGE = 11
const val DETECTION_ITEM_VISCERAL_FAT = 12
const val DETECTION_ITEM_SUBCUTANEOUS_FAT = 13
const val DETECTION_ITEM_WATER_CONTENT = 14
const val DETECTION_ITEM_MUSCLE_RATE = 15
const val DETECTION_ITEM_BASAL_METABOLIC = 16
const val DETECTION_ITEM_BONE_MASS = 17
const val DETECTION_ITEM_PROTEIN_RATE = 18
const val DETECTION_ITEM_PHYSICAL_AGE = 19
const val DETECTION_ITEM_HEART_RATE = 20
// 动脉硬化
const val PHY_TYPE_ID_ANGIOSCLEROSIS = 2
/**
 * Ids 22 to 26 are the ones checkVSDInfo classifies; 27 and 28 have no branch there.
 */
const val DETECTION_ITEM_ID_HYPERTENSION = 22//高压
const val DETECTION_ITEM_ID_HYPOTENSION = 23//低压
const val DETECTION_ITEM_ID_PULSE = 24//脉搏
const val DETECTION_ITEM_ID_AVI = 25//动脉硬化
const val DETECTION_ITEM_ID_API = 26
const val DETECTION_ITEM_ID_BLOOD = 27//血糖
const val DETECTION_ITEM_ID_URIC = 28//尿酸
/**
 * Built once on first access, and the same array is returned afterward, so changes to its items
 * are seen by every later reader.
 */
val mAddAngiosclerosisDefultArray by lazy {
    arrayOf(
            MemberDetectionItemEntity(id = DETECTION_ITEM_ID_HYPERTENSION),
            MemberDetectionItemEntity(id = DETECTION_ITEM_ID_HYPOTENSION),
            MemberDetectionItemEntity(id = DETECTION_ITEM_ID_PULSE),
            MemberDetectionItemEntity(id = DETECTION_ITEM_ID_AVI),
            MemberDetectionItemEntity(id = DETECTION_ITEM_ID_API)
    )
}
const val HEALTH_IDENTIFIER_IDEAL = 0
const val HEALTH_IDENTIFIER_LOW = 1
const val HEALTH_IDENTIFIER_HIGH = 2

/**
 * Item ids outside the five cases below leave submitStatus as it was. For both pressures, 1 means
 * below range, 5 means normal, and 2 to 4 mean rising severity.
 */
fun checkVSDInfo(itemDetection: MemberDetectionItemEntity) {
    val status1 = 1
    val status2 = 2
    val status3 = 3
    val status4 = 4
    val status5 = 5
    when (itemDetection.id) {
        DETECTION_ITEM_ID_HYPERTENSION -> {
            val curValue = itemDetection.intValue
            itemDetection.submitStatus = when {
                curValue < 90 -> status1//低血压
                // The bands are contiguous, so the else branch only catches 180 and up: 120 gives
                // 5, 145 gives 2, and 185 gives 4.
                curValue in 90..138 -> status5
                curValue in 139..159 -> status2
                curValue in 160..179 -> status3
                else -> status4
            }
        }

        DETECTION_ITEM_ID_HYPOTENSION -> {
            val curValue = itemDetection.intValue
            itemDetection.submitStatus = when {
                curValue < 60 -> status1
                curValue in 60..88 -> status5
                curValue in 89..99 -> status2
                curValue in 100..109 -> status3
                else -> status4
            }
        }

        DETECTION_ITEM_ID_PULSE -> {
            val curValue = itemDetection.intValue
            itemDetection.submitStatus = when {
                // Pulse uses its own codes rather than the statusN names: 55 gives 2, 80 gives 3,
                // and 110 gives 1.
                curValue < 60 -> 2
                curValue in 60..100 -> 3
                else -> 1
            }
        }

        DETECTION_ITEM_ID_AVI -> {
            // toInt truncates, so 20.9 becomes 20 and still yields 3, while 21.0 yields 1.
            val aviValue = itemDetection.getFloatValue().toInt()
            itemDetection.submitStatus = when {
                aviValue < 10 -> status2
                aviValue in 10..20 -> status3
                else -> status1
            }
        }

        DETECTION_ITEM_ID_API -> {
            val aipValue = itemDetection.getFloatValue().toInt()
            itemDetection.submitStatus = when {
                aipValue < 60 -> status2
                aipValue in 60..89 -> status3
                else -> status1
            }
        }
    }
}

// 健康状态 用来展示的图片
const val HEALTH_STATUS_LEVEL1 = 1
const val HEALTH_STATUS_LEVEL2 = 2
const val HEALTH_STATUS_LEVEL3 = 3

/**
 * Matching is case-sensitive and accepts only the listed spellings, so "HEIGHT" yields -1; no key
 * maps to the heart-rate id 20.
 */
fun detectionKeyToID(key: String): Int {
    return when (key) {
        "Height", "height" -> DETECTION_ITEM_HEIGHT
        "weight", "Weight" -> DETECTION_ITEM_WEIGHT
        "BMI", "Bmi" -> DETECTION_ITEM_BMI
        "fatRate" -> DETECTION_ITEM_FAT_PERCENTAGE
        "visceralfat" -> DETECTION_ITEM_VISCERAL_FAT
        "subcutaneousfat" -> DETECTION_ITEM_SUBCUTANEOUS_FAT
        "waterRate" -> DETECTION_ITEM_WATER_CONTENT
        "muscleRate" -> DETECTION_ITEM_MUSCLE_RATE
        "basalMetabolism" -> DETECTION_ITEM_BASAL_METABOLIC
        "boneMass" -> DETECTION_ITEM_BONE_MASS
        "proteinRate" -> DETECTION_ITEM_PROTEIN_RATE
        "biologicalage" -> DETECTION_ITEM_PHYSICAL_AGE
        "pulse" -> DETECTION_ITEM_ID_PULSE
        "heightPressure", "HeightPressure" -> DETECTION_ITEM_ID_HYPERTENSION
        "lowPressure", "LowPressure" -> DETECTION_ITEM_ID_HYPOTENSION
        "BloodSuger" -> DETECTION_ITEM_ID_BLOOD
        "UricAcid" -> DETECTION_ITEM_ID_URIC
        "AVI" -> DETECTION_ITEM_ID_AVI
        "API" -> DETECTION_ITEM_ID_API
        else -> -1
    }
}

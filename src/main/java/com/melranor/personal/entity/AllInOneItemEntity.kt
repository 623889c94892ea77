/*
 * Builds display rows for body-measurement readings and loads a constitution lookup from assets.
 * Each AllInOneItemEntity is built from a key, and its init block fills in the label, unit, icon,
 * the integer-or-decimal flag and a trend state derived from stateValue. The state values set here
 * are the ALL_IN_ONE_*_STATE constants. getChineseMedicineAllMap parses a bundled JSON array into
 * a map from item name to its entries.
 */
package com.melranor.personal.entity

import android.content.Context

import com.jalravex.common.utils.CJSON
import com.melranor.personal.R
import com.melranor.personal.utils.FileUtil
import java.io.Serializable

/**
 * For a known key, values set in init overwrite what the caller passed, so the constructor's name,
 * tag or image arguments are discarded.
 */
data class AllInOneItemEntity (
        val key: String = "", //键的类型
        var value: Double = 0.0, //值 无值 = 0
        var stateValue: Int? = null, //状态
        var valueStr: String? = null, //内容字符字段
        var tag: String = "", //标记 一般是单位
        var name: String = "", //名称
        var state: Int = 0, //状态 0无 1异常
        var image: Int = -1, //图标
        var isFloat: Boolean = true //是否浮点  true 显示小数点  false 显示整数
):Serializable{

    /**
     * Runs on every construction, including copy(), after all properties are assigned, so key and
     * stateValue are already set. An unknown key leaves every field as passed.
     */
    init{
        initDataForValue()
    }


    /**
     * 初始化详情参数
     */
    private fun initDataForValue() {
        when (key) {
            "hwBmi" -> {
                name = "BMI"
                image = R.mipmap.all_in_one_bmi_icon
                stateValue?.apply {
                    // For BMI, code 2 leaves state unchanged, larger codes map to 1 and smaller
                    // codes to -1. For example, stateValue 4 gives state 1 and stateValue 1 gives
                    // -1. A null stateValue skips this mapping and every other one below.
                    if (stateValue != 2) state = if (this > 2) 1 else -1
                }
            }
            "weight" -> {
                // weight has no stateValue mapping, so its state stays at the constructor value.
                // The same holds for muscleMass, leanBodyWeight, boneMass, boneRate, build and
                // height.
                name = "体重"
                tag = "kg"
                image = R.mipmap.all_in_one_weight_icon
            }
            "visceralFat" -> {
                tag = "g"
                image = R.mipmap.all_in_one_visceral_fat_icon
                name = "内脏脂肪"
                // isFloat false tells the display side to show an integer instead of decimals.
                isFloat = false
                stateValue?.apply {
                    // Most keys share this rule: code 3 leaves state as passed, 1 maps to 1 and
                    // any other code maps to -1. For example, stateValue 2 gives state -1.
                    if (stateValue != 3) state = if (this == 1) 1 else -1
                }

            }
            "muscleMass" -> {
                name = "肌肉量"
                tag = "kg"
                image = R.mipmap.all_in_one_muscle_icon
            }
            "muscleRate" -> {
                name = "肌肉率"
                tag = "%"
                image = R.mipmap.all_in_one_muscle_icon
                stateValue?.apply {
                    if (stateValue != 3) state = if (this == 1) 1 else -1
                }
            }
            "basalMetabolism" -> {
                name = "基础代谢"
                tag = "Kcal"
                image = R.mipmap.all_in_one_basal_metabolism_icon
                isFloat = false
                stateValue?.apply {
                    if (stateValue != 3) state = if (this == 1) 1 else -1
                }
            }
            "water" -> {
                name = "水分量"
                tag = "kg"
                image = R.mipmap.all_in_one_water_component_icon
                stateValue?.apply {
                    if (stateValue != 3) state = if (this == 1) 1 else -1
                }
            }
            "fatRate" -> {
                name = "脂肪率"
                tag = "%"
                image = R.mipmap.all_in_one_fat_icon
                stateValue?.apply {
                    if (stateValue != 3) state = if (this == 1) 1 else -1
                }
            }
            "waterRate" -> {
                name = "水分率"
                tag = "%"
                image = R.mipmap.all_in_one_water_component_icon
                stateValue?.apply {
                    if (stateValue != 3) state = if (this == 1) 1 else -1
                }
            }
            "leanBodyWeight" -> {
                name = "去脂体重"
                tag = "kg"
                image = R.mipmap.all_in_one_fat_free_weight_icon
            }
            "fat" -> {
                name = "脂肪量"
                tag = "kg"
                image = R.mipmap.all_in_one_fat_icon
                stateValue?.apply {
                    if (stateValue != 3) state = if (this == 1) 1 else -1
                }
            }
            "boneMass" -> {
                name = "骨量"
                tag = "kg"
                image = R.mipmap.all_in_one_bone_mass_icon
            }
            "boneRate" -> {
                name = "骨率"
                tag = "%"
                image = R.mipmap.all_in_one_bone_mass_icon
            }
            "build" -> {
                name = "体型"
                image = R.mipmap.all_in_one_body_icon
            }
            "height" -> {
                tag = "cm"
                name = "身高"
                image = R.mipmap.all_in_one_height_icon
            }
            "pulse" -> {
                name = "脉率"
                tag = "次/分"
                image = R.mipmap.all_in_one_pulse_icon
                stateValue?.apply {
                    if (stateValue != 3) state = if (this == 1) 1 else -1
                }
            }
            "templature" -> {
                name = "体温"
                tag = "℃"
                image = R.mipmap.all_in_one_body_temperature_icon
                stateValue?.apply {
                    if (stateValue != 3) state = if (this == 1) 1 else -1
                }
            }
            "heightPressure" -> {
                name = "收缩压"
                tag = "mmHg"
                image = R.mipmap.all_in_one_blood_pressure_icon
                stateValue?.apply {
                    // Blood pressure inverts the shared rule: code 5 leaves state as passed, 1
                    // maps to -1 and any other code maps to 1. For example, stateValue 3 gives
                    // state 1.
                    if (stateValue != 5) state = if (this != 1) 1 else -1
                }
            }
            "lowPressure" -> {
                name = "舒张压"
                tag = "mmHg"
                image = R.mipmap.all_in_one_blood_pressure_icon
                stateValue?.apply {
                    if (stateValue != 5) state = if (this != 1) 1 else -1
                }
            }
        }
    }

}

// 默认
const val ALL_IN_ONE_STANDARD_STATE = 0
// 上升
const val ALL_IN_ONE_UP_STATE = 1
// 下降
const val ALL_IN_ONE_DROP_STATE = -1

// 中医体质列表
fun getChineseMedicineAllMap(context: Context): HashMap<String, List<ChineseMedicineItemEntity.ChineseMedicineInfoItem>> {
    val hashMap = HashMap<String, List<ChineseMedicineItemEntity.ChineseMedicineInfoItem>>()
    // The asset is read and parsed again on every call; nothing is cached.
    val list: List<ChineseMedicineItemEntity> = CJSON.getArray(FileUtil.getAssetsString(context, "chineseMedicineJson.json"), ChineseMedicineItemEntity::class.java)
    for (item in list) {
        // When two items share a name, the last one's datas wins. An empty array gives an empty
        // map.
        hashMap[item.name] = item.datas
    }
    return hashMap
}

package com.melranor.personal.entity

import android.content.Context

import com.jalravex.common.utils.CJSON
import com.melranor.personal.utils.FileUtil

// 默认
const val ALL_IN_ONE_STANDARD_STATE = 0
// 上升
const val ALL_IN_ONE_UP_STATE = 1
// 下降
const val ALL_IN_ONE_DROP_STATE = -1

// 中医体质列表
fun getChineseMedicineAllMap(context: Context): HashMap<String, MutableList<ChineseMedicineItemEntity.ChineseMedicineInfoItem>> {
    val hashMap = HashMap<String, MutableList<ChineseMedicineItemEntity.ChineseMedicineInfoItem>>()
    val list: List<ChineseMedicineItemEntity> = CJSON.getArray(FileUtil.getAssetsString(context, "chineseMedicineJson.json"), ChineseMedicineItemEntity::class.java)
    for (item in list) {
        // Duplicate names in the asset overwrite earlier entries, so the last one wins. An empty
        // array gives an empty map.
        hashMap[item.name] = item.datas
    }
    return hashMap
}

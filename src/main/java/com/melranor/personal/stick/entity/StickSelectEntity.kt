/*
 * Four picker options, each extending BaseSelectedBean, so a picker shows getShowName and each
 * option keeps its own selected flag. As data classes, their equals and hashCode compare only the
 * constructor values and never that flag.
 */
package com.melranor.personal.stick.entity

import com.melranor.personal.entity.BaseSelectedBean

/**
 * 性别选项：type 1 男，2 女
 */
data class StickGender(val type: Int, val name: String) : BaseSelectedBean() {
    override fun getShowName(): String = name
}

/**
 * 出生日期 yyyy-MM-dd
 */
data class StickDateEntity(val date: String?) : BaseSelectedBean() {
    /**
     * A null date shows as an empty entry rather than the text "null".
     */
    override fun getShowName(): String = date ?: ""
}

/**
 * 血型
 */
data class StickBloodEntity(val name: String) : BaseSelectedBean() {
    override fun getShowName(): String = name
}

/**
 * 重大疾病：id 为 major_disease.txt 中的行号
 */
data class StickMajorDiseaseListEntity(val id: Int, val name: String) : BaseSelectedBean() {
    override fun getShowName(): String = name
}

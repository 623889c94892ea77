package com.melranor.personal.widgets

/**
 *Describe: 时间数据类型
 * */
interface ITimeEntity {
    fun getTimeStr(): Array<String>
}

/*
 * Implementers expose their time as a string array, timeStr.
 */
package com.melranor.personal.widgets

/**
 *Describe: 时间数据类型
 * */
interface ITimeEntity {
    val timeStr: Array<String>
}

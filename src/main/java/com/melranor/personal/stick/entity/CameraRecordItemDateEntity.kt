/*
 * Sorts by record_id, the start time, and uses camera_id only to break ties between equal starts.
 */
package com.melranor.personal.stick.entity

/**
 * 功能：时间轴上的一条录像，按开始时间排序
 */
data class CameraRecordItemDateEntity(val camera_id: Int, val record_id: Int) : Comparable<CameraRecordItemDateEntity> {
    override fun compareTo(other: CameraRecordItemDateEntity): Int =
        compareValuesBy(this, other, { it.record_id }, { it.camera_id })
}

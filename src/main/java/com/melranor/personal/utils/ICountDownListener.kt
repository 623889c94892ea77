/*
 * Supplies a countdown's length and receives its split-up ticks and finish.
 */
package com.melranor.personal.utils

interface ICountDownListener {
    fun getMillisInFuture(): Long
    fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long);
    fun onCountDownFinish()

}

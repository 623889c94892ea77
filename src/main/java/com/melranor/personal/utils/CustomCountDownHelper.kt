/*
 * Drives many countdowns from one CountDownTimer. Each listener supplies a fixed duration, the
 * helper tracks milliseconds elapsed since startCountDown, and every second it passes each
 * registered listener its remaining time as days, hours, minutes and seconds. Remaining time is
 * counted from that start, not from when a listener registered.
 */
package com.melranor.personal.utils

import android.os.CountDownTimer

class CustomCountDownHelper {

    private var countDownTimer: CountDownTimer? = null

    /**
     * Advanced by 1000 on each tick rather than read from a clock, and reset to 0 by every
     * startCountDown.
     */
    private var millisAgo: Long = 0

    val MINUTE_MILLIS = 1 * 60 * 1000
    val HOUR_MILLIS = 60 * 60 * 1000
    val DAY_MILLIS = 24 * 60 * 60 * 1000
    private val monitorList = mutableListOf<ICountDownListener>()

    private val COUNT_DOWN_INTERVAL = 1000L

    fun startCountDown() {
        countDownTimer?.cancel()
        millisAgo = 0
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, COUNT_DOWN_INTERVAL) {

            override fun onTick(millisUntilFinished: Long) {
                millisAgo += COUNT_DOWN_INTERVAL
                val iterator = monitorList.iterator()
                while (iterator.hasNext()) {
                    val countDownListener = iterator.next()
                    val millisRemaining: Long = countDownListener.getMillisInFuture() - millisAgo
                    if (millisRemaining <= 0) {
                        // Removal goes through the iterator so the loop can go on; the expired
                        // listener still gets the zero tick and the finish call below on this
                        // pass.
                        iterator.remove()
                    }
                    calculateBalanceTime(countDownListener.getMillisInFuture(),countDownListener)
                }

            }

            override fun onFinish() {
            }

        }
        countDownTimer?.start()
    }

    fun cancelCountDownAndRemoveListener() {
        countDownTimer?.cancel()
        monitorList.clear()
    }

    fun register(listener: ICountDownListener) {
        monitorList.add(listener)
    }

    fun showCountDownTimer(time: Long, listener: ICountDownListener) {
        // Shows the time at once, before the next tick; if the time has already run out, it
        // reports finish and drops the listener from the tick list.
        calculateBalanceTime(time,listener, true)
    }

    fun unRegister(listener: ICountDownListener) {
        monitorList.remove(listener)
    }

    private fun calculateBalanceTime(
        millisInFuture: Long,
        countDownListener: ICountDownListener,
        removeListener: Boolean = false,
    ) {
        val millisRemaining: Long = millisInFuture - millisAgo
        if (millisRemaining <= 0) {
            countDownListener.onCountDownTick(0, 0, 0, 0)
            countDownListener.onCountDownFinish()
            if (removeListener) {
                monitorList.remove(countDownListener)
            }
        } else {
            getDayHourMinuteSecond(millisRemaining) { day, hour, minute, second ->
                countDownListener.onCountDownTick(day, hour, minute, second)
            }
        }

    }

    private fun getDayHourMinuteSecond(mills: Long, callback: (Long, Long, Long, Long) -> Unit) {
        // Splits by successive remainders: 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1
        // second, and any leftover milliseconds are dropped.
        val day = mills / DAY_MILLIS
        val time1 = mills - DAY_MILLIS * day
        val hour = time1 / HOUR_MILLIS
        val time2 = time1 - HOUR_MILLIS * hour
        val minute = time2 / MINUTE_MILLIS
        val time3 = time2 - MINUTE_MILLIS * minute
        val s = time3 / 1000
        callback(day, hour, minute, s)
    }


}

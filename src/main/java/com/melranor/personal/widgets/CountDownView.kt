/*
 * A verification-code button that runs a 60-second countdown. While no timer exists, taps on
 * rtv_code go to the callback's clickForSearch, and the caller then calls startCountDown. The
 * countdown shows the remaining seconds in a highlight colour. onFinish restores the label and
 * colours and reports countDownOver. A non-null countDownTimer is the single running flag read by
 * the click handler and by every method.
 */
package com.melranor.personal.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R

/**
 * Package: com.melranor.personal.widgets
 * Title: CountDownView
 * Description: CountDownView CountDownView 倒计时
 */
class CountDownView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null, def: Int = 0
) : LinearLayout(context, attributes, def) {
    var countDownCallback: CountDownCallback? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Total duration in milliseconds; the timer ticks every 1000 ms.
     */
    private val totalTime: Long = 60000
    private val rtvCode: RoundTextView

    init {
        // Inflating with this view as root attaches layout_count_down directly to this
        // LinearLayout.
        rtvCode = LayoutInflater.from(context).inflate(R.layout.layout_count_down, this)
            .findViewById(R.id.rtv_code)
        rtvCode.setOnClickListener {
            //已经开启倒计时，不允许点击获取
            if (countDownTimer == null) {
                countDownCallback?.clickForSearch()
            }
        }
    }

    /**
     * 开启倒计时
     */
    fun startCountDown() {
        // A second start while a timer exists is ignored, so only one countdown runs.
        if (countDownTimer != null) {
            return
        }
        countDownTimer = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division: 60000 / 1001 gives 59 and 1000 / 1001 gives 0, so the first
                // tick shows "59 s".
                rtvCode.text = (millisUntilFinished / 1001).toString() + " s"
                rtvCode.setTextColor(ContextCompat.getColor(context, R.color.cffa971))
                rtvCode.setStrokeColor(ContextCompat.getColor(context, R.color.cffa971))
            }

            override fun onFinish() {
                // Clearing the field first re-enables taps and allows startCountDown to run again.
                countDownTimer = null
                rtvCode.text = context.getString(R.string.get_verification_code)
                rtvCode.setTextColor(ContextCompat.getColor(context, R.color.cfb6401))
                rtvCode.setStrokeColor(ContextCompat.getColor(context, R.color.cfb6401))
                countDownCallback?.let {
                    it.countDownOver()
                }
            }

        }
        countDownTimer?.let { it.start() }
    }

    /**
     * 取消倒计时
     */
    fun cancel() {
        // Stops ticking but leaves countDownTimer set, so taps stay blocked and startCountDown
        // does nothing until reset runs. onFinish is not called after cancel.
        countDownTimer?.let { it.cancel() }
    }

    /**
     * 重置状态
     */
    fun reset() {
        // Unlike cancel, this clears the field and restores the idle label and colours.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        rtvCode.text = context.getString(R.string.get_verification_code)
        rtvCode.setTextColor(ContextCompat.getColor(context, R.color.cfb6401))
        rtvCode.setStrokeColor(ContextCompat.getColor(context, R.color.cfb6401))
    }

    /**
     * clickForSearch fires on taps while idle. countDownOver fires only when a countdown ends on
     * its own, not after cancel or reset.
     */
    interface CountDownCallback {
        fun clickForSearch()

        fun countDownOver()
    }
}

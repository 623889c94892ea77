/*
 * Ties one list row to a shared CustomCountDownHelper. Binding shows the row's starting countdown
 * at once, and the row is on the helper's once-a-second tick list only while it is attached to the
 * window, so detached rows receive no ticks.
 */
package com.melranor.personal.utils

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CountDownViewHolder(view: View) : BaseViewHolder(view), ICountDownListener {
    private var needCount = false
    private var millis:Long = 0
    var countDownHelper: CustomCountDownHelper? = null
    fun onBindView(item: CountDownEntity ) {
        // Rows with 0 or negative millis never reach the helper, whether on bind, attach or
        // detach.
        needCount = item.mills > 0
        millis = item.mills
        if(needCount) countDownHelper?.showCountDownTimer(millis,this)
    }
    override fun getMillisInFuture() = millis
    override fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long) {
    }

    override fun onCountDownFinish() {
    }
    fun onViewAttachedToWindow() {
        if(needCount) countDownHelper?.register(this)
    }
    fun onViewDetachedFromWindow() {
        if(needCount) countDownHelper?.unRegister(this)
    }

}

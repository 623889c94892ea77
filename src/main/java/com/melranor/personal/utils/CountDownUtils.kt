/*
 * Runs tagged countdowns on one pool thread per instance. Each tag maps to an absolute end time in
 * milliseconds, and once a second the thread sends every listener the remaining whole seconds for
 * each tag. When the latest end time has passed, the thread waits on the instance's monitor until
 * resetCountDown or stopCountDown calls notifyAll. Writes to the maps, the listener list and the
 * latest end time happen inside synchronized(this), and the companion object keeps one instance
 * per tag.
 */
package com.melranor.personal.utils

import com.jalravex.common.base.app.BaseApp
import com.jalravex.common.utils.DateFormatUtils
import kotlin.math.max

class CountDownUtils(tag : String ?= null,
                     onCountDownListener: IonCountDownListener?=null
) {
    @Volatile private var mIsRuning:Boolean = true
    private val mCountDownTagTime = HashMap<String,Long>() //各标签对应的倒计时结束时间，time-当前时间=剩余时间
    private val mOnCountDownListenerList:ArrayList<IonCountDownListener> by lazy {
        ArrayList<IonCountDownListener>()
    }
    val TAG = tag ?: "CountDownUtils"
    init {
        onCountDownListener?.let {
            synchronized(this){
                mOnCountDownListenerList.add(it)
            }
        }
        // The loop starts at construction; with no tags the latest end time is 0, so the first
        // pass, after one second of sleep, goes straight to wait.
        BaseApp.getAppChildThreadPool().execute{ countDownStart()}
    }
    fun addOnCountDownListener(onCountDownListener: IonCountDownListener){
        synchronized(this){
            mOnCountDownListenerList.add(onCountDownListener)
        }
    }
    interface IonCountDownListener {
        fun onCountDown(code: String, time:Int)
    }

    fun getCountDownTime(tag:String?=TAG,nowTime:Long?=null):Int{
        return getCountDownTime(nowTime?:DateFormatUtils.getNowDataLong(),mCountDownTagTime[tag ?: TAG]?: 0L)
    }
    /**
     * An end time of 0 means no countdown and returns 0; otherwise milliseconds are truncated
     * toward zero, so 1999 ms left gives 1 and 500 ms past the end gives 0.
     */
    private fun getCountDownTime(nowTime:Long = 0L,l:Long):Int{
        return if (l ==0L){
            0
        }else{
            ((l-nowTime)/1000).toInt()
        }
    }
    private var mMaxCountDownTime: Long = 0
    private fun countDownStart(){
        while (mIsRuning){//只要CountDownUtils在运行
            Thread.sleep(1000)
            synchronized(this){
                val nowDataLong = DateFormatUtils.getNowDataLong()
                // Ticking goes on while any tag is still running, so tags that have already ended
                // keep being reported with 0 or negative values.
                val countDownTime = getCountDownTime(nowDataLong, mMaxCountDownTime)
                if (countDownTime >= 0) {
                    mOnCountDownListenerList.forEach {
                        mCountDownTagTime.forEach { m ->
                            it.onCountDown(m.key, getCountDownTime(nowDataLong,m.value))}
                    }
                }
                // wait releases the monitor, which lets resetCountDown or stopCountDown enter and
                // wake this thread with notifyAll.
                if(countDownTime<=0){
                    (this as Object).wait()
                }
            }
        }
    }
    /**
     * @param tag null stands for TAG
     * @param endTime 倒计时结束时间（毫秒）
     */
    fun  resetCountDown(tag:String?=TAG,endTime: Long){
        val tag = tag ?: TAG
        val targetTime = endTime
        synchronized(this){
            // An end time less than one second in the past still counts as 0 seconds: it is
            // stored, the latest end time is recomputed and the loop is woken. An older end time
            // is stored as 0, which reads as no countdown.
            if(getCountDownTime(DateFormatUtils.getNowDataLong(),targetTime)>=0) {
                mCountDownTagTime[tag] = targetTime;
                mMaxCountDownTime = 0;
                mCountDownTagTime.forEach {
                    mMaxCountDownTime = max(mMaxCountDownTime,it.value)
                }
                (this as Object).notifyAll()
            }else{
                mCountDownTagTime[tag] = 0L;
            }
        }
    }

    fun stopCountDown(){
        // Clears the listeners and the running flag, wakes a waiting loop so it checks the flag
        // again, then drops the companion entry for this instance's TAG so getInstant creates a
        // new instance next time.
        synchronized(this) {
            mOnCountDownListenerList.clear()
            mIsRuning = false
            (this as Object).notifyAll()
            clearTag(TAG)
        }
    }

    fun removeCountDown() {
        removeCountDown(TAG)
    }

    /**
     * The latest end time falls to 0 when no tags remain; the loop is not woken here.
     */
    fun removeCountDown(tag:String) {
        synchronized(this) {
            mCountDownTagTime.remove(tag)
            mMaxCountDownTime = 0;
            mCountDownTagTime.forEach {
                mMaxCountDownTime = max(mMaxCountDownTime,it.value)
            }
        }
    }

    fun removeOnCountDownListener(onCountDownListener: IonCountDownListener){
        synchronized(this){
            mOnCountDownListenerList.remove(onCountDownListener)
        }

    }
    companion object{
        const val ORDER_PAYMENT_TAG = "OrderPayment" //订单支付
        const val mDownTime = 10L*60L
        const val mMaxDownTime = 0x7FFFFFFFL
        @Volatile private var instantMap: HashMap<String,CountDownUtils?> = HashMap()


        /**
         * Creates the instance, and so starts its thread, on the first request for a tag or after
         * clearTag; the whole lookup runs under the class lock.
         */
        fun getInstant(tag: String): CountDownUtils {
            return synchronized(CountDownUtils::class.java) {
            if(instantMap[tag]==null) {
                synchronized(CountDownUtils::class.java) {
                    if (instantMap[tag] == null) {
                        instantMap[tag] = CountDownUtils(tag)
                    }
                }
                return instantMap[tag]!!
            }else{
                return instantMap[tag]!!
            }
            }
        }

        fun clearTag(tag: String) {
            // Only forgets the instance; its loop keeps running.
            synchronized(CountDownUtils::class.java){ instantMap[tag]=null}
        }
    }

}

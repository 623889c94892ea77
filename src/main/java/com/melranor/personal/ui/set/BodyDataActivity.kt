/*
 * Shows live heart-rate and breathing data for one device, passed in as the "deviceNumber" extra.
 * initView hands one shared list to two waveform views and opens a websocket on a pool thread,
 * using a URL built from that device number. It then starts both waveforms on the UI thread. Each
 * BodySocketEntity event is timestamped, stored, pushed to both waveforms and shown in the status
 * labels. onDestroy closes the socket off the main thread, then stops both waveforms.
 */
package com.melranor.personal.ui.set

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.app.BaseApp
import com.jalravex.common.utils.DateFormatUtils
import com.melranor.personal.R
import com.melranor.personal.constant.UrlConfig
import com.melranor.personal.entity.BodySocketEntity
import com.melranor.personal.websocket.AppWebSocketClient

import java.net.URI
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_body_data.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.java_websocket.client.WebSocketClient

@SuppressLint("SetTextI18n")
class BodyDataActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    /**
     * Typed as the base client but cast to AppWebSocketClient for isOpen and destroy(); the casts
     * hold because only an AppWebSocketClient is ever assigned. It is written and read on a pool
     * thread.
     */
    private var mSocketClient: WebSocketClient? = null
    /**
     * The same instance is given to both waveform views, so entries appended here also reach them.
     * It is cleared from the pool thread during teardown.
     */
    private val mDataList: ArrayList<BodySocketEntity> by lazy { ArrayList() }
    /**
     * Read from the intent on first access, which happens inside the pool task that builds the
     * URL.
     */
    private val mDeviceNumber: String? by lazy { intent.getStringExtra("deviceNumber") }

    companion object {
        /**
         * 跳转此页面
         */
        operator fun invoke(activity: Activity, deviceNumber: String) {
            activity.startActivity(Intent(activity, BodyDataActivity::class.java).apply {
                putExtra("deviceNumber", deviceNumber)
            })
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_body_data
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置心率波形类型
        hrv_heart_rate.setmBodyDataType(0)
        hrv_heart_rate.setDataList(mDataList)
        //设置呼吸波形类型
        hrv_respiratory_rate.setmBodyDataType(1)
        hrv_respiratory_rate.setDataList(mDataList)

        // Any earlier client is closed if open, destroyed and the list cleared before a new one is
        // created. Both waveforms start only after connect() has been called.
        BaseApp.getAppChildThreadPool().execute {
            if (null != mSocketClient) {
                if ((mSocketClient as AppWebSocketClient).isOpen) {
                    mSocketClient?.close()
                }
                (mSocketClient as AppWebSocketClient).destroy()
                mDataList.clear()
            }
            // The device number is appended directly, with no separator added.
            val url = UrlConfig.WEB_SOCKET_HOST + mDeviceNumber
            mSocketClient = AppWebSocketClient(URI.create(url))
            mSocketClient?.connect()
            runOnUiThread {
                hrv_heart_rate.startMeasure()
                hrv_respiratory_rate.startMeasure()
            }
        }
    }


    /**
     * MAIN mode keeps list appends and view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvenBusMessage(entity: BodySocketEntity) {
        // Arrival time replaces any time the entity carried. The same value, formatted as HH:mm,
        // fills both time labels.
        entity.dataTime = System.currentTimeMillis()
        mDataList.add(entity)
        hrv_heart_rate.addData(entity)
        hrv_respiratory_rate.addData(entity)
        val stringForMillis = DateFormatUtils.getDateStringForMillis(entity.dataTime, "HH:mm")
        if (entity.isIsOnLine) {
            v_data_stat.setBackgroundResource(R.drawable.bg_cfb6401_radius4)
            tv_data_stat.text =
                getString(R.string.real_time_data) + getString(R.string.online)
        } else {
            v_data_stat.setBackgroundResource(R.drawable.bg_cd1_radius6)
            tv_data_stat.text =
                getString(R.string.real_time_data) + getString(R.string.offline)
        }
        // Only 0 counts as in bed; any other value shows out of bed.
        if (entity.inOutBed == 0) {
            tv_in_bed_stat.text = getString(R.string.in_bed)
            tv_in_bed_stat.setBackgroundResource(R.drawable.bg_cfe8138_cfc4a1a_shade_radius6)
        } else {
            tv_in_bed_stat.text = getString(R.string.out_bed)
            tv_in_bed_stat.setBackgroundResource(R.drawable.bg_cf6_radius8)
        }

        // Both cards become visible on the first event and stay visible.
        cl_respiratory_rate.visibility = View.VISIBLE
        cl_heart_rate.visibility = View.VISIBLE
        tv_heart_rate_time.text = stringForMillis
        tv_respiratory_rate_time.text = stringForMillis
        tv_heart_rate_frequency.text = entity.heartBpm.toString()
        tv_respiratory_rate_frequency.text = entity.breathBpm.toString()
    }

    /**
     * The socket teardown is queued to the pool thread, and stopping the waveforms is posted back
     * to the UI thread after it.
     */
    override fun onDestroy() {
        super.onDestroy()
        //关闭实时数据连接
        BaseApp.getAppChildThreadPool().execute {
            if (null != mSocketClient) {
                if ((mSocketClient as AppWebSocketClient).isOpen) {
                    mSocketClient?.close()
                }
                (mSocketClient as AppWebSocketClient).destroy()
                mDataList.clear()
            }
            //停止波形测量
            runOnUiThread {
                hrv_heart_rate.stopMeasure()
                hrv_respiratory_rate.stopMeasure()
            }
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun onError(msg: String?, code: String?) {
    }

    override fun showNetworkError(code: String?) {
    }
}

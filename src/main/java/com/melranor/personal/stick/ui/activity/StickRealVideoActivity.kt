/*
 * Shows one camera's live view and keeps it updated through a chain of requests: the user's group
 * is fetched first, then a stream token for this camera. On token success, the camera is marked
 * online, its background bitmap is loaded, and the MQTT service is configured with group, serial
 * number and token. Each MQTT message is converted into a person list and drawn in both the small
 * and the full-screen view. The entity's status field decides the online or offline layout in
 * initStat, which re-runs after every token result and after a confirmed rename.
 */
package com.melranor.personal.stick.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.utils.LogUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.stick.entity.CameraItemEntity
import com.melranor.personal.stick.presenter.IUserApiPresenter
import com.melranor.personal.stick.presenter.base.ICameraApiStickPresenter
import com.melranor.personal.stick.service.StickMqttService
import com.melranor.personal.stick.util.StickDataHelper
import com.melranor.personal.stick.view.StickManView

import kotlinx.android.synthetic.main.activity_video_real_stick.*

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage

class StickRealVideoActivity : BaseMvpActivity<FastPresenter, FastModel>(), MqttCallback,
    StickManView.onStatusChangeListener {

    companion object {
        /**
         * Lets callers write StickRealVideoActivity(activity, entity); the entity travels as a
         * Serializable extra under the key "cameraItemEntity", which the lazy property below reads
         * back.
         */
        operator fun invoke(activity: Activity, cameraItemEntity: CameraItemEntity) {
            activity.startActivity(
                Intent(
                    activity,
                    StickRealVideoActivity::class.java
                ).putExtra("cameraItemEntity", cameraItemEntity)
            )
        }
    }

    // 配置信息
    private val mCameraItemEntity: CameraItemEntity by lazy {
        // Read on first access; a missing extra or a different type makes this cast throw.
        intent.getSerializableExtra("cameraItemEntity") as CameraItemEntity
    }

    /**
     * Built at construction, given connection details only after a stream token arrives, and
     * released in onDestroy.
     */
    private val mStickMqttService: StickMqttService = StickMqttService(this, this)

    private val mCameraApiStickPresenter: ICameraApiStickPresenter by lazy {
        ICameraApiStickPresenter.getPresenter(this)
    }

    // 获取group
    private val mIUserApiPresenter: IUserApiPresenter by lazy {
        IUserApiPresenter.get(this)
    }

    private val mStickDataHelper: StickDataHelper = StickDataHelper()

    override fun getLayoutId(): Int {
        return R.layout.activity_video_real_stick
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化状态显示
        initStat()
        // 获取信息做请求
        getInfo()
        // 下拉刷新
        srl_video_more.setOnRefreshListener {
            // Re-runs the whole group-then-token chain; finishRefresh(1000) ends the pull
            // indicator after a delay whatever the requests return.
            getInfo()
            srl_video_more.finishRefresh(1000)
        }
        // 点击刷新
        tv_refresh.setOnClickListener {
            getInfo()
        }
        // 开启全屏显示
        sv_small_screen.setOnFullScreenClickLister { sv_fill_screen.openFullScreen(sv_small_screen, srl_video_more.top) }
        // 关闭全屏显示
        sv_fill_screen.setOnFullScreenClickLister { sv_fill_screen.closeFullScreen(sv_small_screen, srl_video_more.top) }
        // 背景开启状态监听
        sv_fill_screen.setStatusChangeListener(this)
        // 修改名称
        tv_edit_name.setOnClickListener {
            // Request code 1001 is the one onActivityResult checks to apply the new name.
            StickResetNameActivity(this,mCameraItemEntity.friendly_name, 1001)
        }
        // 返回箭头
        iv_back.setOnClickListener { finish() }
        // 查看录像
        tv_cat_matchstick_man_video.setOnClickListener { StickVideoRecordActivity(this,
            cameraId = mCameraItemEntity.id) }
    }

    private fun getInfo() {
        // On success the group feeds getStreamToken; on failure only a toast shows, so the current
        // online or offline display stays as it was.
        mIUserApiPresenter.getInfo({ group ->
            getStreamToken(group)
        }, { _, msg ->
            ToastUtils.showToast(msg)
        })
    }

    private fun getStreamToken(group: String) {
        // Token success sets status 1 and token failure sets 0, so each attempt redraws the layout
        // through initStat.
        mCameraApiStickPresenter.getStreamTokenByCameraId(mCameraItemEntity.id, { token ->
            mCameraItemEntity.status = 1
            initStat()
            getCameraBg()
            // The MQTT connection is set up only after the online layout and background request
            // have started.
            mStickMqttService.setMqttInfo(group, mCameraItemEntity.serial_number, token)
        }, { _, _ ->
            mCameraItemEntity.status = 0
            initStat()
        })
    }

    private fun getCameraBg() {
        mCameraApiStickPresenter.getCameraBgCameraId(mCameraItemEntity.id, { bitmap ->
            runOnUiThread {
                sv_small_screen.setBitmapBg(bitmap)
                sv_fill_screen.setBitmapBg(bitmap)
            }
        }, { _, _ -> })
    }

    /**
     * 设置状态显示
     */
    private fun initStat() {
        mCameraItemEntity.apply {
            tv_camera_name.text = friendly_name
            sv_fill_screen.setBackStr(friendly_name)
            // Only status 1 counts as online; any other value hides the refreshable area, clears
            // the state text and shows the offline panel.
            if (status == 1) {
                rv_stat.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                tv_state.text = getString(R.string.online)
                srl_video_more.visibility = View.VISIBLE
                cl_off_line.visibility = View.GONE
            } else {
                rv_stat.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cd7))
                tv_state.text = ""
                srl_video_more.visibility = View.GONE
                cl_off_line.visibility = View.VISIBLE
            }
        }

    }

    override fun connectionLost(cause: Throwable?) {
        LogUtils.d("connectionLost")
    }

    override fun messageArrived(topic: String?, message: MqttMessage?) {
        // Conversion runs on the MQTT callback thread; only the view updates are posted to the
        // main thread, and both views get the same list.
        val personList = mStickDataHelper.liveStickMessageToPersonList(message)
        runOnUiThread {
            sv_small_screen.setPersonList(personList)
            sv_fill_screen.setPersonList(personList)
        }
    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {
        LogUtils.d("deliveryComplete")
    }

    override fun onDestroy() {
        mStickMqttService.onDestroy()
        super.onDestroy()
    }

    /**
     * 全屏的时候返回键点击，先关闭全屏幕
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back while full screen is visible only closes full screen and returns true, so the
        // activity stays open; otherwise default handling applies.
        return if (keyCode == KeyEvent.KEYCODE_BACK && sv_fill_screen.visibility == View.VISIBLE) {
            sv_fill_screen.closeFullScreen(sv_small_screen, srl_video_more.top)
            true
        } else
            super.onKeyDown(keyCode, event)
    }

    override fun onOpenView(status: Int) {
        // Only status 0 shows the extra background; other statuses leave its visibility unchanged.
        if (status == 0) {
            v_stick_man_bg.visibility = View.VISIBLE
        }
    }

    override fun onCloseView(status: Int) {
        // Mirrors onOpenView: only status 0 hides the background again.
        if (status == 0) {
            v_stick_man_bg.visibility = View.GONE
        }
    }

    /**
     * 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request 1001 is handled; the new name comes in the "data"
        // extra.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    modifyCameraName(data?.getStringExtra("data"))
                }
            }
        }
    }

    /**
     * 修改名称
     */
    private fun modifyCameraName(name: String?) = name?.let {
            // Nothing is sent for a null name; the local name and display change only after the
            // server patch succeeds, with the name passed as the last argument.
            mCameraApiStickPresenter.patchCamerasByCameraId(mCameraItemEntity.id, {
                ToastUtils.showToast(getString(R.string.modify_successfully))
                mCameraItemEntity.friendly_name = name
                initStat()
            }, { _, msg -> ToastUtils.showToast(msg) }, it)
    }

    /**
     * These base callbacks are left empty; errors reach the user through the presenter callbacks'
     * toasts instead.
     */
    override fun showNetworkError(code: String?) {
    }

    override fun onError(msg: String?, code: String?) {
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }
}

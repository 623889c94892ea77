/*
 * Shows one alert's details, fetched by the id in the launching intent, and plays its skeleton
 * recording as a looping frame animation over a background image. getAlertDetail loads the entity,
 * and refreshUi then fills the views, decodes the Base64 skeleton data into mFramesList and sets
 * the delay between frames. Tapping the video view starts or pauses playNext, a worker-thread loop
 * that shares mFramesList and mProgress with refreshUi under a lock on the list. Resolving the
 * alert, through the dialog or the ignore switch, goes through the alerts presenter and then
 * reports the outcome with a separate getData request.
 */
package com.melranor.personal.stick.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.app.BaseApp
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.stick.entity.AlertsDetailEntity
import com.melranor.personal.stick.presenter.IAlertsApiPresenter
import com.melranor.personal.stick.util.StickDataHelper
import com.melranor.personal.stick.view.StickManView
import com.melranor.personal.utils.CommonLayoutDialog
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.Stick

class StickWarningDetailActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    private var mProgress = 0
    /**
     * Delay between frames in milliseconds. refreshUi replaces it with the decoded total interval
     * divided by the frame count, so 3000 over 30 frames gives 100.
     */
    private var mInterval = 1000
    private var mAlertsDetailEntity: AlertsDetailEntity? = null
    private var mStickFalseAlertDialog: CommonLayoutDialog? = null
    private var mTipDialog: CommonLayoutDialog? = null

    @Volatile
    private var mIsPlayIng = false
    @Volatile
    private var mPlayToken = 0
    private val mFramesList: ArrayList<HashMap<String, Any>> by lazy {
        arrayListOf()
    }
    /**
     * The `!!` uses below throw if the activity was started without this extra. invoke always sets
     * it.
     */
    private val mWarningId: String?  by lazy {
        intent.getStringExtra("warningId")
    }

    private val mIAlertsApiPresenter: IAlertsApiPresenter by lazy {
        IAlertsApiPresenter.get(this)
    }
    private val mUserInfo: UserInfoEntity by lazy {
        UserInfoEntity.getuserInfo()
    }
    private val mStickDataHelper: StickDataHelper by lazy { StickDataHelper() }

    override fun onSuccess(json: com.alibaba.fastjson.JSONObject, code: String) {

    }

    override fun onError(msg: String, code: String) {
    }

    override fun showNetworkError(code: String) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_warning_detail_stick
    }

    override fun initView(savedInstanceState: Bundle?) {
        Stick.initStickBar(
            this,
            getString(R.string.alarm_details)
        )
        findViewById<TextView>(R.id.tv_handle).setOnClickListener {
            handleAlert()
        }
        findViewById<SwitchCompat>(R.id.sw_ignore_similar_alarms).setOnCheckedChangeListener { _, isCheckIgnore ->

            mAlertsDetailEntity?.let { alertsDetailEntity ->
                if (isCheckIgnore != (alertsDetailEntity.status == 5)) {

                    mIAlertsApiPresenter.resolveAlertById(
                        mWarningId!!, isCheckIgnore, null, { _, isFalseAlert ->
                            resolveAlertMeServer(mWarningId!!, isFalseAlert)
                            // Only the local status changes here; the views are not refreshed.
                            alertsDetailEntity.status =
                                if (isFalseAlert) 5 else 0
                        }, { _, msg ->
                            ToastUtils.showToast(msg)
                            // Reverting sets the switch back to match the unchanged status, so the
                            // listener fires again but its check is false and no second request
                            // goes out.
                            findViewById<SwitchCompat>(R.id.sw_ignore_similar_alarms).isChecked =
                                !isCheckIgnore
                        })
                }
            }
        }
        findViewById<StickManView>(R.id.smv_video).setOnClickListener {
            if (mAlertsDetailEntity != null) {
                // Clearing the flag makes the worker loop exit after its current sleep. A later
                // tap starts a fresh loop with a new token.
                if (mIsPlayIng) {
                    mIsPlayIng = false
                    findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                } else {
                    playNext()
                }
            }
        }
        findViewById<TextView>(R.id.tv_ignore_similar_alarms).setOnClickListener {
            showTipDialog()
        }
        getAlertDetail()
    }

    private fun handleAlert() {
        // Nothing is shown until the detail has loaded, and the field then becomes null. Otherwise
        // the previous dialog is passed to the helper and its result is stored back.
        mStickFalseAlertDialog = mAlertsDetailEntity?.let { alertsDetailEntity ->
            LayoutDialogUtil.showStickFalseAlertDialog(this,
                mStickFalseAlertDialog,
                null,
                { isFalseAlert, remake ->
                    resolveAlertById(isFalseAlert, remake, alertsDetailEntity)
                },
                {
                    showTipDialog()
                })
        }
    }

    private fun resolveAlertById(
        isFalseAlert: Boolean,
        remake: String?,
        alertsDetailEntity: AlertsDetailEntity
    ) {
        mIAlertsApiPresenter.resolveAlertById(
            mWarningId!!, isFalseAlert, remake, { _, isIgnore ->
                // the server report uses the requested flag, the local status follows the result
                resolveAlertMeServer(mWarningId!!, isFalseAlert)
                // Any resolved status (0 or 5) makes refreshUi hide the handle button and show the
                // handled section.
                alertsDetailEntity.status =
                    if (isIgnore) 5 else 0
                remake?.let {
                    alertsDetailEntity.comment = it
                }
                // refreshUi also re-decodes the skeleton data, which clears the frames and resets
                // progress to 0.
                refreshUi()
            }, { _, msg ->
                ToastUtils.showToast(msg)
            })
    }

    internal fun resolveAlertMeServer(alertId: String, isFalseAlert: Boolean) {
        val postParams = hashMapOf<String, Any>()
        postParams["alert_id"] = alertId
        // Set to 1 for a false alert and 0 otherwise. "handle" is always 1.
        postParams["misreport"] = if (isFalseAlert) 1 else 0
        postParams["handle"] = 1
        mPresenter.getData(postParams, "1001", false, "APPTT_UpdateAltumAIAlert")
    }

    private fun showTipDialog() {
        mTipDialog = LayoutDialogUtil.showDefaultTipDialog1(this,
            mTipDialog,
            getString(R.string.ignore_similar_alarms),
            getString(R.string.alerts_tip_msg),
            getString(R.string.confirm),
            {
            })
    }

    private fun playNext() {
        findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
        // The loop keeps running only while this captured token is still the latest one.
        val token = ++mPlayToken
        BaseApp.getAppChildThreadPool().execute {
            // The flag is set on the worker thread, once the pool runs the task.
            mIsPlayIng = true
            while (mIsPlayIng && token == mPlayToken) {
                synchronized(mFramesList) {
                    // Until the frames are decoded there is nothing to show, and the loop waits.
                    if (mFramesList.isEmpty()) return@synchronized
                    // The frame is read under the same lock that refreshUi uses to replace the
                    // list. This means the size check and the index always see the same list.
                    val frame = mFramesList[mProgress]
                    runOnUiThread {
                        findViewById<StickManView>(R.id.smv_video).setPerson(frame)
                    }
                    findViewById<ProgressBar>(R.id.pb_warning_video).progress = mProgress
                    // Wraps around. With 30 frames, index 29 is followed by 0, so playback loops.
                    mProgress = (mProgress + 1) % mFramesList.size
                }
                Thread.sleep(mInterval.toLong())
            }
        }
    }

    private fun getAlertDetail() {
        mIAlertsApiPresenter.getAlertById(mWarningId!!,
            { alertsDetailEntity ->
                mAlertsDetailEntity = alertsDetailEntity
                refreshUi()
            },
            { _, msg ->
                ToastUtils.showToast(msg)
            })
    }

    private fun refreshUi() {
        mAlertsDetailEntity?.let {
            findViewById<TextView>(R.id.tv_time).text = it.time
            findViewById<TextView>(R.id.tv_msg).text =
                AlertsDetailEntity.getAlertMsg(
                    this,
                    it.person_name,
                    it.event_type
                )
            // Status 1 means unhandled, which shows the handle button. Any other status shows the
            // processor and remarks section instead.
            findViewById<TextView>(R.id.tv_handle).visibility =
                if (it.status == 1) View.VISIBLE else View.GONE
            findViewById<ConstraintLayout>(R.id.cl_handle).visibility =
                if (it.status == 1) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tv_processor).text = mUserInfo.userName
            findViewById<SwitchCompat>(R.id.sw_ignore_similar_alarms).isChecked =
                it.status == 5
            findViewById<TextView>(R.id.tv_remarks).text = it.comment

            // skeleton_file carries the recording as Base64 text. StickDataHelper takes the
            // decoded bytes.
            val bytes = Base64.decode(it.skeleton_file, Base64.DEFAULT)
            GlideUtils.loadBitmap(
                BaseApp.getBaseApp(), it.background_url, { bitmap, _ ->
                    runOnUiThread {
                        findViewById<StickManView>(R.id.smv_video).setBitmapBg(bitmap)
                    }
                }, "")
            mStickDataHelper.videoStickAlertToFramesList(bytes) { interval, framesList ->
                findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                // Progress values are frame indexes, so 30 frames give a range of 0 to 29.
                findViewById<ProgressBar>(R.id.pb_warning_video).max = framesList.size - 1
                findViewById<ProgressBar>(R.id.pb_warning_video).progress = 0

                // The list is cleared and refilled in one locked block, so a running playback loop
                // never sees it half-filled.
                synchronized(mFramesList) {
                    mProgress = 0
                    mFramesList.clear()
                    mFramesList.addAll(framesList)
                }
                // An empty result keeps the previous interval, which avoids a division by zero.
                if (framesList.isNotEmpty()) mInterval = interval / framesList.size
            }
        }
    }

    /**
     * Both the flag and the token stop any running loop, so its worker finishes after the current
     * sleep.
     */
    override fun onDestroy() {
        mIsPlayIng = false
        mPlayToken++
        super.onDestroy()
    }

    companion object {
        /**
         * The operator lets callers write StickWarningDetailActivity(activity, id) to launch this
         * screen for that alert.
         */
        operator fun invoke(activity: Activity, warningId: String) {
            val intent = Intent(activity, StickWarningDetailActivity::class.java)
            intent.putExtra("warningId", warningId)
            activity.startActivity(intent)
        }
    }
}

/*
 * Plays back recorded stick-figure frames picked by day and by recording. A strip of midnight
 * timestamps (seconds, ascending) is built from the intent date or ten days back, up to yesterday.
 * Tapping a day asks the camera presenter for that day's recordings and fills the
 * SelectableTimeView. Picking one requests its binary under code "1001"; onSuccess decodes it on a
 * pool thread and restFrames loads the frames on the UI thread. Playback then runs on a
 * main-looper Handler: PLAY_MSG draws one frame and waits that frame's formatTime, while
 * PLAY_SECOND_MSG moves the seek bar every 500 ms from mPlayStartTime.
 */
package com.melranor.personal.stick.ui.activity

import android.app.Activity
import android.content.Intent
import android.icu.util.Calendar
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.app.BaseApp
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.LogUtils
import com.jalravex.common.utils.aes.Base64Decoder
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.stick.adapter.StickVideoRecordTimeAdapter
import com.melranor.personal.stick.entity.CameraRecordItemDateEntity
import com.melranor.personal.stick.entity.StickRecordEntity
import com.melranor.personal.stick.presenter.base.ICameraApiStickPresenter
import com.melranor.personal.stick.util.StickDataHelper
import com.melranor.personal.stick.view.SelectableTimeView
import com.melranor.personal.stick.view.StickManView
import com.melranor.personal.utils.CommonLayoutDialog
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.Stick
import kotlin.math.abs
import kotlin.math.min

/**
 * 火柴人录像
 */
class StickVideoRecordActivity : BaseMvpActivity<FastPresenter, FastModel>(), SelectableTimeView.IonSelectTime {

    /**
     * Start of the loaded recording in milliseconds (recordId * 1000); the seek bar labels add the
     * progress to it.
     */
    var mVideoRecordId: Long = 0

    /**
     * Written on the UI thread and read by the main-looper handler path; playVideo refuses to
     * start while it is true.
     */
    @Volatile
    private var mIsPlaying = false // 是否正在播放
    /**
     * Index of the next frame PLAY_MSG will draw, reset to 0 whenever frames are cleared or
     * replaced.
     */
    private var mPlayIndex = 0    // 当前第几帧
    /**
     * Wall-clock milliseconds that map to playback position zero, so now minus this is the elapsed
     * position in milliseconds.
     */
    private var mPlayStartTime: Long = 0 // 开始播放的时间

    private val mVideoDateList by lazy { arrayListOf<Int>() }   // 计算后的可选择日期
    private var mTipDialog: CommonLayoutDialog? = null   // 提示
    private val mICameraApiStickPresenter by lazy { ICameraApiStickPresenter.getPresenter(this) }   // 火柴人相关接口
    private val mStickDataHelper by lazy { StickDataHelper() }  // 火柴人处理帮助类
    private val mStickVideoRecordTimeAdapter by lazy { StickVideoRecordTimeAdapter(mVideoDateList) }   // 时间线条
    /**
     * A missing or negative extra becomes null, which is passed on to the recordings query as is.
     */
    private val mPersonnelId: Int? by lazy { intent.getIntExtra("personnelId", -1).let { if (it < 0) null else it } }    // 指定的人员Id
    private val mCameraId: Int? by lazy { intent.getIntExtra("cameraId", -1).let { if (it < 0) null else it } }       // 设备Id
    private val mDate: Int by lazy { intent.getIntExtra("date", -1) } // 传入日期
    private val mOneDay = 60 * 60 * 24  // 秒，一天
    /**
     * Seconds exactly one day before the activity was created, not aligned to midnight; it is the
     * exclusive upper bound of the date strip.
     */
    private val mNowDate = (System.currentTimeMillis() / 1000).toInt() - mOneDay   // 当前日期  天数-1天 (未传入日期时，默认选中一天前)
    private val mVideoHandler: Handler by lazy { Handler(Looper.getMainLooper(), this::handleVideoMessage) }   // 视频播放Handler
    private val mEmptyRecordList by lazy { arrayListOf<CameraRecordItemDateEntity>() }    // 空的可查看录像时间轴，用于置空上一个日期的时间轴
    private val mAllRecordList by lazy { arrayListOf<CameraRecordItemDateEntity>() }   // 所选日期中，可查看的录像时间轴
    private var mSelectRecordIndex = -1   // 所选录像的Index
    private val mCalendar by lazy { Calendar.getInstance() }
    /**
     * Ten days before mNowDate; the strip starts here unless an earlier valid date was passed in.
     */
    private val mMinDate = mNowDate - mOneDay * 10  // 可选择日期(10天)
    val mFramesList by lazy { arrayListOf<StickDataHelper.Companion.FramesEntity>() } // 保存录像中所有火柴人帧数据

    override fun getLayoutId(): Int {
        return R.layout.activity_video_record_stick
    }

    /**
     * The adapter is attached before initDateForRecord, which fills it, notifies it and scrolls to
     * the selected day.
     */
    override fun initView(savedInstanceState: Bundle?) {
        Stick.initStickBar(this, getString(R.string.matchstick_man_video), icon = R.mipmap.tip_icon) { showTipDialog() }

        findViewById<RecyclerView>(R.id.rcv_time).adapter = mStickVideoRecordTimeAdapter

        initDateForRecord()
        initClick()
    }

    /**
     * 提示
     */
    private fun showTipDialog() {
        mTipDialog = LayoutDialogUtil.showDefaultTipDialog1(
            this,
            mTipDialog,
            getString(R.string.cat_matchstick_man_video),
            getString(R.string.cat_matchstick_man_video_msg),
            getString(R.string.i_got_it), {})
    }


    private fun initClick() {
        // 时间线条滑动监听，可无限滚动
        findViewById<RecyclerView>(R.id.rcv_time).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = findViewById<RecyclerView>(R.id.rcv_time).layoutManager as LinearLayoutManager
                // Reaching position 1 prepends ten more days; the change is posted because
                // RecyclerView does not accept adapter changes inside a scroll callback.
                if (layoutManager.findFirstVisibleItemPosition() == 1) findViewById<RecyclerView>(R.id.rcv_time).post(::addDateToFirst)
            }
        })

        // Tapping the figure view toggles playback; with no frames loaded playVideo returns at
        // once.
        findViewById<StickManView>(R.id.smv_record).setOnClickListener {
            if (mIsPlaying) pauseVideo() else playVideo()
        }

            // This listener is installed with the other listeners, so seek bar drags work
            // before the first tap.
            findViewById<SeekBar>(R.id.sb_video_record).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Label = record start plus whole seconds of progress; programmatic progress
                    // changes (fromUser false) also pass through here.
                    findViewById<TextView>(R.id.tv_play_time).text = DateFormatUtils.getDateStringForMillis(mVideoRecordId + progress * 1000, "HH:mm:ss")
                    // While dragging, the nearest frame is only previewed; mPlayIndex moves once
                    // the drag ends.
                    if (fromUser) minIntervalTimeAndIndex(progress) { index, time -> findViewById<StickManView>(R.id.smv_record).setPersonList(mFramesList[index].peopleList) }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Both timers stop during a drag so PLAY_SECOND_MSG does not overwrite the
                    // position the user is choosing.
                    mVideoHandler.removeMessages(PLAY_MSG)
                    mVideoHandler.removeMessages(PLAY_SECOND_MSG)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    skipProgress(seekBar.progress)
                }
            })

        // 时间线条点击监听，获取录像
        mStickVideoRecordTimeAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val mSelectIndex = mStickVideoRecordTimeAdapter.mSelectIndex
            // The old and new positions are redrawn so the highlight moves, then that day's
            // recordings are fetched.
            mStickVideoRecordTimeAdapter.mSelectIndex = i
            mStickVideoRecordTimeAdapter.notifyItemChanged(mSelectIndex)
            mStickVideoRecordTimeAdapter.notifyItemChanged(i)
            getRecordForDate(mVideoDateList[i])
        }

        // 可选择时间轴监听
        findViewById<SelectableTimeView>(R.id.stv_video_record).mOnSelectTime = this

        // 后一条录像
        findViewById<ImageView>(R.id.iv_video_next_icon).setOnClickListener {
            // Nothing to do with an empty list or when the last recording is already selected.
            if (mAllRecordList.size == 0 || mSelectRecordIndex >= mAllRecordList.size - 1) return@setOnClickListener
            // Next entry; with nothing selected (index -1) this is the first recording.
            val i = if (mSelectRecordIndex + 1 < 0) 0 else mSelectRecordIndex + 1
            findViewById<SelectableTimeView>(R.id.stv_video_record).setSelectTime(mAllRecordList[i])
        }

        // 前一条录像
        findViewById<ImageView>(R.id.iv_previous_video_icon).setOnClickListener {
            // Needs a selection above index 0 to have a previous entry.
            if (mAllRecordList.size == 0 || mSelectRecordIndex <= 0) return@setOnClickListener
            val i = if (mSelectRecordIndex - 1 > mAllRecordList.size - 1) mAllRecordList.size - 1 else mSelectRecordIndex - 1
            findViewById<SelectableTimeView>(R.id.stv_video_record).setSelectTime(mAllRecordList[i])
        }
    }

    /**
     * 根据拖动进度条跳转视频
     */
    private fun skipProgress(progress: Int) {
        // Whatever the state before the drag, playback restarts from the nearest frame.
        minIntervalTimeAndIndex(progress) { index, time ->
            mPlayIndex = index
            mPlayStartTime = System.currentTimeMillis() - time
            // Clearing the flag lets playVideo pass its guard; the handler messages were already
            // removed in onStartTrackingTouch.
            mIsPlaying = false
            playVideo() // 重播
        }
    }

    /**
     * 获取跳转index/position
     */
    private fun minIntervalTimeAndIndex(progress: Int, callBack: (index: Int, time: Int) -> Unit) {
        // With no frames the callback is never called, so skipProgress neither moves nor starts
        // playback.
        if (mFramesList.size == 0) return
        var minIntervalTime = Int.MAX_VALUE
        var minIntervalIndex = 0
        var minIntervalTotalTime = 0
        var allTime = 0
        // Finds the frame whose cumulative end time is closest to the target. Example: formatTime
        // 400, 400, 400 gives totals 400, 800, 1200; progress 1 means 1000 ms, diffs 600, 200,
        // 200, and the strict < keeps the first tie, so index 1 and time 800.
        mFramesList.forEachIndexed { index, entity ->
            allTime += entity.formatTime
            (abs(allTime - progress * 1000)).let {
                if (it < minIntervalTime) {
                    minIntervalTime = it
                    minIntervalIndex = index
                    minIntervalTotalTime = allTime
                }
            }
        }
        callBack(minIntervalIndex, minIntervalTotalTime)
    }

    /**
     * 停止视频 (定时器停止)
     */
    private fun pauseVideo() {
        // Removing both messages is what actually stops playback; the flag alone would not cancel
        // queued messages.
        mVideoHandler.removeMessages(PLAY_MSG)
        mVideoHandler.removeMessages(PLAY_SECOND_MSG)
        mIsPlaying = false
        setPlayStat()
    }

    private fun setPlayStat() {
        runOnUiThread {
            // Refreshes the previous/next arrows, which setOperateStat hides while playing, and
            // shows the play icon only when paused.
            if (mSelectRecordIndex >= 0 && mSelectRecordIndex < mAllRecordList.size) setOperateStat(mAllRecordList[mSelectRecordIndex])
            findViewById<ImageView>(R.id.iv_play).visibility = if (mIsPlaying) View.GONE else View.VISIBLE
        }
    }

    /**
     *  播放视频
     */
    fun handleVideoMessage(msg: Message): Boolean {
        when (msg.what) {
            PLAY_MSG -> {
                LogUtils.d("handleVideoMessage")
                findViewById<StickManView>(R.id.smv_record).setPersonList(mFramesList[mPlayIndex].peopleList)
                mPlayIndex++
                if (mPlayIndex > mFramesList.size - 1) {
                    mPlayIndex = 0
                    mIsPlaying = false
                    setPlayStat()
                    mVideoHandler.removeMessages(PLAY_MSG)
                    mVideoHandler.removeMessages(PLAY_SECOND_MSG)
                    setTimeAndSeekBar(0)
                } else mVideoHandler.sendEmptyMessageDelayed(PLAY_MSG, mFramesList[mPlayIndex].formatTime.toLong())
            }
            PLAY_SECOND_MSG -> {
                // Reschedules itself first, so the seek bar keeps moving every 500 ms until the
                // message is removed.
                mVideoHandler.sendEmptyMessageDelayed(PLAY_SECOND_MSG, 500)
                setTimeAndSeekBar(System.currentTimeMillis() - mPlayStartTime)
            }
        }
        return true
    }

    private fun playVideo() {
        // Needs loaded frames and refuses to start twice, so two PLAY_MSG chains never run at
        // once.
        if (mFramesList.size == 0 || mIsPlaying) return
        mIsPlaying = true

        setPlayStat()

        // 开始播放
        if (mPlayIndex == 0) mPlayStartTime = System.currentTimeMillis()
        else mPlayStartTime = System.currentTimeMillis() - mFramesList.take(mPlayIndex + 1).sumOf { it.formatTime }

        // Both are sent at once: the current frame is drawn now and the seek bar updates now.
        mVideoHandler.sendEmptyMessage(PLAY_MSG)
        mVideoHandler.sendEmptyMessage(PLAY_SECOND_MSG)
    }

    private fun setTimeAndSeekBar(progress: Long) {
        // Milliseconds are cut down to whole seconds to match the seek bar max set in restFrames.
        findViewById<SeekBar>(R.id.sb_video_record).progress = (progress / 1000).toInt()
    }

    /**
     * 根据日期获取录像 (用于点击日期获取对应录像数据)
     */
    private fun getRecordForDate(item: Int) {
        // The item is a midnight timestamp in seconds; the query below covers item up to item +
        // 86,400.
        mCalendar.timeInMillis = item * 1000L
        findViewById<TextView>(R.id.tv_date).text = "${DateFormatUtils.getWeek2(this, mCalendar[Calendar.DAY_OF_WEEK])}，${DateFormatUtils.getDateStringForMillis(mCalendar.timeInMillis, "MM月dd，yyyy")}"
        // Playback and the previous day's frames and timeline are cleared before the request, so
        // stale data is not shown while it loads.
        pauseVideo()
        mFramesList.clear()
        mPlayIndex = 0
        resetRecord()
        mICameraApiStickPresenter.getRecordingsByCameraId(item, item + mOneDay, mCameraId, mPersonnelId, onSuccess = {
            mAllRecordList.clear()
            it.forEach { cameraRecord ->
                cameraRecord.record_ids.forEach {
                    // Each camera's record ids are flattened into one list of (camera, record)
                    // entries, then sorted by the entity's own ordering.
                    mAllRecordList.add(CameraRecordItemDateEntity(cameraRecord.camera_id, it))
                }
            }
            mAllRecordList.sort()
            findViewById<SelectableTimeView>(R.id.stv_video_record).setLineList(mAllRecordList)

        }) { json, msg -> ToastUtils.showToast(msg) }
    }

    /**
     * 重置可选择日期，重置播放
     */
    private fun resetRecord() {
        // The shared empty list clears the previous day's timeline.
        findViewById<SelectableTimeView>(R.id.stv_video_record).setLineList(mEmptyRecordList)
        resetPlay()
    }

    /**
     * 重置火柴人播放
     */
    private fun resetPlay() {
        // 重置
        findViewById<StickManView>(R.id.smv_record).setBitmapBg(null)
        findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_video_next_icon).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_previous_video_icon).visibility = View.GONE
        findViewById<SeekBar>(R.id.sb_video_record).progress = 0
        // A max of 0 pins the seek bar until restFrames sets the real length.
        findViewById<SeekBar>(R.id.sb_video_record).max = 0
        findViewById<TextView>(R.id.tv_play_time).text = ""
        findViewById<TextView>(R.id.tv_all_time).text = ""
    }

    /**
     * 时间线条，往前添加10天
     */
    private fun addDateToFirst() {
        // Prepends the ten days before the current first entry. Example: first entry D gives D -
        // 10 days up to D - 1 day, in order.
        val firstDate = mVideoDateList[0]
        val list = arrayListOf<Int>()
        for (i in 0 until 10) {
            list.add(firstDate - (10 - i) * mOneDay)  // 默认少天数往前
        }
        // The selection is remembered by its date value, because every index shifts by ten after
        // the insert.
        val selectIndex = if (mStickVideoRecordTimeAdapter.mSelectIndex >= 0) mVideoDateList[mStickVideoRecordTimeAdapter.mSelectIndex] else -1
        mVideoDateList.addAll(0, list)
        mStickVideoRecordTimeAdapter.notifyItemRangeInserted(0, 10)
        // indexOf finds the same date at its new position; -1 stays -1 when nothing was selected.
        mStickVideoRecordTimeAdapter.mSelectIndex = mVideoDateList.indexOf(selectIndex)
        if (mStickVideoRecordTimeAdapter.mSelectIndex >= 0) mStickVideoRecordTimeAdapter.notifyItemChanged(mStickVideoRecordTimeAdapter.mSelectIndex)
    }

    /**
     * 计算可选择日期
     */
    private fun initDateForRecord() {
        // 计算可选择日期 (默认选中一天前，即昨天)
        val i = if (mDate >= 0 && mDate <= mNowDate) mDate else Int.MAX_VALUE
        // A valid passed date earlier than mMinDate pulls the strip start back to it; otherwise
        // the strip starts ten days before yesterday, at local midnight.
        mCalendar.timeInMillis = (min(mMinDate, i)) * 1000L
        mCalendar.set(Calendar.HOUR_OF_DAY, 0)
        mCalendar.set(Calendar.MINUTE, 0)
        mCalendar.set(Calendar.SECOND, 0)
        (mCalendar.timeInMillis / 1000).run {
            mVideoDateList.clear()
            (this until mNowDate step mOneDay.toLong()).forEach {
                mVideoDateList.add(it.toInt())
            }
            // A given date is also set to midnight so indexOf can find it in the strip; if it is
            // not there, or with no date, the last day is selected.
            if (mDate > 0) {
                mCalendar.timeInMillis = mDate * 1000L
                mCalendar.set(Calendar.HOUR_OF_DAY, 0)
                mCalendar.set(Calendar.MINUTE, 0)
                mCalendar.set(Calendar.SECOND, 0)
                mStickVideoRecordTimeAdapter.mSelectIndex = mVideoDateList.indexOf((mCalendar.timeInMillis / 1000).toInt()).let { if (it < 0) mVideoDateList.size - 1 else it }
            } else mStickVideoRecordTimeAdapter.mSelectIndex = mVideoDateList.size - 1
            mStickVideoRecordTimeAdapter.notifyDataSetChanged()
            findViewById<RecyclerView>(R.id.rcv_time).scrollToPosition(mStickVideoRecordTimeAdapter.mSelectIndex)
            // Loads recordings for the selected day at once, so the screen opens with data.
            getRecordForDate(mVideoDateList[mStickVideoRecordTimeAdapter.mSelectIndex])
        }
    }


    /**
     * 获取火柴人背景图
     */
    private fun getCameraBg(cameraId: Int) {
        // Failures are ignored; the figure view keeps the null background that resetPlay set.
        mICameraApiStickPresenter.getCameraBgCameraId(cameraId, onSuccess = {
            runOnUiThread { findViewById<StickManView>(R.id.smv_record).setBitmapBg(it) }
        }) { _, _ ->

        }
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "1001" -> { // 获取录像
                // Response to getRecordBinary; only the first result is decoded.
                val t = CJSON.getResultsArray(json, StickRecordEntity::class.java)
                if (t.size > 0) {
                    // Base64 decoding and frame parsing run on the app pool thread; the frames are
                    // handed back to the UI thread.
                    BaseApp.getAppChildThreadPool().execute {
                        val item = t[0]
                        val binary = Base64Decoder.decodeToBytes(item.record)
                        mStickDataHelper.videoStickRecordToFramesList(binary) { framesList, cameraId ->
                            runOnUiThread {
                                restFrames(item.recordID, framesList, cameraId)
                            }
                        }
                    }
                } else ToastUtils.showToast(getString(R.string.selection_record_data_not_queried))
            }
        }
    }

    /**
     * Called by the SelectableTimeView when a recording is chosen; a null choice just leaves the
     * player reset.
     */
    override fun select(time: CameraRecordItemDateEntity?) {
        pauseVideo()
        resetPlay()
        time?.run {
            setOperateStat(this)
            getRecordBinary(camera_id, record_id)
        }
    }

    private fun setOperateStat(item: CameraRecordItemDateEntity) {
        // The position is found by indexOf, so it relies on the entity's equality; arrows hide at
        // either end, for an empty list and while playing.
        mSelectRecordIndex = mAllRecordList.indexOf(item)
        findViewById<ImageView>(R.id.iv_previous_video_icon).visibility = if (mSelectRecordIndex == 0 || mAllRecordList.size == 0 || mIsPlaying) View.GONE else View.VISIBLE
        findViewById<ImageView>(R.id.iv_video_next_icon).visibility = if (mSelectRecordIndex == mAllRecordList.size - 1 || mAllRecordList.size == 0 || mIsPlaying) View.GONE else View.VISIBLE
    }

    /**
     * 获取录像二进制数据
     */
    private fun getRecordBinary(cameraId: Int, recordId: Int) {
        // Clearing frames first means a tap before the response arrives does nothing, because
        // playVideo needs frames.
        mFramesList.clear()
        mPlayIndex = 0
        val map = hashMapOf<String, Any>()
        map["CameraID"] = cameraId
        map["RecordID"] = recordId
        // The response comes back through onSuccess under the same code "1001".
        mPresenter.getData(map, "1001", false, "APPTT_GetAltumAIRecord")
    }

    /**
     * 载入新的帧数据
     */
    private fun restFrames(recordId: Int, framesList: ArrayList<StickDataHelper.Companion.FramesEntity>, cameraId: Int) {
        pauseVideo()
        mFramesList.clear()
        mPlayIndex = 0
        mFramesList.addAll(framesList)
        var totalTime = 0
        mFramesList.forEach { totalTime += it.formatTime }
        // The record id is used as a start time in seconds, scaled to milliseconds for the labels.
        mVideoRecordId = recordId * 1000L
        val allTime = mVideoRecordId + totalTime
        // Max is the whole-second length. Example: frames summing 12,500 ms give max 12 and an end
        // label 12.5 s after the start.
        findViewById<SeekBar>(R.id.sb_video_record).max = totalTime / 1000
        findViewById<SeekBar>(R.id.sb_video_record).progress = 0
        findViewById<TextView>(R.id.tv_play_time).text = DateFormatUtils.getDateStringForMillis(mVideoRecordId, "HH:mm:ss")
        findViewById<TextView>(R.id.tv_all_time).text = DateFormatUtils.getDateStringForMillis(allTime, "HH:mm:ss")
        findViewById<ImageView>(R.id.iv_play).visibility = if (mIsPlaying) View.GONE else View.VISIBLE

        getCameraBg(cameraId)

        // The first frame is shown at once so the record is visible before playback starts.
        if (mFramesList.size > 0) findViewById<StickManView>(R.id.smv_record).setPersonList(mFramesList[0].peopleList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The handler runs on the main looper, which outlives the activity, so pending frame and
        // timer messages are removed here.
        pauseVideo()
    }

    companion object {
        val PLAY_MSG = 1
        val PLAY_SECOND_MSG = 2

        /**
         * Called as StickVideoRecordActivity(activity, ...). A null argument stores a null extra,
         * so getIntExtra falls back to -1 and the reading side treats it as no date or no filter.
         */
        operator fun invoke(activity: Activity, date: Int? = null, personnelId: Int ?= null, cameraId: Int ?= null) {
            activity.run {
                startActivity(Intent(this, StickVideoRecordActivity::class.java).apply {
                    putExtra("date", date)
                    putExtra("personnelId", personnelId)
                    putExtra("cameraId", cameraId)
                })
            }
        }
    }
}

/*
 * Lists alerts for the user's cameras, reloaded on every resume and on pull-to-refresh. Room IDs
 * come from StickConstant.STICK_ENTITY, and ICameraApiStickPresenter fetches cameras one room at a
 * time. Once every room has answered, the camera serial numbers are joined and one request tagged
 * "1001" is sent; its response replaces mStickWarningList, the same list the adapter shows.
 * Whenever a step has nothing to load or fails, resetList stops the refresh indicators and empties
 * the list. Tapping a row opens StickWarningDetailActivity for that alert.
 */
package com.melranor.personal.stick.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.stick.adapter.StickWarningAdapter
import com.melranor.personal.stick.constant.StickConstant
import com.melranor.personal.stick.entity.AlertsItemEntity
import com.melranor.personal.stick.entity.CameraItemEntity
import com.melranor.personal.stick.presenter.base.ICameraApiStickPresenter
import com.melranor.personal.utils.CommonLayoutDialog
import com.melranor.personal.utils.LayoutDialogUtil
import kotlinx.android.synthetic.main.activity_warning_list_stick.*
import java.util.stream.Collectors

class StickWarningListActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    override fun getLayoutId(): Int = R.layout.activity_warning_list_stick

    private var mTipDialog: CommonLayoutDialog? = null
    /**
     * This can be null when the screen is started without the extra, and initView then shows an
     * empty title.
     */
    private val titleExtra by lazy { intent.getStringExtra("title") }

    companion object {
        operator fun invoke(activity: Activity, title: String = activity.getString(R.string.false_alarm_management)) {
            with(Intent(activity, StickWarningListActivity::class.java)) {
                putExtra("title", title)
                activity.startActivity(this)
            }
        }
    }

    /**
     * The adapter holds this same instance, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private val mStickWarningList: ArrayList<AlertsItemEntity> by lazy { arrayListOf() }
    private val mStickWarningAdapter: StickWarningAdapter by lazy { StickWarningAdapter(mStickWarningList) }
    private val mICameraApiStickPresenter by lazy { ICameraApiStickPresenter.getPresenter(this) }

    override fun initView(savedInstanceState: Bundle?) {
        tv_title.text = titleExtra ?: ""
        iv_tip.visibility = View.VISIBLE
        initClick()
        rcv_stick_warning.adapter = mStickWarningAdapter
        mStickWarningAdapter.setEmptyView(R.layout.layout_service_empty)
    }

    override fun onResume() {
        super.onResume()
        getCameraList()
    }

    private fun getCameraList() {
        // A null roomId list falls through to the run branch and clears the screen.
        StickConstant.STICK_ENTITY.roomId?.stream()?.map { roomIdEntity -> roomIdEntity.roomID }?.collect(Collectors.toList())?.let { list ->
            // Without rooms no camera callback would ever fire
            if (list.isEmpty()) {
                resetList()
                return@let
            }
            val cameraAllList: ArrayList<CameraItemEntity> = arrayListOf()
            // num counts finished room requests, whether they succeed or fail, so the alert
            // request fires exactly once on the last callback. For example, with 3 rooms where 2
            // succeed and 1 fails, the third callback calls getWarningData with the cameras of the
            // 2 successful rooms.
            var num = 0
            list.forEach {
                mICameraApiStickPresenter.getCameraListByRoomsId(it,
                        onSuccess = { cameraList ->
                            cameraAllList.addAll(cameraList)
                            num++
                            if (num == list.size) {
                                getWarningData(cameraAllList)
                            }
                        }
                ) { _, _ ->
                    num++
                    if (num == list.size) {
                        getWarningData(cameraAllList)
                    }
                }
            }
        } ?: kotlin.run {
            resetList()
        }
    }

    fun getWarningData(cameraAllList: ArrayList<CameraItemEntity>) {
        // This case is reached when every room returned no cameras or every room request failed.
        if (cameraAllList.size == 0) {
            resetList()
            return
        }
        var tempSn = ""
        // Serials are comma-joined without a leading comma: A, B, C becomes "A,B,C".
        cameraAllList.forEachIndexed { index, cameraItemEntity ->
            if (index == 0) {
                tempSn = "$tempSn${cameraItemEntity.serial_number}"
            } else {
                tempSn = "$tempSn,${cameraItemEntity.serial_number}"
            }
        }
        val map = HashMap<String, Any>()
        map["serial_number"] = tempSn
        map["IsMisreport"] = 1

        // The "1001" tag is what onSuccess, onError and showNetworkError check, so only this
        // request's responses touch the list.
        mPresenter.getData(map, "1001", false, "APPTT_GetAltumAIAlertByUserID")
    }

    private fun initClick() {
        iv_back.setOnClickListener { finish() }
        iv_tip.setOnClickListener { showFalseAlertTipDialog() }
        srl_warning.setOnRefreshListener {
            getCameraList()
        }
        // The index is read from mStickWarningList, the adapter's own data, so adapter positions
        // map straight onto it.
        mStickWarningAdapter.setOnItemClickListener { _, _, i ->
            val alertsItemEntity = mStickWarningList[i]
            StickWarningDetailActivity(this, alertsItemEntity.alert_id)
        }
    }

    private fun showFalseAlertTipDialog() {
        // The returned dialog is stored and passed back on the next tap, and the confirm callback
        // does nothing.
        mTipDialog = LayoutDialogUtil.showDefaultTipDialog1(this, mTipDialog, getString(R.string.false_alarm_management), getString(R.string.false_alarm_msg), getString(R.string.confirm)) {

        }
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        // Only failures of the alert request clear the list.
        if (code == "1001") resetList()
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == "1001") resetList()
    }

    private fun resetList() {
        // Both the refresh and load-more indicators are ended, so the spinner stops even when no
        // request was sent.
        srl_warning.finishRefresh()
        srl_warning.finishLoadMore()
        mStickWarningList.clear()
        mStickWarningAdapter.notifyDataSetChanged()
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "1001") {
            srl_warning.finishRefresh()
            srl_warning.finishLoadMore()
            // The response replaces the whole list rather than appending to it.
            val resultsArray = CJSON.getResultsArray(json, AlertsItemEntity::class.java)
            mStickWarningList.clear()
            mStickWarningList.addAll(resultsArray)
            mStickWarningAdapter.notifyDataSetChanged()
        }
    }
}

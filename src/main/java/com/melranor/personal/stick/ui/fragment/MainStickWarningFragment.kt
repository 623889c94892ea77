/*
 * Lists alerts for the cameras of every room in StickConstant.STICK_ENTITY. On resume, refresh or
 * load more, getCameraList asks each room for its cameras, then getWarningData sends all their
 * serial numbers in one request tagged "1001". onSuccess keeps the full result in
 * mStickAllWarningList, and showFilterList copies into the displayed list only the alerts whose
 * type is switched on in mFilterMap. Empty inputs and failed alert requests go through resetList,
 * which stops both refresh indicators and empties both lists.
 */
package com.melranor.personal.stick.ui.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.push.PushManager
import com.melranor.personal.stick.adapter.StickWarningAdapter
import com.melranor.personal.stick.constant.StickConstant
import com.melranor.personal.stick.entity.AlertsDetailEntity
import com.melranor.personal.stick.entity.AlertsItemEntity
import com.melranor.personal.stick.entity.CameraItemEntity
import com.melranor.personal.stick.presenter.IAlertsApiPresenter
import com.melranor.personal.stick.presenter.base.ICameraApiStickPresenter
import com.melranor.personal.stick.ui.activity.StickWarningDetailActivity
import com.melranor.personal.stick.ui.activity.StickWarningListActivity
import com.melranor.personal.utils.CommonLayoutDialog
import com.melranor.personal.utils.LayoutDialogUtil
import kotlinx.android.synthetic.main.fragment_main_stick_warning.*

class MainStickWarningFragment:BaseMvpFragment<FastPresenter,FastModel>() {
    // Backing list of the adapter, so it is changed in place and followed by notifyDataSetChanged
    // rather than replaced.
    private val mStickWarningList by lazy { arrayListOf<AlertsItemEntity>() }
    // Unfiltered alerts from the last "1001" response, kept so a filter change can refilter
    // locally without a new request.
    private val mStickAllWarningList by lazy { arrayListOf<AlertsItemEntity>() }
    private val mStickWarningAdapter by lazy { StickWarningAdapter(mStickWarningList) }
    private val mIAlertsApiPresenter by lazy { IAlertsApiPresenter.get(this) }
    // repeat(5) passes 0 to 4, so put(it+1) creates keys 1 to 5, all shown at start; a type id
    // missing from the map reads null and is hidden.
    private val mFilterMap by lazy {
        hashMapOf<Int,Boolean>().apply {
            repeat(5){put(it+1,true)}
        }
    }
    private var mFilterDialog: LayoutDialog?=null
    private var mTipDialog: CommonLayoutDialog?=null

    private val mICameraApiStickPresenter by lazy { ICameraApiStickPresenter.getPresenter(this) }

    override fun getLayoutId() = R.layout.fragment_main_stick_warning

    override fun initUI(v: View?, savedInstanceState: Bundle?) {
        rcv_stick_warning.adapter=mStickWarningAdapter
        mStickWarningAdapter.setEmptyView(R.layout.layout_service_empty)
        initClick()
    }

    override fun onResume() {
        super.onResume()
        PushManager.instance.clearAppBadgeNumber(requireContext())
        // While the fragment is hidden, resume does not load.
        if(!isHidden)getCameraList()
    }

    private fun initClick(){
        // Both gestures reload everything from the camera step, so load more does not page.
        srl_warning.setOnLoadMoreListener {
          getCameraList()
        }
        srl_warning.setOnRefreshListener {
            getCameraList()
        }
        // position indexes the filtered list, the one the adapter shows.
        mStickWarningAdapter.setOnItemClickListener { adapter, view, position ->
            StickWarningDetailActivity.invoke(requireActivity(),mStickWarningList[position].alert_id)
        }
        iv_tip_icon.setOnClickListener {
            showFalseAlertTipDialog()
        }
        tv_filter.setOnClickListener{
            showFilterDialog()
        }
        rl_add_personnel.setOnClickListener {
            StickWarningListActivity.invoke(requireActivity())
        }
    }
    private fun showFilterDialog(){
        // The previous dialog is passed back for reuse; the callback's map replaces mFilterMap
        // whole before the list is refiltered.
        mFilterDialog=LayoutDialogUtil.showStickAlertFilterDialog(requireContext(),mFilterDialog,getString(R.string.show_event_type),mFilterMap){
            mFilterMap.clear()
            mFilterMap.putAll(it)
            showFilterList()
        }
    }

    private fun showFilterList(){
        mStickWarningList.clear()
        mStickAllWarningList.forEach {
            // A null action_type is looked up as an empty string.
            val typeId = AlertsDetailEntity.getAlertTypeId(it.action_type ?: "")
            if(mFilterMap[typeId] == true)mStickWarningList.add(it)
        }
        mStickWarningAdapter.notifyDataSetChanged()
    }

    private fun showFalseAlertTipDialog() {
        mTipDialog=LayoutDialogUtil.showDefaultTipDialog1(requireContext(),
            mTipDialog,getString(R.string.false_alarm_management),getString(R.string.false_alarm_msg),getString(R.string.confirm)
        ){ }
    }

    private fun getCameraList(){
        val roomsId = StickConstant.STICK_ENTITY.roomId?.map { it.roomID }
        if(!roomsId.isNullOrEmpty()) {
            // Replies of both kinds bump size, so with three rooms the third reply triggers
            // getWarningData once; rooms that failed add no cameras.
            var size = 0
            val cameraAllList = arrayListOf<CameraItemEntity>()
            // Alerts are requested once every room has answered, successfully or not
            roomsId.forEach {
                mICameraApiStickPresenter.getCameraListByRoomsId(it,
                    {
                        cameraAllList.addAll(it)
                        if (roomsId.size == ++size) {
                            getWarningData(cameraAllList)
                        }
                    },{code,msg->
                            if (roomsId.size == ++size) {
                                getWarningData(cameraAllList)
                            }
                    })
            }
        }else{
            // No room ids means no request at all.
            resetList()
        }
    }

    fun getWarningData(cameraAllList:ArrayList<CameraItemEntity>) {
        // No cameras, for example when every room failed, clears the list instead of sending an
        // empty serial list.
        if(cameraAllList.size == 0){
            resetList()
            return
        }
        var strNum=""
        // Joins serials with commas and no leading one, so A, B, C becomes "A,B,C".
        cameraAllList.forEachIndexed { index, cameraItemEntity ->
            strNum = if(index==0) strNum+cameraItemEntity.serial_number else strNum+","+cameraItemEntity.serial_number
        }
        val hashMapOf = hashMapOf<String, Any>().apply {
            put("serial_number", strNum)
            put("IsMisreport", 0)
        }
        // "1001" is the code that onSuccess, onError and showNetworkError check to handle this
        // response.
        mPresenter.getData(hashMapOf,"1001",false,"APPTT_GetAltumAIAlertByUserID")

    }
    private fun resetList(){
        // Either gesture may have started the load, so both indicators are ended.
        srl_warning.finishRefresh()
        srl_warning.finishLoadMore()
        mStickWarningList.clear()
        mStickAllWarningList.clear()
        mStickWarningAdapter.notifyDataSetChanged()
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        // Only a failed alert request clears the list; other codes just show the toast.
        if(code == "1001"){
            resetList()
        }
    }

    override fun onSuccess(resultJson: JSONObject?, code: String?) {
        if(code=="1001"){
            srl_warning.finishRefresh()
            srl_warning.finishLoadMore()
            // The stored alerts are replaced whole, then filtered with the current mFilterMap.
            val resultsArray = CJSON.getResultsArray(resultJson, AlertsItemEntity::class.java)
            mStickAllWarningList.clear()
            mStickAllWarningList.addAll(resultsArray)
            showFilterList()
        }
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        // Same handling as a network error for the alert request: toast, then clear.
        if(code == "1001"){
            resetList()
        }
    }
}

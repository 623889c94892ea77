/*
 * Shows one set of health detection readings, which are either measured live from an AVE2000
 * Bluetooth device or loaded from the server for a saved exam. initData picks the mode from
 * mExamDetailID. In live mode, checkStartScanning seeds the item list, checks permissions and
 * scans, and connection event 3 leads to cmdDevice and cmdAVE2000. The device callback writes each
 * reading into mDetectionList and sets mIsComplete, which enables submitDeviceData and the exit
 * prompt. onSuccess handles both server replies by request code: "1002" rebuilds the list from a
 * saved record, and "1001" confirms a submission.
 */
package com.melranor.personal.ui.set

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.LogUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.DetectionAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.bluetooth.BLUETOOTH_DATA_TYPE_AVE_2000
import com.melranor.personal.bluetooth.BluetoothHelperUtils
import com.melranor.personal.bluetooth.BluetoothType
import com.melranor.personal.bluetooth.ClientManager
import com.melranor.personal.bluetooth.ave2000CMD
import com.melranor.personal.entity.DETECTION_ITEM_BASAL_METABOLIC
import com.melranor.personal.entity.MemberDetectionItemEntity
import com.melranor.personal.entity.checkVSDInfo
import com.melranor.personal.entity.detectionKeyToID
import com.melranor.personal.entity.mAddAngiosclerosisDefultArray
import com.melranor.personal.utils.LayoutDialogUtil

import java.math.BigDecimal

import kotlinx.coroutines.launch


/**
 * @description 检测信息详情界面
 **/
class DetectionDetailsActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    /**
     * Starts at 60 * 1000 = 60000 below getNowDataLong(); cmdAVE2000 replaces it with a value 3 *
     * 60 * 1000 below the current time just before sending the device command.
     */
    private var mStartTime: Long = DateFormatUtils.getNowDataLong() - 60 * 1000L

    private val mDetectionTime: String by lazy {
        getString(R.string.detection_time)
    }

    companion object {
        /**
         * The invoke operator lets callers write DetectionDetailsActivity(activity, title,
         * typeID); leaving examDetailID at its default of -1 selects live measuring mode.
         */
        operator fun invoke(activity: Activity, title: String, typeID: Int, examDetailID: Int = -1) {
            val intent = Intent(activity, DetectionDetailsActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("examDetailID", examDetailID)
            intent.putExtra("typeID", typeID)
            activity.startActivity(intent)
        }
    }

    /**
     * Set true when readings are filled in, either by the device callback or by the test hook. It
     * is read by submitDeviceData and finishChecks, and is reset to false after a "1001" success
     * so that leaving no longer prompts.
     */
    private var mIsComplete = false //是否测量完成
    private val mTitleName: String by lazy {
        intent.getStringExtra("title") ?: ""
    }

    override
    fun getLayoutId(): Int {
        return R.layout.activity_detection_details
    }

    /**
     * The same list instance is handed to DetectionAdapter, so each change is followed by
     * notifyDataSetChanged or setValueForPosition to refresh the rows.
     */
    private val mDetectionList by lazy {
        arrayListOf<MemberDetectionItemEntity>()
    }
    private val mDetectionAdapter: DetectionAdapter by lazy { DetectionAdapter(mDetectionList) }
    /**
     * -1 means no saved exam, which selects live measuring; any other value loads that record
     * instead.
     */
    private val mExamDetailID: Int by lazy {
        intent.getIntExtra("examDetailID", -1)
    }
    private val mTypeID: Int by lazy {
        intent.getIntExtra("typeID", -1)
    }
    private val mUserInfo: UserInfoEntity by lazy { UserInfoEntity.getuserInfo() }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBarView= findViewById<TitleBarView>(R.id.title_bar)
       initTitleBarView(titleBarView,mTitleName)
        titleBarView.setOnLeftTextClickListener { finishChecks() }
        findViewById<RecyclerView>(R.id.rcvDetection).adapter = mDetectionAdapter
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener { submitDeviceData() }
        findViewById<TextView>(R.id.tvTip).setOnClickListener {
            // This tap only acts in a debuggable build when the list holds at least 5 items,
            // because testSetAVIValue writes indices 0 to 4 directly.
            if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 && mDetectionList.size >= 5) {
                testSetAVIValue()
            }
        }
    }

    /**
     * @description 退出检查
     **/
    private fun finishChecks() {
        // Once a measurement is complete, leaving asks first because the values are not yet saved:
        // exit without saving, or save them.
        if (mIsComplete) {
            LayoutDialogUtil.showDefaultTipDialog(
                this, null, getString(R.string.quit),
                getString(R.string.data_not_saved_tip),
                getString(R.string.direct_exit),
                getString(R.string.save),
                {
                    finish()
                }, {
                    submitDeviceData()
                }, true
            )
            return
        }
        finish()
    }

    /**
     * Returning true consumes the back key, so the default finish cannot skip the unsaved-data
     * prompt in finishChecks.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishChecks()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * @description 提交检测到设备数据
     **/
    private fun submitDeviceData() {
        // Until a measurement completes, tapping submit does nothing.
        if (mIsComplete) {
            val args: MutableMap<String, Any> = HashMap()
            args["StoreUserID"] = UserInfoEntity.getuserInfo().healthUserID
            mDetectionList.forEach {
                // checkVSDInfo runs on every item before its value is read. Items whose
                // valuestring is null or empty are left out of the request entirely.
                checkVSDInfo(it)
                if (!it.valuestring.isNullOrEmpty()) {
                    // Each included item adds two entries: its key with the numeric value, and its
                    // stateKey with submitStatus or 0.
                    args[it.key] = it.getIntOrFloatValue()
                    args[it.stateKey] = it.submitStatus ?: 0 as Number
                }
            }
            // The "1001" request code comes back in onSuccess, which then hides the submit
            // controls.
            mPresenter.getData(args, "1001", "APPTTWeb_StoreAddAVIData")
        }
    }

    override fun initData() {
        super.initData()
        lifecycleScope.launch {
            if (mExamDetailID == -1) {
                // A client is obtained from ClientManager before scanning starts; the result
                // itself is not kept.
                ClientManager.getClient()
                checkStartScanning(findViewById<LinearLayout>(R.id.llContainer))
            } else {
                postDetail()
            }
            // The tip and submit bar are shown only in live mode, and both are hidden when viewing
            // a saved exam.
            findViewById<TextView>(R.id.tvTip).visibility =
                if (mExamDetailID != -1) View.GONE else View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlSubmit).visibility =
                if (mExamDetailID == -1) View.VISIBLE else View.GONE
        }

    }

    /**
     * @description 根据examDetailID，拉取检测数据详情
     **/
    private fun postDetail() {
        // This repeats the mode check from initData, so a -1 ID shows a toast instead of sending a
        // request.
        if (mExamDetailID == -1) {
            ToastUtils.showToast(getString(R.string.data_exception))
        } else {
            val args: MutableMap<String, Any> = HashMap()
            args["ExamDetailID"] = mExamDetailID
            args["TypeID"] = mTypeID
            mPresenter.getData(args, "1002", "APPTTWeb_GetStoreExamDetail")
        }

    }

    /**
     * 对应设备的原发指令
     */
    fun cmdDevice(mac: String, bluetoothType: BluetoothType) {
        val age = mUserInfo.healthAge
        val gender = mUserInfo.healthGender
        // Any healthGender other than 1 is sent to the device as 0; for example, 2 becomes 0. The
        // unmapped gender is still passed on for setValue.
        val deviceGender = if (mUserInfo.healthGender == 1) 1 else 0
        // Only BLUETOOTH_AVE2000 sends a command; every other type is ignored.
        when (bluetoothType) {
            BluetoothType.BLUETOOTH_AVE2000 -> {
                cmdAVE2000(age, deviceGender, gender, mac)
            }

            else -> {
            }
        }
    }

    private fun cmdAVE2000(
        age: Int,
        deviceGender: Int,
        gender: Int,
        mac: String
    ) {
        mStartTime = DateFormatUtils.getNowDataLong() - 3 * 60 * 1000L
        ave2000CMD(mac, deviceGender, age, mStartTime) { mac, event, value ->
            when (event) {
                BLUETOOTH_DATA_TYPE_AVE_2000 -> {
                    // Reading index i is written to mDetectionList[i], so the list must already
                    // hold at least as many items as readings. For typeID 2, initItemList fills
                    // it.
                    value.forEachIndexed { indexData, fl ->
                        if (fl == 0F) {
                            ToastUtils.showToast(getString(R.string.measurement_failure_please_check_again))
                            return@ave2000CMD
                        }
                        LogUtils.d("cmdDevice：indexData=${indexData} value=$fl")
                        mDetectionList[indexData]
                            .setValue(fl, age, gender)
                        mDetectionAdapter.setValueForPosition(indexData)
                    }
                    // These steps are reached only after every reading is non-zero. The device is
                    // released, the screen is marked complete, the submit button gets its active
                    // background, and the current time is shown.
                    BluetoothHelperUtils.stopScanning()
                    BluetoothHelperUtils.disconnect()
                    findViewById<TextView>(R.id.tvTip).text =
                        getString(R.string.data_submission_tip)
                    mIsComplete = true
                    findViewById<TextView>(R.id.tvSubmit).setBackgroundResource(R.drawable.bg_cfe8138_cfc4a1a_shade_radius21)
                    findViewById<TextView>(R.id.tvDetectionTime).text = "$mDetectionTime${
                        DateFormatUtils.getNowDateFormat(
                            "yyyy-MM-dd HH:mm"
                        )
                    }"
                }
            }

        }

    }
    /**
     * This is registered in a field initializer so it exists before the activity starts, as the
     * Activity Result API requires. The permission or settings screen result is forwarded as a
     * boolean.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            // 回传请求结果是否成功
            BluetoothHelperUtils.invokeSuspend(result.resultCode == Activity.RESULT_OK)
        }
    /**
     * @description 开始扫描。更改页面动态显示
     **/
    private fun checkStartScanning(view: View) {
        initItemList()
        // The first lambda closes the screen, and the trailing lambda runs the scan.
        BluetoothHelperUtils.doPermissionsCheck(this, activityResultLauncher,
            {
                finish()
            }) {
            BluetoothHelperUtils.startScanning(BluetoothType.BLUETOOTH_AVE2000) { event, mac, bluetoothType ->
                val tip = when (event) {
                    0 -> getString(R.string.please_agree_bluetooth_permissions)
                    1 -> getString(R.string.start_scanning_device)
                    2 -> getString(R.string.device_connected)
                    3 -> {
                        val tips = getString(R.string.device_successfully_connected)
                        cmdDevice(mac!!, bluetoothType!!)
                        tips
                    }

                    else -> ""
                }
                if (tip.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvTip).text = tip
                }
            }
        }
    }

    private fun initItemList() {
        val age = mUserInfo.healthAge
        val gender = mUserInfo.healthGender
        mDetectionList.clear()
        // Only typeID 2 seeds items from mAddAngiosclerosisDefultArray. Type 1 and any other value
        // leave the list empty, so live readings would have no rows to fill.
        when (mTypeID) {
            1 -> {
            }

            2 -> {
                mAddAngiosclerosisDefultArray.forEach {
                    mDetectionList.add(it.initBaseData(age, gender))
                }
            }
        }
        mDetectionAdapter.notifyDataSetChanged()
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "1002") {
            // The reply's result is read as a map whose CreateDate value fills the detection time
            // label.
            val map: HashMap<*, *> = CJSON.getResultsByArray(json, HashMap::class.java)
            findViewById<TextView>(R.id.tvDetectionTime).text =
                "$mDetectionTime${
                    DateFormatUtils.getDateStringT(
                        map["CreateDate"].toString()
                    )
                }"
            val age = mUserInfo.healthAge
            val gender = mUserInfo.healthGender
            mDetectionList.clear()
            map.entries.forEach {
                val key = it.key
                val value = it.value
                val keyID = detectionKeyToID(key.toString())
                // Map keys that detectionKeyToID does not recognise (-1) are skipped, and each
                // recognised value is read as a BigDecimal.
                if (keyID != -1) {
                    val itemEntity = MemberDetectionItemEntity(id = keyID).initBaseData(age, gender)
                    val fl = (value as BigDecimal).toFloat()
                    // The basal metabolic item's range depends on the weight entry from the same
                    // map, so it is refreshed before setValue applies the value.
                    if (keyID == DETECTION_ITEM_BASAL_METABOLIC) {
                        val weight = map["weight"] as BigDecimal
                        itemEntity.refreshBasalMetabolicScope(age, gender, weight.toFloat())
                    }
                    itemEntity.setValue(fl, age, gender)
                    mDetectionList.add(itemEntity)
                }
            }
            // HashMap iteration order is unspecified, so items are sorted by id to give a stable
            // row order.
            if (mDetectionList.size > 1) {
                //根据 id 排序
                mDetectionList.sortBy { it.id }
            }
            mDetectionAdapter.notifyDataSetChanged()
        } else if (code == "1001") {
            findViewById<RelativeLayout>(R.id.rlSubmit).visibility = View.GONE
            findViewById<TextView>(R.id.tvTip).visibility = View.GONE
            mIsComplete = false
            ToastUtils.showToast(getString(R.string.submit_successfully))
        }

    }

    override fun showNetworkError(code: String?) {

    }

    override fun onError(msg: String?, code: String?) {
    }

    /**
     * Scanning and the connection live in BluetoothHelperUtils, so they are released here when the
     * screen goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        BluetoothHelperUtils.stopScanning()
        BluetoothHelperUtils.disconnect()
    }

    /**
     * @description 测试获取DeviceData
     **/
    private fun testSetAVIValue() {
        // Fixed values go into the first five items, followed by the same completion steps the
        // device callback uses.
        val age = mUserInfo.healthAge
        val gender = mUserInfo.healthGender
        mDetectionList[0].setValue(140F, age, gender)
        mDetectionAdapter.setValueForPosition(0)
        mDetectionList[1].setValue(90F, age, gender)
        mDetectionAdapter.setValueForPosition(1)
        mDetectionList[2].setValue(121F, age, gender)
        mDetectionAdapter.setValueForPosition(2)
        mDetectionList[3].setValue(19F, age, gender)
        mDetectionAdapter.setValueForPosition(3)
        mDetectionList[4].setValue(25F, age, gender)
        mDetectionAdapter.setValueForPosition(4)
        BluetoothHelperUtils.stopScanning()
        BluetoothHelperUtils.disconnect()
        findViewById<TextView>(R.id.tvTip).text =
            getString(R.string.data_submission_tip)
        mIsComplete = true
        findViewById<TextView>(R.id.tvSubmit).setBackgroundResource(R.drawable.bg_cfe8138_cfc4a1a_shade_radius21)
        findViewById<TextView>(R.id.tvDetectionTime).text = "$mDetectionTime${
            DateFormatUtils.getNowDateFormat(
                "yyyy-MM-dd HH:mm"
            )
        }"
    }


}

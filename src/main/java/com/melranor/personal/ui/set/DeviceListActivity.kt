/*
 * Lists the user's radar devices and opens per-device screens from each row. initView requests the
 * list under code "1001"; picking a day in a row's record calendar requests that day's records
 * under code "1002". onSuccess, onError and showNetworkError route on these codes: "1001" replaces
 * or empties the shared list behind the adapter, and "1002" opens the returned result in
 * WebActivity.
 */
package com.melranor.personal.ui.set

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.melranor.personal.R
import com.melranor.personal.entity.IntelligentDeviceEntity
import com.melranor.personal.utils.SP

class DeviceListActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    companion object {
        fun invoke(activity: Activity) {
            activity.startActivity(Intent(activity, DeviceListActivity::class.java))
        }
    }

    private val mUserInfo by lazy { UserInfoEntity.getuserInfo() }

    /**
     * Same list instance the adapter displays, so callbacks mutate it in place and call
     * notifyDataSetChanged; replacing it would disconnect the adapter.
     */
    private val mIntelligentDeviceList = ArrayList<IntelligentDeviceEntity>()

    private val mIntelligentDeviceAdapter by lazy { MyAdapter(mIntelligentDeviceList) }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<RoundConstraintLayout>(R.id.rcl_add_device).setOnClickListener {
            AddDeviceActivity.invoke(this)
        }
        val emptyView = layoutInflater.inflate(R.layout.layout_device_empty, null)
        mIntelligentDeviceAdapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.rv_device).adapter = mIntelligentDeviceAdapter
        findViewById<RecyclerView>(R.id.rv_device).addItemDecoration(
            LinearItemDecoration(
                this,
                10
            )
        )
        // position indexes mIntelligentDeviceList directly, which is valid because the adapter
        // wraps that list.
        mIntelligentDeviceAdapter.setOnItemChildClickListener { _, view, position ->
            val entity = mIntelligentDeviceList[position]
            when (view.id) {
                R.id.tv_record -> {
                    // The first 10 characters of bindingDate are its "yyyy-MM-dd" part, which
                    // DeviceCalendarFragment parses; with no endTime the range ends yesterday.
                    DeviceCalendarFragment(entity.bindingDate.substring(0, 10), block = { time ->
                        val s = DateFormatUtils.getDateStringForMillis(time, "yyyy-MM-dd")
                        getRadarOneDayRecords(
                            entity.snCode,
                            s, entity.medicalCustomerID
                        )
                    }).show(supportFragmentManager, "")
                }
                R.id.rtv_remove -> {
                    BodyDataActivity.invoke(this, entity.snCode)
                }
            }
        }
        mIntelligentDeviceAdapter.setOnItemClickListener { _, _, _ ->
        }
        //-------- P层调用接口
        // 获取列表
        getRadarList()
    }

    /**
     * The day's query passes through SP.getDefaultNoSp before the presenter sends it to the
     * one-day-records path, tagged "1002".
     */
    internal fun getRadarOneDayRecords(snCode: String, time: String, medicalCustomerID: Int) {
        val map = HashMap<String, Any>()
        map["SnCode"] = snCode
        map["Date"] = time
        map["MedicalCustomerID"] = medicalCustomerID
        val spParams = SP.getDefaultNoSp(map)
        mPresenter.getDataNoNes(spParams, HttpUtils.GET_ONE_DAY_RECORDS_PATH, "1002", true)
    }

    /**
     * Loads the device list for the current user's UserID, tagged "1001".
     */
    private fun getRadarList() {
        val map = HashMap<String, Any>()
        map["UserID"] = mUserInfo.userID
        mPresenter.getData(map, "1001", "APPTT_GetRadarListByMedicalCustomerID")
    }

    override fun showNetworkError(code: String) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        // Only a failed list request clears the rows, so the empty view shows; a failed "1002"
        // request just shows the toast.
        if (code == "1001") {
            mIntelligentDeviceList.clear()
            mIntelligentDeviceAdapter.notifyDataSetChanged()
        }
    }

    override fun onError(msg: String, code: String) {
        ToastUtils.showToast(msg)
        if (code == "1001") {
            mIntelligentDeviceList.clear()
            mIntelligentDeviceAdapter.notifyDataSetChanged()
        }
    }

    /**
     * "1002" opens the results string in WebActivity under the smart-device title; "1001" swaps in
     * the parsed device entities.
     */
    override fun onSuccess(json: JSONObject, code: String) {
        if (code == "1002") {
            WebActivity.invoke(this, getString(R.string.smart_device), CJSON.getResults(json))
        } else if (code == "1001") {
            val list = CJSON.getResultsArray(json, IntelligentDeviceEntity::class.java)
            mIntelligentDeviceList.clear()
            mIntelligentDeviceList.addAll(list)
            mIntelligentDeviceAdapter.notifyDataSetChanged()
        }
    }

    class MyAdapter(list: MutableList<IntelligentDeviceEntity>) :
        BaseQuickAdapter<IntelligentDeviceEntity, BaseViewHolder>(R.layout.item_device, list) {
        override fun convert(helper: BaseViewHolder, item: IntelligentDeviceEntity) {
            // Activation time shows the first 16 characters of bindingDate with "T" turned into a
            // space, so "yyyy-MM-ddTHH:mm:ss" displays as "yyyy-MM-dd HH:mm".
            helper.setText(R.id.tv_name, item.radarsName)
                .setText(R.id.tv_activate_time, item.bindingDate.substring(0, 16).replace("T", " "))
        }

        init {
            // Only these two views reach the item-child click listener in DeviceListActivity.
            addChildClickViewIds(R.id.tv_record, R.id.rtv_remove)
        }
    }
}

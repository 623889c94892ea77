/*
 * Shows one stored exam record. The exam detail ID comes from the launching intent, and the record
 * is requested through the presenter. The single parsed entity is then spread over four lists,
 * each shown by its own RecyclerView. initView attaches the adapters first. initData sends the
 * request under code "1001", and onSuccess parses the reply and calls setData, which clears and
 * refills each list and notifies its adapter. Each adapter is built over its own list instance, so
 * the lists are changed in place and never replaced.
 */
package com.melranor.personal.ui.set

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.AllInOneBasicDataAdapter
import com.melranor.personal.adapter.AllInOneHeightWeightAdapter
import com.melranor.personal.adapter.ChineseMedicineAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.AllInOneEntity
import com.melranor.personal.entity.AllInOneItemEntity
import com.melranor.personal.entity.ChineseMedicineItemEntity
import com.melranor.personal.entity.getChineseMedicineAllMap

class DetectionAllInOneActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    /**
     * Stays null until a "1001" response is parsed; setData does nothing while it is null.
     */
    private var mAllInOneEntity: AllInOneEntity? = null

    /**
     * Read from the "data" extra on first access; -1 means the extra was absent, and getDetailData
     * treats that as invalid.
     */
    private val mExamDetailID: Int by lazy { intent.getIntExtra("data", -1) }

    private val mDetectionTime: String by lazy {
        getString(R.string.detection_time)
    }

    private val mAllInOneHeightWeightList: ArrayList<AllInOneItemEntity> by lazy {
        ArrayList()
    }


    /**
     * The adapter keeps this exact list, so setData must clear and add to it rather than build a
     * new list, or the screen would not change.
     */
    private val mAllInOneHeightWeightAdapter: AllInOneHeightWeightAdapter by lazy {
        AllInOneHeightWeightAdapter(mAllInOneHeightWeightList)
    }

    private val mAllInOneBasicDataList: ArrayList<AllInOneItemEntity> by lazy {
        ArrayList()
    }

    private val mAllInOneBasicDataAdapter: AllInOneBasicDataAdapter by lazy {
        AllInOneBasicDataAdapter(mAllInOneBasicDataList)
    }

    private val mAllInOneBloodPressureList: ArrayList<AllInOneItemEntity> by lazy {
        ArrayList()
    }

    /**
     * The blood pressure rows reuse the basic-data adapter type, but with their own list.
     */
    private val mAllInOneBloodPressureAdapter: AllInOneBasicDataAdapter by lazy {
        AllInOneBasicDataAdapter(mAllInOneBloodPressureList)
    }

    private val mChineseMedicineList: ArrayList<ChineseMedicineItemEntity.ChineseMedicineInfoItem> by lazy {
        ArrayList()
    }

    private val mChineseMedicineAdapter: ChineseMedicineAdapter by lazy {
        ChineseMedicineAdapter(mChineseMedicineList)
    }

    /**
     * Maps a constitution name to its info items; the map is built on first use, which is inside
     * setData.
     */
    private val mAllChineseMedicineData: HashMap<String, List<ChineseMedicineItemEntity.ChineseMedicineInfoItem>> by lazy {
        getChineseMedicineAllMap(this)
    }

    /**
     * The adapters are attached while their lists are still empty, so each section starts blank
     * until setData notifies it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(
            findViewById<TitleBarView>(R.id.title_bar),getString(R.string.basic_check_machine)
        )

        findViewById<RecyclerView>(R.id.rcvHeightWeight).adapter = mAllInOneHeightWeightAdapter
        findViewById<RecyclerView>(R.id.rcvBasicData).adapter = mAllInOneBasicDataAdapter
        findViewById<RecyclerView>(R.id.rcvBloodPressureInformation).adapter =
            mAllInOneBloodPressureAdapter
        findViewById<RecyclerView>(R.id.rcvChineseMedicine).adapter = mChineseMedicineAdapter
    }

    override fun initData() {
        super.initData()
        getDetailData()
    }

    private fun getDetailData() {
        // With no valid ID, a toast is shown and no request is sent, so every section stays empty.
        if (mExamDetailID == -1) {
            ToastUtils.showToast(getString(R.string.data_exception))
            return
        }
        val map = HashMap<String, Any>()
        map["ExamDetailID"] = mExamDetailID
        map["TypeID"] = 1
        // "1001" is the code that onSuccess matches on; changing it here alone would make the
        // response be ignored.
        mPresenter.getData(map, "1001", "APPTTWeb_GetStoreExamDetail")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detection_all_in_one
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    /**
     * Only code "1001" is handled; a reply with any other code is dropped without notice.
     */
    override fun onSuccess(json: JSONObject, code: String?) {
        when (code) {
            "1001" -> {
                mAllInOneEntity = CJSON.getResultsByArray(json, AllInOneEntity::class.java)
                setData()
            }
        }
    }

    /**
     * Each list is cleared before it is filled, so a repeated response replaces the rows instead
     * of adding to them.
     */
    private fun setData() {
        mAllInOneEntity?.let {

            // createTimeLong is read as milliseconds and shown to the minute after the
            // detection-time label.
            findViewById<TextView>(R.id.tvDetectionTime).text =
                mDetectionTime + DateFormatUtils.getDateStringForMillis(it.createTimeLong, "yyyy-MM-dd HH:mm")



            mAllInOneHeightWeightList.clear()
            mAllInOneHeightWeightList.add(AllInOneItemEntity("height", it.height))
            mAllInOneHeightWeightList.add(AllInOneItemEntity("weight", it.weight))
            mAllInOneHeightWeightAdapter.notifyDataSetChanged()


            mAllInOneBasicDataList.clear()
            mAllInOneBasicDataList.add(AllInOneItemEntity("hwBmi", it.hwBmi, it.hwBmiState))
            // build is text, so it goes into valueStr by name; the other rows pass a numeric value
            // and, where present, a state.
            mAllInOneBasicDataList.add(AllInOneItemEntity("build", valueStr = it.build))
            mAllInOneBasicDataList.add(AllInOneItemEntity("leanBodyWeight", it.leanBodyWeight))
            // Integer fields such as visceralFat are turned into Double so that every row uses the
            // same value type.
            mAllInOneBasicDataList.add(
                AllInOneItemEntity(
                    "visceralFat",
                    it.visceralFat.toDouble(),
                    it.visceralFatState
                )
            )
            mAllInOneBasicDataList.add(AllInOneItemEntity("boneMass", it.boneMass))
            mAllInOneBasicDataList.add(AllInOneItemEntity("boneRate", it.boneRate))
            mAllInOneBasicDataList.add(
                AllInOneItemEntity(
                    "water",
                    it.water,
                    it.waterState
                )
            )
            mAllInOneBasicDataList.add(
                AllInOneItemEntity(
                    "waterRate",
                    it.waterRate,
                    it.waterRateState
                )
            )
            mAllInOneBasicDataList.add(AllInOneItemEntity("muscleMass", it.muscleMass))
            mAllInOneBasicDataList.add(
                AllInOneItemEntity(
                    "muscleRate",
                    it.muscleRate,
                    it.muscleRateState
                )
            )
            mAllInOneBasicDataList.add(AllInOneItemEntity("fat", it.fat, it.fatState))
            mAllInOneBasicDataList.add(AllInOneItemEntity("fatRate", it.fatRate, it.fatRateState))
            mAllInOneBasicDataList.add(
                AllInOneItemEntity(
                    "basalMetabolism",
                    it.basalMetabolism.toDouble(),
                    it.basalMetabolismState
                )
            )
            mAllInOneBasicDataList.add(
                AllInOneItemEntity(
                    "templature",
                    it.templature,
                    it.templatureState
                )
            )
            mAllInOneBasicDataAdapter.notifyDataSetChanged()

            mAllInOneBloodPressureList.clear()
            mAllInOneBloodPressureList.add(
                AllInOneItemEntity(
                    "heightPressure",
                    it.heightPressure.toDouble(),
                    it.heightPressureState
                )
            )
            mAllInOneBloodPressureList.add(
                AllInOneItemEntity(
                    "lowPressure",
                    it.lowPressure.toDouble(),
                    it.lowPressureState
                )
            )
            mAllInOneBloodPressureList.add(AllInOneItemEntity("pulse", it.pulse.toDouble(), it.pulseState))
            mAllInOneBloodPressureAdapter.notifyDataSetChanged()

            // The constitution section is hidden when physicalResult is null or empty, and the
            // name text then falls back to an empty string.
            findViewById<LinearLayout>(R.id.llTraditionalChineseMedicineConstitution).visibility =
                if (it.physicalResult.isNullOrEmpty()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tvTraditionalChineseMedicineName).text =
                it.physicalResult ?: ""
            // physicalResult can name several constitutions joined by "、". For example, "A、B"
            // becomes the keys "A" and "B", and each key's items are appended in that order. A key
            // that is missing from the map adds nothing. A null result leaves the list cleared.
            val chineseMedicineItemKeyArray = it.physicalResult?.split("、")
            mChineseMedicineList.clear()
            chineseMedicineItemKeyArray?.forEach { key ->
                mAllChineseMedicineData[key]?.let { itemList ->
                    mChineseMedicineList.addAll(itemList)
                }
            }
            mChineseMedicineAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Because invoke is an operator, callers can launch the screen as
         * DetectionAllInOneActivity(activity, id); the ID is stored under "data", which is the key
         * mExamDetailID reads.
         */
        operator fun invoke(activity: Activity, examDetailID: Int) {
            activity.startActivity(Intent(activity, DetectionAllInOneActivity::class.java).apply {
                putExtra("data", examDetailID)
            })
        }
    }

}

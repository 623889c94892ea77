/*
 * Shows the patient reviews for one doctor, whose ID arrives as an intent extra, and lets the user
 * toggle newest-first order and a picture-only filter. A fetch posts the doctor ID and the picture
 * flag under the request code "evaluationlist". On success, each entry is stamped with its arrival
 * index and the list is sorted by a comparator that reads the current order mode. The "newest"
 * toggle only re-sorts the list locally, while the picture toggle fetches again because that
 * filtering happens on the server. Every result path finishes the refresh and writes the list size
 * into the count label.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.ui.consultation.adapter.PatientEvaluationAdapter
import com.melranor.personal.ui.consultation.entity.EvaluationEntity

class PatientCommentsActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    private val mPatientEvaluationList by lazy { arrayListOf<EvaluationEntity>() }
    private val mPatientEvaluationAdapter by lazy { PatientEvaluationAdapter(mPatientEvaluationList) }
    /**
     * Evaluates to -1 when the extra is missing; getPatientComment then sends no request.
     */
    private val mMedicalDoctorID by lazy { intent.getIntExtra("mMedicalDoctorID", -1) }

    //筛选类型 0是默认  1最新
    private var mOrderNewOrder = 0

    //是否只看带图
    private var mOrderFiltrateImg = false

    private val mSelectColor by lazy { ContextCompat.getColor(this, R.color.cfb6401) }
    private val mDefultColor by lazy { ContextCompat.getColor(this, R.color.c999) }

    /**
     * The comparator reads mOrderNewOrder each time it compares, so one lazily built instance
     * serves both modes. In newest mode, times of 200 and 100 give 100.compareTo(200) < 0, which
     * puts the 200 entry first, so the latest comes first. Only the day is parsed, so reviews from
     * the same day compare equal and keep their relative order under the stable sortWith. In
     * default mode, entries sort ascending by their stamped arrival index.
     */
    private val mNewSortComparator by lazy {
        Comparator<EvaluationEntity> { obj1, obj2 ->
            //如果按最新排序
            if (mOrderNewOrder == 1) {
                val obj1Time = DateFormatUtils.getTimeLong(obj1.createDate, "yyyy-MM-dd")
                val obj2Time = DateFormatUtils.getTimeLong(obj2.createDate, "yyyy-MM-dd")
                obj2Time.compareTo(obj1Time)
            } else {
                obj1.getmDefultOrder().compareTo(obj2.getmDefultOrder())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = findViewById<TitleBarView>(R.id.title_bar)
        initTitleBarView(titleBar, getString(R.string.patient_review))
        findViewById<RecyclerView>(R.id.rcv_patient_comments).adapter = mPatientEvaluationAdapter
        mPatientEvaluationAdapter.setEmptyView(R.layout.layout_service_empty)
        findViewById<SmartRefreshLayout>(R.id.srl_patient_comments).setOnRefreshListener {
            getPatientComment()
        }

        findViewById<TextView>(R.id.tv_newest).setOnClickListener {
            // Switching back to mode 0 restores the server's order without refetching, because the
            // arrival index was stamped on each entry when it loaded.
            mOrderNewOrder = if (mOrderNewOrder == 1) 0 else 1
            showStat()
            sortList(mPatientEvaluationList)
        }
        findViewById<TextView>(R.id.tv_have_pictures).setOnClickListener {
            mOrderFiltrateImg = !mOrderFiltrateImg
            showStat()
            // The picture filter is applied by the server through IsAttachment, so toggling it
            // triggers a new request rather than a local filter.
            getPatientComment()
        }

        getPatientComment()
    }


    private fun getPatientComment() {
        if (mMedicalDoctorID < 0) {
            // No request will be sent, so no callback will stop the spinner; it is finished here
            // before returning.
            findViewById<SmartRefreshLayout>(R.id.srl_patient_comments).finishRefresh()
            return
        }
        val map = HashMap<String, Any>()
        map["MedicalDoctorID"] = mMedicalDoctorID
        // Sends the boolean to the server as 1 or 0.
        map["IsAttachment"] = if (mOrderFiltrateImg) 1 else 0
        mPresenter.postData(map, "evaluationlist", "evaluationlist")
    }

    private fun showStat() {
        findViewById<TextView>(R.id.tv_newest).apply {
            setTextColor(if (mOrderNewOrder == 1) mSelectColor else mDefultColor)
        }
        findViewById<TextView>(R.id.tv_have_pictures).apply {
            setTextColor(if (mOrderFiltrateImg) mSelectColor else mDefultColor)
        }
    }

    override fun showNetworkError(code: String?) {
        // This screen reacts only to its own request code and ignores failures of any other
        // request.
        if (code == "evaluationlist") {
            findViewById<SmartRefreshLayout>(R.id.srl_patient_comments).finishRefresh()
            mPatientEvaluationList.clear()
            mPatientEvaluationAdapter.notifyDataSetChanged()
            // The count label shows (0) after a failure, consistent with the cleared list.
            findViewById<TextView>(R.id.tv_patient_num).text =
                "（${mPatientEvaluationList.size}）"
        }
    }

    override fun onError(msg: String?, code: String?) {
        if (code == "evaluationlist") {
            findViewById<SmartRefreshLayout>(R.id.srl_patient_comments).finishRefresh()
            mPatientEvaluationList.clear()
            mPatientEvaluationAdapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.tv_patient_num).text =
                "（${mPatientEvaluationList.size}）"
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "evaluationlist") {
            findViewById<SmartRefreshLayout>(R.id.srl_patient_comments).finishRefresh()
            val evaluationArray =
                CJSON.getResultsArray(json, "evaluationlist", EvaluationEntity::class.java)
            mPatientEvaluationList.clear()
            mPatientEvaluationList.addAll(evaluationArray)
            // Indices are stamped before sorting, so they record the server order that default
            // mode later restores.
            mPatientEvaluationList.forEachIndexed { index, evaluationEntity ->
                evaluationEntity.setmDefultOrder(index)
            }
            // The response is sorted immediately, so a fresh load respects the "newest" toggle if
            // it is already on.
            sortList(mPatientEvaluationList)
            findViewById<TextView>(R.id.tv_patient_num).text =
                "（${mPatientEvaluationList.size}）"
        }
    }


    private fun sortList(list: ArrayList<EvaluationEntity>) {
        // Sorts the adapter's own list in place and then refreshes it; this relies on callers
        // passing mPatientEvaluationList.
        list.sortWith(mNewSortComparator)
        mPatientEvaluationAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_patient_comments
    }


    companion object {
        private const val DEFULT_ORDER = 0
        private const val NEWEST_ORDER = 1

        /**
         * Callers start the screen with PatientCommentsActivity(activity, id); the extra key must
         * match the one read by mMedicalDoctorID.
         */
        operator fun invoke(activity: Activity, mMedicalDoctorID: Int) {
            activity.startActivity(
                Intent(activity, PatientCommentsActivity::class.java).apply {
                    putExtra("mMedicalDoctorID", mMedicalDoctorID)
                }
            )
        }
    }
}

/*
 * Lets the user search doctors by keyword and open a doctor's detail screen from the results. A
 * search action or a pull-to-refresh sends the keyword to the presenter under the request code
 * "doctorslist". The presenter answers through onSuccess, onError or showNetworkError. Each of
 * these callbacks stops the refresh spinner and rewrites the one shared list that the adapter
 * displays. A blank keyword, the cancel button and any failure all empty that list instead of
 * keeping stale results.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.ui.consultation.adapter.DoctorAdapter
import com.melranor.personal.ui.consultation.entity.DoctorEntity
import com.melranor.personal.widgets.CustomSearchView

class DoctorSearchActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    /**
     * The adapter is built on this same list instance, so results are changed in place and then
     * announced with notifyDataSetChanged; assigning a new list would leave the adapter showing
     * the old one.
     */
    private val mDoctorList by lazy { arrayListOf<DoctorEntity>() }
    private val mDoctorAdapter by lazy { DoctorAdapter(mDoctorList) }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Runs for every response code, so the spinner stops even when the response is not a
        // doctor search.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
        if (code == "doctorslist") {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
            val doctorArray = CJSON.getResultsArray(json, "doctorslist", DoctorEntity::class.java)
            // Clearing before adding makes each search replace the previous results rather than
            // append to them.
            mDoctorList.clear()
            mDoctorList.addAll(doctorArray)
            mDoctorAdapter.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        initSearch()
        initRecyclerView()
        initSmartRefresh()
    }

    private fun initSmartRefresh() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener {
            // Pull-to-refresh repeats whatever text is currently in the search box.
            val KeyWords = findViewById<CustomSearchView>(R.id.csv_search).getContent()
            if (KeyWords.isBlank()) {
                // With a blank keyword no request is sent, so no callback would stop the spinner;
                // it is finished here instead.
                it.finishRefresh()
                mDoctorList.clear()
                mDoctorAdapter.notifyDataSetChanged()
            } else {
                searchServiceByName(KeyWords)
            }
        }
    }

    private fun initSearch() {
        findViewById<CustomSearchView>(R.id.csv_search).setSearchAction { searchKeyWord ->
            if (searchKeyWord.isBlank()) {
                mDoctorList.clear()
                mDoctorAdapter.notifyDataSetChanged()
            } else {
                searchServiceByName(searchKeyWord)
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            findViewById<CustomSearchView>(R.id.csv_search).clear()
            mDoctorList.clear()
            mDoctorAdapter.notifyDataSetChanged()
        }
        post {
            findViewById<EditText>(R.id.et_search).apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
        }
    }


    private fun searchServiceByName(content: String?) {
        // The department and hospital IDs are always sent as 0. The keyword may be null because
        // the map accepts Any?.
        val mDoctorslist = HashMap<String, Any?>()
        mDoctorslist["keyword"] = content
        mDoctorslist["MedicalDepartmentID"] = 0
        mDoctorslist["MedicalHosipitalID"] = 0
        // The request code "doctorslist" is the value onSuccess checks for, and the JSON key it
        // reads uses the same string.
        mPresenter.postData(mDoctorslist, "doctorslist", "doctorslist")
    }

    private fun initRecyclerView() {
        val emptyView = layoutInflater.inflate(R.layout.layout_service_empty, null)
        mDoctorAdapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.rv_doctor_list).adapter = mDoctorAdapter
        // The position indexes mDoctorList directly; this is valid because the adapter renders
        // exactly that list.
        mDoctorAdapter.setOnItemClickListener { _, _, position ->
            DoctorDetailsActivity(
                this,
                mDoctorList[position].medicalDoctorID
            )
        }
    }

    override fun showNetworkError(code: String?) {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
        ToastUtils.show(getString(R.string.net_work_error))
        // A network failure empties the results so that old matches are not left visible under the
        // error toast.
        mDoctorList.clear()
        mDoctorAdapter.notifyDataSetChanged()
    }

    override fun onError(msg: String?, code: String?) {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
        ToastUtils.show(msg)
        mDoctorList.clear()
        mDoctorAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_search
    }

    companion object {
        /**
         * The invoke operator lets callers start the screen by writing
         * DoctorSearchActivity(activity).
         */
        operator fun invoke(activity: Activity) {
            activity.startActivity(Intent(activity, DoctorSearchActivity::class.java))
        }
    }
}

/*
 * Searches sub-departments by keyword and lists the matches; tapping a match opens
 * DoctorListActivity. A search from the search view, or a pull-to-refresh with non-blank text,
 * posts the keyword to the searchmedicadepartments endpoint. onSuccess then replaces the result
 * list with the response. Blank text, cancel, network errors and server errors all empty the list
 * instead. The adapter wraps mDepartmentSecondList, so every change is made in place and followed
 * by notifyDataSetChanged. A FinishActivityEvent with ORDER_MORE_PAYMENT_FINISH_CODE closes the
 * screen.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.event.FinishActivityEvent
import com.jalravex.common.utils.CJSON
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.ui.consultation.adapter.DepartmentSecondAdapter
import com.melranor.personal.ui.consultation.entity.DepartmentsItemEntity
import com.melranor.personal.utils.RequestCodeUtil
import kotlinx.android.synthetic.main.activity_department_search.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @说明:  科室名称搜索页面
 */
class DepartmentSearchActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {
    private val mDepartmentSecondList = ArrayList<DepartmentsItemEntity.SubordinateBean>()
    private val mDepartmentSecondAdapter: DepartmentSecondAdapter by lazy {
        DepartmentSecondAdapter(mDepartmentSecondList)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        smart_refresh.finishRefresh()
        // Responses with any other code only stop the refresh.
        if (code == CODE_SEARCH_DEPARTMENT) {
            smart_refresh.finishRefresh()
            val searchResultData =
                CJSON.getResultsArray(json, "departmentslist", DepartmentsItemEntity.SubordinateBean::class.java)
            // Each response replaces the previous results completely; an empty response leaves the
            // list empty, so the adapter's empty view applies.
            mDepartmentSecondList.clear()
            mDepartmentSecondList.addAll(searchResultData)
            mDepartmentSecondAdapter.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener { finish() }

        initSearch()
        initRecyclerView()
        initSmartRefresh()
    }

    /**
     * 刷新加载
     */
    private fun initSmartRefresh() {
        smart_refresh.setOnRefreshListener {
            // A refresh repeats the search with the text currently in the search box, not with a
            // stored keyword.
            val content = csv_search.getContent()
            if (content.isBlank()) {
                // No request is sent for blank text, so no callback will stop the spinner; it has
                // to be stopped here.
                it.finishRefresh()
                mDepartmentSecondList.clear()
                mDepartmentSecondAdapter.notifyDataSetChanged()
                return@setOnRefreshListener
            }
            searchServiceByName(content)
        }
    }

    /**
     * 搜索
     */
    private fun initSearch() {
        csv_search.setSearchAction {
            // Blank or whitespace-only input, for example "  ", clears the results without
            // contacting the server.
            if (it.isBlank()) {
                mDepartmentSecondList.clear()
                mDepartmentSecondAdapter.notifyDataSetChanged()
                return@setSearchAction
            }
            searchServiceByName(it)
        }
        // Cancel clears both the text and the results but keeps the screen open.
        tv_cancel.setOnClickListener {
            csv_search.clear()
            mDepartmentSecondList.clear()
            mDepartmentSecondAdapter.notifyDataSetChanged()
        }
        // Runs through post rather than directly in initView. et_search is made focusable before
        // requestFocus, since an Android view that cannot take focus ignores the request.
        post {
            findViewById<EditText>(R.id.et_search).setFocusable(true)
            findViewById<EditText>(R.id.et_search).setFocusableInTouchMode(true)
            findViewById<EditText>(R.id.et_search).requestFocus()
        }
    }

    private fun searchServiceByName(content: String) {
        val map = HashMap<String, Any>()
        // The keyword is sent exactly as typed; callers only filter out blank strings.
        map["keyword"] = content
        mPresenter.postData(map, "searchmedicadepartments", CODE_SEARCH_DEPARTMENT)
    }

    private fun initRecyclerView() {
        val layoutEmpty = layoutInflater.inflate(R.layout.layout_service_empty, null)
        mDepartmentSecondAdapter.setEmptyView(layoutEmpty)
        rv_department_list.adapter = mDepartmentSecondAdapter
        // position indexes mDepartmentSecondList, which is the adapter's own data list.
        mDepartmentSecondAdapter.setOnItemClickListener { _, _, position ->
            DoctorListActivity.invoke(this, mDepartmentSecondList[position])
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_department_search
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishActivity(event: FinishActivityEvent) {
        when (event.code) {
            RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE -> {
                finish()
            }
        }
    }

    override fun showNetworkError(code: String?) {
        smart_refresh.finishRefresh()
        // Unlike the department list screen, a failure here also empties the results, so matches
        // for an earlier keyword do not stay on screen.
        ToastUtils.show(getString(R.string.net_work_error))
        mDepartmentSecondList.clear()
        mDepartmentSecondAdapter.notifyDataSetChanged()
    }

    override fun onError(msg: String?, code: String?) {
        smart_refresh.finishRefresh()
        ToastUtils.show(msg)
        mDepartmentSecondList.clear()
        mDepartmentSecondAdapter.notifyDataSetChanged()
    }

    companion object {
        fun invoke(activity: Activity) = activity.startActivity(Intent(activity, DepartmentSearchActivity::class.java))

        //搜索科室
        const val CODE_SEARCH_DEPARTMENT = "1000"
    }
}

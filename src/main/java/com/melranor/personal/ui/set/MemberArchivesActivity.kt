/*
 * Shows the signed-in member's examination records in a pull-to-refresh list and opens a detail
 * screen for the tapped record. The list is loaded once from initData and again on each pull,
 * through the shared presenter under the request tag "1001". The success, error and network-error
 * callbacks all answer only to that tag. Each of them ends the refresh and replaces the contents
 * of the one list the adapter holds, so the screen never keeps rows from an earlier load.
 */
package com.melranor.personal.ui.set

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.personal.R
import com.melranor.personal.adapter.ExaminationAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.MemberUserPhyInfoEntity
import com.melranor.personal.widgets.LeftTimeItemDecoration

/**
 * 会员档案
 */
class MemberArchivesActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {
    companion object {
        /**
         * Lets callers write MemberArchivesActivity(activity) to open this screen from any
         * activity.
         */
        operator fun invoke(activity: Activity) {
            activity.startActivity(Intent(activity, MemberArchivesActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_member_archives
    private val mUserInfo: UserInfoEntity by lazy { UserInfoEntity.getuserInfo() }
    /**
     * The adapter wraps this exact list instance. Rows change only when the list is mutated in
     * place and notifyDataSetChanged is called, so the list must never be reassigned.
     */
    private val mExaminationAdapter: ExaminationAdapter by lazy { ExaminationAdapter(mExaminationList) }
    private val mExaminationList: ArrayList<MemberUserPhyInfoEntity> by lazy { ArrayList() }
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(findViewById<TitleBarView>(R.id.title_bar),getString(R.string.inspection_result))
        findViewById<RecyclerView>(R.id.rcvArchives).addItemDecoration(LeftTimeItemDecoration<MemberUserPhyInfoEntity>(this,10f))
        findViewById<RecyclerView>(R.id.rcvArchives).adapter = mExaminationAdapter
        // A pull sends the same request as the first load, and finishRefresh in each "1001"
        // callback stops the spinner whether the call fails or succeeds.
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener { getStoreExamOrders() }
        mExaminationAdapter.setOnItemClickListener { _, _, position ->
            val item = mExaminationAdapter.getItem(position)
            // Records with typeID 1 open the all-in-one screen with just the detail ID. Every
            // other type passes its name and type as well, for example typeID 3 goes to
            // DetectionDetailsActivity.
            if (item.typeID == 1)DetectionAllInOneActivity(this,item.examDetailID) else DetectionDetailsActivity(this,item.examName,item.typeID,item.examDetailID)
        }
    }

    override fun initData() {
        super.initData()
        getStoreExamOrders()
    }

    private fun getStoreExamOrders(){
        val map = hashMapOf<String, Any>()
        // The mobile number from the cached user info is the only request parameter.
        map["MobileNumber"] = mUserInfo.mobileNumber
        (mPresenter as FastPresenter).getData(map,"1001","APPTTS_GetStoreExamOrdersForApp")
    }
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        // On a failed load the list is emptied, so rows from an earlier successful load disappear.
        if (code == "1001"){
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            mExaminationList.clear()
            mExaminationAdapter.notifyDataSetChanged()
        }
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == "1001"){
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            mExaminationList.clear()
            mExaminationAdapter.notifyDataSetChanged()
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "1001"){
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            // Clearing before addAll makes a refresh replace the rows instead of appending
            // duplicates.
            mExaminationList.clear()
            val resultsArray = CJSON.getResultsArray(json, MemberUserPhyInfoEntity::class.java)
            mExaminationList.addAll(resultsArray)
            mExaminationAdapter.notifyDataSetChanged()
        }
    }
}

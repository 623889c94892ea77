/*
 * Shows a two-level department picker: a list of top-level departments and, beside it, the
 * sub-departments of whichever one is selected. initView wires both lists, the search entry and
 * pull-to-refresh, then posts the list request. onSuccess refills the top-level list, keeps the
 * selected index while it is still in range, and fills the second list through getSubordinate.
 * mSelectIndex and the first adapter's selectPosition hold the same selection and are always
 * updated together. Tapping a sub-department opens DoctorListActivity, and a FinishActivityEvent
 * with ORDER_MORE_PAYMENT_FINISH_CODE closes the screen.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.chat.uikit.WKUIKitApplication
import com.hjq.toast.ToastUtils
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.event.FinishActivityEvent
import com.jalravex.common.utils.CJSON
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.ui.consultation.adapter.DepartmentFirstAdapter
import com.melranor.personal.ui.consultation.adapter.DepartmentSecondAdapter
import com.melranor.personal.ui.consultation.entity.DepartmentsItemEntity
import com.melranor.personal.utils.RequestCodeUtil
import kotlinx.android.synthetic.main.activity_department_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @说明:  科室列表
 */
class DepartmentListActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    /**
     * Index into mDepartmentFirstList of the selected top-level department; it survives refreshes.
     */
    private var mSelectIndex: Int = 0
    /**
     * The adapter below wraps this same list instance, so the list is changed in place with
     * clear/addAll and the adapter notified, never reassigned.
     */
    private val mDepartmentFirstList = ArrayList<DepartmentsItemEntity>()
    private val mDepartmentFirstAdapter: DepartmentFirstAdapter by lazy {
        DepartmentFirstAdapter(mDepartmentFirstList)
    }
    private val mDepartmentSecondList = ArrayList<DepartmentsItemEntity.SubordinateBean>()
    private val mDepartmentSecondAdapter: DepartmentSecondAdapter by lazy {
        DepartmentSecondAdapter(mDepartmentSecondList)
    }
    /**
     * Evaluated on first access, then reused for every later list request.
     */
    private val mUserInfo: UserInfoEntity by lazy {
        UserInfoEntity.getuserInfo()
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Stops the refresh spinner for every response, before the code is checked.
        smart_refresh.finishRefresh()
        if (code == DEPARTMENT_LIST) {
            val departmentList =
                CJSON.getResultsArray(json, "departmentslist", DepartmentsItemEntity::class.java)
            // An empty result leaves the previous lists and selection as they were.
            if (departmentList.isEmpty()) return
            mDepartmentFirstList.clear()
            mDepartmentFirstList.addAll(departmentList)
            // Keeps the old selection if it fits the new list. For example, index 2 stays with 4
            // items but falls back to 0 with 2 items, so getSubordinate never indexes past the
            // end.
            if (mSelectIndex >= mDepartmentFirstList.size) mSelectIndex = 0
            mDepartmentFirstAdapter.selectPosition = mSelectIndex
            mDepartmentFirstAdapter.notifyDataSetChanged()
            getSubordinate(mSelectIndex)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener { finish() }

        initCategory()
        initProduct()

        csv_search.setClickAction {
            DepartmentSearchActivity.invoke(this)
        }
        smart_refresh.setOnRefreshListener {
            getDepartmentList()
        }
        getDepartmentList()

        if (UserInfoEntity.getuserInfo().isLogin) {
            WKUIKitApplication.getInstance().unreadyImForUser(this)
        }
    }

    private fun getDepartmentList() {
        val map = HashMap<String, Any>()
        map["UserID"] = mUserInfo.userID
        mPresenter.postData(map, "departmentslist", DEPARTMENT_LIST)
    }

    /**
     * 根据科室分类展示详细科室
     */
    private fun getSubordinate(index: Int) {
        mDepartmentSecondList.clear()
        // index must be inside mDepartmentFirstList; callers pass either a range-checked
        // mSelectIndex or a tapped position.
        mDepartmentSecondList.addAll(mDepartmentFirstList[index].subordinate)
        mDepartmentSecondAdapter.notifyDataSetChanged()
    }

    /**
     * 设置详细科室
     */
    private fun initProduct() {
        val layoutEmpty = layoutInflater.inflate(R.layout.layout_service_empty, null)
        mDepartmentSecondAdapter.setEmptyView(layoutEmpty)
        rv_second_department.adapter = mDepartmentSecondAdapter
        mDepartmentSecondAdapter.setOnItemClickListener { _, _, position ->
            DoctorListActivity.invoke(this, mDepartmentSecondList[position])
        }
        rv_second_department.addItemDecoration(LinearItemDecoration(this, 8))
    }

    /**
     * 设置一级科室分类
     */
    private fun initCategory() {
        rv_first_department.adapter = mDepartmentFirstAdapter
        mDepartmentFirstAdapter.setOnItemClickListener { _, _, position ->
            if (mDepartmentFirstAdapter.selectPosition == position) return@setOnItemClickListener
            mDepartmentFirstAdapter.selectPosition = position
            mDepartmentFirstAdapter.notifyDataSetChanged()
            mSelectIndex = position
            mDepartmentSecondList.clear()
            mDepartmentSecondAdapter.notifyDataSetChanged()
            getSubordinate(mSelectIndex)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_department_list
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishActivity(event: FinishActivityEvent) {
        // Events with any other code are ignored.
        when (event.code) {
            RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE -> {
                finish()
            }
        }
    }

    override fun showNetworkError(code: String?) {
        // Only stops the spinner; the lists already shown stay unchanged.
        smart_refresh.finishRefresh()
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.show(msg)
        smart_refresh.finishRefresh()
    }

    companion object {
        fun invoke(activity: Activity) {
            activity.startActivity(Intent(activity, DepartmentListActivity::class.java))
        }

        //获取科室列表
        private const val DEPARTMENT_LIST = "1001"
    }
}

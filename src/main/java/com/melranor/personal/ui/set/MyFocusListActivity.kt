/*
 * Lists the stores the user follows and opens a store's service list when one is tapped. The
 * request goes out once, at the end of initView, with the user's ID and location under the tag
 * "1001". The three presenter callbacks act only on that tag and a non-null code. On success the
 * shared list is refilled, and on either failure it is emptied. The adapter's empty view covers
 * both the no-results and the failure case.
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
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.MyFocusAdapter
import com.melranor.personal.ui.service.CompanyEntity
import com.melranor.personal.ui.service.SingleStoreServiceListActivity

/**
 * 我的关注列表
 */
class MyFocusListActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    override fun getLayoutId(): Int  = R.layout.activity_my_focus_list
    companion object {
        operator fun invoke(activity: Activity) {
            activity.startActivity(Intent(activity, MyFocusListActivity::class.java))
        }
    }
    private val mMyFocusList: ArrayList<CompanyEntity> by lazy { ArrayList() }
    /**
     * Built on the same list that the callbacks clear and refill, so notifyDataSetChanged is
     * enough to redraw it.
     */
    private val mMyFocusAdapter: MyFocusAdapter by lazy { MyFocusAdapter(mMyFocusList) }
    private val mUserInfo: UserInfoEntity by lazy { UserInfoEntity.getuserInfo() }
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(findViewById<TitleBarView>(R.id.title_bar), getString(R.string.my_focus))
        // Shown by the adapter whenever the list is empty, including after a failed load.
        val emptyView = layoutInflater.inflate(R.layout.layout_service_empty, null)
        mMyFocusAdapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.rcv_focus).adapter = mMyFocusAdapter
        mMyFocusAdapter.setOnItemClickListener { _, _, position ->
            SingleStoreServiceListActivity(this,mMyFocusList[position].companyID)
        }
        // The request is sent once, when the view is built. There is no pull-to-refresh, so the
        // data only reloads when the screen is opened again.
        getMyFocus()
    }

    private fun getMyFocus() {
        // Values are typed Any? so the map accepts the user info fields as they are, even if they
        // are null.
        val map = hashMapOf<String, Any?>()
        map["UserID"] = mUserInfo.userID
        map["Longitude"] = mUserInfo.longitude
        map["Latitude"] = mUserInfo.latitude
        (mPresenter as FastPresenter).getData(map, "1001", "APPTT_GetUserAttention")
    }

    override fun showNetworkError(code: String?) {
        // A null code skips the list reset, but the toast still shows.
        code?.let {
            if (code == "1001") {
                mMyFocusList.clear()
                mMyFocusAdapter.notifyDataSetChanged()
            }
        }
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        code?.let {
            if (code == "1001") {
                mMyFocusList.clear()
                mMyFocusAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        code?.let {
            if (code == "1001") {
                val resultsArray: List<CompanyEntity> =
                    CJSON.getResultsArray(json, CompanyEntity::class.java)
                // Replaces rather than appends, so repeated responses do not duplicate stores.
                mMyFocusList.clear()
                mMyFocusList.addAll(resultsArray)
                mMyFocusAdapter.notifyDataSetChanged()
            }
        }
    }
}

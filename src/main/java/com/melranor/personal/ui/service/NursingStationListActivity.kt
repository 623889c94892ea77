/*
 * Shows a searchable, pull-to-refresh list of care stations for the located city and the user's
 * coordinates. A tap opens either that station's service list or the booking details for a service
 * chosen earlier. The first load, a search action and a refresh all call getList, which sends the
 * same request map through the presenter tagged with CODE_LIST. onSuccess replaces the rows with
 * the reply, and every callback ends the refresh spinner. The appointment and service IDs come
 * from the intent extras set by invoke.
 */
package com.melranor.personal.ui.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.event.FinishActivityEvent
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.ui.home.HomeLocateConstant
import com.melranor.personal.ui.order.BookingCareDetailsActivity
import com.melranor.personal.utils.RequestCodeUtil
import com.melranor.personal.widgets.CustomSearchView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NursingStationListActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    companion object {
        const val CODE_LIST = "1000"
        /**
         * Callers start the screen as NursingStationListActivity(activity, ...). A serviceID of
         * -1, the default, means no service was chosen beforehand.
         */
        operator fun invoke(activity: Activity, appointmentID: Int = 0, serviceID: Int = -1) {
            val intent = Intent(activity, NursingStationListActivity::class.java)
            intent.putExtra("mAppointmentID", appointmentID)
            intent.putExtra("serviceID", serviceID)
            activity.startActivity(intent)
        }
    }
    /**
     * These are the rows the adapter shows. onSuccess refills this list, and item clicks index
     * into it by position.
     */
    private val list = ArrayList<CompanyEntity>()
    private val adapter: NursingStationAdapter by lazy { NursingStationAdapter(list) }
    /**
     * The extras are read lazily, on first use after the intent exists. The defaults match
     * invoke's defaults.
     */
    private val mAppointmentID: Int by lazy { intent.getIntExtra("mAppointmentID", 0) }
    private val mServiceID: Int by lazy { intent.getIntExtra("serviceID", -1) }

    override fun getLayoutId(): Int = R.layout.activity_nursing_station

    /**
     * The search box, adapter and refresh listener are set up before the first getList, so the
     * reply has somewhere to land.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        initSearch()
        initRecyclerView()
        initRefresh()
        getList()
    }

    private fun initRefresh() {
        val smartRefresh = findViewById<SmartRefreshLayout>(R.id.smart_refresh)
        // A refresh reuses the text currently in the search box, so pulling to refresh keeps the
        // active filter.
        smartRefresh.setOnRefreshListener { getList(findViewById<CustomSearchView>(R.id.csv_search).getContent()) }
    }

    private fun initSearch() {
        val csvSearch = findViewById<CustomSearchView>(R.id.csv_search)
        csvSearch.setSearchAction { content ->
            getList(content)
        }
    }

    private fun initRecyclerView() {
        // The empty view is shown when the list holds no rows.
        val emptyView = layoutInflater.inflate(R.layout.layout_service_empty, null)
        adapter.setEmptyView(emptyView)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_products)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            // Without a preselected service, open the station's service list instead
            if (mServiceID < 0) {
                SingleStoreServiceListActivity.invoke(this, list[position].companyID, mAppointmentID)
            } else {
                BookingCareDetailsActivity.invoke(this, mServiceID, true, list[position].companyID, mAppointmentID)
            }
        }
    }

    /**
     * The first load and any caller without text send an empty SearchName.
     */
    private fun getList(search: String = "") {
        val map: MutableMap<String, Any> = HashMap()
        map["CityID"] = HomeLocateConstant.locateEntity.cityID
        map["Longitude"] = UserInfoEntity.getuserInfo().longitude
        map["Latitude"] = UserInfoEntity.getuserInfo().latitude
        map["SearchName"] = search
        // CODE_LIST tags this request so onSuccess can tell its reply apart from other replies.
        mPresenter.getData(map, CODE_LIST, "APPTT_GetCompanyList")
    }

    /**
     * The spinner is stopped on every outcome so a refresh never hangs. A network error leaves the
     * current rows in place.
     */
    override fun showNetworkError(code: String?) {
        val smartRefresh = findViewById<SmartRefreshLayout>(R.id.smart_refresh)
        smartRefresh.finishRefresh()
    }

    override fun onError(msg: String?, code: String?) {
        val smartRefresh = findViewById<SmartRefreshLayout>(R.id.smart_refresh)
        smartRefresh.finishRefresh()
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        val smartRefresh = findViewById<SmartRefreshLayout>(R.id.smart_refresh)
        smartRefresh.finishRefresh()
        // Replies carrying any other code still stop the spinner but leave the list unchanged.
        if (code == CODE_LIST) {
            val resultsArray = CJSON.getResultsArray(json, CompanyEntity::class.java)
            // Each reply replaces the list rather than appending to it, so a search result fully
            // swaps out the earlier rows.
            list.clear()
            list.addAll(resultsArray)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The handler runs on the main thread, so calling finish here is a UI-thread action. Only the
     * order-payment finish code closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishActivity(event: FinishActivityEvent) {
        if (event.code == RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE) {
            finish()
        }
    }
}

/*
 * Runs a name search over medical services and shows the results in a list. Queries from the
 * search box, pull-to-refresh and the cancel button all end in one of two paths: clear the list,
 * or send a request through the presenter under CODE_SEARCH_SERVICES. The presenter replies
 * through onSuccess, onError or showNetworkError. productList is the data shared by these
 * callbacks, the adapter and the click handler. Tapping a result opens the booking details screen
 * with the appointment ID this screen was started with.
 */
package com.melranor.personal.ui.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.event.FinishActivityEvent
import com.jalravex.common.utils.CJSON
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.MedicalServiceEntity
import com.melranor.personal.ui.home.HomeLocateConstant
import com.melranor.personal.ui.order.BookingCareDetailsActivity
import com.melranor.personal.utils.RequestCodeUtil
import kotlinx.android.synthetic.main.activity_service_search.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

/**
 * @desc : 服务项目搜索
 */
class ServiceSearchActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    /**
     * Request code given to the presenter and matched again in onSuccess, so the response can be
     * routed to this search.
     */
    companion object {
        const val CODE_SEARCH_SERVICES = "1000"

        /**
         * Lets callers write ServiceSearchActivity(activity, id). The extra key must match the one
         * read by mAppointmentID.
         */
        operator fun invoke(activity: Activity, appointmentID: Int) {
            val intent = Intent(activity, ServiceSearchActivity::class.java)
            intent.putExtra("mAppointmentID", appointmentID)
            activity.startActivity(intent)
        }
    }

    private val productList = ArrayList<MedicalServiceEntity>()
    private val productAdapter by lazy { ServiceProductSearchAdapter(productList) }
    /**
     * Read lazily from the launching intent. It falls back to 0 when the extra is absent.
     */
    private val mAppointmentID: Int by lazy { intent.getIntExtra("mAppointmentID", 0) }

    override fun getLayoutId() = R.layout.activity_service_search

    override fun initView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener { finish() }
        initSearch()
        initRecyclerView()
        initSmartRefresh()
    }

    private fun initSmartRefresh() {
        smart_refresh.setOnRefreshListener {
            val content = csv_search.getContent()
            // A blank query sends no request, so no callback will stop the refresh indicator. It
            // has to be finished here, or it keeps spinning.
            if (content.isBlank()) {
                it.finishRefresh()
                productList.clear()
                productAdapter.notifyDataSetChanged()
            } else {
                searchServiceByName(content)
            }
        }
    }

    private fun initSearch() {
        csv_search.setSearchAction {
            if (it.isBlank()) {
                productList.clear()
                productAdapter.notifyDataSetChanged()
            } else {
                searchServiceByName(it)
            }
        }
        tv_cancel.setOnClickListener {
            csv_search.clear()
            productList.clear()
            productAdapter.notifyDataSetChanged()
        }
        post {
            et_search.isFocusable = true
            et_search.isFocusableInTouchMode = true
            et_search.requestFocus()
        }
    }

    private fun searchServiceByName(content: String) {
        val map = HashMap<String, Any>()
        // SiteID is fixed at 1 and the city comes from HomeLocateConstant's current locate entity.
        map["SiteID"] = 1
        map["SearchName"] = content
        map["CityID"] = HomeLocateConstant.locateEntity.cityID
        mPresenter.getData(map, ServiceSearchActivity.CODE_SEARCH_SERVICES, "APPTT_getServiceByName")
    }

    private fun initRecyclerView() {
        val emptyView = layoutInflater.inflate(R.layout.layout_service_empty, null)
        productAdapter.setEmptyView(emptyView)
        rv_products.adapter = productAdapter
        // The position indexes productList directly, which works because the adapter is built on
        // that same list.
        productAdapter.setOnItemClickListener { _, _, position ->
            BookingCareDetailsActivity(this, productList[position].serviceID, false, appointmentId = mAppointmentID)
        }
        rv_products.addItemDecoration(LinearItemDecoration(this, 10))
    }

    override fun onSuccess(json: JSONObject, code: String) {
        // Stops the refresh indicator on every response, including ones whose code matches no
        // branch below.
        smart_refresh.finishRefresh()
        when (code) {
            ServiceSearchActivity.CODE_SEARCH_SERVICES -> {
                // Results replace the list rather than append to it, so only the latest search is
                // shown.
                productList.clear()
                val results = CJSON.getResultsArray(json, MedicalServiceEntity::class.java)
                productList.addAll(results)
                productAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun showNetworkError(code: String) {
        smart_refresh.finishRefresh()
    }

    /**
     * On error the message is toasted and the list is emptied, which lets the adapter show its
     * empty view.
     */
    override fun onError(msg: String, code: String) {
        smart_refresh.finishRefresh()
        ToastUtils.show(msg)
        productList.clear()
        productAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishActivity(event: FinishActivityEvent) {
        // Only the order-payment finish code closes this screen, and other FinishActivityEvent
        // codes are ignored.
        if (event.code == RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE) {
            finish()
        }
    }
}

/*
 * Shows the second-level service groups of one top category beside the products of the selected
 * group. On start and on pull-to-refresh it asks the presenter for the groups of that category in
 * the current city. The reply reaches onSuccess under CODE_SERVICE_GROUP, which replaces
 * categoryList, selects the first group and copies that group's serviceList into productList.
 * Tapping another group refills productList from the groups already loaded, with no new request.
 * The appointment ID from the intent is passed on to the search screen and to the booking details
 * screen.
 */
package com.melranor.personal.ui.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.event.FinishActivityEvent
import com.jalravex.common.utils.CJSON
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.HomeSecondServiceGroupEntity
import com.melranor.personal.entity.MedicalServiceEntity
import com.melranor.personal.ui.home.HomeLocateConstant
import com.melranor.personal.ui.order.BookingCareDetailsActivity
import com.melranor.personal.utils.RequestCodeUtil
import com.melranor.personal.widgets.CustomSearchView

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 服务列表页
 * 二级分类+产品列表
 */
class ServiceListActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    /**
     * Groups from the last non-empty reply. The adapter holds this same list, so it is changed in
     * place and then notifyDataSetChanged is called.
     */
    private val categoryList: ArrayList<HomeSecondServiceGroupEntity> = ArrayList()
    private val categoryAdapter: ServiceSecondCategoryAdapter by lazy {
        ServiceSecondCategoryAdapter(categoryList)
    }
    /**
     * Always a copy of the selected group's serviceList, rebuilt by getGroupServices, and shared
     * with productAdapter in the same way.
     */
    private val productList: ArrayList<MedicalServiceEntity> = ArrayList()
    private val productAdapter: ServiceProductAdapter by lazy {
        ServiceProductAdapter(productList)
    }
    /**
     * Both extras default to 0 when absent, for example when invoke is called without an
     * appointment ID. They are read lazily, on first use after the activity has its intent.
     */
    private val mAppointmentID by lazy { intent.getIntExtra("mAppointmentID", 0) }
    private val mTopCategoryID by lazy { intent.getIntExtra("TopCategoryID", 0) }

    /**
     * Every reply stops the refresh spinner first, whichever request code it carries.
     */
    override fun onSuccess(json: JSONObject, code: String) {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
        when(code) {
            CODE_SERVICE_GROUP-> {
                findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
                val groupList = CJSON.getResultsArray(json, HomeSecondServiceGroupEntity::class.java)
                // An empty reply leaves the previous groups and products on screen.
                if (groupList.isEmpty()) return
                categoryList.clear()
                categoryList.addAll(groupList)
                // Selection goes back to the first group after each reload. For example, after a
                // pull-to-refresh while the third group was selected, the first group's products
                // are shown.
                categoryAdapter.selectPosition = 0
                categoryAdapter.notifyDataSetChanged()
                getGroupServices()
            }
            CODE_GROUP_SERVICES-> {

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        initCategory()
        initProduct()
        findViewById<CustomSearchView>(R.id.csv_search).setClickAction {
            ServiceSearchActivity.invoke(this, mAppointmentID)
        }
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener {
            getServiceGroupList()
        }
        getServiceGroupList()
    }

    /**
     * The reply comes back through onSuccess tagged CODE_SERVICE_GROUP. The city comes from
     * HomeLocateConstant at the moment of the request.
     */
    private fun getServiceGroupList() {
        val hashMap = HashMap<String, Any>()
        hashMap["TopCategoryID"] = mTopCategoryID
        hashMap["CityID"] = HomeLocateConstant.locateEntity.cityID
        (mPresenter as FastPresenter).getData(hashMap, CODE_SERVICE_GROUP, "APPTT_GetCateGoryGroup")
    }

    private fun getGroupServices() {
        // Keeps categoryList[selectPosition] from throwing before any groups have loaded.
        if (categoryList.isEmpty()) return
        productList.clear()
        productList.addAll(categoryList[categoryAdapter.selectPosition].serviceList)
        productAdapter.notifyDataSetChanged()
    }

    private fun initProduct() {
        // Inflated without a parent. The adapter shows it whenever productList is empty.
        val emptyView = layoutInflater.inflate(R.layout.layout_service_empty, null)
        productAdapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.rv_products).adapter = productAdapter
        // p indexes productList, the adapter's own list, so it matches the tapped row.
        productAdapter.setOnItemClickListener { _, _, p ->
            BookingCareDetailsActivity.invoke(this, productList[p].serviceID, false, appointmentId = mAppointmentID)
        }
        findViewById<RecyclerView>(R.id.rv_products).addItemDecoration(
            LinearItemDecoration(
                this,
                8
            )
        )
    }

    private fun initCategory() {
        findViewById<RecyclerView>(R.id.rv_category).adapter = categoryAdapter
        // Tapping the already selected group does nothing. Any other group moves the highlight and
        // reloads the products locally.
        categoryAdapter.setOnItemClickListener { _, _, p ->
            if (categoryAdapter.selectPosition == p) return@setOnItemClickListener
            categoryAdapter.selectPosition = p
            categoryAdapter.notifyDataSetChanged()
            productList.clear()
            productAdapter.notifyDataSetChanged()
            getGroupServices()
        }
    }

    /**
     * A network failure only stops the spinner and leaves both lists unchanged.
     */
    override fun showNetworkError(code: String) {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
    }

    override fun onError(msg: String, code: String) {
        ToastUtils.show(msg)
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
    }

    /**
     * Runs on the main thread and closes this screen only for the order payment finish code; other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishActivity(event: FinishActivityEvent) {
        when (event.code) {
            RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_list
    }

    companion object {

        /**
         * Tags passed to the presenter so that onSuccess can tell which request a reply answers.
         */
        const val CODE_SERVICE_GROUP = "1000"
        const val CODE_GROUP_SERVICES = "1001"

        /**
         * Starts the screen. The extra keys must match the ones read by mTopCategoryID and
         * mAppointmentID.
         */
        fun invoke(activity: Activity, topCategoryID: Int, mAppointmentID: Int = 0) {
            val intent = Intent(activity, ServiceListActivity::class.java)
            intent.putExtra("TopCategoryID", topCategoryID)
            intent.putExtra("mAppointmentID", mAppointmentID)
            activity.startActivity(intent)
        }

    }

}

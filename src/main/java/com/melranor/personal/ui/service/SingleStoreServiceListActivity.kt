/*
 * Shows one store's profile and its services grouped by category, and lets the user update the
 * store's follow state or open a service for booking. On start it requests the store detail. That
 * response fills the header and the category list and, if any category exists, selects the first
 * one and requests that group's services. Category taps and pull-to-refresh re-request services
 * for serviceGroupId, the shared state that is set before each such request. Every request goes
 * through the presenter tagged with a string code, and onSuccess dispatches each response on that
 * code.
 */
package com.melranor.personal.ui.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.event.FinishActivityEvent
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.SizeUtil
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.jalravex.common.widgets.round.CircleImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.MedicalServiceEntity
import com.melranor.personal.entity.MedicalServiceGroupEntity
import com.melranor.personal.ui.order.BookingCareDetailsActivity
import com.melranor.personal.utils.RequestCodeUtil
import com.melranor.personal.wxapi.WxUtil
import com.willy.ratingbar.BaseRatingBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * Uses the generic FastPresenter and FastModel, so each request is just a parameter map, a
 * response code and a server method name passed to mPresenter.getData.
 */
class SingleStoreServiceListActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {
    companion object {
        /**
         * Lets callers start the screen as SingleStoreServiceListActivity(activity, id), like a
         * constructor call; mAppointmentID defaults to 0 and is only forwarded to the booking
         * screen.
         */
        operator fun invoke(activity: Activity, companyId: Int, mAppointmentID: Int = 0) {
            val intent = Intent(activity, SingleStoreServiceListActivity::class.java)
            intent.putExtra("companyId", companyId)
            intent.putExtra("mAppointmentID", mAppointmentID)
            activity.startActivity(intent)
        }

        /**
         * These codes tag the three requests so that onSuccess can route each response, and they
         * must stay distinct from one another.
         */
        const val CODE_DETAIL = "1000"
        const val CODE_SERVICE_LIST = "1001"
        const val CODE_CONCERNED = "1002"
    }

    /**
     * Stays null until the detail response arrives; product clicks treat null the same as a store
     * under upgrade.
     */
    private var companyEntity: CompanyEntity? = null
    /**
     * Starts at 0 until the detail response picks the first category; a tap or a refresh sends
     * whatever value it holds then.
     */
    private var serviceGroupId: Int = 0

    private val categoryList = ArrayList<MedicalServiceGroupEntity>()
    /**
     * The adapters wrap these exact list instances, so the code mutates the lists in place and
     * then notifies; reassigning a list would detach it from its adapter.
     */
    private val categoryAdapter by lazy { ServiceCategoryAdapter(categoryList) }

    private val productList = ArrayList<MedicalServiceEntity>()
    private val productAdapter by lazy { ServiceProductAdapter(productList) }

    /**
     * Read lazily from the launch extras, falling back to 0 when an extra is absent.
     */
    private val companyId: Int by lazy { intent.getIntExtra("companyId", 0) }
    private val mAppointmentID: Int by lazy { intent.getIntExtra("mAppointmentID", 0) }

    override fun getLayoutId(): Int {
        return R.layout.activity_single_store_service_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            WxUtil.sendUrl(
                this, R.mipmap.app_icon, getString(R.string.app_name),
                "", "https://a.app.qq.com/o/simple.jsp?pkgname=com.melranor.personal", 0
            )
        }
        // Adapters and listeners are set up before the detail request, because its response calls
        // showCompanyDetail, which fills those adapters.
        initCategory()
        initProduct()
        initConcerned()
        getCompanyDetail()
    }

    private fun initConcerned() {
        findViewById<TextView>(R.id.tv_concern).setOnClickListener {
            // The server answers with the resulting follow state, which onSuccess applies under
            // CODE_CONCERNED, so the button changes only after the response arrives.
            val hashMap = hashMapOf<String, Any>()
            hashMap["UserID"] = UserInfoEntity.getuserInfo().getUserID()
            hashMap["CompanyID"] = companyId
            mPresenter.getData(
                hashMap,
                CODE_CONCERNED, "APPTT_UpdateCompanyAttentionState"
            )
        }
    }

    private fun showCompanyDetail() {
        companyEntity?.let {
            GlideUtils.loadImage(
                this,
                HttpUtils.PHOTOS_HOST + it.companyLogoPath,
                findViewById<CircleImageView>(R.id.civ_image),
                R.mipmap.img_default_1_1
            )
            findViewById<TextView>(R.id.tv_name).text = it.companyName
            // Converts 4dp to pixels for the gap between the status icon and its text.
            val padding = SizeUtil.dp2px(this, 4f)

            findViewById<TextView>(R.id.tv_state).compoundDrawablePadding = padding
            val icBusiness = ContextCompat.getDrawable(this, R.mipmap.icon_business)
            val icNon = ContextCompat.getDrawable(this, R.mipmap.icon_non_business)

            // 1 = open, 2 = being upgraded, anything else = resting
            when (it.companyStatus) {
                1 -> {
                    findViewById<TextView>(R.id.tv_state)
                        .setCompoundDrawablesWithIntrinsicBounds(icBusiness, null, null, null)
                    findViewById<TextView>(R.id.tv_state).text = getString(R.string.in_business)
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_state)
                        .setCompoundDrawablesWithIntrinsicBounds(icNon, null, null, null)
                    findViewById<TextView>(R.id.tv_state).text = getString(R.string.under_upgrade)
                }
                else -> {
                    findViewById<TextView>(R.id.tv_state)
                        .setCompoundDrawablesWithIntrinsicBounds(icNon, null, null, null)
                    findViewById<TextView>(R.id.tv_state).text = getString(R.string.resting)
                }
            }

            // Produces the label followed by " : " and the range, for example " : 09:00 - 18:00"
            // after the label text.
            findViewById<TextView>(R.id.tv_time).text = getString(R.string.business_time) +
                    " : " + it.opentime + " - " + it.endtime
            // An isfocused value of 0 means not followed; any other value shows the followed
            // state.
            showConcerned(it.isfocused)
            findViewById<BaseRatingBar>(R.id.rateBar).rating = it.stars.toFloat()
            findViewById<TextView>(R.id.tv_star).text = it.stars.toString()
            findViewById<TextView>(R.id.tv_des).text = getString(R.string.synopsis) + ":" + it.remarks

            // Replaces the categories wholesale and resets the highlight to the first item, so
            // that it matches the group requested just below.
            categoryList.clear()
            categoryList.addAll(it.groupList)
            categoryAdapter.setSelectPosition(0)
            categoryAdapter.notifyDataSetChanged()

            // With no categories no service request is sent, so the product list keeps its
            // previous contents, which is empty on first load and shows the empty view.
            if (categoryList.isNotEmpty()) {
                serviceGroupId = categoryList[0].serviceGroupID
                getCompanyServices()
            }
        }
    }

    private fun showConcerned(isFocused: Int) {
        val icConcerned = ContextCompat.getDrawable(this, R.mipmap.icon_concerned)
        val icNon = ContextCompat.getDrawable(this, R.mipmap.icon_non_concerned)
        // The icon goes in the top slot of the relative drawables: 0 gives the non-followed text
        // and icon, and any other value gives the followed pair.
        findViewById<TextView>(R.id.tv_concern).setText(if (isFocused == 0) R.string.non_concerned else R.string.concerned)
        findViewById<TextView>(R.id.tv_concern)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, if (isFocused == 0) icNon else icConcerned, null, null
            )
    }

    private fun initCategory() {
        findViewById<RecyclerView>(R.id.rv_category).adapter = categoryAdapter
        categoryAdapter.notifyDataSetChanged()
        // Tapping even the already selected category re-requests its services, because nothing
        // compares the new position with the old one.
        categoryAdapter.setOnItemClickListener { _, _, position ->
            categoryAdapter.setSelectPosition(position)
            serviceGroupId = categoryList[position].serviceGroupID
            categoryAdapter.notifyDataSetChanged()
            getCompanyServices()
        }
    }

    private fun initProduct() {
        // This view is inflated without a parent and is shown by the adapter whenever productList
        // is empty.
        val emptyView = layoutInflater.inflate(R.layout.layout_service_empty, null)
        productAdapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.rv_products).adapter = productAdapter
        // Booking opens only for status 1. Null or 2 shows the under-upgrade toast, and any other
        // value, such as 3, shows resting, which matches the header's status text.
        productAdapter.setOnItemClickListener { _, _, position ->
            if (companyEntity == null || companyEntity?.companyStatus == 2) {
                ToastUtils.showToast(getString(R.string.under_upgrade))
                return@setOnItemClickListener
            }
            if (companyEntity?.companyStatus != 1) {
                ToastUtils.showToast(getString(R.string.resting))
                return@setOnItemClickListener
            }
            // Passes the tapped service's id, the true flag, this store's id and the forwarded
            // appointment id.
            BookingCareDetailsActivity(
                this, productList[position].serviceID, true,
                companyId, mAppointmentID
            )
        }

        findViewById<RecyclerView>(R.id.rv_products)
            .addItemDecoration(LinearItemDecoration(this, 8))
        // Pull-to-refresh reloads only the current group's services and does not reload the store
        // detail.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener {
            getCompanyServices()
        }
    }

    private fun getCompanyDetail() {
        val hashMap = hashMapOf<String, Any>()
        hashMap["CompanyID"] = companyId
        hashMap["UserID"] = UserInfoEntity.getuserInfo().getUserID()
        mPresenter.getData(
            hashMap,
            CODE_DETAIL, "APPTT_GetServiceByCompanyID"
        )
    }

    private fun getCompanyServices() {
        val hashMap = hashMapOf<String, Any>()
        hashMap["UserID"] = UserInfoEntity.getuserInfo().getUserID()
        hashMap["CompanyID"] = companyId
        // SiteID is always sent as 1, whichever store is shown.
        hashMap["SiteID"] = 1
        hashMap["ServiceGroupID"] = serviceGroupId
        mPresenter.getData(
            hashMap,
            CODE_SERVICE_LIST, "APPTT_GetGroupServicesByCompanyID"
        )
    }

    /**
     * Every failure and success path ends the refresh animation, so a failed pull does not leave
     * the spinner running.
     */
    override fun showNetworkError(code: String?) {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
    }

    override fun onError(msg: String?, code: String?) {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(jsonObject: JSONObject?, code: String?) {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
        when (code) {
            CODE_DETAIL -> {
                // Only the first element of the results array is used as the store.
                val list = CJSON.getResultsArray(jsonObject, CompanyEntity::class.java)
                if (list.isNotEmpty()) {
                    companyEntity = list[0]
                    showCompanyDetail()
                }
            }
            CODE_SERVICE_LIST -> {
                // The list is cleared before parsing, so an empty result shows the empty view
                // instead of stale services. Only the first group's medicalServices are displayed.
                productList.clear()
                val list =
                    CJSON.getResultsArray(jsonObject, MedicalServiceGroupEntity::class.java)
                if (list.isNotEmpty()) {
                    productList.addAll(list[0].medicalServices)
                }
                productAdapter.notifyDataSetChanged()
            }
            CODE_CONCERNED -> {
                // The result string is taken as the new follow state and parsed as an integer; for
                // example "1" shows the followed text and icon.
                val data = CJSON.getResultsString(jsonObject.toString())
                showConcerned(data.toInt())
            }
        }
    }

    /**
     * Runs on the main thread and finishes this screen only when the event carries
     * ORDER_MORE_PAYMENT_FINISH_CODE; events with any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishActivity(event: FinishActivityEvent) {
        if (event.code == RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE) {
            finish()
        }
    }
}

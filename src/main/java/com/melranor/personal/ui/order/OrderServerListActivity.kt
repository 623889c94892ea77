/*
 * Shows the user's appointment service orders in five tabbed pages, each holding the orders of one
 * status, and routes taps on each order's buttons to detail, cancel, audit, evaluation and
 * rebooking screens. Each page's list lives in a field that is handed by reference to
 * OrderListViewPagerAdapter, so responses refill those same list objects in place. A request is
 * sent through mPresenter.getData with a string code, and onSuccess, onError or showNetworkError
 * receive that code back and use it to pick which list and page to update. The status codes "99",
 * "1", "3", "8" and "9" map to pages 0 to 4, while "1004" carries audit failure info and "1005"
 * the result of a cancellation. mStatusID, set on tab selection, decides which list every reload
 * fetches.
 */
package com.melranor.personal.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.melranor.personal.R
import com.melranor.personal.adapter.IAdapterFactory
import com.melranor.personal.adapter.OrderListViewPagerAdapter
import com.melranor.personal.adapter.OrderServerListAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.constant.DefaultConfig
import com.melranor.personal.databinding.ItemTabOrderCenterBinding
import com.melranor.personal.entity.OrderItemChildClickListener
import com.melranor.personal.entity.PopSelectEntity
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.entity.order.IBaseOrderEntity
import com.melranor.personal.entity.order.OrderFailedInfoEntity
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.order.ordercenter.EvaluateActivity
import com.melranor.personal.ui.order.ordercenter.OrderCenterFilterActivity
import com.melranor.personal.ui.order.ordercenter.OrderCenterSearchActivity
import com.melranor.personal.ui.order.ordercenter.OrderCenterUtil
import com.melranor.personal.utils.CommonDialogUtil
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.RequestCodeUtil
import com.melranor.personal.widgets.CustomSearchView

class OrderServerListActivity : BaseAppMvpActivity<FastPresenter, FastModel>(),
    IAdapterFactory<IBaseOrderEntity>,
    OrderItemChildClickListener.OnOrderChildItemChildClickListener,
    OnRefreshLoadMoreListener {
    /**
     * Status of the page in view; used as the StatusID request field, as the response code and as
     * the key into mRefreshLayoutMap. It is 0 until a tab selection sets it.
     */
    private var mStatusID: Int = 0
    /**
     * Page index to open at start, read from the "mPosition" extra and kept within the tab range.
     */
    private var mPosition: Int = 0
    /**
     * True only until the first onResume ends, so the first resume does not send a request.
     */
    private var mIsFrist: Boolean = true
    /**
     * The item tapped most recently.
     */
    private var mSelectServer: IBaseOrderEntity? = null
    /**
     * The item whose audit failure info was last requested. The "1004" response reads it.
     */
    private var mAuditServer: AppointmentPaymentInfoEntity? = null
    /**
     * List of the page whose item was tapped last. OnOrderChildItemChildClick keeps the previous
     * value when the page status is not one of the five.
     */
    private var mSelectList: ArrayList<IBaseOrderEntity>? = null
    /**
     * One backing list per page, in tab order: all, to be reviewed, to be served, to be evaluated,
     * complete. Each is only cleared and refilled, never reassigned, since the pager adapter holds
     * these same objects.
     */
    private val mAllOrderServerList : ArrayList<IBaseOrderEntity> by lazy { arrayListOf() }
    private val mBeReviewedOrderList : ArrayList<IBaseOrderEntity> by lazy { arrayListOf() }
    private val mBeServedOrderList : ArrayList<IBaseOrderEntity> by lazy { arrayListOf() }
    private val mBeEvaluatedOrderList : ArrayList<IBaseOrderEntity>by lazy { arrayListOf() }
    private val mServiceCompleteOrderList : ArrayList<IBaseOrderEntity>by lazy { arrayListOf() }
    /**
     * Read once on first use; its userID goes into every list request.
     */
    private val mUserInfo : UserInfoEntity by lazy { UserInfoEntity.getuserInfo() }
    /**
     * Refresh layout of each page, keyed by status ID, stored when a pull starts so the matching
     * response can stop its refresh or load-more animation.
     */
    private val mRefreshLayoutMap : HashMap<Int,RefreshLayout> by lazy { hashMapOf() }
    /**
     * Index in this list must match the tab index in tabTitles and the adapter indexes 0 to 4 used
     * in the response handlers.
     */
    private val mOrderListAllList : ArrayList<ArrayList<IBaseOrderEntity>> by lazy {
        arrayListOf(
            mAllOrderServerList,
            mBeReviewedOrderList,
            mBeServedOrderList,
            mBeEvaluatedOrderList,
            mServiceCompleteOrderList
        )
    }
    /**
     * Gets this activity as its IAdapterFactory, so each page's list adapter is built by
     * getAdapter below.
     */
    private val mOrderListViewPagerAdapter: OrderListViewPagerAdapter by lazy { OrderListViewPagerAdapter(mOrderListAllList,this) }
    /**
     * Cancel prompt dialog. The previous instance goes back into LayoutDialogUtil each time the
     * prompt is shown, and the returned one is kept for the next prompt and for onDestroy.
     */
    private var mCanCleardialog: LayoutDialog? = null

    companion object{
        /**
         * Starts this screen with the tab to show first; position 0 opens the all-orders tab.
         */
        fun invoke(activity: Activity,position: Int = 0){
            val intent = Intent(activity,OrderServerListActivity::class.java)
            intent.putExtra("mPosition",position)
            activity.startActivity(intent)
        }
    }

    /**
     * Reloads the current tab on every resume after the first, so changes made on screens opened
     * from here show on return. The first load comes from a tab selection reaching
     * checkGetStatData instead.
     */
    override fun onResume() {
        super.onResume()
        if (!mIsFrist){
            getOrderServerList()
        }
        mIsFrist =false
    }
    /**
     * Reads the start tab, connects the pager adapter's click and refresh callbacks to this
     * activity, then builds the tabs. The callbacks are set before initTabLayoutViewPager attaches
     * the adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        this.mPosition = intent.getIntExtra("mPosition",0)
        // Values past the last tab index fall back to the first tab; with five tabs an extra of 7
        // becomes 0.
        if (this.mPosition > tabTitles.size - 1){
            this.mPosition = 0
        }
        mOrderListViewPagerAdapter.mOnOrderChildItemChildClickListener = this
        mOrderListViewPagerAdapter.mOnRefreshLoadMoreListener = this
        initTabLayoutViewPager()
        findViewById<CustomSearchView>(R.id.csv_search).setClickAction {
            OrderCenterSearchActivity.invoke(this)
        }
        findViewById<TextView>(R.id.tv_filter).setOnClickListener {
            OrderCenterUtil.showFilterDialog(this){
                OrderCenterFilterActivity.invoke(this)
            }
        }
    }
    /**
     * Sets the adapter and start page before the mediator attaches, so the tab strip is built with
     * that page selected.
     */
    private fun initTabLayoutViewPager() {
        val viewPager2 = findViewById<ViewPager2>(R.id.viewPager2)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        viewPager2.adapter = mOrderListViewPagerAdapter
        viewPager2.setCurrentItem(this.mPosition,false)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val tvContent = tab.customView?.findViewById<TextView>(R.id.tv_content)
                    tvContent?.run {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f)
                        setTextColor(getColor(R.color.c222))
                    }
                    // Status comes from the pager's current page, not from the tab object, and
                    // checkGetStatData then fetches only if that page has no data yet.
                    mStatusID = OrderItemChildClickListener.getServerStatusForPosition(findViewById<ViewPager2>(R.id.viewPager2).currentItem)
                    checkGetStatData()
                }
            }

            // Returns an unselected tab to the smaller 14sp text and the darker grey colour; the
            // selected tab uses 17sp.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvContent = tab?.customView?.findViewById<TextView>(R.id.tv_content)
                tvContent?.run {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                    setTextColor(getColor(R.color.c444444))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Each tab gets a custom view inflated from the tab item layout, with its title taken from
        // tabTitles by position. onTabSelected and onTabUnselected look up tv_content inside this
        // view.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            val tabBinding = ItemTabOrderCenterBinding.inflate(LayoutInflater.from(this),tab.parent,false)
                tabBinding.tvContent.text = getString(tabTitles[position])
                tab.customView = tabBinding.root
        }.attach()
    }
    /**
     * Tab titles in page order; their count sets the upper bound used to clamp mPosition.
     */
    private val tabTitles = arrayOf(
        R.string.all,
        R.string.to_be_reviewed,
        R.string.to_be_served,
        R.string.to_be_evaluated,
        R.string.service_complete
    )

    /**
     * Loads a page only when its list is empty, so switching back to a page that has data sends
     * nothing. A page whose last response was empty or failed, and so was cleared, is fetched
     * again on every visit. Any status other than the five sends nothing.
     */
    private fun checkGetStatData() {
        when (mStatusID) {
            99-> {
                if (mAllOrderServerList.size == 0){
                    getOrderServerList()
                }
            }
            1-> {
                if (mBeReviewedOrderList.size == 0){
                    getOrderServerList()
                }
            }
            3-> {
                if (mBeServedOrderList.size == 0){
                    getOrderServerList()
                }
            }
            8-> {
                if (mBeEvaluatedOrderList.size == 0){
                    getOrderServerList()
                }
            }
            9-> {
                if (mServiceCompleteOrderList.size == 0){
                    getOrderServerList()
                }
            }
        }
    }

    /**
     * Requests the orders of mStatusID for the current user. The response code is the status as
     * text, for example 8 becomes "8", which routes the reply to the to-be-evaluated list.
     */
    private fun getOrderServerList() {
        val map = mutableMapOf<String, Any>()
        map["UserID"] = mUserInfo.userID
        map["StatusID"] = mStatusID
        // Load-more calls this same request with no paging field, so its reply replaces the list
        // rather than adding to it.
        mPresenter.getData(map, mStatusID.toString(), "APPTT_GetAppointmentServiceList")
    }

    /**
     * After the toast, clears the list named by the code and stops that page's refresh. The item
     * count is read before clear() so notifyItemRangeRemoved gets the old size; for 6 orders it
     * removes rows 0 to 5. Codes "1004" and "1005" only show the toast.
     */
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        when (code) {
            "99" -> {
                mRefreshLayoutMap[99]?.finishRefresh()?.finishLoadMore()
                val itemCount = mAllOrderServerList.size
                mAllOrderServerList.clear()
                mOrderListViewPagerAdapter.getAdapter(0)?.notifyItemRangeRemoved(0, itemCount)
            }
            "1" -> {
                mRefreshLayoutMap[1]?.finishRefresh()?.finishLoadMore()
                val itemCount = mBeReviewedOrderList.size
                mBeReviewedOrderList.clear()
                mOrderListViewPagerAdapter.getAdapter(1)?.notifyItemRangeRemoved(0, itemCount)
            }
            "3" -> {
                mRefreshLayoutMap[3]?.finishRefresh()?.finishLoadMore()
                val itemCount = mBeServedOrderList.size
                mBeServedOrderList.clear()
                mOrderListViewPagerAdapter.getAdapter(2)?.notifyItemRangeRemoved(0, itemCount)
            }
            "8" -> {
                mRefreshLayoutMap[8]?.finishRefresh()?.finishLoadMore()
                val itemCount = mBeEvaluatedOrderList.size
                mBeEvaluatedOrderList.clear()
                mOrderListViewPagerAdapter.getAdapter(3)?.notifyItemRangeRemoved(0, itemCount)
            }
            "9" -> {
                mRefreshLayoutMap[9]?.finishRefresh()?.finishLoadMore()
                val itemCount = mServiceCompleteOrderList.size
                mServiceCompleteOrderList.clear()
                mOrderListViewPagerAdapter.getAdapter(4)?.notifyItemRangeRemoved(0, itemCount)
            }
        }
    }

    /**
     * Same clearing as showNetworkError, but the toast shows the message passed in rather than the
     * fixed network error text.
     */
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        when (code) {
            "99" -> {
                mRefreshLayoutMap[99]?.finishRefresh()?.finishLoadMore()
                val itemCount = mAllOrderServerList.size
                mAllOrderServerList.clear()
                mOrderListViewPagerAdapter.getAdapter(0)?.notifyItemRangeRemoved(0, itemCount)
            }
            "1" -> {
                mRefreshLayoutMap[1]?.finishRefresh()?.finishLoadMore()
                val itemCount = mBeReviewedOrderList.size
                mBeReviewedOrderList.clear()
                mOrderListViewPagerAdapter.getAdapter(1)?.notifyItemRangeRemoved(0, itemCount)
            }
            "3" -> {
                mRefreshLayoutMap[3]?.finishRefresh()?.finishLoadMore()
                val itemCount = mBeServedOrderList.size
                mBeServedOrderList.clear()
                mOrderListViewPagerAdapter.getAdapter(2)?.notifyItemRangeRemoved(0, itemCount)
            }
            "8" -> {
                mRefreshLayoutMap[8]?.finishRefresh()?.finishLoadMore()
                val itemCount = mBeEvaluatedOrderList.size
                mBeEvaluatedOrderList.clear()
                mOrderListViewPagerAdapter.getAdapter(3)?.notifyItemRangeRemoved(0, itemCount)
            }
            "9" -> {
                mRefreshLayoutMap[9]?.finishRefresh()?.finishLoadMore()
                val itemCount = mServiceCompleteOrderList.size
                mServiceCompleteOrderList.clear()
                mOrderListViewPagerAdapter.getAdapter(4)?.notifyItemRangeRemoved(0, itemCount)
            }
        }
    }

    /**
     * For the five status codes, replaces the matching list with the parsed results and redraws
     * that page. The two other codes act on a single order: "1004" opens the edit screen for a
     * failed audit and "1005" follows a cancellation.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "99" -> {
                mRefreshLayoutMap[99]?.finishRefresh()?.finishLoadMore()
                val list = CJSON.getResultsArray(json, AppointmentPaymentInfoEntity::class.java)
                mAllOrderServerList.clear()
                // The parsed AppointmentPaymentInfoEntity list is cast to the interface type the
                // shared lists hold; OnOrderChildItemChildClick later casts items back to
                // AppointmentPaymentInfoEntity.
                mAllOrderServerList.addAll(list as Collection<IBaseOrderEntity>)
                mOrderListViewPagerAdapter.getAdapter(0)?.notifyDataSetChanged()
            }
            "1" -> {
                mRefreshLayoutMap[1]?.finishRefresh()?.finishLoadMore()
                val list = CJSON.getResultsArray(json, AppointmentPaymentInfoEntity::class.java)
                mBeReviewedOrderList.clear()
                mBeReviewedOrderList.addAll(list as Collection<IBaseOrderEntity>)
                mOrderListViewPagerAdapter.getAdapter(1)?.notifyDataSetChanged()
            }
            "3" -> {
                mRefreshLayoutMap[3]?.finishRefresh()?.finishLoadMore()
                val list = CJSON.getResultsArray(json, AppointmentPaymentInfoEntity::class.java)
                mBeServedOrderList.clear()
                mBeServedOrderList.addAll(list as Collection<IBaseOrderEntity>)
                mOrderListViewPagerAdapter.getAdapter(2)?.notifyDataSetChanged()
            }
            "8" -> {
                mRefreshLayoutMap[8]?.finishRefresh()?.finishLoadMore()
                val list = CJSON.getResultsArray(json, AppointmentPaymentInfoEntity::class.java)
                mBeEvaluatedOrderList.clear()
                mBeEvaluatedOrderList.addAll(list as Collection<IBaseOrderEntity>)
                mOrderListViewPagerAdapter.getAdapter(3)?.notifyDataSetChanged()
            }
            "9" -> {
                mRefreshLayoutMap[9]?.finishRefresh()?.finishLoadMore()
                val list = CJSON.getResultsArray(json, AppointmentPaymentInfoEntity::class.java)
                mServiceCompleteOrderList.clear()
                mServiceCompleteOrderList.addAll(list as Collection<IBaseOrderEntity>)
                mOrderListViewPagerAdapter.getAdapter(4)?.notifyDataSetChanged()
            }
            "1004" -> {
                // Only the first failure entry is used. Nothing opens if the result is empty or no
                // item was stored in mAuditServer.
                val medicalAuditFailedInfoEntityList = CJSON.getResultsArray(json, OrderFailedInfoEntity::class.java)
                if (medicalAuditFailedInfoEntityList.size > 0) {
                    // Copied to a local so the null check and the later reads see the same item.
                    val itemEntity = mAuditServer
                    if (itemEntity != null) {
                        val failedInfoEntity = medicalAuditFailedInfoEntityList[0]
                        // The appointment id is copied from the item the request was sent for.
                        failedInfoEntity.appointmentID = itemEntity.appointmentID
                        ModifyOrderActivity.invoke(
                            this@OrderServerListActivity,
                            !itemEntity.isInHouse,
                            medicalAuditFailedInfoEntityList[0]
                        )
                    }
                }
            }
            "1005" -> {
                // Shown after a cancel request succeeds; the left button does nothing and the
                // right one dials the service number.
                LayoutDialogUtil.showDefaultTipDialog(
                    this,
                    null,
                    getString(R.string.contact_customer_service),
                    getString(R.string.order_cancelled),
                    getString(R.string.cancel),
                    getString(R.string.call),
                    {},
                    {
                        DefaultConfig.callPhone(
                            this,
                            DefaultConfig.APP_SERVICE_TEL
                        )
                    },
                    true
                )
                // Reloads the list of the tab in view, which may differ from the tab where cancel
                // was tapped if the user switched pages before the reply.
                getOrderServerList()
            }
        }
    }

    /**
     * Builds the list adapter for one page; the page index becomes a status through
     * getServerStatusForPosition, and the adapter shares dataList with the field lists.
     */
    override fun getAdapter(
        position: Int,
        dataList: MutableList<IBaseOrderEntity>
    ): BaseQuickAdapter<IBaseOrderEntity, BaseViewHolder> {
        val statusForPosition = OrderItemChildClickListener.getServerStatusForPosition(position)
        val baseQuickAdapter = OrderServerListAdapter(dataList,statusForPosition)
        baseQuickAdapter.mOnOrderChildItemChildClickListener = this
        // Footer layout added under the list rows.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.foot_empty_layout, null, true)
        baseQuickAdapter.addFooterView(emptyView)
        // Shown by the adapter when dataList is empty, for example after an error clears it.
        val emptyView1 = layoutInflater.inflate(R.layout.layout_service_empty, null)
        baseQuickAdapter.setEmptyView(emptyView1)
        return baseQuickAdapter
    }
    /**
     * Entries of the "more" popup for the item last tapped, refilled on each tap.
     */
    private val mPopSelectList : ArrayList<PopSelectEntity> by lazy { arrayListOf() }
    /**
     * Handles a button tap inside an order row. position is the page status, used to pick the
     * backing list, and itemPosition indexes that list. Each action then branches on the tapped
     * view id and the order's statusID.
     */
    override fun OnOrderChildItemChildClick(
        position: Int,
        adapter: BaseQuickAdapter<*, *>?,
        v: View,
        itemPosition: Int
    ) {
        // A status other than the five keeps the previously chosen list, so the item index is read
        // from that list.
        this.mSelectList = when(position){
            99 -> this.mAllOrderServerList
            1 ->  this.mBeReviewedOrderList
            3 ->  this.mBeServedOrderList
            8 ->  this.mBeEvaluatedOrderList
            9 ->  this.mServiceCompleteOrderList
            else ->  this.mSelectList
        }
        this.mSelectList?.let {
            // Read straight from the shared list, so itemPosition must be within the list's
            // current size.
            this.mSelectServer = it[itemPosition]
            val serviceStatus = (mSelectServer as AppointmentPaymentInfoEntity).statusID
            when(v.id) {
                R.id.ll_server_item,
                R.id.cl_server_item ->
                    OrderServicePlanDetailActivity.invoke(this, (mSelectServer as AppointmentPaymentInfoEntity).appointmentServiceID)
                R.id.tv_delete_order ->{
                    // Statuses 1 to 5 are cancelled. The time check below compares the appointment
                    // start with now; an appointment 10 hours away gives a gap under one day and
                    // shows the prompt, and one already past gives a negative gap and shows it
                    // too.
                    if (serviceStatus > 0 && serviceStatus <= 5) {
                        val itemEntity = mSelectServer as AppointmentPaymentInfoEntity
                        // Less than one day before the appointment: ask before cancelling
                        if (DateFormatUtils.getTimeLong(
                                itemEntity.appointmentDate,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            ) - DateFormatUtils.getNowDataLong() < DateFormatUtils.DAY_ONE
                        ) {
                            mCanCleardialog = LayoutDialogUtil.showDefaultAbnormalPromptDialog(
                                this,
                                mCanCleardialog,
                                getString(R.string.prompt),
                                "",
                                getString(R.string.cancel_msg),
                                getString(R.string.contact_customer_service),
                                getString(R.string.cancler_order),
                                getString(R.string.i_have_known),
                                { DefaultConfig.callPhone(this, DefaultConfig.APP_SERVICE_TEL) },
                                {
                                    canClearServerItem(
                                        itemEntity.appointmentID,
                                        itemEntity.appointmentServiceID
                                    )
                                },
                                {  }
                            )
                        }else{
                            canClearServerItem(
                                itemEntity.appointmentID,
                                itemEntity.appointmentServiceID
                            )
                        }
                    }
                    // Separate from the cancel branch above: statuses 8, 9 and 10 switch the main
                    // screen to tab 0 and then open the booking details of the same service,
                    // keeping its in-house flag inverted and its company.
                    when(serviceStatus){
                        8,9,10 ->{
                            val itemEntity = mSelectServer as AppointmentPaymentInfoEntity
                            MainActivity.invoke(this,0)
                            BookingCareDetailsActivity.invoke(this,itemEntity.serviceID,!itemEntity.isInHouse,itemEntity.companyID)
                        }
                    }
                }
                R.id.tv_reimburse_order -> {
                    val itemEntity = mSelectServer as AppointmentPaymentInfoEntity
                    // Status 2 asks the server why the audit failed, status 4 opens the doctor
                    // proof screen, and 10 to 13 show the customer service call dialog; other
                    // statuses do nothing.
                    when(serviceStatus){ // 2 -> 审核不通过
                        2 ->{
                            getMedicalAuditGailedInfo(itemEntity)
                        }
                        4 -> {
                            OrderDoctorProveActivity.invoke(this,!itemEntity.isInHouse,itemEntity)
                        }
                        10,11,12,13 -> {
                            LayoutDialogUtil.showCallCustomerServiceDialLog(this)
                        }
                    }
                }
                R.id.tv_take_order_again ->{
                    when(serviceStatus){
                        8 ->{
                            EvaluateActivity.invoke(this,mSelectServer as AppointmentPaymentInfoEntity)
                        }
                    }

                }
                // Orders with status 8 or 9 get the first two popup options; for any other status
                // the popup opens with an empty list.
                R.id.tv_server_more ->{
                    mPopSelectList.clear()
                    if (serviceStatus == 8 || serviceStatus == 9){
                        mPopSelectList.add(mPopArray[0])
                        mPopSelectList.add(mPopArray[1])
                    }
                    // Picking an entry only shows its text as a toast.
                    CommonDialogUtil.showSelectPopWindow(this,mPopSelectList,v, {
                        ToastUtils.showToast(mPopSelectList[it].pickerViewText)
                    })
                }
            }
        }
    }

    override fun OnOrderServerChildItemChildClick(
        position: Int,
        adapter: BaseQuickAdapter<*, *>?,
        v: View,
        buttonPosition: Int,
        itemPosition: Int
    ) {

    }

    /**
     * Popup options with ids 1 to 3; only the first two are added by the "more" handler.
     */
    private val mPopArray :Array<PopSelectEntity>  by lazy { arrayOf(
        PopSelectEntity(1,getString(R.string.apply_after_sales)),
        PopSelectEntity(2,getString(R.string.apply_invoicing)),
        PopSelectEntity(3,getString(R.string.after_evaluation))
    ) }

    /**
     * Sends the cancel request under code "1005", whose success branch in onSuccess shows the
     * contact dialog and reloads the list.
     */
    private fun canClearServerItem(
        appointmentID: Int,
        appointmentServiceID: Int
    ) {
        val map = hashMapOf<String, Any>(
        )
        map["AppointmentServiceID"] = appointmentServiceID
        map["AppointmentID"] = appointmentID
        mPresenter.getData(map,"1005","APPTT_CancelAPPoinmentServices")
    }

    /**
     * Stores the item before sending, since the "1004" reply carries no appointment id and
     * onSuccess copies it from mAuditServer. A second tap before the reply replaces the stored
     * item.
     */
    private fun getMedicalAuditGailedInfo(itemServer: IBaseOrderEntity) {
        val itemEntity = itemServer as AppointmentPaymentInfoEntity
        mAuditServer = itemEntity
        val map = mutableMapOf<String, Any>()
        map["MedicalCustomerID"] = itemEntity.medicalCustomerID
        map["AppointmentServiceID"] = itemEntity.appointmentServiceID
        mPresenter.getData(map, "1004", "APPTT_GetMedicalAuditFailedinfo")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_list
    }

    /**
     * Stores the refresh layout under the current status so the matching response can end the
     * animation, then reloads that tab.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshLayoutMap[mStatusID] = refreshLayout
        getOrderServerList()
    }

    /**
     * Same as onRefresh: the layout is stored under the current status and the whole list is
     * fetched again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshLayoutMap[mStatusID] = refreshLayout
        getOrderServerList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            when(requestCode){
                RequestCodeUtil.REQUEST_CODE_DOCTOR_PROVE ->{

                }
                RequestCodeUtil.EVALUATE_DETAIL_CODE ->{

                }
            }
        }
    }

    /**
     * Hands the cancel prompt, null if it was never shown, to LayoutDialogUtil.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        LayoutDialogUtil.onDestroy(mCanCleardialog)
    }
}

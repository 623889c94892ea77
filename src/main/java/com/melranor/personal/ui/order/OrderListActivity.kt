/*
 * Shows the user's appointment orders on four swipeable pages: finished, cart, underway and
 * cancelled. Each page has its own list, and the pager adapter renders it through the adapters
 * built in getAdapter. Lists are requested from the presenter with the numeric status as request
 * code, and onSuccess, onError and showNetworkError switch on that same string to refill or clear
 * the matching list; codes "1001" to "1005" carry the replies to delete, reschedule, payment,
 * audit-info and cancel requests. Click callbacks first record the tapped order, service and
 * source list in the mSelect fields, and the later result handlers and onActivityResult act on
 * that shared state. Cart services also get payment countdowns, keyed by TAG, appointment ID and
 * service ID, which each tick pushes into the rows and the selected total.
 */
package com.melranor.personal.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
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
import com.jalravex.common.event.FinishActivityEvent
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.LogUtils
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.melranor.personal.R
import com.melranor.personal.adapter.IAdapterFactory
import com.melranor.personal.adapter.OrderListAdapter
import com.melranor.personal.adapter.OrderListViewPagerAdapter
import com.melranor.personal.adapter.OrderShopCarAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.constant.DefaultConfig
import com.melranor.personal.databinding.ItemTabOrderCenterBinding
import com.melranor.personal.entity.MedicalAppointmentPhotoEntity
import com.melranor.personal.entity.OrderItemChildClickListener
import com.melranor.personal.entity.PopSelectEntity
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.entity.order.IBaseOrderEntity
import com.melranor.personal.entity.order.OrderFailedInfoEntity
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.entity.order.OrderPayEntity
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.order.ordercenter.EvaluateActivity
import com.melranor.personal.ui.order.ordercenter.OrderCenterSearchActivity
import com.melranor.personal.ui.order.ordercenter.OrderCenterUtil
import com.melranor.personal.ui.order.ordercenter.OrderDetailActivity
import com.melranor.personal.ui.order.ordercenter.PayOrderDetailActivity
import com.melranor.personal.ui.refund.ApplyRefundActivity
import com.melranor.personal.ui.service.SingleStoreServiceListActivity
import com.melranor.personal.utils.CommonDialogUtil
import com.melranor.personal.utils.CommonLayoutDialog
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.CountDownUtils
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.RequestCodeUtil
import com.melranor.personal.widgets.CustomSearchView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap
import kotlin.collections.ArrayList

/**
 * Acts as the pager's adapter factory, its refresh listener, the receiver of both order-level and
 * service-level child clicks, and the countdown listener, so every list event comes back into this
 * one activity.
 */
class OrderListActivity : BaseAppMvpActivity<FastPresenter, FastModel>(), IAdapterFactory<IBaseOrderEntity>,
    OnRefreshLoadMoreListener, OrderItemChildClickListener.OnOrderChildItemChildClickListener,
    CountDownUtils.IonCountDownListener {

    companion object {
        /**
         * Lets callers write OrderListActivity(activity, position) to open the screen. The
         * position picks the starting page index in tabTitles, and initView resets it to 0 when it
         * is past the last page.
         */
        operator fun invoke(activity: Activity, position: Int = 0) {
            val intent = Intent(activity, OrderListActivity::class.java)
            intent.putExtra("mPosition", position)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_list
    }

    /**
     * Dialog references are kept so the LayoutDialogUtil helpers receive the previously created
     * instance on the next call; onDestroy hands two of them back for release.
     */
    private var mCanCleardialog: LayoutDialog? = null
    private var mDefaultTipDialog: CommonLayoutDialog? = null
    private var mPosition = 0
    /**
     * Status of the page on screen. The onSuccess branches show the mapping: 0 is the cart, 1
     * underway, 2 finished and 3 cancelled. It is sent as StatusID, used as the request code and
     * used as the key of mRefreshLayoutMap.
     */
    private var mStatusID = 0
    /**
     * Select-all state of the cart page. It is reset to false whenever the cart reloads or fails,
     * and whenever a single order is unselected.
     */
    private var mSelectAll = false
    /**
     * mSelectOrder, mSelectServerItem and mSelectOrderList hold the last tapped order, service and
     * source list. The "1001", "1002" and "1004" handlers and onActivityResult act on whatever
     * they hold when the reply arrives, so a newer tap before the reply changes which item is
     * updated.
     */
    private var mSelectOrder: OrderListEntity? = null
    private var mModifyOrderPersonnelAddressDialog: LayoutDialog? = null
    private var mSelectServerItem: AppointmentPaymentInfoEntity? = null
    private var mSelectOrderList: ArrayList<IBaseOrderEntity>? = null
    private var mServerPersonDialog: LayoutDialog? = null
    /**
     * The four lists are passed by reference to the pager adapter, so any clear, add or remove
     * must be followed by a notify call on that page's adapter.
     */
    private val mOrderCompletedList by lazy { ArrayList<IBaseOrderEntity>() }
    private val mOrderShopCarList by lazy { ArrayList<IBaseOrderEntity>() }
    private val mLisOrderUnderwayList by lazy { ArrayList<IBaseOrderEntity>() }
    private val mOrderCanceledList by lazy { ArrayList<IBaseOrderEntity>() }

    /**
     * Cleared by the first onResume, so only later resumes trigger a list reload.
     */
    private var mIsFrist = true
    /**
     * Popup choices for finished orders. The callback compares the id values 1, 2 and 3, and only
     * id 1 leads to an action.
     */
    private val mPopArray by lazy {
        arrayOf(
            PopSelectEntity(1, getString(R.string.apply_after_sales)),
            PopSelectEntity(2, getString(R.string.apply_invoicing)),
            PopSelectEntity(3, getString(R.string.after_evaluation))
        )
    }
    private val mPopSelectList by lazy { ArrayList<PopSelectEntity>() }
    /**
     * Non-null asserted, so the first access throws if the call returns null; every request that
     * sends UserID reads this.
     */
    private val mUserInfo: UserInfoEntity by lazy { OrderListActivityMUserInfo2()!! }
    /**
     * Refresh layouts keyed by status. A pull or load-more stores its layout here so the reply
     * handler for that status code can stop the animation.
     */
    private val mRefreshLayoutMap by lazy { HashMap<Int, RefreshLayout>() }
    /**
     * Inflated once and reused as the empty view of the cart adapter. Its booking button closes
     * this screen and opens MainActivity with index 0.
     */
    private val mShopCarEmptyView by lazy<View> {
        LayoutInflater.from(mContext).inflate(R.layout.empty_shop_car, null)
    }

    /**
     * Appending the creation time makes the tag different for each instance of this screen, so its
     * CountDownUtils instance and countdown keys do not collide with another open copy.
     */
    private val TAG = OrderListActivity::class.java.simpleName + DateFormatUtils.getNowDataLong()

    /**
     * Countdown helper for this screen. Ticks arrive through onCountDown, and entries keyed TAG +
     * appointmentID + TAG + appointmentServiceID hold the payment deadlines of cart services.
     */
    private val mCountDownAllTime by lazy {
        CountDownUtils.getInstant(TAG)
    }

    /**
     * This order must match tabTitles and the page indexes passed to getAdapter(n): 0 finished, 1
     * cart, 2 underway, 3 cancelled.
     */
    private val mOrderListAllList by lazy {
        arrayListOf(mOrderCompletedList, mOrderShopCarList, mLisOrderUnderwayList, mOrderCanceledList)
    }

    private val mOrderListViewPagerAdapter by lazy {
        OrderListViewPagerAdapter(mOrderListAllList, this)
    }

    private val tabTitles = arrayOf(
        R.string.finished,
        R.string.shopping_cart,
        R.string.underway,
        R.string.canceled
    )

    override fun initView(savedInstanceState: Bundle?) {
        // Registers for ticks, then calls resetCountDown with only an end time, set to the current
        // time plus Int.MAX_VALUE. onCountDown reacts only to ticks whose code equals TAG.
        mCountDownAllTime.addOnCountDownListener(this)
        mCountDownAllTime.resetCountDown(endTime = DateFormatUtils.getNowDataLong() + Int.MAX_VALUE.toLong())

        // Only the upper bound is checked: a value of 5 with four titles falls back to page 0.
        mPosition = intent.getIntExtra("mPosition", 0)
        if (mPosition > tabTitles.size - 1) {
            mPosition = 0
        }
        mShopCarEmptyView.findViewById<View>(R.id.tv_booking_service).setOnClickListener {
            finish()
            MainActivity(this, 0)
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // Writes the formatted total for the still empty cart before any list has loaded.
        numerationTotalPrice()

        // Pager-level order clicks and pull/load-more events from every page come back to this
        // activity.
        mOrderListViewPagerAdapter.mOnOrderChildItemChildClickListener = this
        mOrderListViewPagerAdapter.mOnRefreshLoadMoreListener = this

        initTabLayoutViewPager()

        findViewById<CustomSearchView>(R.id.csv_search).setClickAction {
            OrderCenterSearchActivity(this)
        }
        findViewById<TextView>(R.id.tv_filter).setOnClickListener {
            OrderCenterUtil.showFilterDialog(this, OrderCenterUtil.FILTER_TYPE_ORDER, OrderListActivityInitView41(this))
        }

        // Writes the same flag into every cart order, including orders with a timed-out service.
        // The isHaveTimeoutServer checks still keep those orders out of the total and out of
        // payment.
        findViewById<ImageView>(R.id.iv_select_all).setOnClickListener {
            mSelectAll = !mSelectAll
            if (mSelectAll) {
                findViewById<ImageView>(R.id.iv_select_all).setImageResource(R.mipmap.select_icon)
            } else {
                findViewById<ImageView>(R.id.iv_select_all).setImageResource(R.mipmap.noselect_icon)
            }
            // refreshSelectStat locates each order row by appointment ID and is also told whether
            // that order has a timed-out service.
            mOrderShopCarList.forEach {
                (it as OrderListEntity).isSelect = mSelectAll
                (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter)
                    .refreshSelectStat(it.appointmentID, it.isSelect, OrderCenterUtil.isHaveTimeoutServer(it))
            }
            // Recomputed after the whole loop so the label is written once.
            numerationTotalPrice()
        }
        // Pays only selected orders without a timed-out service. For example, three selected
        // orders where one has timed out send two IDs; if none qualify, a toast is shown and
        // nothing is requested.
        findViewById<TextView>(R.id.tv_confirm_payment).setOnClickListener {
            val mPayList = ArrayList<IBaseOrderEntity>()
            mOrderShopCarList.forEach {
                if ((it as OrderListEntity).isSelect && !OrderCenterUtil.isHaveTimeoutServer(it)) {
                    mPayList.add(it)
                }
            }
            if (mPayList.isNotEmpty()) {
                getAppointmentPaymentInfo(mPayList)
            } else {
                ToastUtils.showToast(getString(R.string.please_select_payable_order))
            }
        }
    }

    /**
     * Builds a comma-joined ID string and requests payment info under code "1003". For example,
     * orders 12 and 15 give "12,15". onSuccess then opens PayOrderDetailActivity with the first
     * result.
     */
    private fun getAppointmentPaymentInfo(mPayList: List<IBaseOrderEntity>) {
        var reperproof = false
        var AppointmentIDList = ""
        // The whole batch is scanned before deciding, so one service that still needs a proof
        // blocks payment for every order in it.
        mPayList.forEachIndexed { index, appointmentPaymentInfoEntity ->
            val mPayEntity = appointmentPaymentInfoEntity as OrderListEntity
            mPayEntity.medicalAppointmentServiceList.forEach {
                // A service with medicalGroupID 1 that isHaveNoUploadProof flags stops the request
                // and shows the upload-proof toast instead.
                if (OrderCenterUtil.isHaveNoUploadProof(it) && it.medicalGroupID == 1) {
                    reperproof = true
                }
            }
            // The first ID gets no leading comma.
            AppointmentIDList += (if (index == 0) "" else ",") + mPayEntity.appointmentID
        }
        if (reperproof) {
            ToastUtils.showToast(getString(R.string.upload_proof_tip))
            return
        }
        val map = HashMap<String, Any>()
        map["AppointmentIDList"] = AppointmentIDList
        map["UserID"] = mUserInfo.userID
        mPresenter.getData(map, "1003", "APPTT_GetAppointmentPaymentInfo")
    }

    private fun initTabLayoutViewPager() {
        findViewById<ViewPager2>(R.id.viewPager2).adapter = mOrderListViewPagerAdapter
        // Jumps to the requested page without a scroll animation.
        findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(mPosition, false)
        // Selected tabs get a 17sp bold dark title and unselected ones a 14sp regular title. Only
        // tabs whose custom view contains tv_content are styled.
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    tab.customView?.apply {
                        val mTitleView = findViewById<TextView>(R.id.tv_content)
                        if (mTitleView != null) {
                            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                            mTitleView.setTextColor(getColor(R.color.c222))
                            mTitleView.typeface = Typeface.DEFAULT_BOLD
                        }
                    }
                    // The status comes from the pager's current item rather than from
                    // tab.position. checkGetStatData then fetches that page only if its list is
                    // still empty.
                    mStatusID = OrderItemChildClickListener.getStatusForPosition(
                        findViewById<ViewPager2>(R.id.viewPager2).currentItem
                    )
                    checkGetStatData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    tab.customView?.apply {
                        val mTitleView = findViewById<TextView>(R.id.tv_content)
                        if (mTitleView != null) {
                            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            mTitleView.setTextColor(getColor(R.color.c444444))
                            mTitleView.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Each tab gets a custom view inflated from ItemTabOrderCenterBinding; its tv_content is
        // the view the selection listener restyles.
        TabLayoutMediator(
            findViewById(R.id.tabLayout),
            findViewById(R.id.viewPager2),
            { tab, position ->
                val binding = ItemTabOrderCenterBinding.inflate(LayoutInflater.from(this), tab.parent, false)
                binding.tvContent.text = getString(tabTitles[position])
                tab.customView = binding.root
            }).attach()
    }


    /**
     * 请求数据
     */
    private fun checkGetStatData() {
        // The lists act as a cache: a page is fetched when it is shown with an empty list, and
        // later tab switches reuse the data until a refresh, resume or cancel result reloads it. A
        // page whose server result is empty stays empty and is fetched again each time it is
        // selected.
        when (mStatusID) {
            0 ->
                if (mOrderShopCarList.size == 0) {
                    getOrderList()
                }
            1 ->
                if (mLisOrderUnderwayList.size == 0) {
                    getOrderList()
                }
            2 ->
                if (mOrderCompletedList.size == 0) {
                    getOrderList()
                }
            3 ->
                if (mOrderCanceledList.size == 0) {
                    getOrderList()
                }
        }
    }


    /**
     * 获取订单数据
     */
    private fun getOrderList() {
        // The request code is the status as text, so the reply lands in the matching "0" to "3"
        // branch of the result handlers.
        val map = HashMap<String, Any>()
        map["UserID"] = mUserInfo.userID
        map["StatusID"] = mStatusID
        mPresenter.getData(map, mStatusID.toString(), "APPTT_GetAppointmentList")
    }

    /**
     * On a failed list load the page is cleared rather than left with stale rows. Branch "0" also
     * drops every cart service's countdown and resets select-all. Codes "1001" to "1005" only get
     * the toast.
     */
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        when (code) {
            "0" -> {
                mSelectAll = false
                findViewById<ImageView>(R.id.iv_select_all).setImageResource(R.mipmap.noselect_icon)
                mOrderShopCarList.forEach {
                    val order = (it as OrderListEntity)
                    order.medicalAppointmentServiceList.forEach { child ->
                        mCountDownAllTime.removeCountDown(TAG + order.appointmentID + TAG + child.appointmentServiceID)
                    }
                }
                // Finishes the layout stored for status 0, if a pull or load-more was in progress.
                mRefreshLayoutMap[0]?.finishRefresh()?.finishLoadMore()
                // The size is read before clear so notifyItemRangeRemoved gets the number of rows
                // that were on screen.
                val size = mOrderShopCarList.size
                mOrderShopCarList.clear()
                (mOrderListViewPagerAdapter.getAdapter(1))?.notifyItemRangeRemoved(0, size)
            }
            "1" -> {
                // Underway data lives on page 2, so that page's adapter is notified.
                val size = mLisOrderUnderwayList.size
                mLisOrderUnderwayList.clear()
                (mOrderListViewPagerAdapter.getAdapter(2))?.notifyItemRangeRemoved(0, size)
                mRefreshLayoutMap[1]?.finishRefresh()?.finishLoadMore()
            }
            "2" -> {
                // Finished data lives on page 0.
                val size = mOrderCompletedList.size
                mOrderCompletedList.clear()
                (mOrderListViewPagerAdapter.getAdapter(0))?.notifyItemRangeRemoved(0, size)
                mRefreshLayoutMap[2]?.finishRefresh()?.finishLoadMore()
            }
            "3" -> {
                val size = mOrderCanceledList.size
                mOrderCanceledList.clear()
                (mOrderListViewPagerAdapter.getAdapter(3))?.notifyItemRangeRemoved(0, size)
                mRefreshLayoutMap[3]?.finishRefresh()?.finishLoadMore()
            }
        }
    }

    /**
     * Same clearing as showNetworkError, but it shows the server message instead of the generic
     * network text.
     */
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        when (code) {
            "0" -> {
                // The cart is emptied, so select-all and its icon are reset too.
                mSelectAll = false
                findViewById<ImageView>(R.id.iv_select_all).setImageResource(R.mipmap.noselect_icon)
                mOrderShopCarList.forEach {
                    val order = (it as OrderListEntity)
                    order.medicalAppointmentServiceList.forEach { child ->
                        mCountDownAllTime.removeCountDown(TAG + order.appointmentID + TAG + child.appointmentServiceID)
                    }
                }
                mRefreshLayoutMap[0]?.finishRefresh()?.finishLoadMore()
                val size = mOrderShopCarList.size
                mOrderShopCarList.clear()
                (mOrderListViewPagerAdapter.getAdapter(1))?.notifyItemRangeRemoved(0, size)
            }
            "1" -> {
                val size = mLisOrderUnderwayList.size
                mLisOrderUnderwayList.clear()
                (mOrderListViewPagerAdapter.getAdapter(2))?.notifyItemRangeRemoved(0, size)
                mRefreshLayoutMap[1]?.finishRefresh()?.finishLoadMore()
            }
            "2" -> {
                val size = mOrderCompletedList.size
                mOrderCompletedList.clear()
                (mOrderListViewPagerAdapter.getAdapter(0))?.notifyItemRangeRemoved(0, size)
                mRefreshLayoutMap[2]?.finishRefresh()?.finishLoadMore()
            }
            "3" -> {
                val size = mOrderCanceledList.size
                mOrderCanceledList.clear()
                (mOrderListViewPagerAdapter.getAdapter(3))?.notifyItemRangeRemoved(0, size)
                mRefreshLayoutMap[3]?.finishRefresh()?.finishLoadMore()
            }
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "0" -> {
                // A cart reload resets select-all; the orders' own isSelect values come from the
                // parsed results.
                mSelectAll = false
                findViewById<ImageView>(R.id.iv_select_all).setImageResource(R.mipmap.noselect_icon)
                mRefreshLayoutMap[0]?.finishRefresh()?.finishLoadMore()
                // Each parsed order gets the status of the page it is shown on.
                val mTempList = CJSON.getResultsArray(json, OrderListEntity::class.java)
                mTempList.forEach {
                    it.statusID = 0
                }
                // Countdowns of the old cart orders are removed before the list is replaced, so
                // keys of orders that are no longer present do not stay in the helper.
                mOrderShopCarList.forEach {
                    val order = (it as OrderListEntity)
                    order.medicalAppointmentServiceList.forEach { child ->
                        mCountDownAllTime.removeCountDown(TAG + order.appointmentID + TAG + child.appointmentServiceID)
                    }
                }

                mOrderShopCarList.clear()
                mOrderShopCarList.addAll(mTempList)
                (mOrderListViewPagerAdapter.getAdapter(1))?.notifyDataSetChanged()
                // Starts one countdown per service from its payment deadline, parsed with the
                // "yyyy-MM-dd'T'HH:mm:ss" pattern. For appointment 12 and service 34, the key is
                // TAG + "12" + TAG + "34". refreshTimeStatus later reads these keys.
                mOrderShopCarList.forEach {
                    val order = (it as OrderListEntity)
                    order.medicalAppointmentServiceList.forEach { child ->
                        val timeLong = DateFormatUtils.getTimeLong(
                            child.paymentDealineDate,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                        mCountDownAllTime.resetCountDown(TAG + order.appointmentID + TAG + child.appointmentServiceID, timeLong)
                    }
                }
                // The total depends on the new isSelect flags and timeout state, so it is rebuilt
                // after the countdowns exist.
                numerationTotalPrice()
            }
            "1" -> {
                // Underway replies refill page 2.
                mRefreshLayoutMap[1]?.finishRefresh()?.finishLoadMore()
                val mTempList = CJSON.getResultsArray(json, OrderListEntity::class.java)
                mTempList.forEach {
                    it.statusID = 1
                }
                mLisOrderUnderwayList.clear()
                mLisOrderUnderwayList.addAll(mTempList)
                (mOrderListViewPagerAdapter.getAdapter(2))?.notifyDataSetChanged()
            }
            "2" -> {
                // Finished replies refill page 0.
                mRefreshLayoutMap[2]?.finishRefresh()?.finishLoadMore()
                val mTempList = CJSON.getResultsArray(json, OrderListEntity::class.java)
                mTempList.forEach {
                    it.statusID = 2
                }
                mOrderCompletedList.clear()
                mOrderCompletedList.addAll(mTempList)
                (mOrderListViewPagerAdapter.getAdapter(0))?.notifyDataSetChanged()
            }
            "3" -> {
                // Cancelled replies refill page 3.
                mRefreshLayoutMap[3]?.finishRefresh()?.finishLoadMore()
                val mTempList = CJSON.getResultsArray(json, OrderListEntity::class.java)
                mTempList.forEach {
                    it.statusID = 3
                }
                mOrderCanceledList.clear()
                mOrderCanceledList.addAll(mTempList)
                (mOrderListViewPagerAdapter.getAdapter(3))?.notifyDataSetChanged()

            }
            "1001" -> {
                // Delete-service reply. It acts only when the list, service and order selections
                // are all set. Both indexes are taken before removal, so the notify calls use the
                // positions the rows had on screen.
                mSelectOrderList?.let { it1 ->
                    mSelectServerItem?.let { it2 ->
                        mSelectOrder?.let { it3 ->
                            val mOrderIndex = it1.indexOf(it3)
                            val mOrderServerIndex = it3.medicalAppointmentServiceList.indexOf(it2)
                            it3.medicalAppointmentServiceList.remove(it2)
                            if (it1 == mLisOrderUnderwayList) {
                                (mOrderListViewPagerAdapter.getAdapter(2))?.notifyItemRemoved(mOrderIndex)
                            } else if (it1 == mOrderShopCarList) {
                                // Cart path: the removed service's countdown is dropped and its
                                // row is removed from the nested adapter of that appointment.
                                mCountDownAllTime.removeCountDown(TAG + it3.appointmentID + TAG + it2.appointmentServiceID)
                                (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)
                                    ?.getAdapter(it3.appointmentID)?.apply {
                                        notifyItemRemoved(mOrderServerIndex)
                                    }
                                // An order left without services is removed from the cart.
                                // Otherwise its total is reduced by the service total, for example
                                // 300 minus 120 leaves 180, and the order header is redrawn.
                                if (it3.medicalAppointmentServiceList.isEmpty()) {
                                    it1.remove(it3)
                                    (mOrderListViewPagerAdapter.getAdapter(1))?.notifyItemRemoved(mOrderIndex)
                                } else {
                                    it3.total = it3.total - it2.total
                                    (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)
                                        ?.upOrderTotalPrice(it3.appointmentID, it3.total, it3.serviceDate)
                                }
                                // The cart total changes whether the order shrank or disappeared.
                                numerationTotalPrice()
                            }
                        }
                    }
                }
            }
            "1002" -> {
                // Reschedule reply. The first returned order is the appointment that now holds the
                // rescheduled service.
                val mTempList = CJSON.getResultsArray(json, OrderListEntity::class.java)
                if (mTempList.isNotEmpty()) {
                    val mSelectOrder = mTempList[0]
                    changeAppointmentTime(mSelectOrder)
                }
            }
            "1003" -> {
                // Payment-info reply; only the first entry is passed on to the payment detail
                // screen.
                val mTempList = CJSON.getResultsArray(json, OrderPayEntity::class.java)
                if (mTempList.isNotEmpty()) {
                    val mSelectOrder = mTempList[0]
                    PayOrderDetailActivity(this, mSelectOrder)
                }
            }
            "1004" -> {
                // Audit-failure reply. Its appointment ID is overwritten with that of the selected
                // service before ModifyOrderActivity opens. This needs mSelectServerItem, which
                // the underway "again" tap sets before sending the request.
                var mTempList = CJSON.getResultsArray(json, OrderFailedInfoEntity::class.java)
                if (mTempList.isNotEmpty()) {
                    mTempList[0].appointmentID = mSelectServerItem!!.appointmentID
                    ModifyOrderActivity(this, !mSelectServerItem!!.isInHouse, mTempList[0])
                }
            }
            "1005" -> {
                // Cancel reply. Shows a tip whose call button dials the service line, while the
                // cancel button's action is empty.
                LayoutDialogUtil.showDefaultTipDialog(
                    this,
                    null,
                    getString(R.string.contact_customer_service),
                    getString(R.string.order_cancelled),
                    getString(R.string.cancel),
                    getString(R.string.call),
                    {
                    },
                    {
                        DefaultConfig.callPhone(this@OrderListActivity, DefaultConfig.APP_SERVICE_TEL)
                    },
                    true
                )
                // Reloads the list for mStatusID, which is the underway status when the cancel
                // came from that page.
                getOrderList()
            }
        }
    }

    /**
     * 修改预约时间
     */
    private fun changeAppointmentTime(orderListEntity: OrderListEntity) {
        // Applies a server-confirmed reschedule to the cart. A returned order without services is
        // ignored, and nothing happens unless both an order and a service are selected.
        if (orderListEntity.medicalAppointmentServiceList.size > 0) {
            val entity = orderListEntity.medicalAppointmentServiceList[0]
            if (mSelectServerItem != null && mSelectOrder != null) {
                // Indexes are taken before any list is changed so the later notify calls match the
                // rows on screen.
                val mOrderIndex = mOrderShopCarList.indexOf(mSelectOrder!!)
                val mOrderServerIndex = mSelectOrder!!.medicalAppointmentServiceList.indexOf(mSelectServerItem)
                // Same appointment ID: the service stayed in its order, so only the order total,
                // service date and that one service row are updated.
                if (orderListEntity.appointmentID == mSelectOrder!!.appointmentID) {
                    mSelectOrder!!.total = orderListEntity.total
                    mSelectOrder!!.serviceDate = orderListEntity.serviceDate
                    (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)
                        ?.upOrderTotalPrice(
                            mSelectOrder!!.appointmentID,
                            mSelectOrder!!.total, mSelectOrder!!.serviceDate
                        )
                    mSelectServerItem!!.paymentDealineDate = entity.paymentDealineDate
                    mSelectServerItem!!.appointmentDate = entity.appointmentDate
                    (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)
                        ?.getAdapter(mSelectOrder!!.appointmentID)?.apply {
                            // 同一个预约单，只更新当前服务项
                            notifyItemChanged(mOrderServerIndex)
                        }
                } else {
                    // Different appointment ID: the service moved to another appointment. The loop
                    // keeps the last cart order whose ID matches the returned one.
                    var mChangeServierEntity: OrderListEntity? = null
                    mOrderShopCarList.forEach {
                        if ((it as OrderListEntity).appointmentID == orderListEntity.appointmentID) {
                            mChangeServierEntity = it
                        }
                    }
                    // The service leaves the old order and its old countdown key is removed before
                    // the order is checked for emptiness.
                    mSelectOrder!!.medicalAppointmentServiceList.remove(mSelectServerItem)
                    mCountDownAllTime.removeCountDown(TAG + mSelectOrder!!.appointmentID + TAG + mSelectServerItem!!.appointmentServiceID)
                    if (mSelectOrder!!.medicalAppointmentServiceList.size == 0) {
                        // 原预约单已没有服务，直接删除该预约单
                        mOrderShopCarList.remove(mSelectOrder!!)
                        (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)?.notifyItemRemoved(mOrderIndex)
                    } else {
                        // 原预约单还有其他服务，只从列表中剔除该服务
                        mSelectOrder!!.total = mSelectOrder!!.total - mSelectServerItem!!.total
                        (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)
                            ?.upOrderTotalPrice(
                                mSelectOrder!!.appointmentID,
                                mSelectOrder!!.total, mSelectOrder!!.serviceDate
                            )
                        (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)
                            ?.getAdapter(mSelectOrder!!.appointmentID)?.apply {
                                notifyItemRemoved(mOrderServerIndex)
                            }
                    }
                    // The matching cart order takes its total from the reply, gets the returned
                    // first service inserted at row 0 of its nested list, and the cart scrolls to
                    // it.
                    mChangeServierEntity?.apply {
                        // 修改后的时间已存在另一个订单，合并服务
                        this.total = orderListEntity.total
                        (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)
                            ?.upOrderTotalPrice(
                                this.appointmentID,
                                this.total, this.serviceDate
                            )
                        mChangeServierEntity!!.medicalAppointmentServiceList.add(0, entity)
                        (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)?.getAdapter(this.appointmentID)
                            ?.apply {
                                notifyItemInserted(0)
                            }
                        (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)?.apply {
                            recyclerView?.scrollToPosition(mOrderShopCarList.indexOf(mChangeServierEntity))
                        }
                    } ?: run {
                        // No cart order matched, so the returned order becomes the first cart row.
                        mOrderShopCarList.add(0, orderListEntity)
                        //修改时间不存在另一个 订单
                        (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)?.notifyItemInserted(0)
                        (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)?.apply {
                            recyclerView?.scrollToPosition(0)
                        }
                    }
                }
                // The countdown is keyed by the returned appointment ID with the new deadline. In
                // the same-appointment case this replaces the deadline under the existing key; in
                // the moved case it creates the key the new position needs.
                val timeLong = DateFormatUtils.getTimeLong(
                    entity.paymentDealineDate,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                mCountDownAllTime.resetCountDown(TAG + orderListEntity.appointmentID + TAG + mSelectServerItem!!.appointmentServiceID, timeLong)
                numerationTotalPrice()
            }
        }
    }

    /**
     * The pager adapter receives this activity as its factory and passes each page's list. Page 1
     * gets the cart adapter with the shared cart empty view. Other pages get OrderListAdapter with
     * a freshly inflated empty view and click handling for the service-person and more buttons.
     * Both kinds send child clicks back here.
     */
    override fun getAdapter(
        tabPosition: Int,
        dataList: MutableList<IBaseOrderEntity>,
    ): BaseQuickAdapter<IBaseOrderEntity, BaseViewHolder> {
        // The page index is turned into the status the adapter is built with.
        val status = OrderItemChildClickListener.getStatusForPosition(tabPosition)
        if (tabPosition == 1) {
            return OrderShopCarAdapter(dataList, status).apply {
                setEmptyView(mShopCarEmptyView)
                mOnOrderChildItemChildClickListener = this@OrderListActivity
            }
        } else {
            return OrderListAdapter(dataList, status).apply {
                val view = layoutInflater.inflate(R.layout.layout_service_empty, null)
                setEmptyView(view)
                addChildClickViewIds(R.id.tv_server_person, R.id.tv_more)
                mOnOrderChildItemChildClickListener = this@OrderListActivity
            }
        }
    }

    /**
     * Pull and load-more both reload the whole list for the current status; no page number is
     * sent. The layout is stored under mStatusID so the reply can stop it: a pull on the underway
     * page is stored under 1 and finished by the "1" branch.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshLayoutMap[mStatusID] = refreshLayout
        getOrderList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshLayoutMap[mStatusID] = refreshLayout
        getOrderList()
    }

    /**
     * Closes this screen when another screen posts the finish event with
     * ORDER_MORE_PAYMENT_FINISH_CODE; other codes are ignored. Delivery runs on the main thread,
     * as the subscription mode requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishActivity(event: FinishActivityEvent) {
        when (event.code) {
            RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE -> finish()
        }
    }

    /**
     * 获取审核失败的证明信息
     */
    private fun getMedicalAuditGailedInfo(serverItem: AppointmentPaymentInfoEntity) {
        // Requests audit-failure details for one service under "1004"; the reply opens
        // ModifyOrderActivity.
        val map = HashMap<String, Any>()
        map["MedicalCustomerID"] = serverItem.medicalCustomerID
        map["AppointmentServiceID"] = serverItem.appointmentServiceID
        mPresenter.getData(map, "1004", "APPTT_GetMedicalAuditFailedinfo")
    }

    /**
     * type is the status of the page that raised the click (0 cart, 1 underway, 2 finished, 3
     * cancelled), and position indexes the matching list.
     */
    override fun OnOrderChildItemChildClick(
        type: Int,
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int,
    ) {
        LogUtils.d("ChildItemChildClickStatus:=$type")
        LogUtils.d("ChildItemChildClickposition:=$position")
        when (type) {
            0 -> {
                // In the cart branch only the source list is recorded; mSelectOrder keeps its
                // previous value.
                mSelectOrderList = mOrderShopCarList
                val entity = mOrderShopCarList[position] as OrderListEntity
                when (view.id) {
                    // Unselecting an order clears select-all. Selecting one never turns select-all
                    // back on, even when every order ends up selected.
                    R.id.iv_shop_select -> {
                        entity.isSelect = !entity.isSelect
                        (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter)
                            .refreshSelectStat(
                                entity.appointmentID, entity.isSelect,
                                OrderCenterUtil.isHaveTimeoutServer(entity)
                            )
                        numerationTotalPrice()
                        if (!entity.isSelect) {
                            mSelectAll = false
                            findViewById<ImageView>(R.id.iv_select_all).setImageResource(R.mipmap.noselect_icon)
                        }
                    }
                    // Continue-pay sends a one-order list through the same proof check as the bulk
                    // payment button.
                    R.id.ll_continue_pay -> {
                        if (OrderCenterUtil.isHaveTimeoutServer(entity)) {
                            ToastUtils.showToast(getString(R.string.service_timeout_tip))
                        } else {
                            val mPayList = arrayListOf<IBaseOrderEntity>(entity)
                            getAppointmentPaymentInfo(mPayList)
                        }
                    }
                    // Adding services is offered only for orders that are not in-house.
                    R.id.tv_add_service -> {
                        if (!entity.isInHouse) {
                            SingleStoreServiceListActivity(
                                this,
                                entity.companyID,
                                entity.appointmentID
                            )
                        }
                    }
                    // Editing personnel or address applies only to in-house orders; both dialog
                    // callbacks are empty here.
                    R.id.tv_modify -> {
                        if (entity.isInHouse) {
                            mModifyOrderPersonnelAddressDialog =
                                LayoutDialogUtil.showModifyOrderPersonnelOrAddress(this, mModifyOrderPersonnelAddressDialog,
                                    entity, {
                                    }, {
                                    }
                                )
                        }
                    }
                }
            }
            1 -> {
                mSelectOrderList = mLisOrderUnderwayList
                // The underway order is recorded so the cancel flow and the "1005" reply can use
                // it.
                mSelectOrder = mLisOrderUnderwayList[position] as OrderListEntity
                when (view.id) {
                    R.id.ll_order_item -> {
                        OrderDetailActivity(this, mSelectOrder!!.appointmentID)
                    }
                    R.id.tv_delete_order -> {
                        // 取消服务
                        if (mSelectOrder!!.medicalAppointmentServiceList.size == 1) {
                            mSelectServerItem = mSelectOrder!!.medicalAppointmentServiceList[0]
                            // 距预约时间不足一天时先弹窗提示
                            if (DateFormatUtils.getTimeLong(
                                    mSelectServerItem!!.appointmentDate,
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
                                    {
                                        DefaultConfig.callPhone(this@OrderListActivity, DefaultConfig.APP_SERVICE_TEL)
                                    },
                                    {
                                        canClearServerItem(
                                            mSelectOrder!!.appointmentID,
                                            mSelectServerItem!!.appointmentServiceID
                                        )
                                    },
                                    {
                                    }
                                )
                            } else {
                                canClearServerItem(
                                    mSelectOrder!!.appointmentID,
                                    mSelectServerItem!!.appointmentServiceID
                                )
                            }
                        }
                    }
                    R.id.tv_once_again -> {
                        // The "again" action applies only to single-service orders and branches on
                        // the service statusID. 2 fetches audit-failure info, 4 opens the
                        // doctor-proof screen, 11 shows a call dialog and 10 a customer-service
                        // dialog. Any other value does nothing.
                        if (mSelectOrder!!.medicalAppointmentServiceList.size == 1) {
                            mSelectServerItem = mSelectOrder!!.medicalAppointmentServiceList[0]
                            when (mSelectServerItem!!.statusID) {
                                2 -> getMedicalAuditGailedInfo(mSelectServerItem!!)
                                4 ->
                                    OrderDoctorProveActivity(
                                        this, !mSelectServerItem!!.isInHouse,
                                        mSelectServerItem!!
                                    )
                                11 ->
                                    LayoutDialogUtil.showDefaultTipDialog(
                                        this,
                                        null,
                                        getString(R.string.contact_customer_service),
                                        getString(R.string.call_customer_service),
                                        getString(R.string.cancel),
                                        getString(R.string.call),
                                        {

                                        },
                                        {
                                            DefaultConfig.callPhone(this@OrderListActivity, DefaultConfig.APP_SERVICE_TEL)
                                        },
                                        false
                                    )
                                10 -> {
                                    LayoutDialogUtil.showCallCustomerServiceDialLog(this)
                                }
                                else -> {

                                }
                            }
                        }
                    }
                    R.id.tv_server_person -> {
                        //服务人员
                        mServerPersonDialog = LayoutDialogUtil.showServerPersonDialog(this, mServerPersonDialog, mSelectOrder!!)
                    }
                }
            }
            2, 3 -> {
                // Finished and cancelled share the same handling, differing only in the source
                // list.
                mSelectOrderList = if (type == 2) mOrderCompletedList else mOrderCanceledList
                val entity = mSelectOrderList!![position] as OrderListEntity
                when (view.id) {
                    R.id.tv_server_person -> {
                        //服务人员
                        mServerPersonDialog = LayoutDialogUtil.showServerPersonDialog(this, mServerPersonDialog, entity)
                    }
                    R.id.ll_order_item -> {
                        OrderDetailActivity(this, entity.appointmentID)
                    }
                    // Re-booking uses the first service. MainActivity is started before
                    // BookingCareDetailsActivity so the booking page opens on top of it.
                    R.id.tv_once_again -> {
                        mSelectServerItem = entity.medicalAppointmentServiceList[0]
                        //重新预约
                        MainActivity(this, 0)
                        BookingCareDetailsActivity(
                            this,
                            mSelectServerItem!!.serviceID,
                            !mSelectServerItem!!.isInHouse,
                            entity.companyID
                        )
                    }
                    // Evaluation also targets the order's first service.
                    R.id.tv_other_layout -> {
                        //去评价
                        mSelectServerItem = entity.medicalAppointmentServiceList[0]
                        EvaluateActivity(this, mSelectServerItem!!)
                    }
                    // The popup is rebuilt on each tap. Finished orders always get after-sales and
                    // get invoicing only when they have exactly one service; cancelled orders add
                    // no entries here.
                    R.id.tv_more -> {
                        //更多
                        mPopSelectList.clear()
                        if (type == 2) {
                            // 售后
                            mPopSelectList.add(mPopArray[0])
                            if (entity.medicalAppointmentServiceList.size == 1) {
                                // 只有一个服务时可申请开票
                                mPopSelectList.add(mPopArray[1])
                            }

                        } else {
                            if (entity.medicalAppointmentServiceList.size == 1) {
                                when (entity.medicalAppointmentServiceList[0].statusID) {
                                    18 -> {
                                    }
                                    20 -> {
                                    }
                                }
                            }
                        }
                        CommonDialogUtil.showSelectPopWindow(
                            this,
                            mPopSelectList,
                            view,
                            {
                                // it is an index into mPopSelectList. Only the entry with id 1
                                // acts, opening the refund screen for the first service.
                                if (mPopSelectList[it].id == 1) {
                                    ApplyRefundActivity(this, entity.medicalAppointmentServiceList[0])
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the cancel request under "1005"; its reply shows a tip and reloads the list.
     */
    private fun canClearServerItem(mAppointmentID: Int, mAppointmentServiceID: Int) {
        val map = HashMap<String, Any>()
        map["AppointmentServiceID"] = mAppointmentServiceID
        map["AppointmentID"] = mAppointmentID
        mPresenter.getData(map, "1005", "APPTT_CancelAPPoinmentServices")
    }


    /**
     * Sums the totals of selected cart orders that have no timed-out service and writes the
     * formatted text. For example, selected orders of 100.0 and 50.5 plus an unselected 20.0 give
     * 150.5, which goes through double22String and then changePricePointSize.
     */
    private fun numerationTotalPrice() {
        var price = 0.0
        mOrderShopCarList.forEach {
            if ((it as OrderListEntity).isSelect && !OrderCenterUtil.isHaveTimeoutServer(it)) {
                price += it.total
            }
        }
        findViewById<TextView>(R.id.tv_order_total_price).text =
            CommonUtil.changePricePointSize(StringUtils.double22String(price))
    }

    /**
     * Clicks on a service row inside an order. groupPosition indexes the order in the page's list
     * and position indexes the service in that order. Every branch records the list, order and
     * service before acting, because later replies depend on them.
     */
    override fun OnOrderServerChildItemChildClick(
        type: Int,
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        groupPosition: Int,
        position: Int,
    ) {
        LogUtils.d("ChildItemChildClickGroupPosition:=$groupPosition")
        LogUtils.d("ChildItemChildClickposition:=$position")
        when (type) {
            0 -> {
                // 已选购
                mSelectOrderList = mOrderShopCarList
                mSelectOrder = mOrderShopCarList[groupPosition] as OrderListEntity
                mSelectServerItem = mSelectOrder!!.medicalAppointmentServiceList[position]
                when (view.id) {
                    R.id.ll_server_item -> {
                        OrderServicePlanDetailActivity(this, mSelectServerItem!!.appointmentServiceID)
                    }
                    // Starts the time picker; its result goes through onActivityResult,
                    // saveOrUpTime and the "1002" reply.
                    R.id.tv_modification_time -> {
                        //修改时间
                        modifictiontime()
                    }
                    // Deletion runs only after the confirm dialog's delete button; the reply
                    // arrives as "1001".
                    R.id.tv_remove_service -> {
                        //删除服务
                        mDefaultTipDialog = LayoutDialogUtil.showDefaultTipDialog(
                            this, mDefaultTipDialog,
                            getString(R.string.service_deletion_prompt),
                            getString(R.string.service_deletion_prompt_content),
                            getString(R.string.delete),
                            getString(R.string.cancel),
                            {
                                deleteAppService(mSelectOrder!!.appointmentID, mSelectServerItem!!.appointmentServiceID)
                            },
                            {

                            })
                    }
                    // Passes the service's current photo lists to the proof screen; the edited
                    // lists come back through onActivityResult to changeProofForResult.
                    R.id.tv_upload_proof -> {
                        //上传医生证明
                        BookingDoctorProveActivity(
                            this,
                            mSelectOrder!!.appointmentID,
                            mSelectServerItem!!.appointmentServiceID,
                            mSelectServerItem!!.prescription, mSelectServerItem!!.drug,
                            mSelectServerItem!!.injection,
                            mSelectServerItem!!.enclosure,
                            false
                        )
                    }
                }
            }
            1 -> {
                //未完成
                mSelectOrderList = mLisOrderUnderwayList
                mSelectOrder = mSelectOrderList!![groupPosition] as OrderListEntity
                mSelectServerItem = mSelectOrder!!.medicalAppointmentServiceList[position]
                when (view.id) {
                    R.id.ll_order_server_item -> {
                        // 点击服务项
                        OrderServicePlanDetailActivity(this, mSelectServerItem!!.appointmentServiceID)
                    }
                }
            }
            2, 3 -> {
                // 已完成和已取消
                mSelectOrderList = if (type == 2) mOrderCompletedList else mOrderCanceledList
                mSelectOrder = mSelectOrderList!![groupPosition] as OrderListEntity
                mSelectServerItem = mSelectOrder!!.medicalAppointmentServiceList[position]
                when (view.id) {
                    R.id.ll_order_server_item -> {
                        // 点击服务项
                        OrderServicePlanDetailActivity(this, mSelectServerItem!!.appointmentServiceID)
                    }
                }
            }
        }
    }

    /**
     * 删除正常的服务项
     */
    private fun deleteAppService(mAppointmentID: Int, mAppointmentServiceID: Int) {
        val map = HashMap<String, Any>()
        map["AppointmentID"] = mAppointmentID
        map["AppointmentServiceID"] = mAppointmentServiceID
        mPresenter.getData(map, "1001", "APPTT_DeleteAPPoinmentService")
    }

    /**
     * 修改预约时间
     */
    private fun modifictiontime() {
        // Nothing opens without a selected service. The appointment date and the opening and
        // closing times are parsed to longs and passed with advanceTime to the picker, whose
        // result comes back under ORDER_BOOKING_TIME_SELECT_REQUESTCODE.
        mSelectServerItem?.apply {
            val mAppointmentDate = DateFormatUtils.getTimeLong(this.appointmentDate, "yyyy-MM-dd'T'HH:mm:ss")
            // 营业时间加 8 小时（毫秒）
            val mOpenTime =
                DateFormatUtils.getTimeLong(this.opentime, "HH:mm") + 28800000L
            val mClosingTime =
                DateFormatUtils.getTimeLong(this.endtime, "HH:mm") + 28800000L
            OrderBookingTimeSelectActivity(
                this@OrderListActivity,
                mAppointmentDate,
                mOpenTime,
                mClosingTime,
                this.advanceTime
            )
        }
    }

    /**
     * Only RESULT_OK results are handled, and two request codes have empty branches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCodeUtil.ORDER_SERVICE_PLAN_DETAIL_CODE -> {
                }
                BookingDoctorProveActivity.REQUEST_CODE_DOCTOR_PROVE -> {
                    data?.let { changeProofForResult(it) }
                }
                RequestCodeUtil.REQUEST_CODE_DOCTOR_PROVE -> {
                }
                RequestCodeUtil.ORDER_BOOKING_TIME_SELECT_REQUESTCODE -> {
                    if (data != null) {
                        // A missing extra reads as 0, which is treated as no time chosen, so
                        // nothing is sent.
                        val mSelectTime = data.getLongExtra("mSelectTime", 0)
                        if (mSelectTime != 0L) {
                            // 1.修改订单状态，2.走预约时间修改接口
                            mSelectServerItem?.apply {
                                // The picked time is stored on the selected service before the
                                // reschedule request goes out.
                                this.setmSelectBookingTime(mSelectTime)
                                saveOrUpTime(mSelectTime)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 医生证明修改后回传
     */
    private fun changeProofForResult(data: Intent) {
        // Replaces the four photo lists of the selected service with the returned ones and redraws
        // that service row in its cart order. Both an order and a service must be selected.
        mSelectServerItem?.apply {
            mSelectOrder?.apply {
                val mOrderIndex = mOrderShopCarList.indexOf(mSelectOrder!!)
                val mOrderServerIndex = mSelectOrder!!.medicalAppointmentServiceList.indexOf(mSelectServerItem)

                // All four extras must be present as lists; a missing one makes the cast throw.
                val prescription =
                    data.getSerializableExtra("prescription") as ArrayList<MedicalAppointmentPhotoEntity>
                val drug =
                    data.getSerializableExtra("drug") as ArrayList<MedicalAppointmentPhotoEntity>
                val injection =
                    data.getSerializableExtra("injection") as ArrayList<MedicalAppointmentPhotoEntity>
                val enclosure =
                    data.getSerializableExtra("enclosure") as ArrayList<MedicalAppointmentPhotoEntity>
                mSelectServerItem!!.prescription = prescription
                mSelectServerItem!!.drug = drug
                mSelectServerItem!!.injection = injection
                mSelectServerItem!!.enclosure = enclosure
                (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)
                    ?.getAdapter(mSelectOrder!!.appointmentID)?.apply {
                        notifyItemChanged(mOrderServerIndex)
                    }
            }

        }
    }

    /**
     * Sends the reschedule under "1002" and needs both mSelectOrder and mSelectServerItem set. The
     * picked time is formatted as "yyyy-MM-dd HH:mm:ss", while dates in replies are parsed with
     * the 'T' pattern.
     */
    private fun saveOrUpTime(mSelectTime: Long) {
        val map = HashMap<String, Any>()
        map["AppointmentID"] = mSelectOrder!!.appointmentID
        map["AppointmentServiceID"] = mSelectServerItem!!.appointmentServiceID
        map["ServiceID"] = mSelectServerItem!!.serviceID
        map["MedicalCustomerID"] = mSelectOrder!!.medicalCustomerID
        map["UserID"] = mUserInfo.userID
        map["AppointmentDate"] =
            DateFormatUtils.getDateStringForMillis(mSelectTime, "yyyy-MM-dd HH:mm:ss")
        mPresenter.getData(map, "1002", "APPTT_UpdateAppointmentDate")

    }

    /**
     * Stops the countdowns and clears the cart before the base class tears down; the two tip
     * dialogs are released through LayoutDialogUtil.
     */
    override fun onDestroy() {
        mCountDownAllTime.stopCountDown()
        mOrderShopCarList.clear()
        LayoutDialogUtil.onDestroy(mDefaultTipDialog, mCanCleardialog)
        super.onDestroy()
    }

    /**
     * Only ticks whose code is TAG trigger a refresh; per-service keys are read in
     * refreshTimeStatus, not listened to. The refresh is posted to the UI thread because it
     * updates adapters and text views.
     */
    override fun onCountDown(code: String, time: Int) {
        if (TAG == code) {
            runOnUiThread {
                refreshTimeStatus()
            }
        }
    }

    /**
     * Later resumes reload the current status, for example after returning from a payment or
     * detail screen. refreshTimeStatus runs on every resume so the countdown rows are current
     * right away.
     */
    override fun onResume() {
        super.onResume()
        if (!mIsFrist) {
            getOrderList()
        }
        mIsFrist = false
        refreshTimeStatus()
    }

    /**
     * 刷新时间状态
     * 只刷新已选购的列表
     */
    private fun refreshTimeStatus() {
        // For each cart order, finds the smallest remaining countdown across its services, pushes
        // each service's value to its row and pushes the minimum to the order row. For services at
        // 300 and 120 the order shows 120. -100 means no value yet, so an order without services
        // passes -100.
        mOrderShopCarList.forEach {
            val order = (it as OrderListEntity)
            val timeLong = DateFormatUtils.getNowDataLong()
            var minTime = -100
            order.medicalAppointmentServiceList.forEach {
                val countDownTime = mCountDownAllTime.getCountDownTime(TAG + order.appointmentID + TAG + it.appointmentServiceID, timeLong)
                if (minTime == -100) {
                    minTime = countDownTime
                } else {
                    minTime = minTime.coerceAtMost(countDownTime)
                }
                (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)
                    ?.getAdapter(order.appointmentID)?.updateItemOrderTime(it.appointmentServiceID, countDownTime)
            }
            (mOrderListViewPagerAdapter.getAdapter(1) as OrderShopCarAdapter?)
                ?.updateItemOrderTime(order, minTime)
            // Once any order's earliest countdown reaches zero or below, the total is recomputed,
            // and this repeats on every tick while that holds.
            if (minTime <= 0) {
                numerationTotalPrice()
            }
        }
    }

}

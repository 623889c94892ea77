/*
 * Shows the details of one bookable care service and lets the user pick a served person and an
 * address, view a cost breakdown, and go on to time selection. initView wires the listeners and
 * calls getServiceDetails, which sends a presenter request tagged "1001". onSuccess stores the
 * returned OrderDetailEntity, refills the photo list, applies default selections through
 * initUiShow, and hands the entity to the view model. Picker results come back in
 * onActivityResult, which overwrites slot 0 of the entity's lists and redraws. The selection
 * callbacks only recompute the price, and the scroll position switches between the two tabs.
 * mOrderDetailEntity stays null until the first successful load, and every handler that needs it
 * returns early until then.
 */
package com.melranor.personal.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.event.FinishActivityEvent
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.DisplayUtils
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderDetailsPhotoAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.constant.DefaultConfig
import com.melranor.personal.entity.SelectSiteEntity
import com.melranor.personal.entity.order.OrderDetailEntity
import com.melranor.personal.ui.home.HomeLocateConstant
import com.melranor.personal.ui.login.LoginActivity
import com.melranor.personal.ui.servedperson.ServedPersonEntity
import com.melranor.personal.ui.servedperson.ServedPersonListActivity
import com.melranor.personal.ui.set.SiteSelectListActivity
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.CountDownUtils
import com.melranor.personal.utils.EditTextChangedListener
import com.melranor.personal.utils.RequestCodeUtil
import com.melranor.personal.viewmodel.ServiceDetailViewMode
import com.melranor.personal.wxapi.WxUtil
import kotlinx.android.synthetic.main.activity_booking_care_details.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IBookingCareDetailsOperation, so selection callbacks redraw the totals, and the
 * countdown listener that drives the booking timer label.
 */
class BookingCareDetailsActivity : BaseAppMvpActivity<FastPresenter, FastModel>(), IBookingCareDetailsOperation,
    CountDownUtils.IonCountDownListener {

    /**
     * Set only by a "1001" response; the chosen service, extras and count are stored on this
     * object through its setters, and showTotalPrice reads them back from it.
     */
    private var mOrderDetailEntity: OrderDetailEntity? = null

    /**
     * 预约ID
     */
    private val mAppointmentID by lazy {
        // Zero when the extra is absent. Any positive value blocks both the address and
        // served-person pickers; it is also sent in the detail request and passed on when booking.
        intent.getIntExtra("mAppointmentID", 0)
    }

    //订单详情图片地址list
    private val mOrderDetailsPhotoList: ArrayList<OrderDetailEntity.PhotoPathBean> by lazy { arrayListOf() }


    /**
     * When true, the address block is hidden and booking skips the address check.
     */
    private val mIsToStore by lazy {
        intent.getBooleanExtra("isToStore", false)//是否是到店
    }

    companion object {
        /**
         * As an operator invoke on the companion, callers start the screen as
         * BookingCareDetailsActivity(activity, ...). companyId and appointmentId default to 0,
         * which the screen reads the same way as a missing extra.
         */
        operator fun invoke(activity: Activity, ServiceID: Int, isToStore: Boolean, companyId: Int = 0, appointmentId: Int = 0) {
            val intent = Intent(activity, BookingCareDetailsActivity::class.java)
            intent.putExtra("isToStore", isToStore)//是否是到店
            intent.putExtra("ServiceID", ServiceID)
            intent.putExtra("companyId", companyId)
            intent.putExtra("mAppointmentID", appointmentId)
            activity.startActivity(intent)
        }
    }

    /**
     * Built on mOrderDetailsPhotoList, so new photos are shown by refilling that list and
     * notifying the adapter.
     */
    private val mOrderDetailsPhotoAdapter: OrderDetailsPhotoAdapter<OrderDetailEntity.PhotoPathBean> by lazy {
        OrderDetailsPhotoAdapter(
            mOrderDetailsPhotoList
        )
    }

    //获取屏幕高度
    private val screenHeight by lazy {
        // Combined with accordingHeight and the reserve section's height to set the scroll point
        // at which the tabs switch.
        DisplayUtils.getScreenHeightPixels(this)
    }

    private val mUserInfo by lazy {
        UserInfoEntity.getuserInfo()
    }

    //服务ID
    private val mServiceID: Int by lazy {
        // Is -1 when the extra is missing; getServiceDetails then sends no request and the screen
        // stays unloaded.
        intent.getIntExtra("ServiceID", -1)
    }
    private val mServiceDetailViewMode by lazy {
        // Receives the loaded entity in onSuccess, so observers of this view model see the same
        // object.
        ViewModelProviders.of(this).get(ServiceDetailViewMode::class.java)
    }

    private val mcompanyId by lazy { intent.getIntExtra("companyId", 0) }//单位id

    override fun initView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener { finish() }
        iv_share_icon.setOnClickListener {
            WxUtil.sendUrl(
                this, R.mipmap.app_icon,
                getString(R.string.app_name),
                "", "https://a.app.qq.com/o/simple.jsp?pkgname=com.melranor.personal", 0
            )
        }
        iv_call_phone.setOnClickListener {
            DefaultConfig.callPhone(this, DefaultConfig.APP_SERVICE_TEL)
        }
        // The route cost row stays hidden in both modes; only the address block depends on
        // mIsToStore.
        ll_material_cost.setVisibility(View.VISIBLE)
        if (mIsToStore) {
            ll_address_information.setVisibility(View.GONE)
            ll_route_cost.setVisibility(View.GONE)
        } else {
            ll_address_information.setVisibility(View.VISIBLE)
            ll_route_cost.setVisibility(View.GONE)
        }
        rcv_details_photo.setAdapter(mOrderDetailsPhotoAdapter)

        //nsv_order_detail 滑动监听
        nsv_order_detail.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            initScrollStat(scrollY, oldScrollY)
        })

        // The label, the arrow and the close button all toggle the same panel.
        tv_detail.setOnClickListener {
            showCostBreakdown()
        }
        iv_detail.setOnClickListener {
            showCostBreakdown()
        }
        //選擇地址
        tv_select_site.setOnClickListener {
            // Both pickers do nothing while an appointment ID is present, so an existing
            // appointment keeps its address and served person; booking itself is still allowed.
            if (LoginActivity.checkLoginAndJumpLogin(this)) {
                mOrderDetailEntity ?: return@setOnClickListener
                if (mAppointmentID > 0) {
                    return@setOnClickListener
                }
                selectSite()
            }
        }
        //服务对象列表
        tv_server_person_list.setOnClickListener {
            if (LoginActivity.checkLoginAndJumpLogin(this)) {
                mOrderDetailEntity ?: return@setOnClickListener
                if (mAppointmentID > 0) {
                    return@setOnClickListener
                }
                // With a served person, that person's ID is passed so the list can mark them as
                // current; with an empty list the picker opens without one. A null list opens
                // nothing.
                mOrderDetailEntity?.servedPerson?.let {
                    if (it.size == 0){
                        ServedPersonListActivity.invoke(this)
                    }else{
                        ServedPersonListActivity.invoke(this, true, it[0].medicalCustomerID)
                    }
                }
            }
        }
        iv_close_cost_breakdown.setOnClickListener {
            showCostBreakdown()
        }

        // Removed again in onDestroy.
        ed_input_order_remark.addTextChangedListener(mEditTextChangedListener)

        //消费点击事件
        cl_cost_breakdown.setOnClickListener { }

        mOrderDetailsPhotoAdapter.notifyDataSetChanged()

        tv_reserve_select.setOnClickListener {
            initCheckedStat(true)
            nsv_order_detail.smoothScrollTo(0, 0)
        }
        tv_details_select.setOnClickListener {
            initCheckedStat(false)
            // Scrolling by the reserve section's height brings the details section to the top. The
            // tab state is set here directly, and the scroll listener may set it again as the
            // scroll crosses its threshold.
            nsv_order_detail.smoothScrollTo(0, ll_order_reserve.height)
        }
        ll_booking_now.setOnClickListener {
            if (LoginActivity.checkLoginAndJumpLogin(this)) {
                mOrderDetailEntity ?: return@setOnClickListener
                // Checks run in order and stop at the first failure. When medicalGroupID is 1 a
                // served person is required, and for home service an address is required; a null
                // list and an empty list fail with the same toast. Only then does it open the time
                // picker with the entity, the remark text, the company ID and the appointment ID.
                mOrderDetailEntity?.let {
                    //服务人数为 1 时必须选择服务对象
                    if (it.medicalGroupID == 1) {
                        it.servedPerson ?: let {
                            ToastUtils.showToast(getString(R.string.pulice_seclect_sever_person))
                            return@setOnClickListener
                        }
                        if (it.servedPerson.size == 0) {
                            ToastUtils.showToast(getString(R.string.pulice_seclect_sever_person))
                            return@setOnClickListener
                        }
                    }
                    //不是到店的时候
                    if (!mIsToStore) {
                        //判断地址是否为空
                        it.defaultAddress ?: let {
                            ToastUtils.showToast(getString(R.string.plice_select_site_info))
                            return@setOnClickListener
                        }
                        if (it.defaultAddress.size == 0) {
                            ToastUtils.showToast(getString(R.string.plice_select_site_info))
                            return@setOnClickListener
                        }
                    }
                    SelectTimeListNewActivity.invoke(
                        this,
                        mOrderDetailEntity,
                        mIsToStore,
                        mcompanyId,
                        ed_input_order_remark.text.toString(),
                        mAppointmentID
                    )
                }
            }
        }
        getServiceDetails()
    }

    private fun selectSite() {
        mOrderDetailEntity ?: return
        // With no saved address the picker gets -1 as the selected ID; otherwise it gets the ID in
        // slot 0. A null address list opens nothing. The result returns in onActivityResult under
        // SITE_SELECT_REQUEST_CODE.
        mOrderDetailEntity?.defaultAddress?.let {
            if (it.size == 0) {
                SiteSelectListActivity.invoke(this, SiteSelectListActivity.SITE_SELECT_REQUEST_CODE, true, -1,false)
            } else {
                SiteSelectListActivity.invoke(this, SiteSelectListActivity.SITE_SELECT_REQUEST_CODE, true, it[0].medicalCustomerAddressID,false)

            }
        }
    }

    private fun getServiceDetails() {
        if (mServiceID == -1) {
            return
        }
        // The "1001" tag is returned as the code in onSuccess, which is how the response is
        // routed. The city comes from the located entity in HomeLocateConstant.
        val map = mutableMapOf<String, Any>()
        map["AppointmentID"] = mAppointmentID
        map["ServiceID"] = mServiceID
        map["UserID"] = mUserInfo.userID
        map["CityID"] = HomeLocateConstant.locateEntity.cityID
        mPresenter.getData(map, "1001", "APPTT_GetServiceDetails")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_booking_care_details
    }

    //显示隐藏费用清单
    private fun showCostBreakdown() {
        // A GONE panel becomes VISIBLE; any other state becomes GONE.
        if (cl_cost_breakdown.visibility == View.GONE) {
            cl_cost_breakdown.visibility = View.VISIBLE
        } else {
            cl_cost_breakdown.visibility = View.GONE
        }
    }

    //底部立即预定view  上侧距离布局容器顶部的距离
    private val accordingHeight by lazy {
        //服务项目列表高度
        var serverHeight = ll_server.height
        //项目详情下线
        var v1Height = DisplayUtils.dp2px(1.0f)
        //服务项目 面板 高度
        var serverTitleHeight = rl_title.height
        //隐私协议
        var llSettleAccountsHeight = rl_privacy_agreement.height
        //底部结算布局高度
        var serverBottomllSettleAccounts = ll_settle_accounts.height

        // Heights of the fixed views plus a 1dp divider. Because the value is lazy, it is computed
        // at the first scroll event and then reused; any view not yet laid out at that moment
        // counts as 0.
        serverHeight + v1Height + serverTitleHeight + llSettleAccountsHeight + serverBottomllSettleAccounts
    }

    /**
     * Tabs switch only in the direction of scrolling: scrolling down past the threshold selects
     * details, scrolling up above it selects reserve, and an unchanged position does nothing.
     * Example: reserve height 2000, screen 1920 and accordingHeight 600 give a threshold of 2000 -
     * (1920 - 600) = 680.
     */
    private fun initScrollStat(
        scrollY: Int,
        oldScrollY: Int
    ) {
        //下滑
        if (scrollY > oldScrollY) {
            //预定服务高度 - （屏幕高度 - 立即预定所处位置距离顶部距离）
            if (scrollY > (ll_order_reserve.height - (screenHeight - accordingHeight))) {
                initCheckedStat(false)
            }
        } else if (scrollY < oldScrollY) {
            if (scrollY < (ll_order_reserve.height - (screenHeight - accordingHeight))) {
                initCheckedStat(true)
            }
        }
    }

    /**
     * The selected tab gets 17sp text, the darker colour and a visible marker view; the other gets
     * 15sp, the lighter colour and INVISIBLE, which keeps its space so the row does not shift.
     */
    private fun initCheckedStat(isCheckedReserve: Boolean) {
        if (isCheckedReserve) {
            tv_reserve_select.textSize = 17F
            tv_details_select.textSize = 15F

            tv_reserve.visibility = View.VISIBLE
            tv_details.visibility = View.INVISIBLE

            tv_reserve_select.setTextColor(ContextCompat.getColor(this, R.color.c333333))
            tv_details_select.setTextColor(ContextCompat.getColor(this, R.color.c666666))
        } else {
            tv_reserve_select.textSize = 15F
            tv_details_select.textSize = 17F

            tv_reserve.visibility = View.INVISIBLE
            tv_details.visibility = View.VISIBLE

            tv_reserve_select.setTextColor(ContextCompat.getColor(this, R.color.c666666))
            tv_details_select.setTextColor(ContextCompat.getColor(this, R.color.c333333))
        }
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "1002") {
            // Rows are parsed as plain maps, and only the first row is used. Its two IDs go
            // through StringUtils.IntNoNull, and the prove screen opens with four empty lists.
            val result = CJSON.getResultsArray(json, HashMap::class.java)
            if (result.size > 0) {
                BookingDoctorProveActivity.invoke(
                    activity = this,
                    mAppointmentID = StringUtils.IntNoNull(result[0]["AppointmentID"] as String),
                    mAppointmentServiceID = StringUtils.IntNoNull(result[0]["AppointmentServiceID"].toString()),
                    prescription = ArrayList(),
                    drug = ArrayList(),
                    injection = ArrayList(),
                    enclosure = ArrayList()
                )
            }
        } else if (code == "1001") {
            val results = CJSON.getResultsArray(json, OrderDetailEntity::class.java)
            if (results.size > 0) {
                mOrderDetailEntity = results[0]
                // The selected count is taken from num only when medicalGroupID is 11; otherwise
                // it is fixed at 1. showTotalPrice multiplies every price by this count.
                mOrderDetailEntity?.setmSelectMedicalServicesNum(
                    if (11 == mOrderDetailEntity?.medicalGroupID) {
                        mOrderDetailEntity?.num!!
                    } else {
                        1
                    }
                )
                /**
                 * 照片列表
                 */
                mOrderDetailsPhotoList.clear()
                // The list given to the adapter is refilled, not replaced, and the adapter is then
                // notified.
                mOrderDetailsPhotoList.addAll(mOrderDetailEntity!!.photoPaths)
                mOrderDetailsPhotoAdapter.notifyDataSetChanged()
                initUiShow()
                mServiceDetailViewMode.mOrderDetailEntity.setValue(mOrderDetailEntity)
            }
        }
    }

    private fun initUiShow() {
        mOrderDetailEntity ?: return
        //初始化点击服务项目集合
        val serverItemCount = mOrderDetailEntity!!.medicalServiceExtras.size
        if (serverItemCount > 0) {
            mOrderDetailEntity?.setmSelectMedicalServiceExtras(
                mOrderDetailEntity!!.medicalServiceExtras[0])
        }

        val medicalServicesMoreBean = mOrderDetailEntity?.defultMedicalServices
        mOrderDetailEntity?.setmSelectMedicalServices(medicalServicesMoreBean)
        //服务人数
        val serverNum = mOrderDetailEntity?.medicalGroupID

        // The served-person row and its divider show only when medicalGroupID is 1, the same value
        // that makes a served person required at booking.
        val isServerPerson = serverNum == 1
        ll_person_being_served.setVisibility(if (isServerPerson) View.VISIBLE else View.GONE)
        rlLine.setVisibility(if (isServerPerson) View.VISIBLE else View.GONE)
        showTotalPrice()
        showDefaultAddress()
        showServedPerson()
    }

    //総費用
    @SuppressLint("SetTextI18n")
    private fun showTotalPrice() {
        // The credit, route and discount rows are always written as zero. The total is count ×
        // sellingPrice plus count × extras price, and each part is added only when it is selected.
        // Example: count 2, price 50.0 and extras 10.0 give a service line of ¥100.00, a material
        // line of ¥20.00 and a total of 120.0, which is passed through double22String and
        // changePricePointSize.
        mOrderDetailEntity?.let {
            tv_credit_for_times.text = String.format(mCreditForTimes, 0) //次卡次折抵
            tv_credit_for_times_price.text = this.getString(R.string.symbol_rmb) + "0.0"

            tv_route_cost.text = String.format(mRouteCost, 0) //路程费
            tv_route_cost_price.text = this.getString(R.string.symbol_rmb) + "0.0"

            tv_favorable_amount_price.text = this.getString(R.string.symbol_rmb) + "0.0" //优惠金额

            val selectNum = it.getmSelectMedicalServicesNum()
            tv_service_charge.text = String.format(mServiceCharge, selectNum)
            var totalPrice = 0.0
            //服务费小计金额
            //默认选择的项目
            val medicalServicesBean = it.getmSelectMedicalServices()
            if (medicalServicesBean != null) {
                totalPrice += selectNum * medicalServicesBean.sellingPrice
                tv_service_charge_price.text = this.getString(R.string.symbol_rmb) + String.format(
                    "%.2f",
                    selectNum * medicalServicesBean.sellingPrice
                )
            }
            val medicalServiceExtrasBean = it.getmSelectMedicalServiceExtras()
            if (medicalServiceExtrasBean != null) {
                totalPrice += medicalServiceExtrasBean.price * selectNum
                tv_material_cost_title.text = String.format(mMaterialCost, selectNum)
                tv_material_cost_price.text = this.getString(R.string.symbol_rmb) + String.format(
                    "%.2f",
                    medicalServiceExtrasBean.price * selectNum
                )
            }
            //总合计金额
            tv_order_total_price.text = CommonUtil.changePricePointSize(StringUtils.double22String(totalPrice)) //订单总价
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishActivity(event: FinishActivityEvent) {
        // Closes the screen only for ORDER_CREATE_FINISH_CODE and ignores other codes; the handler
        // runs on the main thread.
        if (event.code == RequestCodeUtil.ORDER_CREATE_FINISH_CODE) {
            finish()
        }
    }

    /**
     *选择服务项目
     */
    override fun setSelectMedicalService(SelectMedicalService: OrderDetailEntity.MedicalServicesMoreBean?, position: Int) {
        // These three callbacks ignore their arguments and only redraw. The totals reflect only
        // what is already stored on mOrderDetailEntity.
        showTotalPrice()
    }

    /**
     *选择服务人数
     */
    override fun setSelectMedicalServiceNum(num: Int) {
        showTotalPrice()
    }

    /**
     *选择材料费
     */
    override fun setMedicalServiceExtras(mMedicalServiceExtras: OrderDetailEntity.MedicalServiceExtrasBean?) {
        showTotalPrice()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, cancel included, leaves the state unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                RequestCodeUtil.SELECT_TIME_LIST_CODE -> {
                }
                //选择服务对象
                ServedPersonListActivity.CODE_REQUEST -> {
                    // ServedPersonListActivity.CODE_REQUEST returns the picked served person under "entity". It
                    // replaces slot 0 or fills an empty list.
                    val entity = data?.getSerializableExtra("entity") as ServedPersonEntity?
                    entity?.let {
                        // The choice is kept only if the entity was loaded with a non-null list;
                        // otherwise it is dropped.
                        mOrderDetailEntity?.servedPerson?.let { list ->
                            if (list.size == 0) {
                                list.add(entity)
                            } else {
                                list[0] = entity
                            }
                            showServedPerson()
                        }
                    }
                }
                //重新选择服务地址
                SiteSelectListActivity.SITE_SELECT_REQUEST_CODE -> {
                    // A null data extra empties the address list and the label, so home booking is
                    // refused until a new address is picked. A non-null address replaces slot 0 or
                    // fills an empty list and is redrawn; if the list itself is null, the address
                    // is not stored.
                    val entity = data?.getSerializableExtra("data") as SelectSiteEntity?
                    mOrderDetailEntity?.defaultAddress.let {
                        if (entity == null) {
                            it?.clear()
                            tv_select_site.text = ""
                        } else if (it != null) {
                            if (it.size == 0) {
                                it.add(entity)
                            } else {
                                it[0] = entity
                            }
                            showDefaultAddress()
                        }
                    }
                }
            }
        }
    }

    private fun showServedPerson() {
        mOrderDetailEntity?.let {
            it.servedPerson ?: return
            if (it.servedPerson.size > 0) {
                // Shows the first person's name, a space, and the ID number passed through
                // StringUtils.getHindShowNumber with 4 and 4. An empty list leaves the label
                // unchanged.
                tv_server_person_list.text = it.servedPerson[0].userName + " " +
                        StringUtils.getHindShowNumber(
                            it.servedPerson[0].governmentIDNumber, 4, 4
                        )
            }
        }
    }

    private fun showDefaultAddress() {
        mOrderDetailEntity?.let {
            it.defaultAddress ?: return
            if (it.defaultAddress.size > 0) {
                // Joins city, contact address and detail address of slot 0 with no separators. An
                // empty list leaves the previous text.
                tv_select_site.text = it.defaultAddress[0].cityName +
                        it.defaultAddress[0].contactAdress + it.defaultAddress[0].detailAddress
            }
        }
    }


    private val mEditTextChangedListener: EditTextChangedListener by lazy {
        object : EditTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // The counter reads length/100; for example, 23 characters show "23/100".
                tv_input_order_remark_length.text = "${s?.length}/100"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener that initView added to the remark field.
        ed_input_order_remark.removeTextChangedListener(mEditTextChangedListener)
    }

    //费用清单
    private val mMaterialCost by lazy {
        // Format strings read on first use and filled by String.format in showTotalPrice with the
        // selected count or 0.
        getString(R.string.material_cost3)
    }
    private val mServiceCharge by lazy {
        getString(R.string.service_charge)
    }
    private val mCreditForTimes by lazy {
        getString(R.string.credit_for_times)
    }
    private val mRouteCost by lazy {
        getString(R.string.route_cost)
    }

    //预约倒计时控件
    override fun onCountDown(code: String, time: Int) {
        // Posts the update to the main thread, whichever thread the callback runs on. Zero hides
        // the label; otherwise the seconds are converted to milliseconds and shown as mm:ss, so
        // 125 gives "02:05".
        runOnUiThread {
            if (time == 0) {
                tv_booking_time.setVisibility(View.GONE)
            } else {
                tv_booking_time.setVisibility(View.VISIBLE)
                tv_booking_time.text = DateFormatUtils.getDateStringForMillis(time * 1000L, "mm:ss")
            }
        }
    }
}

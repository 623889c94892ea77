/*
 * Lets the user pick a booking time for each session of one ordered service, saves each pick to
 * the server, and then moves on to a doctor-proof screen, the order list or a payment page.
 * initView builds the rows from the OrderDetailEntity passed in the intent. Tapping a row opens
 * OrderBookingTimeSelectActivity. onActivityResult hands the chosen time to saveOrUpTime, which
 * sends an add request (1002) or a date-change request (1003). onSuccess writes the returned IDs
 * back into the row held in mSelectBaseTimeEntity and recolours the booking button.
 * mSelectBaseTimeEntity and mSelectBookingTime must therefore stay unchanged until the server
 * replies, and mIsAddEdServer controls whether leaving the screen broadcasts finish events.
 */
package com.melranor.personal.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.event.FinishActivityEvent
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.personal.R
import com.melranor.personal.adapter.SelectTimeNewAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.order.BaseTimeEntity
import com.melranor.personal.entity.order.OrderDetailEntity
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.entity.order.OrderPayEntity
import com.melranor.personal.ui.home.HomeLocateConstant
import com.melranor.personal.ui.order.ordercenter.PayOrderDetailActivity
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.CountDownUtils
import com.melranor.personal.utils.RequestCodeUtil

import org.greenrobot.eventbus.EventBus

/**
 * Implements the countdown listener, but onCountDown is empty, so countdown ticks have no effect
 * here.
 */
class SelectTimeListNewActivity : BaseAppMvpActivity<FastPresenter, FastModel>(), CountDownUtils.IonCountDownListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_select_time_list2
    }

    /**
     * Holds one row per appointment that must be booked; a row whose booking time is zero or less
     * counts as unbooked.
     */
    private val mSelectTimeList = arrayListOf<BaseTimeEntity>()
    private val mSelectTimeAdapter by lazy { SelectTimeNewAdapter(mSelectTimeList) }
    /**
     * The row the user tapped last; it is read again when the picker returns and when the server
     * answers, so it links each request to its row.
     */
    private var mSelectBaseTimeEntity: BaseTimeEntity? = null
    /**
     * The time most recently sent to the server; it is copied into the row only after a successful
     * 1002 or 1003 reply.
     */
    private var mSelectBookingTime: Long = 0
    private val mCompanyId by lazy { intent.getIntExtra("mCompanyId", 0) }
    private val mIsToStore by lazy { intent.getBooleanExtra("mIsToStore", false) }
    private val mCardNumber by lazy { intent.getIntExtra("mCardNumber", 0) }
    private val mRemarks by lazy { intent.getStringExtra("Remarks") }
    private val mAppointmentID by lazy { intent.getIntExtra("mAppointmentID", 0) }
    /**
     * The cast is to a non-null type, so the activity expects invoke to have supplied this extra.
     */
    private val mOrderDetailEntity by lazy { intent.getSerializableExtra("orderDetailEntity") as OrderDetailEntity }
    private val mUserInfo by lazy { UserInfoEntity.getuserInfo() }
    /**
     * For medical group 1 this is the first served person's ID; every other group sends 0.
     */
    private val medicalCustomerID by lazy {
        if (mOrderDetailEntity.medicalGroupID == 1)
            mOrderDetailEntity.servedPerson[0].medicalCustomerID
        else 0
    }
    /**
     * Becomes true after the first successful add (1002), never on a date change; when true,
     * leaving the screen posts the two finish events.
     */
    private var mIsAddEdServer = false

    /**
     * The two-argument error callback is ignored; server errors arrive through the three-argument
     * overload below.
     */
    override fun onError(msg: String?, code: String?) {
    }

    override fun onCountDown(code: String, time: Int) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = findViewById<TitleBarView>(R.id.title_bar)
        initTitleBarView(titleBar, getString(R.string.booking_server_time))
        titleBar.setOnLeftTextClickListener {
            finishCheck()
        }
        findViewById<RecyclerView>(R.id.rcv_time_list).adapter = mSelectTimeAdapter

        // Group 11 always gets one row; other groups get quantity × serviceTimes rows, so 2
        // selected × 3 sessions gives 6 rows, and a product of 0 leaves the list empty.
        val serverTimes =
                if (mOrderDetailEntity.medicalGroupID == 11) 1
                else mOrderDetailEntity.getmSelectMedicalServicesNum() * mOrderDetailEntity.getmSelectMedicalServices().serviceTimes
        for (i in 1..serverTimes) {
            // Every row starts with the order's opening time, end time and advance time and has no
            // booking yet.
            mSelectTimeList.add(BaseTimeEntity(mOrderDetailEntity.opentime, mOrderDetailEntity.endtime, mOrderDetailEntity.advanceTime))
        }
        mSelectTimeAdapter.notifyDataSetChanged()

        mOrderDetailEntity.apply {
            GlideUtils.loadImage(
                this@SelectTimeListNewActivity,
                HttpUtils.PHOTOS_HOST + servicePhotoPath,
                findViewById<RoundImageView>(R.id.iv_server_photo),
                R.mipmap.img_default_1_1
            )
            findViewById<TextView>(R.id.tv_server_name).text = serviceName
            // Shows the same session count that decides the number of rows, but for group 11 it
            // shows serviceTimes while only one row was built.
            findViewById<TextView>(R.id.tv_total_service_times2).text =
                if (mOrderDetailEntity.medicalGroupID == 11) String.format(getString(R.string.total_service_times2), serviceTimes)
                else String.format(getString(R.string.total_service_times2), mOrderDetailEntity.getmSelectMedicalServicesNum() * serviceTimes)

            // Price is quantity × selling price plus quantity × extra price; for example 2 × 100.0
            // + 2 × 20.0 = 240.0. A null service or extra adds nothing because of the safe calls.
            var price = 0.0
            val selectMedicalServicesNum = mOrderDetailEntity.getmSelectMedicalServicesNum()
            getmSelectMedicalServices()?.apply {
                price += selectMedicalServicesNum * sellingPrice
            }
            getmSelectMedicalServiceExtras()?.apply {
                price += selectMedicalServicesNum * this.price
            }
            findViewById<TextView>(R.id.tv_server_price).text = CommonUtil.changePricePointSize(StringUtils.double22String(price))
        }

        // Both the add area and the change-time link open the picker and remember which row it is
        // for.
        mSelectTimeAdapter.setOnItemChildClickListener { _, view, position ->
            val baseTimeEntity = mSelectTimeList[position]
            when (view.id) {
                R.id.cl_add_service,
                R.id.tv_modification_time -> {
                    //时间选择
                    mSelectBaseTimeEntity = baseTimeEntity
                    // Passes the row's current booking time and its opening and closing times as
                    // HH:mm parsed values plus a fixed 28800000 ms, along with the advance time;
                    // the picker's answer returns through onActivityResult as the mSelectTime
                    // extra.
                    OrderBookingTimeSelectActivity.invoke(
                        this,
                        baseTimeEntity.getmSelectBookingTime(),
                        DateFormatUtils.getTimeLong(baseTimeEntity.opentime, "HH:mm") + 28800000,
                        DateFormatUtils.getTimeLong(baseTimeEntity.endtime, "HH:mm") + 28800000,
                        baseTimeEntity.advanceTime
                    )
                }
            }
        }

        // The button does nothing until every row has a booking time greater than zero.
        findViewById<LinearLayout>(R.id.ll_booking_now).setOnClickListener {
            if (mSelectTimeList.size == 0) return@setOnClickListener
            var hasUnbookedRow = false
            for (timeE in mSelectTimeList) {
                if (timeE.getmSelectBookingTime() <= 0) {
                    hasUnbookedRow = true
                }
            }
            if (hasUnbookedRow) {
                return@setOnClickListener
            }
            // Group 1 goes to the doctor-proof screen with the first row's appointment IDs and the
            // row count, and never reaches payment from here.
            if (mOrderDetailEntity.medicalGroupID == 1) {
                finish()
                if (mIsAddEdServer) {
                    EventBus.getDefault().post(FinishActivityEvent(RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE))
                    EventBus.getDefault().post(FinishActivityEvent(RequestCodeUtil.ORDER_CREATE_FINISH_CODE))
                }
                BookingDoctorProveActivity.invoke(
                    this,
                    mSelectTimeList[0].appointmentID,
                    mSelectTimeList[0].appointmentServiceID,
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(),
                    true,
                    mSelectTimeList.size
                )
            } else {
                // Several rows, outside group 11, send the user to the order list; a single row,
                // or group 11, first asks for payment info on the first row's appointment.
                if (mSelectTimeList.size > 1 && mOrderDetailEntity.medicalGroupID != 11) {
                    jambShopCar()
                } else {
                    getAppointmentPaymentInfo(mSelectTimeList[0].appointmentID)
                }
            }
        }
    }

    /**
     * Closes this screen, tells earlier order screens to close if an appointment was added, and
     * opens the order list with argument 1.
     */
    private fun jambShopCar() {
        finish()
        if (mIsAddEdServer) {
            EventBus.getDefault().post(FinishActivityEvent(RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE))
            EventBus.getDefault().post(FinishActivityEvent(RequestCodeUtil.ORDER_CREATE_FINISH_CODE))
        }
        OrderListActivity.invoke(this, 1)
    }

    /**
    接口	1004APPTT_GetAppointmentPaymentInfo
    参数	AppointmentIDList:1 //需要类型是字符串
    UserID
     */
    private fun getAppointmentPaymentInfo(appointmentID: Int) {
        // The reply arrives in onSuccess or onError under code 1004.
        val hashMap = HashMap<String, Any>()
        hashMap["AppointmentIDList"] = appointmentID.toString()
        hashMap["UserID"] = mUserInfo.userID
        mPresenter.getData(hashMap, "1004", "APPTT_GetAppointmentPaymentInfo")
    }

    /**
     * Shared by the title-bar back text and the hardware back key; it opens the order list only
     * when something was already added.
     */
    private fun finishCheck() {
        if (mIsAddEdServer) {
            EventBus.getDefault().post(FinishActivityEvent(RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE))
            EventBus.getDefault().post(FinishActivityEvent(RequestCodeUtil.ORDER_CREATE_FINISH_CODE))
        }
        finish()
        if (mIsAddEdServer) {
            OrderListActivity.invoke(this, 1)
        }
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    /**
     * A 1004 failure always shows the message, and it goes to the order list when the response
     * status is 2.
     */
    override fun onError(data: JSONObject?, msg: String?, code: String?) {
        if (code == "1004") {
            ToastUtils.showToast(msg)
            val status = CJSON.getStatus(data.toString())
            if (status == 2) {
                jambShopCar()
            }
        } else {
            ToastUtils.showToast(msg)
        }
    }

    override fun onSuccess(data: JSONObject?, code: String?) {
        when (code) {
            "1002" -> {
                // Reply to adding an appointment: it fills the selected row with the new
                // appointment and service IDs, which lets later taps on that row send a date
                // change instead of another add.
                val resultsArray = CJSON.getResultsArray(data, BaseTimeEntity::class.java)
                if (resultsArray.isNotEmpty() && mSelectBaseTimeEntity != null) {
                    mIsAddEdServer = true
                    resultsArray[0].apply {
                        mSelectBaseTimeEntity!!.appointmentServiceID = appointmentServiceID
                        mSelectBaseTimeEntity!!.appointmentID = appointmentID
                        mSelectBaseTimeEntity!!.serviceID = mOrderDetailEntity.getmSelectMedicalServices().serviceID
                        mSelectBaseTimeEntity!!.medicalCustomerID = this@SelectTimeListNewActivity.medicalCustomerID
                        mSelectBaseTimeEntity!!.setmSelectBookingTime(this@SelectTimeListNewActivity.mSelectBookingTime)
                        // Refreshes only the edited row, then re-checks whether all rows are
                        // booked.
                        mSelectTimeAdapter.notifyItemChanged(mSelectTimeList.indexOf(mSelectBaseTimeEntity))
                        initBottomState()
                    }
                }
            }
            "1003" -> {
                // Reply to a date change: the IDs come from the first order's first service entry,
                // and mIsAddEdServer is left as it was.
                val resultsArray = CJSON.getResultsArray(data, OrderListEntity::class.java)
                if (resultsArray.isNotEmpty()) {
                    resultsArray[0].apply order@{
                        if (medicalAppointmentServiceList.isNotEmpty()) {
                            medicalAppointmentServiceList[0].apply service@{
                                mSelectBaseTimeEntity?.apply {
                                    appointmentServiceID = this@service.appointmentServiceID
                                    appointmentID = this@order.appointmentID
                                    serviceID = mOrderDetailEntity.getmSelectMedicalServices().serviceID
                                    medicalCustomerID = this@SelectTimeListNewActivity.medicalCustomerID
                                    setmSelectBookingTime(this@SelectTimeListNewActivity.mSelectBookingTime)
                                    mSelectTimeAdapter.notifyItemChanged(mSelectTimeList.indexOf(mSelectBaseTimeEntity))
                                    initBottomState()
                                }
                            }
                        }
                    }
                }
            }
            "1004" -> {
                // Payment info opens the payment page with the first entry; an empty result leaves
                // the user on this screen.
                val resultsArray = CJSON.getResultsArray(data, OrderPayEntity::class.java)
                if (resultsArray.isNotEmpty()) {
                    finish()
                    if (mIsAddEdServer) {
                        EventBus.getDefault().post(FinishActivityEvent(RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE))
                        EventBus.getDefault().post(FinishActivityEvent(RequestCodeUtil.ORDER_CREATE_FINISH_CODE))
                    }
                    PayOrderDetailActivity.invoke(this, resultsArray[0])
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only RESULT_OK is handled: a doctor-proof success is passed back to this activity's caller,
     * and a picker result of 0, or one with no remembered row, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BookingDoctorProveActivity.REQUEST_CODE_DOCTOR_PROVE) {
                setResult(Activity.RESULT_OK)
            } else if (requestCode == RequestCodeUtil.ORDER_BOOKING_TIME_SELECT_REQUESTCODE && data != null) {
                val selectTime = data.getLongExtra("mSelectTime", 0)
                if (selectTime != 0L && mSelectBaseTimeEntity != null) {
                    saveOrUpTime(selectTime)
                }
            }
        }
    }

    private fun saveOrUpTime(mSelectTime: Long) {
        mSelectBookingTime = mSelectTime
        // An appointmentServiceID of 0 means the row was never saved, so it is added; otherwise
        // only its date is changed.
        if (mSelectBaseTimeEntity!!.appointmentServiceID == 0) {
            /*添加服务*/

            val param = HashMap<String, Any>()
            param["SiteID"] = 1
            param["AppointmentID"] = mAppointmentID
            param["UserID"] = mUserInfo.userID
            param["MedicalCustomerID"] = medicalCustomerID
            param["CompanyID"] = mCompanyId
            // A store visit sends InHouse 0 and address 0; a home visit sends 1 and the first
            // default address.
            param["InHouse"] = if (mIsToStore) 0 else 1
            param["MedicalCustomerAddressID"] =
                    if (mIsToStore) 0 else mOrderDetailEntity.defaultAddress[0].medicalCustomerAddressID
            param["ServiceID"] = mOrderDetailEntity.getmSelectMedicalServices().serviceID
            // Group 11 books the whole quantity in one appointment, which matches its single row;
            // other groups book one unit per row.
            param["Num"] = if (mOrderDetailEntity.medicalGroupID == 11) {
                mOrderDetailEntity.getmSelectMedicalServicesNum()
            } else 1
            param["ServiceExtraID"] = 0
            param["MedicalItemGroupID"] = mOrderDetailEntity.getmSelectMedicalServiceExtras().medicalItemGroupID
            // Remarks must be present; the non-null assertion throws if the extra was missing.
            param["Remarks"] = mRemarks!!
            param["CityID"] = HomeLocateConstant.locateEntity.cityID

            // Both branches send the date as a yyyy-MM-dd HH:mm:ss string built from the picked
            // milliseconds.
            val selectDate = DateFormatUtils.getDateStringForMillis(mSelectTime, "yyyy-MM-dd HH:mm:ss")
            param["AppointmentDate"] = selectDate
            mPresenter.getData(param, "1002", "APPTTS_AddMedicalAppointmentsNew")
        } else {
            /*修改时间*/

            val param = HashMap<String, Any>()
            // The IDs come from the row itself, which were filled by an earlier 1002 or 1003
            // reply.
            mSelectBaseTimeEntity!!.apply {
                param["AppointmentID"] = appointmentID
                param["AppointmentServiceID"] = appointmentServiceID
                param["ServiceID"] = serviceID
                param["MedicalCustomerID"] = medicalCustomerID
            }
            param["UserID"] = mUserInfo.userID
            val selectDate = DateFormatUtils.getDateStringForMillis(mSelectTime, "yyyy-MM-dd HH:mm:ss")
            param["AppointmentDate"] = selectDate
            mPresenter.getData(param, "1003", "APPTT_UpdateAppointmentDate")
        }
    }

    /**
     * Picks the button background: one drawable while any row is unbooked, the other once every
     * row has a time; it never disables the button.
     */
    private fun initBottomState() {
        var hasUnbookedRow = false
        for (timeE in mSelectTimeList) {
            if (timeE.getmSelectBookingTime() <= 0) {
                hasUnbookedRow = true
            }
        }
        findViewById<LinearLayout>(R.id.ll_booking_now).setBackgroundResource(
            if (hasUnbookedRow) R.drawable.bg_cffcdaf_cffaf9a_shade_radius21
            else R.drawable.bg_cfe8138_cfc4a1a_shade_radius21
        )
    }

    /**
     * Back is consumed and sent through finishCheck, so finish events and order-list navigation
     * also happen on hardware back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishCheck()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Starts the screen for a result under SELECT_TIME_LIST_CODE; mAppointmentID defaults to 0
         * and is sent as AppointmentID when a new appointment is added.
         */
        fun invoke(
            activity: Activity,
            orderDetailEntity: OrderDetailEntity?,
            mIsToStore: Boolean,
            mCompanyId: Int,
            Remarks: String,
            mAppointmentID: Int = 0
        ) {
            Intent(activity, SelectTimeListNewActivity::class.java).apply {
                putExtra("orderDetailEntity", orderDetailEntity)
                putExtra("mCompanyId", mCompanyId)
                putExtra("mIsToStore", mIsToStore)
                putExtra("Remarks", Remarks)
                putExtra("mAppointmentID", mAppointmentID)
                activity.startActivityForResult(this, RequestCodeUtil.SELECT_TIME_LIST_CODE)
            }
        }
    }
}

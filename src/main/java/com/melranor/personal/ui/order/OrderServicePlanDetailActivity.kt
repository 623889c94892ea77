/*
 * Shows the detail screen for one appointment service order, picked by the Int extra
 * "appointmentServiceID", and offers the actions that fit the order's status. initView wires the
 * click listeners and list adapters, then sends the "1001" detail request through
 * mPresenter.getData. The reply comes back in onSuccess, which stores mOrderDetailAllEntity and
 * calls showOrderStat and then showDetailData. showOrderStat shows or hides the views for the
 * statusID, and showDetailData fills in the texts, prices, payment mode and the four proof photo
 * lists. Other actions send requests with codes "1002" to "1006" through the same presenter call,
 * and onSuccess dispatches each reply by its code. Most listeners do nothing until the detail has
 * loaded. mIsModification, mChangeOrder and mDoctorProves decide what finishEd returns to the
 * caller.
 */
package com.melranor.personal.ui.order

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.AppUtils
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderDetailDoctorProveAdapter
import com.melranor.personal.adapter.OrderPaymentAdapter
import com.melranor.personal.adapter.OrderSelectionRecommendedAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.constant.DefaultConfig
import com.melranor.personal.entity.MedicalAppointmentPhotoEntity
import com.melranor.personal.entity.NavigationEntity
import com.melranor.personal.entity.PopSelectEntity
import com.melranor.personal.entity.order.OrderDetailAllEntity
import com.melranor.personal.entity.order.OrderFailedInfoEntity
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.enum_.OrderPaymentMode
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.order.ordercenter.EvaluateActivity
import com.melranor.personal.ui.service.SingleStoreServiceListActivity
import com.melranor.personal.utils.CommonDialogUtil
import com.melranor.personal.utils.CommonLayoutDialog
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.CountDownUtils
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.RequestCodeUtil
import com.willy.ratingbar.BaseRatingBar
import java.io.Serializable

/**
 * Besides the MVP base, the activity is its own listener for three callbacks.
 * LayoutDialogUtil.onDiologOnClickListener arrives as onDiologOnClick.
 * CountDownUtils.IonCountDownListener arrives as onCountDown and drives the payment deadline
 * timer. OnItemChildClickListener arrives as onItemChildClick and receives taps on photos in the
 * four proof lists.
 */
class OrderServicePlanDetailActivity :
    BaseAppMvpActivity<FastPresenter, FastModel>(),  LayoutDialogUtil.onDiologOnClickListener,
    CountDownUtils.IonCountDownListener, OnItemChildClickListener {

    /**
     * Holds two navigation choices, indexed 0 and 1, for the store address dialog. The third
     * constructor argument records whether AppUtils.isAvilible finds the given package. The list
     * is lazy, so getString and the package check run on the first address tap rather than while
     * the activity is being constructed.
     */
    private val mNavigationList: ArrayList<NavigationEntity> by lazy {
        arrayListOf(
            NavigationEntity(
                getString(R.string.amap),
                0,
                AppUtils.isAvilible(this, "com.autonavi.minimap")
            ),
            NavigationEntity(
                getString(R.string.baidu_map),
                1,
                AppUtils.isAvilible(this, "com.baidu.BaiduMap")
            )
        )
    }
    /**
     * Holds the address navigation dialog. It is passed back into showDefaultItemDialog and
     * replaced by that call's return value. It is dismissed when an entry is picked and again in
     * onDestroy.
     */
    private var mNavigationDialog: CommonLayoutDialog? = null
    /**
     * Falls back to -1 when the launching intent has no extra. getOrderDetail sends the value to
     * the server as is, with no check.
     */
    private val mAppointmentServiceID by lazy { intent.getIntExtra("appointmentServiceID", -1) }

    companion object {
        /**
         * As an operator, invoke lets callers write OrderServicePlanDetailActivity(activity, id).
         * The screen starts for a result under ORDER_SERVICE_PLAN_DETAIL_CODE, so the caller
         * receives whatever finishEd sets with setResult.
         */
        operator fun invoke(activity: Activity, appointmentServiceID: Int) {
            Intent(
                activity,
                OrderServicePlanDetailActivity::class.java
            ).apply {
                putExtra("appointmentServiceID", appointmentServiceID)
                activity.startActivityForResult(this, RequestCodeUtil.ORDER_SERVICE_PLAN_DETAIL_CODE)
            }

        }
    }

    /**
     * The system clipboard service, fetched once on first use. Only the copy-order-number tap
     * reads it.
     */
    private val manager by lazy { this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }
    /**
     * Stays null until a "1001" reply carries at least one row. Later replies ("1003", "1006") and
     * onActivityResult change fields on this object in place rather than replacing it.
     */
    internal var mOrderDetailAllEntity: OrderDetailAllEntity? = null
    /**
     * The simple class name with the current time from getNowDataLong appended. Each instance
     * therefore hands CountDownUtils its own key.
     */
    private val TAG =
        OrderServicePlanDetailActivity::class.simpleName + DateFormatUtils.getNowDataLong()
    /**
     * Created on first use with this activity as the listener, so ticks arrive in onCountDown.
     * showOrderStat (status 0) and the "1003" reply reset it to the payment deadline, and
     * onDestroy stops it.
     */
    private val mCountDownUtils by lazy { CountDownUtils(TAG, this) }
    /**
     * A single popup entry with id 1. The popup opened from tv_more calls the same
     * customer-service dial dialog no matter which entry is picked.
     */
    internal val mPopSelectList by lazy {
        arrayListOf(
            PopSelectEntity(1, getString(R.string.apply_after_sales))
        )
    }
    /**
     * The user record, read once from UserInfoEntity.getuserInfo. Its userID, longitude and
     * latitude go into the detail, time-change and completion requests. A later change to the
     * stored user is not picked up while this screen lives.
     */
    private val mUserInfo by lazy {
        createUserInfo()
    }
    /**
     * Set to true by the fragment's photo refresh, the "1003" and "1004" replies, and a
     * doctor-prove result. While it is false, finishEd closes without calling setResult.
     */
    private var mIsModification = false

    /**
     * Four photo lists by slot: 0 prescription, 1 drug, 2 injection, 3 enclosure. The adapters
     * hold these same list objects, so refilling a list and calling notifyDataSetChanged updates
     * its view without a new adapter. Entries are nullable.
     */
    private val mDoctorProves by lazy {
        createDoctorProves()
    }
    /**
     * One adapter per proof slot, in the same index order as mDoctorProves. initView binds them to
     * the four recycler views. That binding must stay in step with the recycler-id-to-index
     * mapping in onItemChildClick, or taps would open the wrong slot.
     */
    private val mDoctorProveAdapters by lazy {
        arrayOf(
            OrderDetailDoctorProveAdapter(mDoctorProves[0]),
            OrderDetailDoctorProveAdapter(mDoctorProves[1]),
            OrderDetailDoctorProveAdapter(mDoctorProves[2]),
            OrderDetailDoctorProveAdapter(mDoctorProves[3]),
        )
    }
    /**
     * A format string. showDetailData fills it with the first packagesFee entry's times count.
     */
    private val mCreditForTimes by lazy {
        getString(R.string.credit_for_times)
    }
    private val mSymbolRmb by lazy {
        getString(R.string.symbol_rmb)
    }
    /**
     * A format string for the service charge title, filled with the first servicesFee entry's
     * times count.
     */
    private val mServiceCharge by lazy {
        getString(R.string.service_charge)
    }
    /**
     * A format string for the material cost title. It is filled with the same servicesFee times
     * count as the service charge title.
     */
    private val mMaterialCost by lazy {
        getString(R.string.material_cost3)
    }

    /**
     * Starts true and is set to !isInHouse on each "1001" reply, before showOrderStat and
     * showDetailData read it. It decides between the store and home-visit layouts and labels. It
     * is also passed to ModifyOrderActivity.
     */
    private var mIsToStore = true
    /**
     * Replaced on load by paymentType 3 or 4, or by a tap in the payment list.
     */
    private var mPayModel = OrderPaymentMode.PAYMENT_MODE_WECHAT
    /**
     * The adapter holds this same list. A tap at position p therefore maps straight to
     * mOrderPaymentList[p].
     */
    private val mOrderPaymentList by lazy {
        createOrderPaymentList()
    }
    private val mOrderPaymentAdapter by lazy {
        OrderPaymentAdapter(
            mOrderPaymentList
        )
    }

    /**
     * Created empty and only ever cleared in this screen. It backs the recommended-selection
     * adapter, whose section showOrderStat hides for every handled status.
     */
    private val mOrderSelectionRecommendedList by lazy {
        createOrderSelectionRecommendedList()
    }
    private val mOrderSelectionRecommendedAdapter by lazy {
        OrderSelectionRecommendedAdapter(
            mOrderSelectionRecommendedList
        )
    }

    /**
     * The first changed order from the latest "1003" reply. finishEd puts it in the result under
     * the "mSelectTime" extra.
     */
    private var mChangeOrder: OrderListEntity? = null

    /**
     * Wires every listener and adapter first, and only then sends the detail request. A reply can
     * never reach views that have no adapter or listener yet.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Dials the fixed service number, which needs no order data, so it works before the detail
        // has loaded.
        findViewById<ImageView>(R.id.iv_call_phone).setOnClickListener {
            DefaultConfig.callPhone(this,DefaultConfig.APP_SERVICE_TEL)
        }
        findViewById<LinearLayout>(R.id.ll_store_name).setOnClickListener {
            // Opens the store's service list for the order's companyId, passing 0 as the third
            // argument.
            mOrderDetailAllEntity?.let {
                SingleStoreServiceListActivity.invoke(this,it.companyId,0)
            }
        }
        findViewById<TextView>(R.id.tv_company_address).setOnClickListener {
            // Offers the navigation entries in a dialog. The picked index selects from
            // mNavigationList, and navigation gets the order's company name and coordinates.
            mOrderDetailAllEntity?.let {
                mNavigationDialog = LayoutDialogUtil.showDefaultItemDialog(
                    this,
                    mNavigationDialog,
                    mNavigationList
                ) { index ->
                    NavigationEntity.navigation(this, mNavigationList[index], it.companyName, it.latitude, it.longitude)
                    mNavigationDialog?.dismiss()
                }
            }
        }
        // These two fee rows are forced visible once here. showOrderStat never changes them, so
        // they stay visible for every status.
        findViewById<LinearLayout>(R.id.ll_credit_for_times).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_material_cost).visibility = View.VISIBLE
        findViewById<TextView>(R.id.iv_stat_name).setOnClickListener {
        }
        findViewById<TextView>(R.id.tv_copy_order_num).setOnClickListener {
            mOrderDetailAllEntity?.let {
                // Copies the numeric order id as plain text: an id of 10234 puts "10234" on the
                // clipboard under the label "Label". Nothing happens before the detail loads.
                val data = ClipData.newPlainText("Label", "${it.appointmentServiceID}")
                manager.setPrimaryClip(data)
                ToastUtils.showToast(getString(R.string.copy_success))
            }
        }
        val titleBarView = findViewById<TitleBarView>(R.id.title_bar)
        initTitleBarView(titleBarView, getString(R.string.order_detail))
        titleBarView.setTitleMainTextColor(ContextCompat.getColor(this, R.color.cffffff))
        titleBarView.setLeftTextDrawable(R.mipmap.icon_back_white)
        // The title bar's back arrow goes through finishEd, just like the hardware back key. Both
        // exits return the same result.
        titleBarView.setOnLeftTextClickListener {
            finishEd()
        }
        // Sets mIsShowDeleta to false on all four adapters before they are bound. The lists on
        // this screen are shown read-only.
        mDoctorProveAdapters.forEach {
            it.mIsShowDeleta = false
        }
        findViewById<RecyclerView>(R.id.rcv_drug_prescription).adapter = mDoctorProveAdapters[0]
        findViewById<RecyclerView>(R.id.rcv_drug_information).adapter = mDoctorProveAdapters[1]
        findViewById<RecyclerView>(R.id.rcv_injection_proof).adapter = mDoctorProveAdapters[2]
        findViewById<RecyclerView>(R.id.rcv_appurtenant_material).adapter = mDoctorProveAdapters[3]
        // Registers this activity for child clicks on every proof adapter. onItemChildClick then
        // works out which slot was tapped from the recycler view's id.
        mDoctorProveAdapters.forEachIndexed { index, it ->
            mDoctorProveAdapters[index].setOnItemChildClickListener(this)
        }
        findViewById<RecyclerView>(R.id.rcv_selection_recommended).adapter =
            mOrderSelectionRecommendedAdapter

        findViewById<ImageView>(R.id.iv_order_msg).setOnClickListener {
            // Expands or collapses the reason text by its current maxLines. At 1 line it grows to
            // 99 lines and the arrow turns to 0°. At any other value it shrinks back to 1 line and
            // the arrow turns to 180°.
            if (findViewById<TextView>(R.id.tv_order_msg).maxLines == 1) {
                findViewById<TextView>(R.id.tv_order_msg).maxLines = 99
                findViewById<ImageView>(R.id.iv_order_msg).rotation = 0f
            } else {
                findViewById<TextView>(R.id.tv_order_msg).maxLines = 1
                findViewById<ImageView>(R.id.iv_order_msg).rotation = 180f
            }
        }
        // Both payment labels open the payment-mode panel. Only iv_close_payment_mode hides it
        // again; picking a mode does not close it.
        findViewById<TextView>(R.id.tv_pay_type_2).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.cl_order_payment_mode).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_pay_type).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.cl_order_payment_mode).visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.iv_close_payment_mode).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.cl_order_payment_mode).visibility = View.GONE
        }
        // Every status from 10 to 13 opens the same customer-service dial dialog, and any other
        // status does nothing. showOrderStat makes this label visible only for those four
        // statuses.
        findViewById<TextView>(R.id.tv_refund_success).setOnClickListener {
            mOrderDetailAllEntity?.let {
                when (it.statusID) {
                    10 -> LayoutDialogUtil.showCallCustomerServiceDialLog(this)
                    11 -> LayoutDialogUtil.showCallCustomerServiceDialLog(this)
                    12 -> LayoutDialogUtil.showCallCustomerServiceDialLog(this)
                    13 -> LayoutDialogUtil.showCallCustomerServiceDialLog(this)
                }
            }
        }
        // Opens the select popup anchored under tv_more. The pick callback ignores which entry was
        // chosen and always shows the customer-service dial dialog. false is passed as the last
        // argument.
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            CommonDialogUtil.showSelectPopWindow(
                this, mPopSelectList,
                findViewById<TextView>(R.id.tv_more),
                {
                    LayoutDialogUtil.showCallCustomerServiceDialLog(this)
                },
                false
            )
        }

        // The main button's action depends on the status. Status 0 sends "1004" with the date and
        // the typed remark. Status 2 sends "1002", whose reply opens ModifyOrderActivity. Status 4
        // opens OrderDoctorProveActivity. Other statuses do nothing, and showOrderStat hides this
        // button for them.
        findViewById<LinearLayout>(R.id.ll_booking_now).setOnClickListener {
            mOrderDetailAllEntity?.let {
                when (it.statusID) {
                    0 -> {
                        updateDateAndRemarks()
                    }
                    2 -> {//修改信息
                        getMedicalAuditGailedInfo(it)
                    }
                    4 -> {
                        OrderDoctorProveActivity.invoke(this, !it.isInHouse, it)
                    }
                }
            }
        }
        // Opens the time picker with the current booking time, the store's opening and closing
        // times and advanceTime. The booking time is parsed from the ISO-style
        // "yyyy-MM-dd'T'HH:mm:ss" text, and the open and end times from "HH:mm".
        // onActivityResult's ORDER_BOOKING_TIME_SELECT_REQUESTCODE branch reads the picked
        // "mSelectTime" back.
        findViewById<LinearLayout>(R.id.ll_booking_server_time).setOnClickListener {
            mOrderDetailAllEntity?.let {
                val bookingMilis =
                    DateFormatUtils.getTimeLong(it.appointmentDate, "yyyy-MM-dd'T'HH:mm:ss")
                val opentimeMilis = DateFormatUtils.getTimeLong(it.opentime, "HH:mm")
                // fixed UTC+8 offset added to the opening hours
                val offset = 28800000L
                // The offset goes into endtimeMilis here, while opentime gets it inside the call
                // below. Each time gets the offset exactly once.
                val endtimeMilis = DateFormatUtils.getTimeLong(it.endtime, "HH:mm") + offset
                OrderBookingTimeSelectActivity.invoke(
                    this,
                    bookingMilis,
                    opentimeMilis + offset,
                    endtimeMilis,
                    it.advanceTime
                )
            }
        }
        // This payment list sits inside cl_order_payment_mode, which the two payment labels open.
        findViewById<RecyclerView>(R.id.rcv_payment_mode_2).adapter = mOrderPaymentAdapter
        // A tap stores the chosen index for the adapter and turns all three payment icons back to
        // VISIBLE. That undoes the INVISIBLE state showDetailData sets for an unknown paymentType.
        // The tap then redraws the list, updates mPayModel and shows the new mode in all three
        // places. For example, tapping position 1 selects PAYMENT_MODE_ALIPAY.
        mOrderPaymentAdapter.setOnItemClickListener { _, _, position ->
            mOrderPaymentAdapter.mSelectIndex = position
            findViewById<ImageView>(R.id.iv_pay_type).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_pay_type_2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_pay_type_3).visibility = View.VISIBLE
            mOrderPaymentAdapter.notifyDataSetChanged()
            mPayModel = mOrderPaymentList[position]
            showPayType(mPayModel)
        }

        // Passes true, meaning show, when the breakdown item is currently GONE. Each tap therefore
        // flips the section.
        findViewById<ImageView>(R.id.iv_reservation_order_information).setOnClickListener {
            switchOrderInformationStat(
                findViewById<View>(R.id.ic_order_breakdown_item).visibility == View.GONE
            )
        }
        // Flips the proof section the same way, keyed on the current visibility of ic_order_proof.
        findViewById<ImageView>(R.id.iv_doctor_prove_more).setOnClickListener {
            switchDoctorProveStat(
                findViewById<View>(R.id.ic_order_proof).visibility == View.GONE
            )
        }

        // Opens the evaluation screen with the loaded order. A RESULT_OK under
        // EVALUATE_DETAIL_CODE reloads the detail in onActivityResult.
        findViewById<TextView>(R.id.tv_to_evaluate).setOnClickListener {
            mOrderDetailAllEntity?.let {
                EvaluateActivity.invoke(this, it)
            }
        }

        // Dials the store phone held in the order. showOrderStat shows this button only in the
        // store layout and only for statuses 1 to 13 except 0.
        findViewById<TextView>(R.id.tv_contact_store).setOnClickListener {
            mOrderDetailAllEntity?.let {
                DefaultConfig.callPhone(this, it.phone)
            }
        }
        // The same button means different things by status. For statuses 1 to 5 it cancels. If the
        // appointment is less than DAY_ONE away, a prompt comes first, offering the service line,
        // cancel and dismiss. A later appointment cancels straight away. An appointment 5 hours
        // ahead, or one already past with a negative afterTime, gets the prompt.
        findViewById<TextView>(R.id.tv_cancler_order).setOnClickListener {
            mOrderDetailAllEntity?.let {
                if (it.statusID > 0 && it.statusID <= 5) {
                    val afterTime = DateFormatUtils.getTimeLong(
                        it.appointmentDate,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    ) - DateFormatUtils.getNowDataLong()
                    if (afterTime < DateFormatUtils.DAY_ONE) {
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
                                DefaultConfig.callPhone(
                                    this@OrderServicePlanDetailActivity,
                                    DefaultConfig.APP_SERVICE_TEL
                                )
                            },
                            {
                                canClearServerItem(it)
                            },
                            {}
                        )
                    } else {
                        canClearServerItem(it)
                    }
                }
                // Statuses 8 to 13 cannot overlap the cancel range above, so at most one block
                // runs per tap. Both groups open MainActivity with 0 first and then
                // BookingCareDetailsActivity for the same service, store mode and company.
                when (it.statusID) {
                    8, 9 -> {
                        MainActivity.invoke(this, 0)
                        BookingCareDetailsActivity.invoke(
                            this,
                            it.serviceID,
                            !it.isInHouse,
                            it.companyId
                        )
                    }
                    10, 11, 12, 13 -> {
                        MainActivity.invoke(this, 0)
                        BookingCareDetailsActivity.invoke(
                            this,
                            it.serviceID,
                            !it.isInHouse,
                            it.companyId
                        )
                    }
                }
            }
        }
        findViewById<EditText>(R.id.ed_input_order_remark).addTextChangedListener(
            mEditTextChangedListener
        )
        // The layout must hold an OrderDetailDoctorProveFragment at fl_doctor_prove. The cast is
        // unchecked and throws on a missing or different fragment.
        val doctorProveFragment: OrderDetailDoctorProveFragment =
            supportFragmentManager.findFragmentById(R.id.fl_doctor_prove) as OrderDetailDoctorProveFragment
        // When the fragment reports a photo change, the four slots are refilled from the loaded
        // order's prescription, drug, injection and enclosure lists, and all adapters are redrawn.
        // Marking the screen modified makes finishEd hand these lists back.
        doctorProveFragment.setOnPhotoRefreshListener {
            mOrderDetailAllEntity?.let {
                mDoctorProves.forEach { it.clear() }
                mDoctorProves[0].addAll(it.prescription)
                mDoctorProves[1].addAll(it.drug)
                mDoctorProves[2].addAll(it.injection)
                mDoctorProves[3].addAll(it.enclosure)
                mDoctorProveAdapters.forEach { it.notifyDataSetChanged() }
                mIsModification = true
            }
        }
        // Sends the first detail request only after all the wiring above. post is given a block
        // that calls getOrderDetail.
        post {
            getOrderDetail()
        }
    }

    private val mEditTextChangedListener by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    /**
     * Sends the cancel request as code "1005" with both the service id and the appointment id. The
     * reply reloads the detail, so the screen redraws for the order's new status. It is internal,
     * not private, so code in the same module can call it too.
     */
    internal fun canClearServerItem(serverItem: OrderDetailAllEntity) {
        val map = hashMapOf<String, Any>()
        map["AppointmentServiceID"] = serverItem.appointmentServiceID
        map["AppointmentID"] = serverItem.appointmentID
        mPresenter.getData(map, "1005", "APPTT_CancelAPPoinmentServices")
    }

    /**
     * Holds the cancel prompt shown for appointments less than a day away. It is reused across
     * taps and released in onDestroy.
     */
    private var mCanCleardialog: LayoutDialog? = null

    /**
     * Sends "1004" with the appointment date in space-separated form: "yyyy-MM-ddTHH:mm:ss"
     * becomes "yyyy-MM-dd HH:mm:ss". The remark is whatever the edit box holds now. It does
     * nothing before the detail loads. The reply finishes the screen with that remark.
     */
    private fun updateDateAndRemarks() {
        mOrderDetailAllEntity?.let {
            val map = hashMapOf<String, Any>()
            map["AppointmentServiceID"] = it.appointmentServiceID
            map["AppointmentDate"] = it.appointmentDate.replace("T", " ")
            map["Remarks"] = findViewById<EditText>(R.id.ed_input_order_remark).text.toString()
            mPresenter.getData(map, "1004", "APPTT_UpdateDateAndRemarks")
        }
    }

    /**
     * Asks for the audit-failure details as "1002". The caller must pass the loaded order, because
     * the reply handler reads mOrderDetailAllEntity with !!.
     */
    private fun getMedicalAuditGailedInfo(orderdetailallentity: OrderDetailAllEntity) {
        //修改订单信息
        val map = hashMapOf<String, Any>()
        map["MedicalCustomerID"] = orderdetailallentity.medicalCustomerID
        map["AppointmentServiceID"] = orderdetailallentity.appointmentServiceID
        mPresenter.getData(map, "1002", "APPTT_GetMedicalAuditFailedinfo")
    }

    /**
     * Requests the order detail as code "1001", adding the user's id and coordinates. Callers are
     * the initial post, the "1005" cancel reply, and three result codes in onActivityResult. Each
     * reply redraws the whole screen.
     */
    private fun getOrderDetail() {
        //获取订单详情
        val map = hashMapOf<String, Any>()
        map["AppointmentServiceID"] = mAppointmentServiceID
        map["UserID"] = mUserInfo.userID
        map["Longitude"] = mUserInfo.longitude
        map["Latitude"] = mUserInfo.latitude
        mPresenter.getData(map, "1001", "APPTT_GetAppointmentServiceDetail")
    }

    /**
     * The parameter shadows the field of the same name. Callers pass mPayModel, so the icon and
     * name are written identically to all three pay-type rows.
     */
    private fun showPayType(mPayModel: OrderPaymentMode) {
        findViewById<ImageView>(R.id.iv_pay_type).setImageResource(
            mPayModel.resId
        )
        findViewById<TextView>(R.id.tv_pay_type).text = getString(mPayModel.nameId)
        findViewById<ImageView>(R.id.iv_pay_type_2).setImageResource(
            mPayModel.resId
        )
        findViewById<TextView>(R.id.tv_pay_type_2).text = getString(mPayModel.nameId)
        findViewById<ImageView>(R.id.iv_pay_type_3).setImageResource(
            mPayModel.resId
        )
        findViewById<TextView>(R.id.tv_pay_type_3).text = getString(mPayModel.nameId)
    }

    /**
     * showOrderStat sets ic_order_proof to GONE for statuses 1 to 13. This toggle is then the only
     * way to show the proof section.
     */
    private fun switchDoctorProveStat(show: Boolean) {
        if (show) {
            findViewById<View>(R.id.ic_order_proof).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.ic_order_proof).visibility = View.GONE
        }
    }

    /**
     * Hiding sets seven views to GONE. Showing restores the breakdown item, and the extra-charge
     * rows and divider lines only when an order is loaded and statusID is not 0. ll_pay_type stays
     * GONE in both cases. For status 0, or before loading, only the breakdown item comes back.
     */
    private fun switchOrderInformationStat(mShow: Boolean) {
        if (!mShow) {
            findViewById<View>(R.id.ic_order_breakdown_item).visibility = View.GONE
            findViewById<View>(R.id.v_order_line_1).visibility = View.GONE
            findViewById<View>(R.id.ic_extra_charges_breakdown_item).visibility = View.GONE
            findViewById<View>(R.id.v_order_line_2).visibility = View.GONE
            findViewById<View>(R.id.ic_include_cost_breakdown_item).visibility = View.GONE
            findViewById<TextView>(R.id.tv_extra_charges).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_pay_type).visibility = View.GONE
        } else {
            findViewById<View>(R.id.ic_order_breakdown_item).visibility = View.VISIBLE
            mOrderDetailAllEntity?.let {
                if (it.statusID != 0) {
                    findViewById<View>(R.id.ic_extra_charges_breakdown_item).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_extra_charges).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_pay_type).visibility = View.GONE
                    findViewById<View>(R.id.v_order_line_1).visibility = View.VISIBLE
                    findViewById<View>(R.id.v_order_line_2).visibility = View.VISIBLE
                    findViewById<View>(R.id.ic_include_cost_breakdown_item).visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * This layout must contain every view id looked up in this class, including the fragment at
     * fl_doctor_prove.
     */
    override fun getLayoutId(): Int = R.layout.activity_order_payment_door

    /**
     * Only a toast is shown and no state changes. A failed first load leaves the screen in its XML
     * defaults with mOrderDetailAllEntity still null.
     */
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    /**
     * Shows the server's message as given. Nothing is retried, and the screen state is left as it
     * was.
     */
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    /**
     * Every request in this class comes back here, keyed by the code passed to getData: "1001"
     * detail, "1002" audit failure, "1003" time change, "1004" date and remark update, "1005"
     * cancel, "1006" completion. Codes not listed are ignored.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {

        when (code) {
            "1001" -> {//订单详情
                // Only the first row is used. An empty result leaves the previously loaded order
                // and views untouched.
                val result =
                    CJSON.getResultsArray<OrderDetailAllEntity>(json, OrderDetailAllEntity::class.java)
                if (result.size > 0) {
                    val orderDetailAllEntity = result[0]
                    mOrderDetailAllEntity = orderDetailAllEntity
                    // mIsToStore must be updated before the two calls below, since both read it to
                    // choose the store or home-visit views.
                    mIsToStore = !orderDetailAllEntity.isInHouse
                    // showOrderStat runs before showDetailData on purpose. showOrderStat resets
                    // tv_remarks_visit and tv_to_store_remind to a baseline, and showDetailData
                    // then applies the empty-text checks on top.
                    showOrderStat(orderDetailAllEntity.statusID)
                    showDetailData()
                    // Only for status 0 does the proof fragment get the order's photos again. That
                    // is the only status in which showOrderStat may show the fragment.
                    if (orderDetailAllEntity.statusID == 0) {
                        val doctorProveFragment: OrderDetailDoctorProveFragment =
                            supportFragmentManager.findFragmentById(R.id.fl_doctor_prove) as OrderDetailDoctorProveFragment
                        doctorProveFragment.resetSetPhotos(orderDetailAllEntity)
                    }
                }
            }
            "1002" -> {//获取错误信息
                // Handles the reply to the audit-failure request. It gets the rows from
                // CJSON.getResultsArray and does nothing when there are none.
                val result: List<OrderFailedInfoEntity> =
                    CJSON.getResultsArray(json, OrderFailedInfoEntity::class.java)
                if (result.size > 0) {
                    val orderFailedInfoEntity = result[0]
                    // The failure info is given the loaded order's appointmentID before it goes to
                    // ModifyOrderActivity. The !! relies on "1002" being sent only once an order
                    // is loaded.
                    orderFailedInfoEntity.appointmentID = mOrderDetailAllEntity!!.appointmentID
                    ModifyOrderActivity.invoke(this, mIsToStore, result[0])
                }
            }
            "1003" -> {//修改时间
                // Handles the reply to saveOrUpTime. The order takes the new appointmentID from
                // the first changed order, and its deadline and date from that order's first
                // service. The time views and the countdown are then rebuilt in the same way as
                // status 0 in showOrderStat.
                mOrderDetailAllEntity?.let {orderDetailAllEntity->
                    val result: List<OrderListEntity> =
                        CJSON.getResultsArray(json, OrderListEntity::class.java)
                    if (result.size > 0) {
                        val changeOrder = result[0]
                        mChangeOrder = changeOrder
                        orderDetailAllEntity.appointmentID = changeOrder.appointmentID
                        mIsModification = true
                        // With an empty service list only the appointmentID and mChangeOrder
                        // change. The displayed date and the countdown keep their old values.
                        if (changeOrder.medicalAppointmentServiceList.size > 0) {
                            orderDetailAllEntity.paymentDealineDate = changeOrder.medicalAppointmentServiceList[0].paymentDealineDate
                            orderDetailAllEntity.appointmentDate = changeOrder.medicalAppointmentServiceList[0].appointmentDate
                            // A date such as "yyyy-MM-ddTHH:mm:ss" splits into two parts, date and
                            // time. Any other shape leaves tv_date and tv_tiem as they were.
                            val split = orderDetailAllEntity.appointmentDate.split("T")
                            if (split.size == 2) {
                                findViewById<TextView>(R.id.tv_date).text = split[0]
                                findViewById<TextView>(R.id.tv_tiem).text = split[1]
                            }
                            val appointmentTime = orderDetailAllEntity.appointmentDate
                            findViewById<TextView>(R.id.tv_how_many_days_to_finish).text =
                                appointmentTime
                            findViewById<TextView>(R.id.tv_how_many_days_to_finish_2).text =
                                appointmentTime
                            findViewById<TextView>(R.id.tv_appointment_time).text =
                                orderDetailAllEntity.appointmentDate
                            findViewById<TextView>(R.id.tv_appointment_time2).text =
                                orderDetailAllEntity.appointmentDate
                            // The deadline is parsed with the same ISO-style pattern as the
                            // appointment date. The timer restarts from it, and a positive
                            // remaining time takes the running branch, while zero or less takes
                            // the timed-out branch.
                            val endTime = DateFormatUtils.getTimeLong(
                                orderDetailAllEntity.paymentDealineDate,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )
                            mCountDownUtils.resetCountDown(null, endTime)
                            val countDownTime =
                                mCountDownUtils.getCountDownTime(null, DateFormatUtils.getNowDataLong())
                            if (countDownTime > 0) {
                                findViewById<TextView>(R.id.tv_booking_time).visibility =
                                    View.VISIBLE
                                findViewById<TextView>(R.id.tv_has_timeout).visibility = View.GONE
                                // Clears only the strike-through bit and keeps the other paint
                                // flags; the timeout branch sets only that bit.
                                findViewById<TextView>(R.id.tv_appointment_time2).paint.flags =
                                    findViewById<TextView>(R.id.tv_appointment_time2).paintFlags and
                                            Paint.STRIKE_THRU_TEXT_FLAG.inv()

                                findViewById<TextView>(R.id.tv_appointment_time2).setTextColor(
                                    ContextCompat.getColor(this, R.color.c333)
                                )
                            } else {
                                findViewById<TextView>(R.id.tv_has_timeout).visibility = View.VISIBLE
                                // Turns on only the strike-through bit, leaving the other paint
                                // flags as they are, and greys the text.
                                findViewById<TextView>(R.id.tv_appointment_time2).paint.flags =
                                    findViewById<TextView>(R.id.tv_appointment_time2).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                findViewById<TextView>(R.id.tv_appointment_time2).setTextColor(
                                    ContextCompat.getColor(this, R.color.cccc)
                                )
                            }
                        }
                    }
                }
            }
            "1004" -> {
                // The update succeeded, so the screen closes with RESULT_OK and passes true.
                // finishEd then adds the typed remark under "Remake" along with the proof lists.
                mIsModification = true
                finishEd(true)
            }
            "1005" -> {
                // The cancel succeeded, so the detail is fetched again and the new status is
                // redrawn.
                getOrderDetail()
            }
            "1006" -> {
                // The status is advanced locally instead of reloading: add one, then wrap at 14.
                // From 7 it becomes 8, and from 13 it becomes 0. Only showOrderStat runs again, so
                // texts filled by showDetailData keep their old values. Closing the confirm dialog
                // here ends the status 7 prompt.
                mOrderDetailAllEntity?.let {
                    it.statusID = it.statusID + 1
                    it.statusID = it.statusID % 14
                    showOrderStat(it.statusID)
                    mToBeConfirmedDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Copies the loaded order into the texts, prices, payment rows and proof lists. It does
     * nothing when no order is loaded. showOrderStat decides which of these views can be seen.
     */
    private fun showDetailData() {
        mOrderDetailAllEntity?.let {
            // A gender of 1 picks the man icon. Every other value, including 0, picks the woman
            // icon.
            findViewById<ImageView>(R.id.iv_defult_nurse_photo).setImageResource(
                if (it.gender == 1) R.mipmap.defult_nurse_man_icon else R.mipmap.defult_nurse_woman_icon
            )
            // Shows the name followed by the id in full-width brackets, for example "name（12）".
            findViewById<TextView>(R.id.tv_nurse_name).text = "${it.nurseName}（${it.nurseID}）"
            findViewById<TextView>(R.id.tv_nurse_technical).text = it.nurseRank
            findViewById<TextView>(R.id.rate_bar_nurse_score_value).text =
                "${it.nursePoint}"
            findViewById<BaseRatingBar>(R.id.rate_bar_nurse_score).rating =
                it.nursePoint.toFloat()
            // Only the first package fee entry is shown. When packagesFee is empty, the credit row
            // keeps its earlier text.
            if (it.packagesFee.size > 0) {
                findViewById<TextView>(R.id.tv_credit_for_times).text =
                    String.format(
                        mCreditForTimes,
                        it.packagesFee[0].times
                    )
                // A positive total gets a leading "-" before the currency symbol, so 30.0 shows as
                // "-" + symbol + the double22String form of 30.0. A total of zero or less gets no
                // sign.
                val total = it.packagesFee[0].total
                findViewById<TextView>(R.id.tv_credit_for_times_price).text =
                    "${if (total > 0) {
                        "-"
                    } else {
                        ""
                    }}${mSymbolRmb}${StringUtils.double22String(total)}"
            }
            // The first service fee entry's times count feeds both the service charge title and
            // the material cost title. Only its total is shown as the service charge price.
            if (it.servicesFee.size > 0) {
                findViewById<TextView>(R.id.tv_service_charge).text =
                    String.format(
                        mServiceCharge,
                        it.servicesFee[0].times
                    )
                findViewById<TextView>(R.id.tv_material_cost_title).text =
                    String.format(
                        mMaterialCost,
                        it.servicesFee[0].times
                    )
                findViewById<TextView>(R.id.tv_service_charge_price).text =
                    "${mSymbolRmb}${StringUtils.double22String(it.servicesFee[0].total)}"
            }
            // The route cost is filled for every order. showOrderStat hides its row in the store
            // layout.
            findViewById<TextView>(R.id.tv_route_cost_price).text =
                "${mSymbolRmb}${StringUtils.double22String(it.distancePrice)}"
            // The overtime title is formatted with the constant 1. Its price shows materialFee,
            // the same value as the material cost row below.
            findViewById<TextView>(R.id.tv_overtime_fee2).text =
                String.format(getString(R.string.overtime_fee2), 1)
            findViewById<TextView>(R.id.tv_overtime_fee2_price).text =
                "${mSymbolRmb}${StringUtils.double22String(it.materialFee)}"

            findViewById<TextView>(R.id.tv_material_cost_price).text =
                "${mSymbolRmb}${StringUtils.double22String(it.materialFee)}"
            findViewById<TextView>(R.id.tv_to_store_remind).text = it.notes
            // showOrderStat set this reminder to GONE just before, so here it becomes visible
            // again only when notes is not empty according to StringUtils.isEmpty.
            findViewById<TextView>(R.id.tv_to_store_remind).visibility =
                if (StringUtils.isEmpty(it.notes)) View.GONE else View.VISIBLE
            // Reasons are numbered from 1, so two reasons give "1、first\n2、second\n".
            var refuseReason = ""
            it.refuseReason.forEachIndexed { index, refuseReasonBean ->
                refuseReason += (index + 1).toString() + "、" + refuseReasonBean.reason + "\n"
            }
            findViewById<TextView>(R.id.tv_order_msg).text = refuseReason
            // Same split as in the "1003" reply: the date and time labels change only when
            // appointmentDate has exactly one "T".
            val split = it.appointmentDate.split("T")
            if (split.size == 2) {
                findViewById<TextView>(R.id.tv_date).text = split[0]
                findViewById<TextView>(R.id.tv_tiem).text = split[1]
            }
            val serviceName = it.serviceName
            findViewById<TextView>(R.id.tv_order_server_name_2).text = serviceName
            findViewById<TextView>(R.id.tv_order_server_name).text = serviceName
            // The service type label follows mIsToStore, which the "1001" reply set just before
            // this call.
            val serverTimeName = if (mIsToStore) {
                getString(R.string.in_store_service)
            } else {
                getString(R.string.to_door_service)
            }

            findViewById<TextView>(R.id.tv_server_times_2).text = serverTimeName
            findViewById<TextView>(R.id.tv_server_times).text = serverTimeName

            val appointmentTime = it.appointmentDate
            findViewById<TextView>(R.id.tv_how_many_days_to_finish).text =
                appointmentTime
            findViewById<TextView>(R.id.tv_how_many_days_to_finish_2).text =
                appointmentTime
            findViewById<TextView>(R.id.tv_contact_phone).text = it.contactPhone
            findViewById<TextView>(R.id.tv_user_name).text = it.userName
            findViewById<TextView>(R.id.tv_user_name).visibility =
                if (it.userName.isNullOrEmpty()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tv_contact_address).text = it.contactAddress
            findViewById<TextView>(R.id.tv_company_address).text = it.address
            findViewById<TextView>(R.id.tv_company_name).text = it.companyName
            // Fills the distance format string with the order's distance value.
            findViewById<TextView>(R.id.tv_distance).text = String.format(
                getString(R.string.distance),
                it.distance
            )
            // Maps the store status to a label: 1 gives in_business, 2 gives under_upgrade, and
            // any other value gives in_rest.
            val inBusiness = when (it.companyStatus) {
                1 -> {
                    getString(R.string.in_business)
                }
                2 -> {
                    getString(R.string.under_upgrade)
                }
                else -> {
                    getString(R.string.in_rest)
                }
            }
            findViewById<TextView>(R.id.tv_in_business).text = inBusiness
            findViewById<TextView>(R.id.tv_server_time3).text =
                getString(R.string.server_time2) + it.opentime + " - " + it.endtime
            // Makes the icons visible first. A reload with paymentType 3 or 4 then undoes an
            // INVISIBLE state left by an earlier load.
            findViewById<ImageView>(R.id.iv_pay_type).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_pay_type_2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_pay_type_3).visibility = View.VISIBLE
            // Types 3 (WeChat) and 4 (Alipay) choose a known payment mode and also update mPayModel. Any other value
            // blanks the labels and hides the icons with INVISIBLE so the rows keep their space;
            // mPayModel then stays as it was.
            when (it.paymentType) {
                3 -> {
                    mPayModel = OrderPaymentMode.PAYMENT_MODE_WECHAT
                    findViewById<ImageView>(R.id.iv_pay_type).setImageResource(
                        mPayModel.resId
                    )
                    findViewById<TextView>(R.id.tv_pay_type).text = getString(mPayModel.nameId)
                    findViewById<ImageView>(R.id.iv_pay_type_2).setImageResource(
                        mPayModel.resId
                    )
                    findViewById<TextView>(R.id.tv_pay_type_2).text = getString(mPayModel.nameId)
                    findViewById<ImageView>(R.id.iv_pay_type_3).setImageResource(
                        mPayModel.resId
                    )
                    findViewById<TextView>(R.id.tv_pay_type_3).text = getString(mPayModel.nameId)
                }
                4 -> {
                    mPayModel = OrderPaymentMode.PAYMENT_MODE_ALIPAY
                    findViewById<ImageView>(R.id.iv_pay_type).setImageResource(
                        mPayModel.resId
                    )
                    findViewById<TextView>(R.id.tv_pay_type).text = getString(mPayModel.nameId)
                    findViewById<ImageView>(R.id.iv_pay_type_2).setImageResource(
                        mPayModel.resId
                    )
                    findViewById<TextView>(R.id.tv_pay_type_2).text = getString(mPayModel.nameId)
                    findViewById<ImageView>(R.id.iv_pay_type_3).setImageResource(
                        mPayModel.resId
                    )
                    findViewById<TextView>(R.id.tv_pay_type_3).text = getString(mPayModel.nameId)
                }
                else -> {
                    findViewById<TextView>(R.id.tv_pay_type).text = ""
                    findViewById<TextView>(R.id.tv_pay_type_2).text = ""
                    findViewById<TextView>(R.id.tv_pay_type_3).text = ""
                    findViewById<ImageView>(R.id.iv_pay_type).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.iv_pay_type_2).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.iv_pay_type_3).visibility = View.INVISIBLE
                }
            }

            // The name, then " ,", then the ID number as returned by getHindShowNumber with 6 and
            // 4. An empty name still leaves the separator at the front.
            findViewById<TextView>(R.id.tv_personal_information).text =
                it.userName + " ," + StringUtils.getHindShowNumber(it.governmentIDNumber, 6, 4)
            findViewById<TextView>(R.id.tv_remarks_visit).text = it.remarks
            // Hidden when the remark is empty or the status is 0. This overrides the VISIBLE
            // baseline that showOrderStat set just before.
            findViewById<TextView>(R.id.tv_remarks_visit).visibility =
                if (it.remarks.isEmpty() || it.statusID == 0) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tv_remarks_store).text = it.remarks
            // Prefills the editable remark with the stored one. updateDateAndRemarks later sends
            // whatever this box holds, edited or not.
            findViewById<EditText>(R.id.ed_input_order_remark).setText(it.remarks)
            // The order number shown here is the same id that the copy button puts on the
            // clipboard.
            findViewById<TextView>(R.id.tv_order_number).text = "${it.appointmentServiceID}"
            findViewById<TextView>(R.id.tv_order_time).text = it.createDate

            findViewById<TextView>(R.id.tv_appointment_time).text = it.appointmentDate
            findViewById<TextView>(R.id.tv_appointment_time2).text = it.appointmentDate
            findViewById<TextView>(R.id.tv_integral).text =
                String.format(getString(R.string.integral), it.points)
            // The order total goes through CommonUtil.changePricePointSize as a string from
            // toString. showOrderStat hides this view for every status.
            findViewById<TextView>(R.id.tv_order_total_price).text =
                CommonUtil.changePricePointSize(it.total.toString())
            // Rebuilds the four proof slots from the order in slot order. The lists are cleared
            // first, so a reload replaces the photos instead of adding to them.
            mDoctorProves.forEach { it.clear() }
            mDoctorProves[0].addAll(it.prescription)
            mDoctorProves[1].addAll(it.drug)
            mDoctorProves[2].addAll(it.injection)
            mDoctorProves[3].addAll(it.enclosure)
            mDoctorProveAdapters.forEach { it.notifyDataSetChanged() }
            // Empties the recommended list and redraws its adapter. Nothing on this screen adds to
            // it afterwards.
            mOrderSelectionRecommendedList.clear()
            mOrderSelectionRecommendedAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Holds the audit-failure dialog built for status 2. It is reused each time that status is
     * shown and released in onDestroy.
     */
    private var mAbnormalPromptDialog: LayoutDialog? = null

    /**
     * Only type 0 does anything: it requests the audit-failure details for the loaded order. Every
     * other type is ignored.
     */
    override fun onDiologOnClick(type: Int) {
        if (type == 0) {
            mOrderDetailAllEntity?.let {
                getMedicalAuditGailedInfo(it)
            }
        }
    }

    /**
     * Holds the status 7 confirm dialog. It is dismissed after a "1006" success and in onDestroy.
     */
    private var mToBeConfirmedDialog: CommonLayoutDialog? = null
    /**
     * Sends code "1003" with the picked time formatted as "yyyy-MM-dd HH:mm:ss", the same space
     * form that updateDateAndRemarks sends. It needs a loaded order because of the !!. Its only
     * caller runs it inside a null-checked let.
     */
    private fun saveOrUpTime(
        mSelectTime: Long,
    ) {
        val map = hashMapOf<String, Any>()
        val orderDetailAllEntity = mOrderDetailAllEntity!!
        map["AppointmentID"] = orderDetailAllEntity.appointmentID
        map["AppointmentServiceID"] = orderDetailAllEntity.appointmentServiceID
        map["ServiceID"] = orderDetailAllEntity.serviceID
        map["MedicalCustomerID"] = orderDetailAllEntity.medicalCustomerID
        map["UserID"] = mUserInfo.userID
        map["AppointmentDate"] =
            DateFormatUtils.getDateStringForMillis(
                mSelectTime,
                "yyyy-MM-dd HH:mm:ss"
            )
        mPresenter.getData(map, "1003", "APPTT_UpdateAppointmentDate")
    }

    /**
     * Every result is forwarded to the proof fragment first, whatever its code or result. After
     * that, only RESULT_OK results are handled here.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.fl_doctor_prove)!!
            .onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCodeUtil.EVALUATE_DETAIL_CODE -> {
                    //订单评价成功
                    getOrderDetail()
                }
                // A successful modify-order result reloads the detail, so the edited order and its
                // new status are redrawn.
                RequestCodeUtil.ORDER_FAILED_INFO_REQUESTCODE -> {
                    getOrderDetail()
                }
                RequestCodeUtil.REQUEST_CODE_DOCTOR_PROVE -> {
                    //预约材料提交
                    getOrderDetail()
                }
                RequestCodeUtil.ORDER_BOOKING_TIME_SELECT_REQUESTCODE -> {
                    //预约时间
                    if (data != null) {
                        // 0 is the getLongExtra default, so a result without "mSelectTime" sends
                        // nothing. A real pick is stored on the order before the request goes out.
                        val mSelectTime = data!!.getLongExtra("mSelectTime", 0)
                        if (mSelectTime != 0L) {
                            mOrderDetailAllEntity?.let {
                                it.setmSelectBookingTime(mSelectTime)
                                saveOrUpTime(mSelectTime)
                            }
                        }
                    }
                }
                // Refills the four slots from the loaded order and marks the screen modified, so
                // finishEd returns the lists. The intent is only checked for null; none of its
                // extras is read.
                BookingDoctorProveActivity.REQUEST_CODE_DOCTOR_PROVE -> {
                    if (data != null) {
                        mOrderDetailAllEntity?.let {
                            mDoctorProves.forEach { it.clear() }
                            mDoctorProves[0].addAll(it.prescription)
                            mDoctorProves[1].addAll(it.drug)
                            mDoctorProves[2].addAll(it.injection)
                            mDoctorProves[3].addAll(it.enclosure)
                            mDoctorProveAdapters.forEach { it.notifyDataSetChanged() }
                            mIsModification = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns at once when no order is loaded. It first sets a shared baseline for many views,
     * then each status branch changes only what differs from it. This reset is why repeat calls,
     * such as after "1006", do not keep views from the previous status. A status outside 0 to 13
     * gets the baseline only.
     */
    private fun showOrderStat(orderStart: Int) {
        mOrderDetailAllEntity ?: return
        // These four views switch between the store layout (mIsToStore true) and the home-visit
        // layout.
        findViewById<LinearLayout>(R.id.ll_personal_information).visibility = if (mIsToStore) View.VISIBLE else View.GONE
        findViewById<View>(R.id.ic_order_payment_user_info_visit).visibility = if (mIsToStore) View.GONE else View.VISIBLE
        findViewById<View>(R.id.ic_order_payment_user_info_store).visibility = if (mIsToStore) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_route_cost).visibility = if (mIsToStore) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.tv_to_evaluate).visibility = View.GONE
        findViewById<TextView>(R.id.tv_refund_success).visibility = View.GONE
        findViewById<View>(R.id.v_order_line_1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_extra_charges).visibility = View.VISIBLE
        findViewById<View>(R.id.ic_extra_charges_breakdown_item).visibility = View.VISIBLE
        findViewById<View>(R.id.v_order_line_2).visibility = View.VISIBLE
        findViewById<View>(R.id.ic_include_cost_breakdown_item).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_pay_type).visibility = View.GONE
        findViewById<TextView>(R.id.tv_to_store_remind).visibility = View.GONE
        findViewById<TextView>(R.id.tv_booking_time).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_service_plan).visibility = View.GONE
        findViewById<TextView>(R.id.tv_remarks_visit).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_input_order_remark).visibility = View.GONE
        findViewById<TextView>(R.id.tv_total_price_2).visibility = View.GONE
        findViewById<TextView>(R.id.tv_currency_name).visibility = View.GONE
        findViewById<TextView>(R.id.tv_order_total_price).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_personal_note).visibility = if (mIsToStore) View.VISIBLE else View.GONE

        // The main button goes back to WRAP_CONTENT on every call. Only status 0 widens it to
        // MATCH_PARENT, so another status does not inherit the full width.
        findViewById<LinearLayout>(R.id.ll_booking_now).layoutParams.width =
            LinearLayout.LayoutParams.WRAP_CONTENT
        findViewById<TextView>(R.id.tv_more).visibility = View.GONE

        when (orderStart) {
            // Status 0 shows the service plan with a full-width confirm-modification button and
            // the editable remark. It hides cancel, contact, nurse, extra-charge and proof-list
            // sections, and starts the payment deadline countdown.
            0 -> {
                findViewById<LinearLayout>(R.id.ll_service_plan).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_stat_icon).visibility = View.GONE

                findViewById<LinearLayout>(R.id.ll_booking_now).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_booking_now).layoutParams.width =
                    LinearLayout.LayoutParams.MATCH_PARENT

                findViewById<TextView>(R.id.tv_cancler_order).visibility = View.GONE
                findViewById<TextView>(R.id.tv_contact_store).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_date).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_time).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_tv_order_msg).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_matching_failure_msg).visibility = View.GONE
                findViewById<View>(R.id.ic_order_nurse_information).visibility = View.GONE
                findViewById<View>(R.id.ic_order_breakdown_item).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_doctor_prove_all).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_selection_recommended_all).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_remarks_visit).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_personal_note).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_input_order_remark).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_extra_charges).visibility = View.GONE
                findViewById<View>(R.id.ic_extra_charges_breakdown_item).visibility = View.GONE
                findViewById<View>(R.id.v_order_line_1).visibility = View.GONE
                findViewById<View>(R.id.v_order_line_2).visibility = View.GONE
                findViewById<View>(R.id.ic_include_cost_breakdown_item).visibility = View.GONE
                findViewById<TextView>(R.id.tv_cancler_order).text =
                    getString(R.string.cancler_order)

                // Restarts the timer from paymentDealineDate and styles the appointment time at
                // once, without waiting for the first tick. A positive remaining time shows the
                // timer and plain text. Otherwise the timeout label appears and the time is struck
                // through and greyed.
                mOrderDetailAllEntity!!.apply {
                    val endTime = DateFormatUtils.getTimeLong(
                        paymentDealineDate,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    mCountDownUtils.resetCountDown(null, endTime)
                    val countDownTime =
                        mCountDownUtils.getCountDownTime(null, DateFormatUtils.getNowDataLong())
                    if (countDownTime > 0) {
                        findViewById<TextView>(R.id.tv_booking_time).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_has_timeout).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_appointment_time2).paint.flags =
                            findViewById<TextView>(R.id.tv_appointment_time2).paintFlags and
                                    Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        findViewById<TextView>(R.id.tv_appointment_time2).setTextColor(
                            ContextCompat.getColor(this@OrderServicePlanDetailActivity, R.color.c333)
                        )
                    } else {
                        findViewById<TextView>(R.id.tv_has_timeout).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_appointment_time2).paint.flags =
                            findViewById<TextView>(R.id.tv_appointment_time2).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        findViewById<TextView>(R.id.tv_appointment_time2).setTextColor(
                            ContextCompat.getColor(this@OrderServicePlanDetailActivity, R.color.cccc)
                        )
                    }
                    findViewById<TextView>(R.id.iv_stat_name).text =
                        getString(R.string.waiting_for_payment)//待付款
                    findViewById<TextView>(R.id.tv_booking_now).text = getString(R.string.confirm_modification)

                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_visit).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_visit).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_store).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_store).visibility = View.GONE
                    // The proof fragment is shown only when medicalGroupID is 1. Every other
                    // status branch hides it. commitAllowingStateLoss lets the transaction commit
                    // even after the activity state has been saved.
                    if (medicalGroupID == 1) {
                        supportFragmentManager.beginTransaction()
                            .show(supportFragmentManager.findFragmentById(R.id.fl_doctor_prove)!!)
                            .commitAllowingStateLoss()
                    } else {
                        supportFragmentManager.beginTransaction()
                            .hide(supportFragmentManager.findFragmentById(R.id.fl_doctor_prove)!!)
                            .commitAllowingStateLoss()
                    }
                    findViewById<LinearLayout>(R.id.ll_appointment_time).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_pay_type).visibility = View.GONE
                }
            }
            // Status 1 is under review. It offers cancel, plus contact store in the store layout,
            // with no main button. The proof list is shown only for medicalGroupID 1.
            1 -> {
                findViewById<ImageView>(R.id.iv_stat_icon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_now).visibility = View.GONE
                findViewById<TextView>(R.id.tv_cancler_order).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_cancler_order).text = getString(R.string.cancler_order)
                findViewById<TextView>(R.id.tv_contact_store).visibility =
                    if (mIsToStore) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_contact_store).text = getString(R.string.contact_store)
                findViewById<LinearLayout>(R.id.ll_booking_date).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_time).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_tv_order_msg).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_matching_failure_msg).visibility = View.GONE
                findViewById<View>(R.id.ic_order_nurse_information).visibility = View.GONE
                findViewById<View>(R.id.ic_order_breakdown_item).visibility = View.VISIBLE

                mOrderDetailAllEntity!!.apply {
                    // This branch only ever sets ll_doctor_prove_all to VISIBLE. For another
                    // medicalGroupID it keeps whatever visibility it had before.
                    if (medicalGroupID == 1) {
                        findViewById<LinearLayout>(R.id.ll_doctor_prove_all).visibility = View.VISIBLE
                    }
                    findViewById<View>(R.id.ic_order_proof).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_selection_recommended_all).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.iv_stat_name).text = getString(R.string.order_review)
                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_visit).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_visit).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_store).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_store).visibility = View.GONE
                    supportFragmentManager.beginTransaction()
                        .hide(supportFragmentManager.findFragmentById(R.id.fl_doctor_prove)!!)
                        .commitAllowingStateLoss()
                    findViewById<LinearLayout>(R.id.ll_appointment_time).visibility = View.VISIBLE
                }
            }
            // Status 2 is a failed audit. The reasons are numbered from 1 into a single text and
            // shown in a prompt. The prompt's first action requests the failure details, the
            // second dials the service line, and the third does nothing. The prompt appears again
            // each time showOrderStat runs with status 2.
            2 -> {
                var mFailure = ""
                mOrderDetailAllEntity!!.refuseReason.forEachIndexed { index, refuseReasonBean ->
                    mFailure += (index + 1).toString() + "、" + refuseReasonBean.reason + "\n"
                }
                mAbnormalPromptDialog = LayoutDialogUtil.showAbnormalPromptDialog(
                    this,
                    mAbnormalPromptDialog,
                    mFailure,
                    {
                        mOrderDetailAllEntity?.let {
                            getMedicalAuditGailedInfo(it)
                        }
                    },
                    {
                        DefaultConfig.callPhone(
                            this@OrderServicePlanDetailActivity,
                            DefaultConfig.APP_SERVICE_TEL
                        )
                    },
                    {}
                )
                // The status icon and the modify-information button are shown. Pressing that
                // button sends "1002", the same request as the prompt's first action.
                findViewById<ImageView>(R.id.iv_stat_icon).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_booking_now).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_booking_now).text = getString(R.string.modify_information)//修改信息
                findViewById<TextView>(R.id.tv_cancler_order).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_cancler_order).text = getString(R.string.cancler_order)//取消订单
                findViewById<TextView>(R.id.tv_contact_store).visibility =
                    if (mIsToStore) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_contact_store).text = getString(R.string.contact_store)//联系门店
                findViewById<LinearLayout>(R.id.ll_booking_date).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_time).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_tv_order_msg).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_matching_failure_msg).visibility = View.GONE
                findViewById<View>(R.id.ic_order_nurse_information).visibility = View.GONE
                findViewById<View>(R.id.ic_order_breakdown_item).visibility = View.VISIBLE
                mOrderDetailAllEntity!!.apply {
                    if (medicalGroupID == 1) {
                        findViewById<LinearLayout>(R.id.ll_doctor_prove_all).visibility = View.VISIBLE
                    }
                    findViewById<View>(R.id.ic_order_proof).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_selection_recommended_all).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.iv_stat_name).text = getString(R.string.order_review_failure) //审核失败

                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_visit).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_visit).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_store).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_store).visibility = View.GONE
                    supportFragmentManager.beginTransaction()
                        .hide(supportFragmentManager.findFragmentById(R.id.fl_doctor_prove)!!)
                        .commitAllowingStateLoss()
                    findViewById<LinearLayout>(R.id.ll_appointment_time).visibility = View.VISIBLE
                }
            }
            // Status 3 is waiting for service. It offers cancel and, in the store layout, contact
            // store. It shows the appointment time and hides nurse info and the proof fragment.
            3 -> {
                findViewById<ImageView>(R.id.iv_stat_icon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_now).visibility = View.GONE
                findViewById<TextView>(R.id.tv_cancler_order).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_cancler_order).text = getString(R.string.cancler_order)
                findViewById<TextView>(R.id.tv_contact_store).visibility =
                    if (mIsToStore) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_contact_store).text = getString(R.string.contact_store)
                findViewById<LinearLayout>(R.id.ll_booking_date).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_time).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_tv_order_msg).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_matching_failure_msg).visibility = View.GONE
                findViewById<View>(R.id.ic_order_nurse_information).visibility = View.GONE
                findViewById<View>(R.id.ic_order_breakdown_item).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_appointment_time).visibility = View.VISIBLE

                mOrderDetailAllEntity!!.apply {
                    if (medicalGroupID == 1) {
                        findViewById<LinearLayout>(R.id.ll_doctor_prove_all).visibility = View.VISIBLE
                    }
                    findViewById<View>(R.id.ic_order_proof).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_selection_recommended_all).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.iv_stat_name).text = getString(R.string.waiting_service)//待服务

                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_visit).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_visit).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_store).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_store).visibility = View.GONE
                    supportFragmentManager.beginTransaction()
                        .hide(supportFragmentManager.findFragmentById(R.id.fl_doctor_prove)!!)
                        .commitAllowingStateLoss()
                }
            }
            // Status 4 is a failed match. A prompt offers to change the time, which opens
            // OrderDoctorProveActivity for the loaded order, or to dial the service line. The
            // button's modification-time label opens the same screen, and the breakdown item and
            // first divider are hidden.
            4 -> {//未匹配
                val matching_failure = getString(R.string.matching_failure)
                val matching_failure_msg = getString(R.string.matching_failure_msg)
                val modification_time = getString(R.string.modification_time)
                val contact_customer_service = getString(R.string.contact_customer_service)
                val iHaveKnown = getString(R.string.i_have_known)

                mMatchingFailuredialog = LayoutDialogUtil.showDefaultAbnormalPromptDialog(
                    this,
                    mMatchingFailuredialog,
                    matching_failure,
                    "",
                    matching_failure_msg,
                    modification_time,
                    contact_customer_service, iHaveKnown,
                    {
                        OrderDoctorProveActivity.invoke(
                            this,!mOrderDetailAllEntity!!.isInHouse,mOrderDetailAllEntity!!)
                    },
                    {
                        DefaultConfig.callPhone(
                            this@OrderServicePlanDetailActivity,
                            DefaultConfig.APP_SERVICE_TEL
                        )
                    },
                    {}
                )
                findViewById<ImageView>(R.id.iv_stat_icon).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_booking_now).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_booking_now).text = getString(R.string.modification_time)//修改时间
                findViewById<TextView>(R.id.tv_cancler_order).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_cancler_order).text = getString(R.string.cancler_order)
                findViewById<TextView>(R.id.tv_contact_store).visibility =
                    if (mIsToStore) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_contact_store).text = getString(R.string.contact_store)
                findViewById<LinearLayout>(R.id.ll_booking_date).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_time).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_tv_order_msg).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_matching_failure_msg).visibility = View.VISIBLE
                findViewById<View>(R.id.ic_order_nurse_information).visibility = View.GONE
                findViewById<View>(R.id.ic_order_breakdown_item).visibility = View.GONE
                findViewById<View>(R.id.v_order_line_1).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_appointment_time).visibility = View.VISIBLE

                mOrderDetailAllEntity!!.apply {
                    if (medicalGroupID == 1) {
                        findViewById<LinearLayout>(R.id.ll_doctor_prove_all).visibility = View.VISIBLE
                    }
                    findViewById<View>(R.id.ic_order_proof).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_selection_recommended_all).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.iv_stat_name).text = getString(R.string.waiting_service)//待服务

                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_visit).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_visit).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_store).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_store).visibility = View.GONE
                    supportFragmentManager.beginTransaction()
                        .hide(supportFragmentManager.findFragmentById(R.id.fl_doctor_prove)!!)
                        .commitAllowingStateLoss()
                }
            }
            // Status 5 shows the booking date and time rows and the nurse card. Only the grade
            // title changes with the layout: job_number for the store, grade for a visit.
            // cl_health_code is hidden in both.
            5 -> {
                findViewById<ImageView>(R.id.iv_stat_icon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_now).visibility = View.GONE
                findViewById<TextView>(R.id.tv_cancler_order).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_cancler_order).text = getString(R.string.cancler_order)
                findViewById<TextView>(R.id.tv_contact_store).visibility =
                    if (mIsToStore) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_contact_store).text = getString(R.string.contact_store)
                findViewById<LinearLayout>(R.id.ll_booking_date).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_booking_time).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_tv_order_msg).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_matching_failure_msg).visibility = View.GONE
                findViewById<View>(R.id.ic_order_nurse_information).visibility = View.VISIBLE
                if (mIsToStore) {
                    findViewById<TextView>(R.id.tv_grade_title).text = getString(R.string.job_number)
                    findViewById<ConstraintLayout>(R.id.cl_health_code).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_grade_title).text = getString(R.string.grade)
                    findViewById<ConstraintLayout>(R.id.cl_health_code).visibility = View.GONE
                }
                findViewById<View>(R.id.ic_order_breakdown_item).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_appointment_time).visibility = View.VISIBLE

                mOrderDetailAllEntity!!.apply {
                    if (medicalGroupID == 1) {
                        findViewById<LinearLayout>(R.id.ll_doctor_prove_all).visibility = View.VISIBLE
                    }
                    findViewById<View>(R.id.ic_order_proof).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_selection_recommended_all).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.iv_stat_name).text = getString(R.string.waiting_service)//待服务

                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_visit).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_visit).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_store).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_store).visibility = View.GONE
                    supportFragmentManager.beginTransaction()
                        .hide(supportFragmentManager.findFragmentById(R.id.fl_doctor_prove)!!)
                        .commitAllowingStateLoss()
                }
            }
            // Statuses 6 and 7 share the in-service layout with no cancel button. Only 7 also
            // raises the confirm dialog. Its confirm action sends "1006", whose reply moves the
            // status on by one and redraws.
            6, 7 -> {
                if (orderStart == 7) {
                    val string = getString(R.string.to_be_confirmed_title)
                    val string1 = getString(R.string.to_be_confirmed_msg)
                    val string2 = getString(R.string.contact_customer_service)
                    val string3 = getString(R.string.confirm_completed)
                    mToBeConfirmedDialog = LayoutDialogUtil.showDefaultTipDialog(
                        this,
                        mToBeConfirmedDialog,
                        string,
                        string1,
                        string2,
                        string3,
                        {
                            DefaultConfig.callPhone(
                                this@OrderServicePlanDetailActivity,
                                DefaultConfig.APP_SERVICE_TEL
                            )
                        },
                        {
                            mOrderDetailAllEntity?.let {
                                confirmCompletionServer(it)
                            }
                        },
                        false
                    )
                }
                findViewById<ImageView>(R.id.iv_stat_icon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_now).visibility = View.GONE
                findViewById<TextView>(R.id.tv_cancler_order).visibility = View.GONE
                findViewById<TextView>(R.id.tv_contact_store).visibility =
                    if (mIsToStore) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_contact_store).text = getString(R.string.contact_store)
                findViewById<LinearLayout>(R.id.ll_booking_date).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_time).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_tv_order_msg).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_matching_failure_msg).visibility = View.GONE
                findViewById<View>(R.id.ic_order_nurse_information).visibility = View.VISIBLE
                if (mIsToStore) {
                    findViewById<TextView>(R.id.tv_grade_title).text = getString(R.string.job_number)
                    findViewById<ConstraintLayout>(R.id.cl_health_code).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_grade_title).text = getString(R.string.grade)
                    findViewById<ConstraintLayout>(R.id.cl_health_code).visibility = View.GONE
                }
                findViewById<View>(R.id.ic_order_breakdown_item).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_appointment_time).visibility = View.VISIBLE

                mOrderDetailAllEntity!!.apply {
                    if (medicalGroupID == 1) {
                        findViewById<LinearLayout>(R.id.ll_doctor_prove_all).visibility = View.VISIBLE
                    }
                    findViewById<View>(R.id.ic_order_proof).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_selection_recommended_all).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.iv_stat_name).text = getString(R.string.in_server)//服务中

                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_visit).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_visit).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_store).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_store).visibility = View.GONE
                    supportFragmentManager.beginTransaction()
                        .hide(supportFragmentManager.findFragmentById(R.id.fl_doctor_prove)!!)
                        .commitAllowingStateLoss()
                }
            }
            // Statuses 8 and 9 are finished. Only 8 also shows the evaluate button. The cancel
            // button becomes another_list, which opens MainActivity and then
            // BookingCareDetailsActivity.
            8, 9 -> {
                if (orderStart == 8) {
                    findViewById<TextView>(R.id.tv_to_evaluate).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_to_evaluate).text= getString(R.string.to_evaluate)//待评价
                }
                findViewById<TextView>(R.id.tv_more).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_stat_icon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_now).visibility = View.GONE
                findViewById<TextView>(R.id.tv_cancler_order).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_cancler_order).text = getString(R.string.another_list)
                findViewById<TextView>(R.id.tv_contact_store).visibility =
                    if (mIsToStore) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_contact_store).text = getString(R.string.contact_store)
                findViewById<LinearLayout>(R.id.ll_booking_date).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_time).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_tv_order_msg).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_matching_failure_msg).visibility = View.GONE
                findViewById<View>(R.id.ic_order_nurse_information).visibility = View.VISIBLE
                if (mIsToStore) {
                    findViewById<TextView>(R.id.tv_grade_title).text = getString(R.string.job_number)
                    findViewById<ConstraintLayout>(R.id.cl_health_code).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_grade_title).text = getString(R.string.grade)
                    findViewById<ConstraintLayout>(R.id.cl_health_code).visibility = View.GONE
                }
                findViewById<View>(R.id.ic_order_breakdown_item).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_appointment_time).visibility = View.VISIBLE

                mOrderDetailAllEntity!!.apply {
                    if (medicalGroupID == 1) {
                        findViewById<LinearLayout>(R.id.ll_doctor_prove_all).visibility = View.VISIBLE
                    }
                    findViewById<View>(R.id.ic_order_proof).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_selection_recommended_all).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.iv_stat_name).text = getString(R.string.finished)//已完成

                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_visit).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_visit).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_store).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_store).visibility = View.GONE
                    supportFragmentManager.beginTransaction()
                        .hide(supportFragmentManager.findFragmentById(R.id.fl_doctor_prove)!!)
                        .commitAllowingStateLoss()
                }
            }
            // Statuses 10 to 13 show the refund label with a per-status text. The cancel button
            // becomes reorder and uses the same booking path as 8 and 9. The label itself opens
            // the customer-service dialog.
            10, 11, 12, 13 -> {
                findViewById<TextView>(R.id.tv_refund_success).visibility = View.VISIBLE
                when (orderStart) {
                    10 -> findViewById<TextView>(
                        R.id.tv_refund_success
                    ).text =
                        getString(R.string.application_refund)
                    11 -> findViewById<TextView>(
                        R.id.tv_refund_success
                    ).text =
                        getString(R.string.refund_progress)
                    12 -> findViewById<TextView>(
                        R.id.tv_refund_success
                    ).text =
                        getString(R.string.refund_success)
                    13 -> findViewById<TextView>(
                        R.id.tv_refund_success
                    ).text =
                        getString(R.string.refund_refused)
                }
                findViewById<ImageView>(R.id.iv_stat_icon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_now).visibility = View.GONE
                findViewById<TextView>(R.id.tv_cancler_order).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_cancler_order).text = getString(R.string.reorder)//重新下单
                findViewById<TextView>(R.id.tv_contact_store).visibility =
                    if (mIsToStore) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_contact_store).text = getString(R.string.contact_store)
                findViewById<LinearLayout>(R.id.ll_booking_date).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_booking_time).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_tv_order_msg).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_matching_failure_msg).visibility = View.GONE
                findViewById<View>(R.id.ic_order_nurse_information).visibility = View.GONE
                findViewById<View>(R.id.ic_order_breakdown_item).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_appointment_time).visibility = View.VISIBLE

                mOrderDetailAllEntity!!.apply {
                    if (medicalGroupID == 1) {
                        findViewById<LinearLayout>(R.id.ll_doctor_prove_all).visibility = View.VISIBLE
                    }
                    findViewById<View>(R.id.ic_order_proof).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_selection_recommended_all).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.iv_stat_name).text = getString(R.string.trading_closed)//交易关闭

                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_visit).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_visit).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_order_plus_dividing_line_store).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_select_pay_type_store).visibility = View.GONE
                    supportFragmentManager.beginTransaction()
                        .hide(supportFragmentManager.findFragmentById(R.id.fl_doctor_prove)!!)
                        .commitAllowingStateLoss()
                }
            }

        }

    }

    /**
     * Sends code "1006" for the given order with the user's id. The reply changes the status
     * locally instead of reloading.
     */
    private fun confirmCompletionServer(orderDetailAllEntity: OrderDetailAllEntity) {
        val map = hashMapOf<String, Any>()
        map["AppointmentID"] = orderDetailAllEntity.appointmentID
        map["AppointmentServiceID"] = orderDetailAllEntity.appointmentServiceID
        map["UserID"] = mUserInfo.userID
        mPresenter.getData(map, "1006", "APPTT_ConfirmCompletion")
    }

    /**
     * The UI work runs inside runOnUiThread, so it works whichever thread calls it. Ticks matter
     * only while the loaded order is at status 0. time counts seconds: 90 becomes 90000 ms and is
     * shown in "HH:mm:ss" form. A time of 0 switches to the timed-out styling.
     */
    override fun onCountDown(code: String, time: Int) {
        runOnUiThread {
            mOrderDetailAllEntity?.let {
                if (it.statusID == 0) {
                    if (time == 0) {
                        findViewById<TextView>(R.id.tv_booking_time).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_has_timeout).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_appointment_time2).paint.flags =
                            findViewById<TextView>(R.id.tv_appointment_time2).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        findViewById<TextView>(R.id.tv_appointment_time2).setTextColor(
                            ContextCompat.getColor(this, R.color.cccc)
                        )
                    } else {
                        findViewById<TextView>(R.id.tv_booking_time).visibility = View.VISIBLE
                        val dateStringForMillis =
                            DateFormatUtils.getDateStringForMillisHourMinuteSecond(
                                time * 1000L,
                                "HH:mm:ss",
                                true
                            )
                        findViewById<TextView>(R.id.tv_booking_time).text = dateStringForMillis
                    }
                }
            }
        }
    }


    /**
     * Holds the photo viewer opened from a proof list. It is reused on later taps and released in
     * onDestroy.
     */
    private var mPhotosDetailDialog: LayoutDialog? = null
    /**
     * Holds the status 4 match-failure prompt. It is reused each time that status is shown and
     * released in onDestroy.
     */
    private var mMatchingFailuredialog: LayoutDialog? = null

    /**
     * Releases the four LayoutDialog fields through LayoutDialogUtil.onDestroy and dismisses the
     * other two dialogs. The countdown is stopped after super.onDestroy.
     */
    override fun onDestroy() {
        LayoutDialogUtil.onDestroy(
            mPhotosDetailDialog,
            mAbnormalPromptDialog,
            mMatchingFailuredialog,
            mCanCleardialog
        )
        mToBeConfirmedDialog?.dismiss()
        mNavigationDialog?.dismiss()
        super.onDestroy()
        mCountDownUtils.stopCountDown()
    }

    /**
     * Maps the tapped recycler view to its slot: appurtenant material 3, injection proof 2, drug
     * information 1, and any other id 0. This must match the adapter binding in initView.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val index = when (adapter.recyclerView.id) {
            R.id.rcv_appurtenant_material -> {
                3 //附件
            }
            R.id.rcv_injection_proof -> {
                2//注射
            }
            R.id.rcv_drug_information -> {
                1 //药品
            }
            else -> 0
        }
        // Only taps on the photo view open the viewer. The tapped entry must not be null. The
        // viewer gets the slot's non-null entries and starts at the tapped one's index in that
        // filtered list. With [null, A, B] and position 2, it opens [A, B] at index 1. indexOf
        // uses equals, so with duplicates it opens at the first match.
        if (view.id == R.id.rcl_doctor_prove_photo) {
            val data = mDoctorProves[index][position]
            if (data != null) {
                val dataList = arrayListOf<MedicalAppointmentPhotoEntity>()
                dataList.addAll(mDoctorProves[index].filterNotNull())
                mPhotosDetailDialog = LayoutDialogUtil.showPhotosDetail(
                    this,
                    mPhotosDetailDialog,
                    dataList,
                    dataList.indexOf(data)
                )
            }
        }


    }

    /**
     * The back key is consumed and routed through finishEd, so it returns the same result as the
     * title bar's back arrow. Other keys go to the default handling.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishEd()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Calls setResult only when something was modified, returning the four proof lists, the latest
     * changed order if there is one, and the typed remark when isRemake is true. Only the "1004"
     * reply passes true. Without a modification the screen closes with no setResult call.
     */
    private fun finishEd(isRemake: Boolean = false) {
        if (mIsModification) {
            val intent = Intent().apply {
                putExtra("prescription", mDoctorProves[0] as Serializable)
                putExtra("drug", mDoctorProves[1] as Serializable)
                putExtra("injection", mDoctorProves[2] as Serializable)
                putExtra("enclosure", mDoctorProves[3] as Serializable)

                mChangeOrder?.apply {
                    putExtra("mSelectTime", this as Serializable)
                }
                if (isRemake) {
                    putExtra("Remake", findViewById<EditText>(R.id.ed_input_order_remark).text.toString())
                }
            }
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Reads the user record through UserInfoEntity.getuserInfo. mUserInfo calls this only once, on
     * first use.
     */
    private fun createUserInfo(): UserInfoEntity = UserInfoEntity.getuserInfo()

    /** The four proof lists, in the slot order above. */
    private fun createDoctorProves(): Array<ArrayList<MedicalAppointmentPhotoEntity?>> =
        Array(4) { ArrayList<MedicalAppointmentPhotoEntity?>() }

    /** The payment modes offered, in the order the payment list shows them. */
    private fun createOrderPaymentList(): MutableList<OrderPaymentMode> =
        mutableListOf(OrderPaymentMode.PAYMENT_MODE_WECHAT, OrderPaymentMode.PAYMENT_MODE_ALIPAY)

    /**
     * The list starts empty and untyped. Its adapter receives it as is.
     */
    private fun createOrderSelectionRecommendedList(): ArrayList<Any> = arrayListOf()
}

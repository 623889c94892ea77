/*
 * Shows one or more unpaid appointments from a serialized OrderPayEntity, lets the user apply
 * savings cards and coupons per service, change a service's appointment time, and pay. Cards and
 * coupons are tracked by changing the shared entity objects: a package's usedOrderMap and a
 * coupon's appointmentID, where 0 means unassigned. numerationTotalPrice and the booking button
 * both derive prices from that state. Payment runs as a chain of presenter requests whose tag
 * ("1002" to "1006") selects the branch in onSuccess. Per-service payment deadlines are kept in a
 * countdown whose ticks refresh the screen, and final WeChat or Alipay results arrive as EventBus
 * strings in onPayStat.
 */
package com.melranor.personal.ui.order.ordercenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils.getDateStringForMillis
import com.jalravex.common.utils.DateFormatUtils.getDateStringForMillisHourMinuteSecond
import com.jalravex.common.utils.DateFormatUtils.getNowDataLong
import com.jalravex.common.utils.DateFormatUtils.getTimeLong
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.StringUtils.double22String
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderPayTimeCardAdapter
import com.melranor.personal.adapter.OrderPaymentAdapter
import com.melranor.personal.adapter.PayOrderAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.constant.UrlConfig
import com.melranor.personal.entity.OrderItemChildClickListener
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.entity.order.OrderPayEntity
import com.melranor.personal.enum_.OrderPaymentMode
import com.melranor.personal.ui.order.OrderBookingTimeSelectActivity
import com.melranor.personal.ui.order.OrderPaySuccessActivity
import com.melranor.personal.ui.order.coupons.SelectCouponListActivity
import com.melranor.personal.ui.set.WebActivity
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.CountDownUtils
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.OrderUtil
import com.melranor.personal.utils.RequestCodeUtil
import com.melranor.personal.utils.WxAliPayUtil
import com.melranor.personal.wxapi.WXEntity
import com.melranor.personal.wxapi.WXEntryActivity

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The second argument passed to mPresenter.getData in this class is the same string that onSuccess
 * switches on, so each request has its own response branch.
 */
class PayOrderDetailActivity : BaseAppMvpActivity<FastPresenter, FastModel>(),
                               OrderItemChildClickListener.OnOrderChildItemChildClickListener,
                               CountDownUtils.IonCountDownListener {


    /**
     * 当前操作的订单（优惠券、省钱卡、预约时间等）
     */
    private var mSelectOrder: OrderListEntity? = null

    //选择的服务省钱卡
    private var mSelectPackagesItem: OrderPayEntity.PackagesEntity? = null

    //选择的服务项（用于修改预约时间）
    private var mSelectServerItem: AppointmentPaymentInfoEntity? = null


    //使用服务数量dialog
    private var mServerPersonDialog: LayoutDialog? = null

    /**
     * Filled once in initView from appointmentIDLists. Element 0 supplies ReturnID and
     * AppointmentID for payment requests and is the order handed to the result screen, so the code
     * that uses it expects a non-empty list.
     */
    private val mPayOrderList by lazy { ArrayList<OrderListEntity>() }

    /**
     * The cast throws if the activity is started without this extra; the invoke operator below
     * always puts it in.
     */
    private val mOrderPayEntity by lazy {
        intent.getSerializableExtra("orderPayEntity") as OrderPayEntity
    }

    /**
     * The adapter receives this same list instance, which is why addAll followed by
     * notifyDataSetChanged in initView is enough to show the data.
     */
    private val mPayOrderAdapter by lazy { PayOrderAdapter(mPayOrderList, mOrderPayEntity) }

    private val mUserInfo by lazy { UserInfoEntity.getuserInfo() }


    companion object {


        /**
         * Declared as an operator so callers can write PayOrderDetailActivity(activity, entity).
         * The activity is started for a result with ORDER_PAY_DETAIL_CODE.
         */
        operator fun invoke(activity: Activity, orderPayEntity: OrderPayEntity) {
            val intent = Intent(activity, PayOrderDetailActivity::class.java)
            intent.putExtra("orderPayEntity", orderPayEntity)
            activity.startActivityForResult(intent, RequestCodeUtil.ORDER_PAY_DETAIL_CODE)
        }

    }


    /**
     * Appending the current time in milliseconds makes TAG differ between instances created at
     * different moments. The countdown instance and every per-service key are built from it.
     */
    private val TAG = PayOrderDetailActivity::class.simpleName + getNowDataLong()

    //倒计时
    private val mCountDownAllTime by lazy { CountDownUtils.getInstant(TAG) }


    /**
     * Sets up the countdowns before the list and adapters are filled, so the first tick can
     * already find every service's deadline key.
     */
    override fun initView(savedInstanceState: Bundle?) {

        val title = findViewById<TitleBarView>(R.id.title_bar)
        initTitleBarView(title, getString(R.string.order_detail))
        title.setTitleMainTextColor(ContextCompat.getColor(this, R.color.cffffff))
        title.setLeftTextDrawable(R.mipmap.icon_back_white)


        findViewById<TextView>(R.id.tv_service_purchase_agreement).setOnClickListener {
            WebActivity.invoke(this,
                    getString(R.string.service_purchase_agreement),
                    UrlConfig.URL_PURCHASE_AGREEMENT)
        }

        // Must run before any payment response arrives, because the "1005" and "1006" branches
        // call mWxPayUtil directly.
        mWxPayUtil.init(this)

        mCountDownAllTime.addOnCountDownListener(this)
        // Starts a countdown whose end lies Integer.MAX_VALUE ms (about 24.8 days) ahead;
        // onCountDown reacts only to ticks flagged with TAG and redraws every deadline on each of
        // them.
        mCountDownAllTime.resetCountDown(endTime = getNowDataLong() + Integer.MAX_VALUE)

        //为服务绑定对应的省钱卡，并登记支付截止时间的倒计时
        mOrderPayEntity.appointmentIDLists.forEach {
            // Attaches to each service the package with the same serviceID; if several packages
            // match, the last one wins. Services without a match keep their existing packages
            // value, which later checks test for null.
            it.medicalAppointmentServiceList.forEach { server ->
                mOrderPayEntity.packages.forEach { packageItem ->
                    if (packageItem.serviceID == server.serviceID) {
                        server.packages = packageItem
                    }
                }

                // The deadline string is parsed with a pattern that has no zone. It is stored
                // under TAG + appointmentID + TAG + appointmentServiceID, the key that
                // refreshTimeStatus and the "1002" response also use.
                val tl = getTimeLong(server.paymentDealineDate, "yyyy-MM-dd'T'HH:mm:ss")
                mCountDownAllTime.resetCountDown(TAG + it.appointmentID + TAG + server.appointmentServiceID, tl)

            }
        }


        findViewById<RecyclerView>(R.id.rcv_item_order).run {
            adapter = mPayOrderAdapter

        }

        findViewById<RecyclerView>(R.id.rcv_payment_mode_2).run {
            adapter = mOrderPaymentAdapter

            this@PayOrderDetailActivity.findViewById<TextView>(R.id.tv_server_time2).text =
                    getString(R.string.choose_payment_method)

            // The chosen method lives only in mSelectIndex; the booking button and the "1004"
            // response both read it from there.
            mOrderPaymentAdapter.setOnItemClickListener { _, _, position ->
                mOrderPaymentAdapter.mSelectIndex = position
                // Redraws every row, not only the tapped one, so the previously selected method
                // loses its mark.
                mOrderPaymentAdapter.notifyItemRangeChanged(0, mOrderPaymentList.size)
            }
        }

        // The total is computed right after filling, from whatever cards and coupons the incoming
        // entity already marks as used.
        mPayOrderList.addAll(mOrderPayEntity.appointmentIDLists)
        mPayOrderAdapter.notifyDataSetChanged()
        numerationTotalPrice()

        // Rows of the outer adapter report with groupPosition 0. Here only ll_server_person_time
        // is registered as a child click view, and nested rows report through the listener
        // assigned on the next line.
        mPayOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            OnOrderChildItemChildClick(0, adapter, view, position)
        }

        mPayOrderAdapter.addChildClickViewIds(R.id.ll_server_person_time)
        mPayOrderAdapter.mOnOrderChildItemChildClickListener = this

        // Hides the payment panel and the agreement row together. The booking button and the back
        // key toggle the same pair.
        findViewById<ImageView>(R.id.iv_close_payment_mode).run {
            setOnClickListener {
                this@PayOrderDetailActivity.findViewById<ConstraintLayout>(R.id.cl_order_payment_mode).visibility = View.GONE
                this@PayOrderDetailActivity.findViewById<RelativeLayout>(R.id.rl_privacy_agreement).visibility = View.GONE
            }
        }

        //消费点击事件
        findViewById<RelativeLayout>(R.id.rl_privacy_agreement).setOnClickListener {


        }

        // The same tap can act three ways: pay a zero total at once, reveal the payment panel, or,
        // once the panel is open and validated, start a paid transaction.
        findViewById<LinearLayout>(R.id.ll_booking_now).setOnClickListener {

            if (mPayOrderList.size == 0) {
                return@setOnClickListener
            }

            // serviceIds gets one entry per service in every appointment; orderIds gets one entry
            // per appointment.
            val serviceIds = JSONArray()
            val orderIds = JSONArray()

            var total = 0.0
            var isToPay = false
            mPayOrderList.forEach { server ->

                var actuallyPaidTotal = server.total

                server.medicalAppointmentServiceList.forEach {

                    // A card counts only when its usedOrderMap marks this appointmentServiceID as
                    // true, so the same package may cover some services and not others.
                    val isSelectPackage = it.packages != null && (it.packages.usedOrderMap[it.appointmentServiceID] == true)

                    val data = JSONObject()
                    data["AppointmentID"] = server.appointmentID
                    // When a card covers the service, the service price is sent as Price;
                    // otherwise Price is 0.0. Times is always 1.
                    data["PackageID"] = if (isSelectPackage) it.packages.packageID else "00000000-0000-0000-0000-000000000000"
                    data["Price"] = if (isSelectPackage) it.price else 0.0
                    data["Times"] = 1

                    serviceIds.add(data)

                    // isToPay records that at least one discount was applied, which the zero-total
                    // check below relies on.
                    if (isSelectPackage) {
                        actuallyPaidTotal -= it.price
                        isToPay = true
                    }
                }


                var couponID = "00000000-0000-0000-0000-000000000000"//优惠券ID
                var price = 0//优惠券金额

                // Each returned coupon whose appointmentID matches is subtracted from the total.
                // If several match, couponID and price keep the last one. Example: total 300, a
                // card-covered service priced 100 and a coupon of 50 leave actuallyPaidTotal at
                // 150.
                val canUseCoupons = OrderUtil.getCanUseCoupons(
                        this,
                        mOrderPayEntity.coupous,
                        server.appointmentID,
                        server.medicalAppointmentServiceList
                )
                canUseCoupons.forEach {
                    if (it.appointmentID == server.appointmentID) {
                        couponID = it.couponID
                        price = it.price
                        actuallyPaidTotal -= it.price
                        isToPay = true

                    }
                }


                val data = JSONObject()
                data["AppointmentID"] = server.appointmentID
                data["CouponID"] = couponID
                data["Price"] = price
                data["Total"] = double22String(actuallyPaidTotal)
                orderIds.add(data)

                // The amount to pay is the sum of the per-appointment remainders: after the 150
                // above, a second appointment with 200 and no discount gives 350.
                total += actuallyPaidTotal
            }

            //直接支付成功
            if (double22String(total).toDouble() == 0.0) {

                // A zero total with no card or coupon applied is refused with service_abnormal
                // rather than reported to the server as paid.
                if (isToPay) {
                    val serverIds = serviceIds.toJSONString()
                    val orderId = orderIds.toJSONString()

                    paymentSuccess(serverIds, orderId)
                } else {
                    ToastUtils.showToast(getString(R.string.service_abnormal))
                }

                return@setOnClickListener

            }

            // With a non-zero total, the first tap only opens the payment panel and returns; the
            // request goes out on a later tap.
            if (findViewById<ConstraintLayout>(R.id.cl_order_payment_mode).visibility == View.GONE) {
                findViewById<ConstraintLayout>(R.id.cl_order_payment_mode).visibility =
                        View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_privacy_agreement).visibility =
                        View.VISIBLE
                return@setOnClickListener
            }

            // The agreement checkbox is checked before the payment method, so only one toast is
            // shown per tap.
            if (!findViewById<CheckBox>(R.id.cb_privacy_agreement).isChecked) {
                ToastUtils.showToast(getString(R.string.please_agree_the_service_purchase_agreement))
                return@setOnClickListener
            } else if (mOrderPaymentAdapter.mSelectIndex == -1) {
                ToastUtils.showToast(getString(R.string.choose_payment_method))
                return@setOnClickListener
            }

            // The request carries the enum's paymentType for the selected row of
            // mOrderPaymentList.
            getOrderUserTransactionId(
                    serviceIds,
                    orderIds,
                    total,
                    mOrderPaymentList[mOrderPaymentAdapter.mSelectIndex].paymentType
            )


        }
    }

    /**
     * Used only when nothing remains to pay. Its "1003" response closes this screen and opens the
     * result screen with status 0.
     */
    private fun paymentSuccess(
            serviceIds: String,
            orderIds: String
    ) {
        val params = HashMap<String, Any?>()
        params["AppointmentServiceIDList"] = serviceIds
        params["AppointmentIDList"] = orderIds
        params["UserID"] = mUserInfo.userID
        // Like the paid path, the first appointment's ID identifies the whole batch.
        params["ReturnID"] = mPayOrderList[0].appointmentID
        //应付金额为0时使用的支付类型
        params["PaymentType"] = 6

        mPresenter.getData(params, "1003", "APPTT_PaymentSuccess")
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_pay_order_detail
    }

    override fun showNetworkError(url: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, url: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject, url: String?) {
        when (url) {
            "1002" -> {
                // Handles the response to saveOrUpTime. It updates the order's serviceDate, then
                // the selected service's date and deadline.
                val result = CJSON.getResultsArray(json, OrderListEntity::class.java)
                // The changed service comes first in the returned appointment.
                if (result.isNotEmpty() && result[0].medicalAppointmentServiceList.isNotEmpty()) {
                    val entity = result[0].medicalAppointmentServiceList[0]
                    // Both mSelectOrder and mSelectServerItem still refer to the objects chosen
                    // before the time picker opened. The countdown is reset under the same key so
                    // the new deadline replaces the old one.
                    mSelectOrder?.serviceDate = result[0].serviceDate
                    mSelectServerItem?.run {
                        appointmentDate = entity.appointmentDate
                        paymentDealineDate = entity.paymentDealineDate
                        mCountDownAllTime.resetCountDown(TAG + mSelectOrder!!.appointmentID + TAG + appointmentServiceID,
                                getTimeLong(paymentDealineDate, "yyyy-MM-dd'T'HH:mm:ss"))
                    }
                    mPayOrderAdapter.notifyDataSetChanged()
                }
            }

            "1003" -> {
                // Status 0 is also what onPayStat passes for a successful WeChat or Alipay
                // payment; failures pass 1.
                finish()

                OrderPaySuccessActivity(
                        this,
                        0,
                        mPayOrderList[0]
                )
            }

            "1004" -> {
                // Both values are read from the raw response. The payment step runs only when a
                // transaction ID came back, and it keeps Price as the returned string.
                val transactionId = CJSON.getResultArray(json.toJSONString(), "OrderUserTransactionID")
                val prices = CJSON.getResultArray(json.toJSONString(), "Price")
                if ("" != transactionId) {
                    // The method is read from the adapter at response time, not at the time of the
                    // tap.
                    val payType = mOrderPaymentList[mOrderPaymentAdapter.mSelectIndex]
                    payTransaction(transactionId, prices, payType)
                }
            }

            "1005" -> {
                // An empty order string means nothing is launched; the Alipay outcome is handled
                // as a string event in onPayStat.
                val orderInfo = CJSON.getResult(json.toJSONString(), "AliPayOrderInfo")
                if ("" != orderInfo) {
                    mWxPayUtil.toAliPay(this, orderInfo)
                }
            }

            "1006" -> {
                // The response is mapped to WXEntity and handed to the WeChat utility; its result
                // is handled in onPayStat.
                val any = CJSON.getResults(json, WXEntity::class.java)
                mWxPayUtil.toPay(any)
            }
        }
    }


    /**
     * Handles taps on an appointment's own views; position indexes mPayOrderList.
     */
    override fun OnOrderChildItemChildClick(
            groupPosition: Int,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
    ) {
        // Set before the branch so that the coupon picker's result in onActivityResult applies to
        // this appointment.
        mSelectOrder = mPayOrderList[position]
        when (view.id) {
            R.id.ll_discount_coupon -> {
                SelectCouponListActivity(
                        this,
                        mOrderPayEntity.coupous,
                        mSelectOrder!!.appointmentID,
                        mSelectOrder!!.medicalAppointmentServiceList
                )
            }
            R.id.ll_pack_up_spread -> {
                mSelectOrder!!.isOpen = !mSelectOrder!!.isOpen
                mPayOrderAdapter.openOrSpread(mSelectOrder!!.appointmentID, mSelectOrder!!.isOpen)
            }

            // The dialog from an earlier tap is passed back in, and the returned instance is kept
            // for the next call.
            R.id.ll_server_person_time -> {
                mServerPersonDialog =
                        LayoutDialogUtil.showServerPersonDialog(this, mServerPersonDialog, mSelectOrder!!)
            }
        }
    }

    /**
     * Handles taps inside the nested per-appointment lists: orderPosition picks the appointment,
     * and position picks the row in the nested adapter.
     */
    override fun OnOrderServerChildItemChildClick(
            groupPosition: Int,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            orderPosition: Int,
            position: Int
    ) {
        // Rows from the time-card adapter set mSelectPackagesItem; rows from any other nested
        // adapter are taken as services and set mSelectServerItem for the time picker.
        mSelectOrder = mPayOrderList[orderPosition]
        if (adapter is OrderPayTimeCardAdapter) {
            mSelectPackagesItem = adapter.data[position]
        } else {
            mSelectServerItem = adapter.data[position] as AppointmentPaymentInfoEntity
        }

        when (view.id) {
            R.id.cl_time_card -> {
                mSelectPackagesItem?.run packagesItem@{
                    // The card is applied to the last service in this appointment whose serviceID
                    // matches the card; nothing happens when none matches.
                    val server = mSelectOrder!!.medicalAppointmentServiceList.findLast { it.serviceID == this.serviceID }

                    server?.run {
                        val timeCardAdapter = mPayOrderAdapter.getTimeCardAdapter(mSelectOrder!!.appointmentID)

                        // Deselection removes the key rather than storing false, so
                        // usedOrderMap.size counts only the services currently using the card, as
                        // the surplus formula below needs.
                        if (this@packagesItem.usedOrderMap[server.appointmentServiceID] == true) {
                            this@packagesItem.usedOrderMap.remove(server.appointmentServiceID)

                            timeCardAdapter?.cancelOrSelectTimeCard(this@packagesItem.packageID, false)
                        } else {
                            // A card now covers this service, so coupons on the same appointment
                            // are checked again, and any that no longer fit get appointmentID 0.
                            this@packagesItem.usedOrderMap[server.appointmentServiceID] = true

                            timeCardAdapter?.cancelOrSelectTimeCard(this@packagesItem.packageID, true)

                            /**
                             * 使用省钱卡后，重置该订单中不再适用的优惠券
                             */
                            mOrderPayEntity.coupous.forEach {

                                //同一订单使用的优惠券
                                if ((it.appointmentID == mSelectOrder!!.appointmentID)) {


                                    //该服务对应的优惠券
                                    if (it.serviceID == server.serviceID) {
                                        //重置为0
                                        it.appointmentID = 0
                                        // return@forEach only moves on to the next coupon; the
                                        // appointment-wide check below is skipped for this one.
                                        return@forEach
                                    }


                                    /**
                                     * 这个优惠券没有对应服务ID
                                     */
                                    if (it.serviceID == 0) {

                                        //订单总费用
                                        var total = mSelectOrder!!.total
                                        //减去已使用省钱卡的服务价格
                                        mSelectOrder!!.medicalAppointmentServiceList.forEach { serverSub ->
                                            if (serverSub.packages != null && serverSub.packages.usedOrderMap[serverSub.appointmentServiceID] == true) {
                                                total -= serverSub.price
                                            }
                                        }

                                        //剩余金额不足以使用该优惠券
                                        if (total < it.price) {
                                            // Example: appointment total 200 with a card covering
                                            // a 150 service leaves 50. An appointment-wide coupon
                                            // priced 80 exceeds that and is released, while one
                                            // priced 30 stays.
                                            it.appointmentID = 0
                                        }
                                    }
                                }

                            }
                        }

                        // Updates the cost breakdown and this appointment's total first, then the
                        // grand total from the changed card and coupon state.
                        mPayOrderAdapter.getCostBreakdowAdapter(mSelectOrder!!.appointmentID)
                                ?.updatedNumberTimeCardsNumber(server)

                        //更新订单总价格
                        mPayOrderAdapter.updateTotalOrderPrice(this@PayOrderDetailActivity, mSelectOrder!!)

                        //计算所有订单的总价格
                        numerationTotalPrice()

                        /**
                         * 省钱卡剩余次数用完或恢复时，刷新其他订单的省钱卡列表
                         */
                        val surplus = (this@packagesItem.toTalTimes - this@packagesItem.usedTimes - this@packagesItem.usedOrderMap.size)

                        // With the map updated above, surplus is toTalTimes - usedTimes -
                        // usedOrderMap.size.
                        val isSelect = this@packagesItem.usedOrderMap[server.appointmentServiceID] == true

                        // The other lists need redrawing only when the card's availability flips.
                        // Example: toTalTimes 5 and usedTimes 3: a second selection gives surplus
                        // 0 and uses the card up; deselecting then gives surplus 1 and frees it.
                        // Other counts skip the refresh.
                        if ((!isSelect && (surplus == 1)) || (isSelect && surplus == 0))
                            mPayOrderList.forEach {
                                /**
                                 * 跳过当前订单的适配器
                                 */
                                val find = mPayOrderAdapter.getTimeCardAdapter(it.appointmentID)
                                // The current appointment's adapter was already updated through
                                // cancelOrSelectTimeCard, and appointments without a card list
                                // return null.
                                if (find != timeCardAdapter && find != null) {
                                    find.updatedNumberTimeCardsNumber(this@packagesItem, it)
                                }
                            }
                    }
                }
            }

            R.id.tv_modification_time -> {
                modifictiontime()
            }
        }
    }


    /**
     * Recomputes the grand total from the current state, independent of the booking button's loop.
     * It sums every appointment's total, subtracts the price of each card-covered service, then
     * subtracts every coupon whose appointmentID is non-zero. Example: totals 300 and 200, one
     * covered service at 100 and one assigned coupon at 50 give 350.
     */
    private fun numerationTotalPrice() {
        var total = 0.0

        mPayOrderList.forEach {
            total += it.total
            it.medicalAppointmentServiceList.forEach { server ->
                val isOpen = server.packages != null && server.packages.usedOrderMap[server.appointmentServiceID] == true
                if (isOpen) {
                    total -= server.price
                }
            }
        }

        // The test covers any coupon in the entity that is assigned to some appointment, not only
        // to an appointment in mPayOrderList.
        mOrderPayEntity.coupous.forEach {
            if (it.appointmentID != 0) {
                total -= it.price
            }
        }

        //显示价格
        findViewById<TextView>(R.id.tv_order_total_price).text =
                CommonUtil.changePricePointSize(
                        double22String(total.toDouble())
                )
    }

    /**
     * 修改预约时间
     */
    private fun modifictiontime() {
        // Uses the service row that was tapped last. Nothing opens if no service row has been
        // tapped.
        mSelectServerItem?.run {
            val appointmentDataTime = getTimeLong(this.appointmentDate, "yyyy-MM-dd'T'HH:mm:ss")

            //加上8小时时差
            val openTime = getTimeLong(this.opentime, "HH:mm") + 8 * 60 * 60 * 1000L

            // opentime and endtime are parsed as HH:mm times of day and shifted by 28,800,000 ms,
            // as openTime is; advanceTime is passed through unchanged.
            val timeLong = getTimeLong(this.endtime, "HH:mm")
            val endTime = timeLong + 8 * 60 * 60 * 1000L

            // The picked time comes back in onActivityResult as the mSelectTime extra under
            // ORDER_BOOKING_TIME_SELECT_REQUESTCODE.
            OrderBookingTimeSelectActivity(

                    this@PayOrderDetailActivity,
                    appointmentDataTime,
                    openTime,
                    endTime,
                    this.advanceTime
            )
        }
    }


    /**
     * Cancelled results are ignored, so a picker closed without confirming leaves all state
     * unchanged.
     */
    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {

        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                //选择优惠券回调
                RequestCodeUtil.REQUEST_CODE_SELECT_COUPON_LIST -> {

                    // Without an appointment selected there is nothing to assign the coupon to.
                    if (data == null || mSelectOrder == null) {
                        return
                    }

                    // A null coupon means the user chose no coupon, so every coupon on this
                    // appointment is released.
                    val entity = data.getSerializableExtra("data") as OrderPayEntity.CouponsEntity?
                    if (entity == null) {
                        //选择没有使用优惠券
                        mOrderPayEntity.coupous.forEach {
                            //重置优惠券的已使用状态
                            if (it.appointmentID == mSelectOrder!!.appointmentID) {
                                it.appointmentID = 0
                            }
                        }
                    } else {
                        // Every coupon on this appointment is released first, so at most one stays
                        // assigned. The chosen coupon is then looked up by couponID in
                        // mOrderPayEntity.coupous, the list the totals are computed from.
                        var mSelectCouponsEntity: OrderPayEntity.CouponsEntity? = null
                        mOrderPayEntity.coupous.forEach {
                            if (it.appointmentID == mSelectOrder!!.appointmentID) {
                                it.appointmentID = 0
                            }
                            if (it.couponID == entity.couponID) {
                                mSelectCouponsEntity = it
                            }
                        }

                        // If the chosen coupon was assigned to another appointment, it moves here,
                        // so the previous appointment loses it.
                        mSelectCouponsEntity?.appointmentID = mSelectOrder!!.appointmentID
                    }

                    // Every appointment's total is refreshed, not only the selected one, because a
                    // moved coupon changes two appointments.
                    mOrderPayEntity.appointmentIDLists.forEach {
                        mPayOrderAdapter.updateTotalOrderPrice(this, it)
                    }


                    //计算所有订单的总价格
                    numerationTotalPrice()
                }

                RequestCodeUtil.ORDER_BOOKING_TIME_SELECT_REQUESTCODE -> {

                    if (data == null) {
                        return
                    }
                    // 0 is the default when the extra is missing and is treated as no selection.
                    val t = data.getLongExtra("mSelectTime", 0)

                    // The picked time is kept on the service, then sent to the server; the "1002"
                    // response applies the server's dates.
                    if (t != 0L) {
                        mSelectServerItem?.run {
                            mSelectServerItem?.setmSelectBookingTime(t)
                            saveOrUpTime(t)

                        }
                    }


                }
            }
        }
    }

    /**
     * 保存&更新预约时间
     */
    private fun saveOrUpTime(mSelectTime: Long) {
        // Needs mSelectOrder and mSelectServerItem to be set, which the service row tap and the
        // picker result have done.
        val params = HashMap<String, Any?>()

        params["AppointmentID"] = mSelectOrder!!.appointmentID

        params["AppointmentServiceID"] = mSelectServerItem!!.appointmentServiceID

        params["ServiceID"] = mSelectServerItem!!.serviceID

        params["MedicalCustomerID"] = mSelectOrder!!.medicalCustomerID

        params["UserID"] = mUserInfo.userID

        // Sent with a space between date and time, while responses are parsed with the 'T'
        // pattern.
        params["AppointmentDate"] = getDateStringForMillis(mSelectTime, "yyyy-MM-dd HH:mm:ss")
        mPresenter.getData(params, "1002", "APPTT_UpdateAppointmentDate")

    }


    /**
     * Stops the countdown before the list is cleared, so no further tick reads the emptied list.
     */
    override fun onDestroy() {
        mCountDownAllTime.stopCountDown()
        mPayOrderList.clear()
        super.onDestroy()

    }


    /**
     * Wrapped in runOnUiThread because refreshTimeStatus touches views. Per-service keys are
     * ignored here, and each TAG tick recomputes all deadlines.
     */
    override fun onCountDown(flag: String, time: Int) {
        if (TAG == flag) {
            runOnUiThread {
                refreshTimeStatus()
            }
        }
    }

    /**
     * Redraws every service's remaining time and shows the smallest. When the smallest is zero or
     * less, the screen closes.
     */
    private fun refreshTimeStatus() {

        val ntl = getNowDataLong()

        // -100 marks that no value has been read yet. With an empty list it stays -100, which is ≤
        // 0 and closes the screen.
        var min = -100
        mPayOrderList.forEach { order ->

            order.medicalAppointmentServiceList.forEach { service ->
                val time = mCountDownAllTime.getCountDownTime(TAG + order.appointmentID + TAG + service.appointmentServiceID, ntl)

                min = if (min == -100) time else min.coerceAtMost(time)

                mPayOrderAdapter.getServerItemAdapter(order.appointmentID)?.updateItemOrderTime(service.appointmentServiceID, time)

            }
        }

        // One expired service is enough to close the whole screen, even if others still have time.
        if (min <= 0) {
            findViewById<TextView>(R.id.tv_all_order_min_time).visibility = View.GONE
            finish()
            return
        }
        findViewById<TextView>(R.id.tv_all_order_min_time).visibility = View.VISIBLE

        // min is handled as seconds here. Example: services with 90 and 3600 remaining display 90
        // seconds in HH:mm:ss form.
        val h = getDateStringForMillisHourMinuteSecond(min * 1000L, "HH:mm:ss", true)


        findViewById<TextView>(R.id.tv_all_order_min_time).text = h

    }


    /**
     * 可选的支付方式
     */
    private val mOrderPaymentList by lazy {
        // List order fixes the index meaning of mSelectIndex: 0 is WeChat and 1 is Alipay.
        arrayListOf(
                OrderPaymentMode.PAYMENT_MODE_WECHAT,
                OrderPaymentMode.PAYMENT_MODE_ALIPAY
        )
    }

    /**
     * Created on first access in initView, although it is declared near the end of the class.
     */
    private val mOrderPaymentAdapter by lazy { OrderPaymentAdapter(mOrderPaymentList) }

    /**
     * Back first closes an open payment panel and consumes the key; only otherwise does it leave
     * the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<ConstraintLayout>(R.id.cl_order_payment_mode).visibility == View.VISIBLE) {
                findViewById<ConstraintLayout>(R.id.cl_order_payment_mode).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_privacy_agreement).visibility = View.GONE
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Receives plain string events on the main thread. Each recognized event opens the result
     * screen for the first order and finishes; success passes 0 and failure passes 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayStat(event: String) {
        if (WXEntryActivity.WX_PAY_SUCCESS == event) {
            OrderPaySuccessActivity(
                    this, 0, mPayOrderList[0]
            )
            finish()
        }

        if ("WXALIPAYUTIL_ALIPAY_SUCCESS" == event) {
            OrderPaySuccessActivity(
                    this, 0, mPayOrderList[0]
            )
            finish()
        }

        // An unknown Alipay outcome is shown the same way as a failure.
        if ("WXALIPAYUTIL_ALIPAY_FAIL" == event ||
            "WXALIPAYUTIL_ALIPAY_UNKNOWN" == event
        ) {
            OrderPaySuccessActivity(this, 1, mPayOrderList[0])
            finish()
        }

        if (WXEntryActivity.WX_PAY_FAIL == event) {
            OrderPaySuccessActivity(this, 1, mPayOrderList[0])
            finish()
        }
    }

    /**
     * 添加支付交易
     */
    private fun getOrderUserTransactionId(
            mUrlArrayServiceAdviser: JSONArray,
            mUrlArrayOrderList: JSONArray,
            mOrderAllTotal: Double,
            paymentType: Int
    ) {

        // First payment step: records the lists and amount and returns the transaction ID that the
        // "1004" branch passes to payTransaction.
        val params = HashMap<String, Any?>()

        params["ServiceIDList"] = mUrlArrayServiceAdviser.toJSONString()

        params["AppointmentIDList"] = mUrlArrayOrderList.toJSONString()

        params["AppointmentID"] = mPayOrderList[0].appointmentID

        params["Price"] = double22String(mOrderAllTotal)

        params["PaymentType"] = paymentType

        // The unformatted total is stored on the first order before the request is sent, whatever
        // its outcome.
        mPayOrderList[0].payTotal = mOrderAllTotal
        mPresenter.getData(params, "1004", "APPTT_AddPaymentInfo")

    }

    /**
     * 提交支付交易
     */
    fun payTransaction(OrderUserTransactionID: String, Price: String, orderPaymentMode: OrderPaymentMode) {
        // Second payment step, sent to HttpUtils.PAYURL. Its tag picks the WeChat ("1006") or
        // Alipay ("1005") branch in onSuccess.
        val params = HashMap<String, Any?>()

        params["OrderUserTransactionID"] = OrderUserTransactionID

        params["Price"] = Price

        params["OrderID"] = ""

        params["openid"] = "APP"

        params["productInfo"] = "示例服务"

        // Modes other than the two listed send no request.
        when (orderPaymentMode) {

            OrderPaymentMode.PAYMENT_MODE_WECHAT -> {

                //微信支付下单
                mPresenter.getData(params, "1006", HttpUtils.PAYURL, true, "WXPAYCLIENT")
            }

            OrderPaymentMode.PAYMENT_MODE_ALIPAY -> {
                mPresenter.getData(params, "1005", HttpUtils.PAYURL, true, "ALIPAYURL")
            }
            else -> {}
        }

    }

    /**
     * Declared last but created on first use, by mWxPayUtil.init in initView.
     */
    private val mWxPayUtil by lazy { WxAliPayUtil() }
}

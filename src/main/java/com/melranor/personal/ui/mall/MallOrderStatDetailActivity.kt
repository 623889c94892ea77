/*
 * Shows one mall order in detail: reads the order id from the launching Intent, asks the presenter
 * for the order, and lays out the screen according to the order's status. Replies come back
 * through onSuccess and onError, which branch on the same code strings that the request methods
 * pass. Confirming receipt sends a request; on success it sets isRefresh and reloads the detail.
 * finishEd then returns that flag to the caller as the activity result. "One more order" sends the
 * order's item ids to a cart refresh and hands the reply, plus the list it remembered, to
 * MallOrderDetailActivity.oneMoreOrder.
 */
package com.melranor.personal.ui.mall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.DisplayUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.MallOrderDetailEntity
import com.melranor.personal.entity.mall.MallGoodDetailEntity
import com.melranor.personal.enum_.OrderPaymentMode
import com.melranor.personal.utils.CommonLayoutDialog
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.widgets.DetailFormItemView
import com.melranor.personal.widgets.MallItemView

import java.util.stream.Collectors

/**商城订单详情展示
 */
class MallOrderStatDetailActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {
    /**
     * Falls back to -1 when the extra is missing. getOrderDetail then returns without sending
     * anything, so the screen stays unfilled.
     */
    private val mOrderId by lazy { intent.getIntExtra("orderId", -1) }
    /**
     * Stays null until the first detail response holds at least one result. Every click handler
     * goes through let, so taps before loading do nothing.
     */
    private var mMallOrderDetailEntity: MallOrderDetailEntity? = null
    /**
     * The previous dialog is passed back into showDefaultTipDialog, and the field is reassigned
     * from its return value on each tap.
     */
    private var mReceiptDialog: CommonLayoutDialog? = null
    /**
     * Becomes true only in the successful confirm-receipt branch of onSuccess, and finishEd reads
     * it when leaving.
     */
    private var isRefresh = false
    private val manager: ClipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
    /**
     * Written just before the cart refresh request, so the shopcarrefresh branch can forward the
     * same items with the server's reply.
     */
    private var mSelectPayList: ArrayList<MallGoodDetailEntity>? = null

    /**
     * Resolved once on first use. Only the tracking-number rows that are created in code use it.
     */
    private val textColor by lazy {
        ContextCompat.getColor(
            mContext,
            R.color.c1d1d20
        )
    }


    /**
     * The detail request is sent first. The listeners below depend on mMallOrderDetailEntity,
     * which is filled later in onSuccess.
     */
    override fun initView(savedInstanceState: Bundle?) {

        getOrderDetail()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finishEd()
        }
        findViewById<TextView>(R.id.tv_order_copy).setOnClickListener {
            //复制订单编号
            mMallOrderDetailEntity?.let { copyStr(it.orderID.toString()) }
        }
        findViewById<TextView>(R.id.tv_one_more_order).setOnClickListener {
            //再来一单
            mMallOrderDetailEntity?.let {
                // Stored in mSelectPayList before the request goes out, because the reply handler
                // reads it from there.
                val list = it.orderItemZDetail()
                mSelectPayList = list
                oneMoreOrder(list)
            }
        }
        findViewById<TextView>(R.id.tv_confirm_receipt).setOnClickListener {
            //确认收货
            mMallOrderDetailEntity?.let {
                // Status 1 (not yet shipped, per refreshUi) selects a different warning text.
                // Every other status uses the default receipt tip.
                val tipStr = if (it.statusID == 1) {
                    //未发货时的提示
                    getString(R.string.no_send_confirm_receipt_tip)
                } else {
                    getString(R.string.confirm_receipt_tip)
                }
                mReceiptDialog = LayoutDialogUtil.showDefaultTipDialog(
                    this, mReceiptDialog,
                    getString(R.string.confirm_receipt_goods),
                    tipStr,
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    {},
                    {
                        confirmReceiptGoods(it.orderID)
                    },
                )
            }
        }
        // Tapping a goods entry opens its detail screen by itemID.
        findViewById<MallItemView>(R.id.miv_goods).setItemCallListener { entity, _ ->
            MallDetailActivity.invoke(this, entity.itemID)
        }
    }

    /**
     * Sets an OK result carrying isRefresh only after a receipt was confirmed. Otherwise the
     * activity finishes without calling setResult. Both the back icon and the back key end up
     * here.
     */
    private fun finishEd() {
        if (isRefresh) {
            val intent = Intent()
            intent.putExtra("isRefresh", isRefresh)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Only the order id is added to the site map. The outcome is handled in the
     * APPTT_ConfirmReceipt branches of onSuccess and onError.
     */
    private fun confirmReceiptGoods(orderID: Int) {
        val map = getMallSiteMap()
        map["OrderID"] = orderID
        mPresenter.getData(map, "APPTT_ConfirmReceipt", "APPTT_ConfirmReceipt")

    }

    //再来一单
    private fun oneMoreOrder(payList: MutableList<MallGoodDetailEntity>) {
        // An empty list sends nothing. Otherwise the items become a list of itemIDs under "Goods",
        // e.g. items with ids 5 and 9 give [5, 9].
        if (payList.size > 0) {
            val shopCars = payList.stream().map { it.itemID }.collect(Collectors.toList())
            val map = getMallSiteMap()
            map["Goods"] = shopCars
            mPresenter.postData(map, "shopcarrefresh", "shopcarrefresh")
        }
    }

    //复制
    private fun copyStr(copyStr: String) {

        // "Label" is only the clip's description. The copied text is copyStr.
        val data = ClipData.newPlainText("Label", copyStr)
        //setPrimaryClip
        manager.setPrimaryClip(data)
        ToastUtils.showToast(getString(R.string.copy_success))
    }


    /**
     * Also called again after confirm receipt succeeds or fails, so the shown status matches the
     * server. A negative id returns early.
     */
    private fun getOrderDetail() {
        if (mOrderId < 0) {
            return
        }
        val map = getMallSiteMap()
        map["OrderID"] = mOrderId
        mPresenter.getData(map, "APPTT_GetOrderDetail", "APPTT_GetOrderDetail")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_order_stat_detail
    }

    /**
     * The request code is ignored, so every network failure shows the same generic toast.
     */
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    /**
     * The server's message is shown as is. A failed receipt confirmation also reloads the detail
     * so the buttons reflect the real status.
     */
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == "APPTT_ConfirmReceipt") {
            //确认收货
            getOrderDetail()
        }
    }


    /**
     * Back is routed through finishEd so the refresh result is set. Returning true consumes the
     * key, and every other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishEd()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Dispatches on the request code. Codes without a branch are ignored.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "APPTT_GetOrderDetail" -> {
                // 订单详情
                val resultsArray =
                    CJSON.getResultsArray(json, MallOrderDetailEntity::class.java)
                // An empty result leaves the previous entity and the screen unchanged.
                if (resultsArray.size > 0) {
                    mMallOrderDetailEntity = resultsArray[0] as MallOrderDetailEntity
                    refreshUi()
                }
            }

            "shopcarrefresh" -> {
                //再来一单
                val resultsArray =
                    CJSON.getResultsArray(json, "shopcarlist", MallGoodDetailEntity::class.java)

                // Passes the cart reply together with the items remembered in mSelectPayList when
                // the request was sent.
                MallOrderDetailActivity.oneMoreOrder(this, resultsArray, mSelectPayList)
            }

            "APPTT_ConfirmReceipt" -> {
                //确认收货成功
                isRefresh = true
                ToastUtils.showToast(getString(R.string.confirm_receipt_success))
                getOrderDetail()
            }
        }
    }

    /**
     * Resets every status-dependent view to a default (hidden, except the tracking row), then the
     * status branch reveals its own views. This matters because refreshUi runs again after confirm
     * receipt, and views left over from the old status would otherwise stay visible. A statusID
     * outside 1 to 4 keeps only the defaults.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshUi() {
        mMallOrderDetailEntity?.let {
            // 1	未发货
            // 2	未收货
            // 3	已完成
            // 4	已退款
            findViewById<LinearLayout>(R.id.ll_title_center).visibility = View.GONE
            findViewById<RoundConstraintLayout>(R.id.rcl_refund).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title1).visibility = View.GONE
            findViewById<TextView>(R.id.tv_confirm_receipt).visibility = View.GONE
            findViewById<TextView>(R.id.tv_one_more_order).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_tracking_number).visibility = View.VISIBLE
            findViewById<DetailFormItemView>(R.id.dfiv_delivery_time).visibility = View.GONE
            findViewById<DetailFormItemView>(R.id.dfiv_receiving_time).visibility = View.GONE

            // Example: status 2 with deliveryDate set and expressNo null shows the header, the
            // confirm button and the delivery time, and hides the tracking row.
            when (it.statusID) {
                1 -> {
                    // 未发货
                    findViewById<LinearLayout>(R.id.ll_title_center).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_stat).setImageResource(R.mipmap.mall_under_way_icon)
                    findViewById<TextView>(R.id.tv_state_name1).text =
                        getString(R.string.waiting_to_be_sent)
                    findViewById<RelativeLayout>(R.id.rl_tracking_number).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_confirm_receipt).visibility = View.VISIBLE
                }
                2 -> {
                    //未收货
                    findViewById<LinearLayout>(R.id.ll_title_center).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_stat).setImageResource(R.mipmap.mall_to_be_received_icon)
                    findViewById<TextView>(R.id.tv_state_name1).text =
                        getString(R.string.wait_to_be_received)
                    findViewById<TextView>(R.id.tv_confirm_receipt).visibility = View.VISIBLE
                    if (!it.deliveryDate.isNullOrEmpty()) {
                        //订单已发货，显示发货时间
                        findViewById<DetailFormItemView>(R.id.dfiv_delivery_time).visibility =
                            View.VISIBLE
                    }
                    if (it.expressNo.isNullOrEmpty()) {
                        //没有快递单号
                        findViewById<RelativeLayout>(R.id.rl_tracking_number).visibility = View.GONE
                    }
                }
                3 -> {
                    // 已完成
                    //tv_title1
                    findViewById<TextView>(R.id.tv_title1).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_title1).text =
                        getString(R.string.completed_order)
                    findViewById<TextView>(R.id.tv_one_more_order).visibility = View.VISIBLE
                    if (!it.deliveryDate.isNullOrEmpty()) {
                        //订单已发货，显示发货时间
                        findViewById<DetailFormItemView>(R.id.dfiv_delivery_time).visibility =
                            View.VISIBLE
                    }
                    if (it.expressNo.isNullOrEmpty()) {
                        //没有快递单号
                        findViewById<RelativeLayout>(R.id.rl_tracking_number).visibility = View.GONE
                    }
                    //订单收货 执行时间
                    findViewById<DetailFormItemView>(R.id.dfiv_receiving_time).visibility =
                        View.VISIBLE
                    // executionDate is shown as the receiving time, and only in the completed
                    // state.
                    findViewById<DetailFormItemView>(R.id.dfiv_receiving_time).setContentText(
                        DateFormatUtils.getDateStringT(
                            it.executionDate
                        )
                    )
                }
                4 -> {
                    // 已退款
                    // 订单已取消
                    findViewById<TextView>(R.id.tv_title1).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_title1).text =
                        getString(R.string.cancelled_order)
                    findViewById<RoundConstraintLayout>(R.id.rcl_refund).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_one_more_order).visibility = View.VISIBLE
                    // totalFee is formatted to two decimals with the default locale (e.g. 12.5
                    // becomes "12.50") before changePricePointSize. The refund shows the full
                    // order total.
                    findViewById<TextView>(R.id.tv_refund_all_price).text =
                        CommonUtil.changePricePointSize("${String.format("%.2f", it.totalFee)}")
                    //退款时间
                    findViewById<TextView>(R.id.tv_refund_date).text =
                        DateFormatUtils.getDateStringT(
                            it.refundDate
                        )
                    if (!it.deliveryDate.isNullOrEmpty()) {
                        //订单以发货，显示发货时间
                        findViewById<DetailFormItemView>(R.id.dfiv_delivery_time).visibility =
                            View.VISIBLE
                    }
                    if (it.expressNo.isNullOrEmpty()) {
                        //没有快递单号
                        findViewById<RelativeLayout>(R.id.rl_tracking_number).visibility = View.GONE
                    }

                }
            }
            //MallItemView   miv_goods
            findViewById<MallItemView>(R.id.miv_goods).setData(it.items)

            // The actual payment uses the same two-decimal totalFee as the refund amount.
            findViewById<TextView>(R.id.tv_actual_payment).text =
                CommonUtil.changePricePointSize("${String.format("%.2f", it.totalFee)}")
            //订单编号
            findViewById<TextView>(R.id.tv_order_number).text = it.orderID.toString()
            //收货信息
            findViewById<DetailFormItemView>(R.id.dfiv_receiving_information).setContentText("${it.contact}，${it.mobileNumber}，${it.contactAdress}${it.detailAddress}")
            //支付方式
            findViewById<ImageView>(R.id.iv_pay_type).visibility = View.VISIBLE
            // transactionCode is compared against each mode's paymentName. An unmatched or null
            // code hides the icon and clears the name text.
            when (it.transactionCode) {
                OrderPaymentMode.PAYMENT_MODE_WECHAT.paymentName -> {
                    //微信支付
                    findViewById<ImageView>(R.id.iv_pay_type).setImageResource(R.mipmap.order_payment_mode_wechat_icon)
                    findViewById<TextView>(R.id.tv_pay_type_name).text =
                        getString(OrderPaymentMode.PAYMENT_MODE_WECHAT.nameId)
                }
                OrderPaymentMode.PAYMENT_MODE_ALIPAY.paymentName -> {
                    //支付宝支付
                    findViewById<ImageView>(R.id.iv_pay_type).setImageResource(R.mipmap.order_payment_mode_alipay_icon)
                    findViewById<TextView>(R.id.tv_pay_type_name).text =
                        getString(OrderPaymentMode.PAYMENT_MODE_ALIPAY.nameId)
                }
                else -> {
                    //未知，或者不是微信支付和支付宝支付，不显示，
                    findViewById<ImageView>(R.id.iv_pay_type).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_pay_type_name).text = ""
                }
            }
            //支付时间
            findViewById<DetailFormItemView>(R.id.dfiv_time_payment).setContentText(
                DateFormatUtils.getDateStringT(
                    it.approvedDate
                )
            )
            //发货时间
            findViewById<DetailFormItemView>(R.id.dfiv_delivery_time).setContentText(
                (DateFormatUtils.getDateStringT(
                    it.deliveryDate
                ))
            )

            //快递单号
            // 如果存在多个单号，单号动态增加，并且复制的时候，复制对应的那一个
            //默认存在一个快递单号
            var list = ArrayList<View>()
            // The existing rows are kept before removeAllViews so they can be reused. Rows that an
            // earlier refreshUi added in code are collected too, since they carry the same tags.
            findViewById<LinearLayout>(R.id.ll_tracking_number).children.forEach {
                list.add(it)
            }
            findViewById<LinearLayout>(R.id.ll_tracking_number).removeAllViews()

            // expressNo is split on commas, e.g. "A,B,C" with one row in the layout reuses that
            // row for A and builds new rows for B and C. If expressNo is null, nothing is added
            // back and the container stays empty.
            it.expressNo?.split(",")?.forEachIndexed { index, string ->
                if (index < list.size) {
                    // The row's views are found by tag, so reused rows must carry the
                    // "tvTrackingNumber" and "tvCopy" tags.
                    val expressView = list[index].findViewWithTag<TextView>("tvTrackingNumber")
                    val copyView = list[index].findViewWithTag<TextView>("tvCopy")
                    expressView?.text = string
                    // Each copy button captures its own number, so it copies only that number.
                    copyView.setOnClickListener {
                        copyStr(string)
                    }
                    // addView gives the row new wrap-content LinearLayout params. The top margin
                    // is set afterwards on those params.
                    findViewById<LinearLayout>(R.id.ll_tracking_number).addView(
                        list[index],
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    ((list[index].layoutParams) as LinearLayout.LayoutParams).topMargin =
                        DisplayUtils.dp2px(12f)

                } else {
                    //动态添加
                    val tempLayout = FrameLayout(mContext)
                    // A new row is a FrameLayout holding the number text and a copy button, both
                    // anchored to the end edge and centred vertically.
                    val expressView = TextView(mContext)
                    expressView.setTextColor(textColor)
                    expressView.textSize = 14f
                    expressView.setTag("tvTrackingNumber")
                    tempLayout.addView(
                        expressView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val expressParams = expressView.layoutParams as FrameLayout.LayoutParams
                    // The 46dp end margin keeps the number clear of the 40dp-wide copy button,
                    // leaving a 6dp gap.
                    expressParams.marginEnd = DisplayUtils.dp2px(46f)
                    expressParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL

                    //添加复制
                    val copyView = TextView(mContext)
                    copyView.setTextColor(textColor)
                    copyView.textSize = 12f
                    copyView.setPadding(
                        0,
                        DisplayUtils.dp2px(3f),
                        0,
                        DisplayUtils.dp2px(3f)
                    )
                    copyView.setBackgroundResource(R.drawable.bg_c0000_radius4_ce2dddd_line)
                    copyView.gravity = Gravity.CENTER
                    copyView.setText(R.string.copy)
                    // These tags let a later refreshUi find the views when it reuses this row.
                    copyView.setTag("tvCopy")

                    tempLayout.addView(
                        copyView,
                        DisplayUtils.dp2px(40f),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val copviParams = copyView.layoutParams as FrameLayout.LayoutParams
                    copviParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL

                    // The new row is added, then given the same 12dp top margin as reused rows.
                    findViewById<LinearLayout>(R.id.ll_tracking_number).addView(
                        tempLayout,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    ((tempLayout.layoutParams) as LinearLayout.LayoutParams).topMargin =
                        DisplayUtils.dp2px(12f)
                    //设置内容
                    expressView.text = string
                    // The button copies the number of its own row.
                    copyView.setOnClickListener {
                        copyStr(string)
                    }

                }
            }
            //商品总额
            findViewById<DetailFormItemView>(R.id.dfiv_gross_commodity_price).setContentText(
                getString(
                    R.string.symbol_rmb
                ) + " " + String.format("%.2f", it.totalFee)
            )
            //优惠金额
            findViewById<DetailFormItemView>(R.id.dfiv_favorable_amount).setContentText("0.0")
            //快递费
            findViewById<DetailFormItemView>(R.id.dfiv_delivery_service).setContentText("0.0")

        }
    }

    companion object {
        /**
         * As an operator, it lets callers write MallOrderStatDetailActivity(activity, id). The
         * caller receives the isRefresh extra for requestCode, which defaults to 1001.
         */
        operator fun invoke(activity: Activity, orderId: Int, requestCode: Int = 1001) {
            val intent = Intent(activity, MallOrderStatDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}

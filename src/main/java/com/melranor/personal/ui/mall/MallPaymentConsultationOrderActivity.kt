/*
 * Shows a payment screen for mall goods passed in the launching Intent, adds up their price, lets
 * the user pick WeChat or Alipay, and asks the presenter for a payment order of the chosen kind.
 * The extras written by the companion invoke are read back lazily by the activity's fields, so the
 * key strings on both sides must match. onSuccess routes the server reply by its request code to
 * WxAliPayUtil. The payment outcome comes back as a string event to onPayStat, which either runs
 * successPayInvoke or calls MallPaymentValidateActivity. mWxAliPayUtil.init runs in initView,
 * before the confirm button that starts any payment is wired up.
 */
package com.melranor.personal.ui.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderPaymentAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.mall.MallGoodDetailEntity
import com.melranor.personal.enum_.OrderPaymentMode
import com.melranor.personal.ui.mall.manager.ShopCarManager
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.WxAliPayUtil
import com.melranor.personal.wxapi.WXEntity
import com.melranor.personal.wxapi.WXEntryActivity

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallPaymentConsultationOrderActivity :
    BaseAppMvpActivity<FastPresenter, FastModel>() {

    companion object {
        /**
         * 0商品详情 1购物车 2订单列表
         */
        operator fun invoke(
            activity: Activity,
            orderUserTransactionID: String,
            orderID: Int,
            payList: ArrayList<MallGoodDetailEntity>,
            orderType: Int,
            itemId: Int = 0
        ) {
            // Each key written here is the same string that a lazy field below reads back; payList
            // is sent as a Serializable extra and is cast back to ArrayList<MallGoodDetailEntity>
            // on the other side.
            val intent = Intent(
                activity,
                MallPaymentConsultationOrderActivity::class.java
            ).apply {
                putExtra("orderUserTransactionID", orderUserTransactionID)
                putExtra("orderID", orderID)
                putExtra("payList", payList)
                putExtra("mOrderType", orderType)
                putExtra("mItemId", itemId)
            }
            activity.startActivity(intent)
        }

        /**
         * 支付成功后继任务统一调用
         */
        fun successPayInvoke(
            activity: Activity,
            orderType: Int,
            itemId: Int = 0,
            mPayList: ArrayList<MallGoodDetailEntity>,
            orderID: Int
        ) {
            ToastUtils.showToast(activity.getString(R.string.payment_success))
            when (orderType) {
                1, 2 -> {
                    // For order types 1 and 2, the paid items are removed from the shop car by
                    // itemID. Each itemID maps to true, so duplicate IDs collapse into one key.
                    ShopCarManager().removeItemByItemIds(mPayList.associate {
                        Pair(
                            it.itemID,
                            true
                        )
                    })
                }
                else -> {

                }
            }
            // Type 0 or 1 calls MallDetailActivity with itemId and then
            // MallOrderStatDetailActivity with orderID. Type 2 calls MallOrderListActivity and
            // then MallOrderStatDetailActivity. Any other type does nothing beyond the toast.
            when (orderType) {
                0, 1 -> {
                    MallDetailActivity(activity, itemId)
                    MallOrderStatDetailActivity(activity, orderID)
                }
                2 -> {
                    MallOrderListActivity(activity, 1, true)
                    MallOrderStatDetailActivity(activity, orderID)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Falls back to 0 when the extra is absent, which is the same default that invoke uses for
     * itemId.
     */
    private val mItemId by lazy { intent.getIntExtra("mItemId", 0) }
    private val mUserInfo by lazy { UserInfoEntity.getuserInfo() }
    private val mWxAliPayUtil by lazy { WxAliPayUtil() }
    /**
     * The order of this list fixes the adapter positions, with 0 for WeChat and 1 for Alipay.
     * getPayOrder indexes it with mSelectIndex to find the chosen mode.
     */
    private val mOrderPaymentList by lazy {
        arrayListOf(
            OrderPaymentMode.PAYMENT_MODE_WECHAT,
            OrderPaymentMode.PAYMENT_MODE_ALIPAY
        )
    }
    private val mOrderPaymentAdapter by lazy { OrderPaymentAdapter(mOrderPaymentList) }
    private val mOrderUserTransactionID by lazy { intent.getStringExtra("orderUserTransactionID") }
    private val mOrderID by lazy { intent.getIntExtra("orderID", 0) }

    private val mPayList by lazy { intent.getSerializableExtra("payList") as ArrayList<MallGoodDetailEntity> }

    private val mOrderType by lazy { intent.getIntExtra("mOrderType", 0) }

    /**
     * Sums shopCarNum times priceRetail over every item. For example, 2 × 9.5 plus 1 × 3.0 gives
     * 22.0, and an empty list gives 0.0. The total is computed once and used for both the display
     * and the Price request field.
     */
    private val mTotalPrice: Double by lazy {
        var totalPrice = 0.0
        mPayList.forEach {
            totalPrice += it.shopCarNum * it.priceRetail
        }
        totalPrice
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_payment_consultation
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(getString(R.string.pay_for_the_order))

        mWxAliPayUtil.init(this)

        findViewById<RecyclerView>(R.id.rcv_payment_mode).adapter = mOrderPaymentAdapter

        // "%.2f" rounds to two decimals, so 22.0 becomes "22.00" before it is passed to
        // CommonUtil.changePricePointSize.
        findViewById<TextView>(R.id.tv_price).text = CommonUtil.changePricePointSize(
            "%.2f".format(mTotalPrice)
                .toString()
        )

        // Tapping the row that is already selected does nothing. Otherwise the newly selected row
        // is redrawn, and so is the previous row when its index is in range, so that only one row
        // shows as selected.
        mOrderPaymentAdapter.setOnItemClickListener { adapter, view, position ->
            val beforePosition = mOrderPaymentAdapter.mSelectIndex
            if (beforePosition == position) return@setOnItemClickListener

            mOrderPaymentAdapter.mSelectIndex = position
            mOrderPaymentAdapter.notifyItemChanged(position)
            if (beforePosition >= 0 && beforePosition < mOrderPaymentList.size) {
                mOrderPaymentAdapter.notifyItemChanged(beforePosition)
            }
        }

        findViewById<TextView>(R.id.tv_confirm_payment).setOnClickListener {
            getPayOrder()
        }
    }

    private fun getPayOrder() {
        // A negative index means no payment mode has been chosen yet, so the user is prompted and
        // no request is sent.
        if (mOrderPaymentAdapter.mSelectIndex < 0) {
            ToastUtils.showToast(getString(R.string.choose_payment_method))
            return
        }

        // Both payment modes send the same transaction ID and total. Only the request code
        // differs, and onSuccess receives that code back to pick the handler. The !! throws if the
        // orderUserTransactionID extra was absent.
        val hashMap = HashMap<String, Any?>()
        hashMap["OrderUserTransactionID"] = mOrderUserTransactionID!!
        hashMap["Price"] = mTotalPrice

        when (mOrderPaymentList[mOrderPaymentAdapter.mSelectIndex]) {
            OrderPaymentMode.PAYMENT_MODE_ALIPAY -> {
                mPresenter.getData(
                    hashMap,
                    "ALIPAYURL",
                    HttpUtils.PAYURL,
                    true,
                    "ALIPAYURL",
                    "Shop",
                )
            }
            OrderPaymentMode.PAYMENT_MODE_WECHAT -> {
                mPresenter.getData(
                    hashMap,
                    "WXPAYCLIENT",
                    HttpUtils.PAYURL,
                    true,
                    "WXPAYCLIENT",
                    "Shop",
                )
            }
            else -> {

            }
        }
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    /**
     * Shows the message returned with the error as it is.
     */
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject, code: String?) {
        // The Alipay reply has its AliPayOrderInfo field extracted, and toAliPay is called only
        // when that field is not an empty string.
        if ("ALIPAYURL" == code) {
            val result = CJSON.getResult(json.toJSONString(), "AliPayOrderInfo")
            if ("" != result) {
                mWxAliPayUtil.toAliPay(this, result)
            }
        } else if ("WXPAYCLIENT" == code) {
            // The WeChat reply is parsed into WXEntity and handed to toPay.
            val results = CJSON.getResults(json, WXEntity::class.java)
            mWxAliPayUtil.toPay(results)
        }
    }

    /**
     * Receives EventBus string events on the main thread. A success from either provider runs the
     * same successPayInvoke with this screen's type, item, list and order ID. An unknown Alipay
     * result calls MallPaymentValidateActivity with the transaction ID, which must be non-null
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayStat(stat: String) {
        when (stat) {
            "WXALIPAYUTIL_ALIPAY_SUCCESS" -> {
                successPayInvoke(
                    this,
                    mOrderType,
                    mItemId,
                    mPayList,
                    mOrderID
                )
            }
            "WXALIPAYUTIL_ALIPAY_FAIL" -> {

            }
            "WXALIPAYUTIL_ALIPAY_UNKNOWN" -> {
                MallPaymentValidateActivity(
                    this,
                    mOrderType,
                    mPayList,
                    mItemId,
                    mOrderUserTransactionID!!,
                    mOrderID
                )
            }
            WXEntryActivity.WX_PAY_SUCCESS -> {
                successPayInvoke(
                    this,
                    mOrderType,
                    mItemId,
                    mPayList,
                    mOrderID
                )
            }
            // Failure events from either provider leave the user on this screen with no further
            // action.
            WXEntryActivity.WX_PAY_FAIL -> {

            }
        }
    }
}

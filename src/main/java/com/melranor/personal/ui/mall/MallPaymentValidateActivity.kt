/*
 * Checks whether a mall order has been paid. Callers start it through the companion invoke, which
 * packs the order id, transaction serial, goods list, order type and item id into intent extras.
 * The lazy fields read those extras back under the same keys. Tapping confirm posts the serial as
 * the mallaliquerytrade request. onSuccess then reads PayStatus from the reply and either opens
 * the paid-order screen or reports the order as unpaid, closing itself in both cases.
 */
package com.melranor.personal.ui.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.mall.MallGoodDetailEntity

/**
 * 监听支付结果
 */
class MallPaymentValidateActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    /**
     * Falls back to -1 when the extra is missing, and validateOrder treats any negative id as no
     * order.
     */
    private val mOrderId: Int by lazy {
        intent.getIntExtra("mOrderID", -1)
    }

    /**
     * Sent as OrderSerial; a null or empty value blocks the query.
     */
    private val mOrderUserTransactionID: String? by lazy {
        intent.getStringExtra("mOrderUserTransactionID")
    }

    /**
     * Not used here except to be handed on unchanged to the paid-order screen on success.
     */
    private val mPayList: ArrayList<MallGoodDetailEntity> by lazy {
        intent.getSerializableExtra("payList")
                as ArrayList<MallGoodDetailEntity>
    }

    private val mOrderType: Int by lazy { intent.getIntExtra("mOrderType", 0) }
    private val mItemId: Int by lazy { intent.getIntExtra("mItemId", 0) }

    /**
     * The title is left blank, and the confirm button is the only action wired up.
     */
    override fun initView(savedInstanceState: Bundle?) {

        initTitleBarView("")

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { validateOrder() }
    }

    private fun validateOrder() {
        when {
            // Both the id and the serial must be present, and the !! below relies on this check.
            // For example, mOrderId -1 or an empty serial shows the retry toast instead of
            // posting.
            mOrderId >= 0 && !mOrderUserTransactionID.isNullOrEmpty() -> {
                val body = hashMapOf<String, Any>()
                body["OrderSerial"] = mOrderUserTransactionID!!
                // The same string is the request name and the code that onSuccess matches.
                mPresenter.postData(body, "mallaliquerytrade", "mallaliquerytrade")
            }
            else -> ToastUtils.showToast(getString(R.string.order_exception_please_try_again_later))
        }
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {

        when (code) {
            "mallaliquerytrade" -> {

                // Only the exact text true or false parses. Any other or missing PayStatus gives
                // null, so nothing happens and the screen stays open.
                val isPayStatus = CJSON.getResult(json?.toJSONString(), "PayStatus")?.toBooleanStrictOrNull()
                isPayStatus?.let {
                    when (it) {
                        true -> {
                            MallPaymentConsultationOrderActivity.successPayInvoke(
                                    this,
                                    mOrderType,
                                    mItemId,
                                    mPayList,
                                    mOrderId
                            )
                            // finish removes this screen, so going back from the paid-order screen
                            // skips it.
                            finish()
                        }
                        else -> {
                            ToastUtils.showToast(getString(R.string.order_unpaid))
                            finish()
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * itemId defaults to 0, the same value the lazy field falls back to when the extra is
         * missing.
         */
        operator fun invoke(
                activity: Activity,
                orderType: Int,
                payList: ArrayList<MallGoodDetailEntity>,
                itemId: Int = 0,
                mOrderUserTransactionID: String,
                mOrderID: Int
        ) {
            val intent = Intent(activity, MallPaymentValidateActivity::class.java)
            intent.putExtra("mOrderUserTransactionID", mOrderUserTransactionID)
            intent.putExtra("mOrderID", mOrderID)
            intent.putExtra("payList", payList)
            intent.putExtra("mOrderType", orderType)
            intent.putExtra("mItemId", itemId)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mall_payment_validate

}

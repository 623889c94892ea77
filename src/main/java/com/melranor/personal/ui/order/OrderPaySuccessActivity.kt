/*
 * Shows the result screen after an order payment, built from a state code and an OrderListEntity
 * passed in the launch Intent. The companion invoke packs both values into extras, and the two
 * lazy properties read them back under the same keys on first use. initView wires two buttons that
 * close this screen and open either the main screen or the order detail. It then swaps the title,
 * icon, status text and price visibility by state before filling in the order number and creation
 * time. The network callbacks from the MVP base do nothing here.
 */
package com.melranor.personal.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import com.melranor.personal.annotation.OrderPaySuccessInvokeStat
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.order.ordercenter.OrderDetailActivity

class OrderPaySuccessActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {


    companion object {
        /**
         * The keys "mStat" and "OrderListEntity" must match the lazy reads below. The entity is
         * read back with getSerializableExtra, so it has to travel as a Serializable.
         */
        operator fun invoke(activity: Activity, @OrderPaySuccessInvokeStat stat: Int, orderListEntity: OrderListEntity) {
            val intent = Intent(activity, OrderPaySuccessActivity::class.java)
            intent.putExtra("mStat", stat)
            intent.putExtra("OrderListEntity", orderListEntity)
            activity.startActivity(intent)
        }
    }

    private val mStat: Int by lazy {
        // Falls back to 1 when the extra is absent. A value that matches neither constant leaves
        // the layout's own title, icon and visibility unchanged.
        intent.getIntExtra("mStat", 1)!!
    }

    private val mOrderListEntity: OrderListEntity by lazy {
        // Reads the extra on first access, which initView always reaches. Launching this screen
        // without the extra makes this cast throw.
        intent.getSerializableExtra("OrderListEntity") as OrderListEntity
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_pay_success

    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_go_home).setOnClickListener {
            finish()
            // finish() only schedules the close, so this activity can still serve as the launching
            // context here.
            MainActivity(this, 0)
        }
        findViewById<TextView>(R.id.tv_see_order).setOnClickListener {
            finish()
            OrderDetailActivity(this, mOrderListEntity.appointmentID)
        }
        // 0 = payment succeeded, 1 = payment failed
        when (mStat) {
            OrderPaySuccessInvokeStat.ORDER_PAY_STAT_SUCCESS -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.payment_success)
                findViewById<ImageView>(R.id.iv_pay_stat).setImageResource(R.mipmap.order_pay_success_icon)
                findViewById<TextView>(R.id.tv_pay_stat).text = getString(R.string.pay_success_2)
                findViewById<LinearLayout>(R.id.ll_pay_price).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_non_payment).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_price).text = StringUtils.double22String(mOrderListEntity.payTotal)
            }
            OrderPaySuccessInvokeStat.ORDER_PAY_STAT_FAIL -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.payment_fail)
                findViewById<ImageView>(R.id.iv_pay_stat).setImageResource(R.mipmap.order_pay_fail_icon)
                findViewById<TextView>(R.id.tv_pay_stat).text = getString(R.string.pay_fail_2)
                findViewById<LinearLayout>(R.id.ll_pay_price).visibility = View.GONE
                findViewById<TextView>(R.id.tv_non_payment).visibility = View.VISIBLE
            }
        }
        // Set after the branch, so the icon is visible whatever the state turns out to be.
        findViewById<ImageView>(R.id.iv_pay_stat).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_pay_num).text = mOrderListEntity.appointmentID.toString()
        findViewById<TextView>(R.id.tv_order_time).text = mOrderListEntity.createDate
    }

    /**
     * Left empty, so errors and results reported through the base class leave this screen
     * unchanged.
     */
    override fun onError(msg: String?, code: String?) {
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun showNetworkError(code: String?) {
    }

}

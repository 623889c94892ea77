/*
 * Pays for seeded appointments through the cart's payment page and checks the result screen, the
 * stored payment fields and the order list afterwards. PaidPayTask replaces PayTask.payV2, so no
 * Alipay SDK code runs and the answer depends only on BillingArea.paid(). payPage opens the
 * payment page for one appointment from cart tab 1, and payWith then picks a payment row, accepts
 * the agreement and submits; the result screen is only reached once the payment page finishes.
 * Coupons are picked on a separate screen whose result is handed back to the payment page.
 */
package com.melranor.personal.order

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alipay.sdk.app.PayTask
import com.melranor.backend.BillingArea
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.entity.order.OrderPayEntity
import com.melranor.personal.ui.order.OrderListActivity
import com.melranor.personal.ui.order.OrderPaySuccessActivity
import com.melranor.personal.ui.order.coupons.SelectCouponListActivity
import com.melranor.personal.ui.order.ordercenter.OrderDetailActivity
import com.melranor.personal.ui.order.ordercenter.PayOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * instrumentedPackages makes Robolectric load the SDK package through its instrumenting class
 * loader, without which a shadow on a class there does not take effect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PaymentTest.PaidPayTask::class], instrumentedPackages = ["com.alipay.sdk.app"])
class PaymentTest {
    /** Alipay answering paid: only while a test sets BillingArea paid (the stand-in answers cancelled). */
    @Implements(PayTask::class)
    class PaidPayTask {
        /**
         * The parameters match PayTask.payV2, so Robolectric calls this in its place; both answers
         * leave result and memo empty.
         */
        @Implementation
        fun payV2(orderInfo: String?, showPayLoading: Boolean): Map<String, String> =
            mapOf("resultStatus" to if (BillingArea.paid()) "9000" else "6001", "result" to "", "memo" to "")
    }

    @get:Rule
    val chinaTime = OrderTests.ChinaTime()

    @Before
    fun setUp() {
        AppTest.signIn()
    }

    /** Opens the payment page of a new unpaid appointment from the order list's cart. */
    private fun payPage(service: JSONObject): PayOrderDetailActivity {
        val cart = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("mPosition", 1)).setup().get()
        OrderTests.orderRow(cart, 1, service.getIntValue("AppointmentID")).findViewById<View>(R.id.ll_continue_pay).performClick()
        // next() takes PayOrderDetailActivity from the return type.
        return OrderTests.next(cart)
    }

    private fun payWith(pay: PayOrderDetailActivity, method: Int): OrderPaySuccessActivity {
        // Submit is tapped once before a payment row and the agreement are set, and again after;
        // the second tap is the one whose finish the test waits on.
        pay.findViewById<View>(R.id.ll_booking_now).performClick()
        OrderTests.click(pay.findViewById(R.id.rcv_payment_mode_2), method)
        // The agreement box is set directly instead of being tapped.
        pay.findViewById<CheckBox>(R.id.cb_privacy_agreement).isChecked = true
        pay.findViewById<View>(R.id.ll_booking_now).performClick()
        AppTest.waitFor { pay.isFinishing }
        // The result screen is started by the payment page, not by the cart.
        return OrderTests.next(pay)
    }

    private fun title(result: OrderPaySuccessActivity) = result.findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun zeroTotalWithTimeCardCompletes() {
        val service = OrderTests.appointment(502)
        val pay = payPage(service)
        val order = OrderTests.row(pay.findViewById(R.id.rcv_item_order), 0)
        OrderTests.click(order.findViewById(R.id.rcv_time_card), 0, R.id.cl_time_card)
        pay.findViewById<View>(R.id.ll_booking_now).performClick()
        AppTest.waitFor { pay.isFinishing }
        val result = OrderTests.next<OrderPaySuccessActivity>(pay)
        assertEquals(pay.getString(R.string.payment_success), title(result))
        // PaymentType is expected to move from the seeded 0 to 6 on the appointment row.
        assertEquals(6, OrderTests.store().find("appointments", "AppointmentID", service["AppointmentID"]).getIntValue("PaymentType"))
        result.findViewById<View>(R.id.tv_see_order).performClick()
        val detail = OrderTests.next<OrderDetailActivity>(result)
        // Following see order, the detail must reach the underway text.
        AppTest.waitFor { detail.findViewById<TextView>(R.id.tv_order_stat).text == detail.getString(R.string.underway) }
    }

    @Test
    fun weChatAndAlipayEndUnpaid() {
        // Payment rows 0 and 1 each get their own fresh 90.0 appointment, so one run cannot affect
        // the other.
        for (method in 0..1) {
            val service = OrderTests.appointment(502, price = 90.0)
            val result = payWith(payPage(service), method)
            assertEquals(result.getString(R.string.payment_fail), title(result))
            // A failed payment leaves StatusID at its seeded 0.
            assertEquals(0, service.getIntValue("StatusID"))
        }
    }

    @Test
    fun paidByTestShowsSuccess() {
        // The paid flag is read by PaidPayTask and cleared in finally, so tests expecting the
        // unpaid answer still get it even when an assertion here fails.
        BillingArea.setPaidForTests(true)
        try {
            val service = OrderTests.appointment(502, price = 80.0)
            val result = payWith(payPage(service), 1)
            assertEquals(result.getString(R.string.payment_success), title(result))
            val underway = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("mPosition", 2)).setup().get()
            // The paid order must show on tab 2 of a newly opened list.
            OrderTests.orderRow(underway, 2, service.getIntValue("AppointmentID"))
        } finally {
            BillingArea.setPaidForTests(false)
        }
    }

    @Test
    fun couponChoiceChangesTotal() {
        val service = OrderTests.appointment(502, price = 100.0)
        val pay = payPage(service)
        // With no coupon, the 100.0 price shows as "100.00".
        assertEquals("100.00", pay.findViewById<TextView>(R.id.tv_order_total_price).text.toString())
        OrderTests.row(pay.findViewById(R.id.rcv_item_order), 0).findViewById<View>(R.id.ll_discount_coupon).performClick()
        val coupons = OrderTests.next<SelectCouponListActivity>(pay)
        OrderTests.click(coupons.findViewById(R.id.rcv_available_coupon), 0)
        coupons.findViewById<View>(R.id.tv_confirm).performClick()
        // The coupon screen's result intent is replayed onto the payment page, which then shows
        // "80.00" for the first available coupon.
        OrderTests.result(pay, org.robolectric.Shadows.shadowOf(coupons).resultIntent)
        assertEquals("80.00", pay.findViewById<TextView>(R.id.tv_order_total_price).text.toString())
    }

    @Test
    fun anotherCouponReplacesThePickedOne() {
        // A second coupon worth 10 for user 1, added next to the welcome coupon already in the
        // store.
        OrderTests.store().table("coupons").add(JSONObject(mapOf("CouponID" to "5a1f0000-0000-4000-8000-000000000502",
            "UserID" to 1, "CouponName" to "Second coupon", "Price" to 10, "ValidUtilDate" to "2030-12-31T23:59:59",
            "ServiceID" to 0, "AppointmentID" to 0)))
        val pay = payPage(OrderTests.appointment(502, price = 100.0))
        for (pick in listOf("Welcome coupon", "Second coupon")) {
            OrderTests.row(pay.findViewById(R.id.rcv_item_order), 0).findViewById<View>(R.id.ll_discount_coupon).performClick()
            val coupons = OrderTests.next<SelectCouponListActivity>(pay)
            val list = coupons.findViewById<RecyclerView>(R.id.rcv_available_coupon)
            // Coupons are picked by name, so the test does not rely on their order in the list.
            val data = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as OrderPayEntity.CouponsEntity).couponName }
            OrderTests.click(list, data.indexOf(pick))
            coupons.findViewById<View>(R.id.tv_confirm).performClick()
            OrderTests.result(pay, org.robolectric.Shadows.shadowOf(coupons).resultIntent)
        }
        // 90.00 is 100 less the second coupon's 10: the later pick replaces the first instead of
        // adding to it.
        assertEquals("90.00", pay.findViewById<TextView>(R.id.tv_order_total_price).text.toString())
    }
}

/*
 * Walks orders through the order list, plan detail and follow-up screens by their StatusID,
 * seeding each service straight into the backend store with OrderTests.appointment and reading the
 * status back from that row. Tabs are chosen with the mPosition extra, and OrderTests.orderRow or
 * pageRow act as checks, since they only return once a matching row is on the given tab. tapRefund
 * is the shared opening for refund states and waits for the detail to load before it taps. Every
 * test signs in first and runs under China time.
 */
package com.melranor.personal.order

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.ui.order.ModifyOrderActivity
import com.melranor.personal.ui.order.OrderServerListActivity
import com.melranor.personal.ui.order.coupons.CouponListActivity
import com.melranor.personal.ui.refund.ApplyRefundActivity
import com.melranor.personal.ui.order.OrderListActivity
import com.melranor.personal.ui.order.OrderServicePlanDetailActivity
import com.melranor.personal.ui.order.ordercenter.EvaluateActivity
import com.melranor.personal.widgets.CustomStarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    @get:Rule
    val chinaTime = OrderTests.ChinaTime()

    @Before
    fun setUp() {
        AppTest.signIn()
    }

    /**
     * mPosition selects the pager tab the list opens on.
     */
    private fun list(tab: Int) =
        Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("mPosition", tab)).setup().get()

    /**
     * Reads the StatusID of a seeded row, which the tests poll after each action.
     */
    private fun status(service: com.alibaba.fastjson.JSONObject) = service.getIntValue("StatusID")

    @Test
    fun appointmentShowsUnderItsTabAndCancelMovesIt() {
        // A status 3 service is expected under tab 2; deleting it there should move it to status
        // 10 and onto tab 3.
        val service = OrderTests.appointment(502, status = 3)
        val id = service.getIntValue("AppointmentID")
        val orders = list(2)
        OrderTests.orderRow(orders, 2, id).findViewById<View>(R.id.tv_delete_order).performClick()
        AppTest.waitFor { status(service) == 10 }
        // Moves the pager to tab 3; the orderRow call after it is the check that the cancelled
        // order shows there.
        orders.findViewById<ViewPager2>(R.id.viewPager2).currentItem = 3
        OrderTests.orderRow(orders, 3, id)
    }

    @Test
    fun confirmCompletionMovesToFinished() {
        val service = OrderTests.appointment(502, status = 7)
        // Opening the plan detail of a status 7 service brings up the confirmation prompt without
        // any tap.
        Robolectric.buildActivity(OrderServicePlanDetailActivity::class.java,
            Intent().putExtra("appointmentServiceID", service.getIntValue("AppointmentServiceID"))).setup()
        val confirm = RuntimeEnvironment.getApplication().getString(R.string.to_be_confirmed_msg)
        // Another dialog, or none, may be the latest before the detail loads, so the wait matches
        // on the prompt's text.
        AppTest.waitFor { ShadowDialog.getLatestDialog()?.let { AppTest.texts(it.window!!.decorView).contains(confirm) } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rtv_confirm).performClick()
        // Confirming moves the service to status 8, and the row must then appear on tab 0 of a
        // newly opened list.
        AppTest.waitFor { status(service) == 8 }
        OrderTests.orderRow(list(0), 0, service.getIntValue("AppointmentID"))
    }

    @Test
    fun evaluateFinishedService() {
        val service = OrderTests.appointment(502, status = 8)
        val orders = list(0)
        // On a status 8 row in tab 0, this button opens the evaluation screen.
        OrderTests.orderRow(orders, 0, service.getIntValue("AppointmentID")).findViewById<View>(R.id.tv_other_layout).performClick()
        val evaluate = OrderTests.next<EvaluateActivity>(orders)
        evaluate.findViewById<CustomStarView>(R.id.csv_total_evaluate).star = 4
        evaluate.findViewById<EditText>(R.id.et_evaluate).setText("Kind and on time")
        evaluate.findViewById<View>(R.id.rtv_publish).performClick()
        // Publishing moves the service to status 9 and stores one evaluation; single() fails if
        // there are none or several.
        AppTest.waitFor { status(service) == 9 }
        val stored = OrderTests.store().where("evaluations", "AppointmentServiceID", service["AppointmentServiceID"]).single()
        // The star count lands in Sorce and the text in Reason.
        assertEquals(4, stored.getIntValue("Sorce"))
        assertEquals("Kind and on time", stored.getString("Reason"))
    }

    @Test
    fun auditFailureOpensModifyOrderWithReason() {
        // Status 2, served person 1001 and a category 2 attachment that failed audit with a reason
        // make the plan detail open the change prompt.
        val service = OrderTests.appointment(500, status = 2, person = 1001)
        OrderTests.store().table("appointmentAttachments").add(com.alibaba.fastjson.JSONObject(mapOf(
            "MedicalAppointmentAttachmentID" to OrderTests.store().nextId("appointmentAttachments", "MedicalAppointmentAttachmentID"),
            "AppointmentID" to service["AppointmentID"], "AppointmentServiceID" to service["AppointmentServiceID"],
            "Category" to 2, "Sorting" to 1, "PhotoPath" to "upload/p.png", "AuditSuccess" to false,
            "Reason" to "The prescription is unreadable")))
        val detail = Robolectric.buildActivity(OrderServicePlanDetailActivity::class.java,
            Intent().putExtra("appointmentServiceID", service.getIntValue("AppointmentServiceID"))).setup().get()
        // Waits for the prompt by its change button, then checks that it quotes the audit reason.
        AppTest.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_immediately_change) != null }
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(AppTest.texts(prompt.window!!.decorView).any { it.contains("The prescription is unreadable") })
        prompt.findViewById<View>(R.id.tv_immediately_change).performClick()
        val modify = OrderTests.next<ModifyOrderActivity>(detail)
        val proofs = modify.findViewById<RecyclerView>(R.id.rcv_drug_information)
        // The failed photo comes first in the proof list, with its status mark visible.
        assertEquals(View.VISIBLE, OrderTests.row(proofs, 0).findViewById<View>(R.id.iv_photo_stat).visibility)
        // Deleting it must empty the list before a new photo is added.
        OrderTests.click(proofs, 0, R.id.iv_delete)
        AppTest.waitFor { proofs.adapter!!.itemCount == 0 }
        // Camera permission and a ready picker come before the add tap; the picked file is then
        // handed back as the picker's result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppTest.readyPicker()
        modify.findViewById<View>(R.id.rcl_add_photo_information).performClick()
        OrderTests.result(modify, OrderTests.picked())
        AppTest.waitFor { proofs.adapter!!.itemCount == 1 }
        // Submitting with the new photo finishes the screen and is expected to move the service
        // from status 2 to 1.
        modify.findViewById<View>(R.id.tv_submit).performClick()
        AppTest.waitFor { modify.isFinishing }
        assertEquals(1, status(service))
    }

    @Test
    fun serviceOrderShowsUnderItsTab() {
        val service = OrderTests.appointment(502, status = 5)
        // A status 5 service is expected on tab 2 of the service list, where rows are matched by
        // AppointmentServiceID rather than by appointment.
        val services = Robolectric.buildActivity(OrderServerListActivity::class.java, Intent().putExtra("mPosition", 2)).setup().get()
        OrderTests.pageRow(services, 2) { (it as AppointmentPaymentInfoEntity).appointmentServiceID == service.getIntValue("AppointmentServiceID") }
    }

    /** Opens the plan detail of a service in refund status `status` and taps its refund button, labelled `label`. */
    private fun tapRefund(status: Int, label: Int): OrderServicePlanDetailActivity {
        val service = OrderTests.appointment(502, status = status)
        val detail = Robolectric.buildActivity(OrderServicePlanDetailActivity::class.java,
            Intent().putExtra("appointmentServiceID", service.getIntValue("AppointmentServiceID"))).setup().get()
        val text = detail.getString(label) // set once the detail has loaded (the view shows before)
        AppTest.waitFor { detail.findViewById<TextView>(R.id.tv_refund_success).text.toString() == text }
        detail.findViewById<View>(R.id.tv_refund_success).performClick()
        return detail
    }

    @Test
    fun refundStatusTapCallsCustomerService() {
        // Status 11 labels the button with refund_progress; tapping it opens a dialog whose title
        // starts with the customer service call text.
        val detail = tapRefund(11, R.string.refund_progress)
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString()
        assertTrue(title.startsWith(detail.getString(R.string.call_customer_service)))
    }

    @Test
    fun finishedOrderAfterSalesOpensRefundApplication() {
        val service = OrderTests.appointment(502, status = 8)
        val orders = list(0)
        // More on a finished row opens a popup menu, and its first entry leads to the refund
        // application.
        OrderTests.orderRow(orders, 0, service.getIntValue("AppointmentID")).findViewById<View>(R.id.tv_more).performClick()
        // Robolectric records the last popup window shown in the application, which is how the
        // menu is reached.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        OrderTests.click(pop.contentView.findViewById(R.id.rvSelectPop), 0)
        val refund = OrderTests.next<ApplyRefundActivity>(orders)
        // The refund screen is expected to name the service seeded as ServiceID 502.
        assertEquals("Elderly care visit", refund.findViewById<TextView>(R.id.tv_server_name).text.toString())
    }

    @Test
    fun couponListShowsUsersCoupons() {
        // No coupon is seeded here, so the first row comes from what the store already holds for
        // the signed-in user.
        val coupons = Robolectric.buildActivity(CouponListActivity::class.java).setup().get()
        // row() waits past the empty view until a real coupon row is laid out.
        val row = OrderTests.row(coupons.findViewById(R.id.rcv_coupon), 0)
        assertEquals("Welcome coupon", row.findViewById<TextView>(R.id.tv_coupon_name).text.toString())
    }
}

/*
 * Drives the booking screens end to end under Robolectric, building each screen from the intent
 * the previous one started and handing results back by hand, then checks what the backend store
 * holds. Each test signs in first and runs with the default zone set to China time, so dates built
 * from LocalDate.now() line up with the slot hours the screens offer. pickSlot is the shared step
 * for the slot screen: the caller must already have started it, and its result reaches the caller
 * before the test waits on the store or the views.
 */
package com.melranor.personal.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.entity.SelectSiteEntity
import com.melranor.personal.ui.order.BookingCareDetailsActivity
import com.melranor.personal.ui.order.OrderBookingTimeSelectActivity
import com.melranor.personal.ui.order.OrderDoctorProveActivity
import com.melranor.personal.ui.order.OrderListActivity
import com.melranor.personal.ui.order.SelectTimeListNewActivity
import com.melranor.personal.ui.order.ordercenter.PayOrderDetailActivity
import com.melranor.personal.ui.servedperson.ServedPersonEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class BookingTest {
    /**
     * Expected strings such as "...T10:00:00" are built from LocalDate.now() in the default zone,
     * so this rule must be in force for them to match what the app stores.
     */
    @get:Rule
    val chinaTime = OrderTests.ChinaTime()

    @Before
    fun setUp() {
        AppTest.signIn()
    }

    /** Picks day and time on the slot screen that `caller` opened, and hands its result back to `caller`. */
    private fun pickSlot(caller: Activity, day: Int, time: Int) {
        // next() waits until the caller has started the slot screen and builds it from that
        // intent, so this must follow whatever tap opened the screen.
        val slots = OrderTests.next<OrderBookingTimeSelectActivity>(caller)
        OrderTests.click(slots.findViewById(R.id.rcv_day), day)
        OrderTests.click(slots.findViewById(R.id.rcv_time), time)
        slots.findViewById<TextView>(R.id.tv_confirm).performClick()
        // Robolectric does not deliver results between activities built separately, so the request
        // taken from the caller's for-result queue is replayed with the slot screen's own result
        // code and intent; without this the caller never learns the picked slot.
        shadowOf(caller).receiveResult(shadowOf(caller).nextStartedActivityForResult.intent,
            shadowOf(slots).resultCode, shadowOf(slots).resultIntent)
    }

    @Test
    fun bookServiceForPersonAtAddressAndTime() {
        // The page opens for ServiceID 500, yet the assertion below expects 501, which is what
        // tapping the second package should select.
        val details = Robolectric.buildActivity(BookingCareDetailsActivity::class.java,
            Intent().putExtra("ServiceID", 500).putExtra("isToStore", false).putExtra("companyId", 500)).setup().get()
        // The package list fills in after loading, so the tap waits until both package views
        // exist.
        AppTest.waitFor { details.findViewById<ViewGroup>(R.id.tfl_package).childCount == 2 }
        details.findViewById<ViewGroup>(R.id.tfl_package).getChildAt(1).findViewById<View>(R.id.rtv_flow).performClick()
        details.findViewById<TextView>(R.id.tv_select_site).performClick()
        // Hands back the address picked on the site screen; 7001 is checked on the appointment row
        // at the end.
        OrderTests.result(details, Intent().putExtra("data", SelectSiteEntity().apply { medicalCustomerAddressID = 7001 }))
        details.findViewById<TextView>(R.id.tv_server_person_list).performClick()
        // The served person's ID, 7101, is what the store queries below key on to find the new
        // service.
        OrderTests.result(details, Intent().putExtra("entity", ServedPersonEntity().apply {
            medicalCustomerID = 7101; userName = "Zhang Wei"; governmentIDNumber = "330100195601010011" }))
        details.findViewById<View>(R.id.ll_booking_now).performClick()

        // Booking now opens the time list; the add-service tap on its row 0 opens the slot screen
        // that pickSlot then drives, with the time list as caller.
        val times = OrderTests.next<SelectTimeListNewActivity>(details)
        OrderTests.click(times.findViewById(R.id.rcv_time_list), 0, R.id.cl_add_service)
        // Day index 1 with time index 4 is expected to become tomorrow at 10:00:00, as asserted
        // below.
        pickSlot(times, day = 1, time = 4)

        // The booking is saved asynchronously, so the test polls the store; last() then takes the
        // newest service row for person 7101.
        AppTest.waitFor { OrderTests.store().where("appointmentServices", "MedicalCustomerID", 7101).isNotEmpty() }
        val service = OrderTests.store().where("appointmentServices", "MedicalCustomerID", 7101).last()
        assertEquals(501, service.getIntValue("ServiceID"))
        assertEquals("${LocalDate.now().plusDays(1)}T10:00:00", service.getString("AppointmentDate"))
        // The address is kept on the parent appointment, reached through the service's
        // AppointmentID.
        val appointment = OrderTests.store().find("appointments", "AppointmentID", service["AppointmentID"])
        assertEquals(7001, appointment.getIntValue("MedicalCustomerAddressID"))
    }

    @Test
    fun changeDateOfCartService() {
        // A fresh service with status 0, dated three days out at 10:00 by OrderTests.appointment,
        // is looked for on cart tab 1.
        val service = OrderTests.appointment(502)
        val cart = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("mPosition", 1)).setup().get()
        val order = OrderTests.orderRow(cart, 1, service.getIntValue("AppointmentID"))
        OrderTests.click(order.findViewById(R.id.rcv_server_item), 0, R.id.tv_modification_time)
        // Day 5, time 2 should give five days out at 10:00, so only the date differs from the
        // three-day seed and the change can be seen.
        pickSlot(cart, day = 5, time = 2)
        // Polls the returned service row until the new date appears.
        AppTest.waitFor { service.getString("AppointmentDate") == "${LocalDate.now().plusDays(5)}T10:00:00" }
    }

    @Test
    fun changeDateOnThePaymentPage() {
        val service = OrderTests.appointment(502)
        val cart = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("mPosition", 1)).setup().get()
        OrderTests.orderRow(cart, 1, service.getIntValue("AppointmentID")).findViewById<View>(R.id.ll_continue_pay).performClick()
        val pay = OrderTests.next<PayOrderDetailActivity>(cart)
        // The payment page lists orders, each with its own service list; the time change starts
        // from the first service of the first order.
        val services = OrderTests.row(pay.findViewById(R.id.rcv_item_order), 0).findViewById<RecyclerView>(R.id.rcv_server_item)
        OrderTests.click(services, 0, R.id.tv_modification_time)
        pickSlot(pay, day = 5, time = 2)
        val date = "${LocalDate.now().plusDays(5)}T10:00:00"
        // The page row is checked first, then the stored date, so both the view and the backend
        // must show the new slot.
        AppTest.waitFor { OrderTests.row(services, 0).findViewById<TextView>(R.id.tv_server_date).text.toString() == date }
        assertEquals(date, service.getString("AppointmentDate"))
    }

    @Test
    fun slotSoonerThanAdvanceTimeCantBePicked() {
        // A bare Activity serves as caller, since only the started intent and the returned result
        // matter here.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Calling this constructor with `from` starts the slot screen, which next() then finds
        // among from's started activities; 8 * 3600_000L is 28,800,000 ms, eight hours, and 20 *
        // 3600_000L is twenty hours.
        OrderBookingTimeSelectActivity(from, 0, 8 * 3600_000L, 20 * 3600_000L, 24)
        val slots = OrderTests.next<OrderBookingTimeSelectActivity>(from)
        OrderTests.click(slots.findViewById(R.id.rcv_time), 0)
        slots.findViewById<TextView>(R.id.tv_confirm).performClick()
        // The first time of day index 0 is refused: confirming leaves the screen open with no
        // result.
        assertFalse(slots.isFinishing)
        OrderTests.click(slots.findViewById(R.id.rcv_day), 2)
        OrderTests.click(slots.findViewById(R.id.rcv_time), 0)
        slots.findViewById<TextView>(R.id.tv_confirm).performClick()
        // On day index 2 the first time is accepted; mSelectTime holds epoch milliseconds, read
        // back in the default zone and expected at 08:00, the same eight hours as the offset
        // passed in.
        assertEquals("${LocalDate.now().plusDays(2)}T08:00",
            Instant.ofEpochMilli(shadowOf(slots).resultIntent.getLongExtra("mSelectTime", 0)).atZone(ZoneId.systemDefault()).toLocalDateTime().toString())
    }

    @Test
    fun newTimeAfterFailedMatch() {
        // Seeds a status 4 service together with an approved attachment for each category from 1
        // to 4, before the order list is opened on tab 2.
        val service = OrderTests.appointment(502, status = 4)
        // nextId is asked for each row so the attachment IDs stay distinct within the table.
        for (category in 1..4) OrderTests.store().table("appointmentAttachments").add(JSONObject(mapOf(
            "MedicalAppointmentAttachmentID" to OrderTests.store().nextId("appointmentAttachments", "MedicalAppointmentAttachmentID"),
            "AppointmentID" to service["AppointmentID"], "AppointmentServiceID" to service["AppointmentServiceID"],
            "Category" to category, "PhotoPath" to "upload/p.png", "AuditSuccess" to true, "Reason" to "")))
        val orders = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("mPosition", 2)).setup().get()
        OrderTests.orderRow(orders, 2, service.getIntValue("AppointmentID")).findViewById<View>(R.id.tv_once_again).performClick()
        val change = OrderTests.next<OrderDoctorProveActivity>(orders)
        // Picks the first offered time and submits; once the screen finishes, the status is
        // expected to have moved from 4 to 3.
        OrderTests.click(change.findViewById(R.id.rcv_server_time), 0)
        change.findViewById<View>(R.id.tv_submit).performClick()
        AppTest.waitFor { change.isFinishing }
        assertEquals(3, service.getIntValue("StatusID"))
    }
}

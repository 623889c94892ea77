package com.melranor.personal.order

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.entity.SelectSiteEntity
import com.melranor.personal.ui.order.BookingCareDetailsActivity
import com.melranor.personal.ui.order.OrderBookingTimeSelectActivity
import com.melranor.personal.ui.order.SelectTimeListNewActivity
import com.melranor.personal.ui.servedperson.ServedPersonEntity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BookingTest {
    @Before
    fun setUp() {
        OrderTests.chinaTime()
        AppTest.signIn()
    }

    @Test
    fun bookServiceForPersonAtAddressAndTime() {
        val details = Robolectric.buildActivity(BookingCareDetailsActivity::class.java,
            Intent().putExtra("ServiceID", 500).putExtra("isToStore", false).putExtra("companyId", 500)).setup().get()
        AppTest.waitFor { details.findViewById<TextView>(R.id.tv_order_total_price).text.isNotEmpty() }
        details.findViewById<TextView>(R.id.tv_select_site).performClick()
        OrderTests.result(details, Intent().putExtra("data", SelectSiteEntity().apply { medicalCustomerAddressID = 7001 }))
        details.findViewById<TextView>(R.id.tv_server_person_list).performClick()
        OrderTests.result(details, Intent().putExtra("entity", ServedPersonEntity().apply {
            medicalCustomerID = 7101; userName = "Zhang Wei"; governmentIDNumber = "330100195601010011" }))
        details.findViewById<android.view.View>(R.id.ll_booking_now).performClick()

        val times = OrderTests.next<SelectTimeListNewActivity>(details)
        OrderTests.click(times.findViewById(R.id.rcv_time_list), 0, R.id.cl_add_service)
        val slots = OrderTests.next<OrderBookingTimeSelectActivity>(times)
        OrderTests.click(slots.findViewById(R.id.rcv_day), 1)
        OrderTests.click(slots.findViewById(R.id.rcv_time), 4)
        slots.findViewById<TextView>(R.id.tv_confirm).performClick()
        shadowOf(times).receiveResult(shadowOf(times).nextStartedActivityForResult.intent,
            shadowOf(slots).resultCode, shadowOf(slots).resultIntent)

        AppTest.waitFor { OrderTests.store().where("appointmentServices", "MedicalCustomerID", 7101).isNotEmpty() }
        val service = OrderTests.store().where("appointmentServices", "MedicalCustomerID", 7101).last()
        assertEquals(500, service.getIntValue("ServiceID"))
        assertEquals("${LocalDate.now().plusDays(1)}T10:00:00", service.getString("AppointmentDate"))
        val appointment = OrderTests.store().find("appointments", "AppointmentID", service["AppointmentID"])
        assertEquals(7001, appointment.getIntValue("MedicalCustomerAddressID"))
    }
}

package com.melranor.personal.order

import android.Manifest
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.ui.order.BookingDoctorProveActivity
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

@RunWith(RobolectricTestRunner::class)
class ProofTest {
    @get:Rule
    val chinaTime = OrderTests.ChinaTime()

    @Before
    fun setUp() {
        OrderTests.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun addAndDeleteProofPhoto() {
        val service = OrderTests.appointment(500)
        val id = service.getIntValue("AppointmentServiceID")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        BookingDoctorProveActivity(from, service.getIntValue("AppointmentID"), id, arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf())
        val proofs = OrderTests.next<BookingDoctorProveActivity>(from)
        AppTest.readyPicker()
        proofs.findViewById<android.view.View>(R.id.rcl_add_photo_information).performClick()
        OrderTests.result(proofs, OrderTests.picked())
        AppTest.waitFor { OrderTests.store().where("appointmentAttachments", "AppointmentServiceID", id).isNotEmpty() }
        val photo = OrderTests.store().where("appointmentAttachments", "AppointmentServiceID", id)[0]
        assertEquals(2, photo.getIntValue("Category"))
        val list = proofs.findViewById<RecyclerView>(R.id.rcv_drug_information)
        OrderTests.click(list, 0, R.id.iv_delete)
        AppTest.waitFor { list.adapter!!.itemCount == 0 }
        assertTrue(OrderTests.store().where("appointmentAttachments", "AppointmentServiceID", id).isEmpty())
    }
}

package com.melranor.personal.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.melranor.backend.BackendServer
import com.melranor.personal.AppTest
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.melranor.personal.R
import com.melranor.personal.entity.order.OrderListEntity
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.io.File
import java.util.Base64
import java.util.TimeZone

/** Shared steps of the order tests: the stations' hours are China time, as the app assumes. */
object OrderTests {
    /** Sets the time zone to China's for a test and puts the previous one back after it. */
    class ChinaTime : ExternalResource() {
        private val saved = TimeZone.getDefault()
        override fun before() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        override fun after() = TimeZone.setDefault(saved)
    }

    fun store() = BackendServer.store()

    /** Clicks the view `id` of row `position` (an item click when id is 0), once the list has laid it out. */
    fun click(list: RecyclerView, position: Int, id: Int = 0) {
        val row = row(list, position)
        (if (id == 0) row else row.findViewById<View>(id)!!).performClick()
    }

    /** Row `position` of a list, once loaded (not the empty view), scrolled into view and laid out. */
    fun row(list: RecyclerView, position: Int): View {
        AppTest.waitFor { position < (list.adapter?.itemCount ?: 0) && list.adapter!!.getItemViewType(position) != BaseQuickAdapter.EMPTY_VIEW }
        list.scrollToPosition(position)
        AppTest.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row of appointment `id` on tab `tab` of an order list (OrderListActivity's pager), once loaded. */
    fun orderRow(activity: Activity, tab: Int, id: Int) = pageRow(activity, tab) { (it as OrderListEntity).appointmentID == id }

    /** The first row on tab `tab` of an order or service list's pager that matches, once loaded. */
    fun pageRow(activity: Activity, tab: Int, match: (Any) -> Boolean): View {
        val page = row(activity.findViewById<ViewPager2>(R.id.viewPager2).getChildAt(0) as RecyclerView, tab)
        val list = page.findViewById<RecyclerView>(R.id.rcv_order_list)
        val data = { (list.adapter as BaseQuickAdapter<*, *>).data }
        AppTest.waitFor { data().any { it != null && match(it) } }
        return row(list, data().indexOfFirst { it != null && match(it) })
    }

    /** A picture as the photo picker hands it back. */
    fun picked(): Intent {
        val file = File.createTempFile("proof", ".png")
        file.writeBytes(Base64.getDecoder().decode(PNG))
        return PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { realPath = file.path; path = file.path }))
    }

    private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="

    /** Starts the activity T once `from` has started it, with its intent (other starts in the queue are skipped). */
    inline fun <reified T : Activity> next(from: Activity): T {
        var intent: Intent? = null
        AppTest.waitFor {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }
            intent != null
        }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Hands `to` the result of the activity it started last, as the finished screen would. */
    fun result(to: Activity, data: Intent?) {
        val started = shadowOf(to).nextStartedActivityForResult
        shadowOf(to).receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    /** An unpaid appointment of user 1 with one service row, straight in the stand-in's store. */
    fun appointment(serviceId: Int, status: Int = 0, price: Double = 100.0, person: Int = 0): JSONObject {
        val store = store()
        val id = store.nextId("appointments", "AppointmentID")
        store.table("appointments").add(JSONObject(mapOf("AppointmentID" to id, "UserID" to 1, "CompanyID" to 500,
            "InHouse" to true, "MedicalCustomerAddressID" to 0, "MedicalCustomerID" to person, "Code" to "12345678",
            "CreateDate" to "2024-05-01T09:00:00", "PaymentType" to 0, "CouponID" to "00000000-0000-0000-0000-000000000000",
            "CouponsFee" to 0, "payTotal" to 0.0)))
        val service = JSONObject(mapOf("AppointmentServiceID" to store.nextId("appointmentServices", "AppointmentServiceID"),
            "AppointmentID" to id, "UserID" to 1, "ServiceID" to serviceId, "MedicalCustomerID" to person, "StatusID" to status,
            "Num" to 1, "MedicalItemGroupID" to 0, "Price" to price, "MaterialFee" to 0.0, "Remarks" to "",
            "AppointmentDate" to date(LocalDateTime.now().plusDays(3).withHour(10).withMinute(0)),
            "CreateDate" to date(LocalDateTime.now()), "PaymentDealineDate" to date(LocalDateTime.now().plusMinutes(30)),
            "PackageID" to "00000000-0000-0000-0000-000000000000"))
        store.table("appointmentServices").add(service)
        return service
    }

    fun date(time: LocalDateTime): String = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
}

/*
 * Drives the consultation screens under Robolectric against the BackendServer store and holds
 * helpers the chat tests share. The screens covered are departments, doctors, goods, payment,
 * submission, orders and reviews. start builds an activity through setup. next takes the intent
 * the previous screen started, checks its class and builds it, so a test walks from screen to
 * screen. data, row and texts read a BaseQuickAdapter list after laying it out. order writes a
 * consultation order straight into the store in a chosen status, so a test can begin mid-flow.
 * Tests that change shared goods or billing state restore them in finally.
 */
package com.melranor.personal.consultation

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.melranor.backend.BackendServer
import com.melranor.backend.BillingArea
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.ui.consultation.*
import com.melranor.personal.ui.consultation.entity.ConsultationOrderItemEntity
import com.melranor.personal.ui.servedperson.ServedPersonEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

// Steps shared by the consultation and chat tests.

internal fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get()

/** The next screen the activity started, opened with the intent it built. */
internal fun <T : Activity> next(from: Activity, type: Class<T>): T {
    // nextStartedActivity removes the intent from Robolectric's queue, so each call moves on to
    // the following start.
    val intent = shadowOf(from).nextStartedActivity
    // Fails with both class names when the screen started something else.
    assertEquals(type.name, intent.component!!.className)
    return start(type, intent)
}

/** A 1x1 PNG, the photo the tests pick. */
internal val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

/**
 * The cast requires the list's adapter to be a BaseQuickAdapter. The tests use indexes into this
 * data list as adapter positions.
 */
internal fun RecyclerView.data() = (adapter as BaseQuickAdapter<*, *>).data

internal fun RecyclerView.row(position: Int): View {
    // Measures the list at 1080 wide and up to 20000 tall, then lays it out, which binds view
    // holders for the rows that fit. For a position outside them the holder is null and the !!
    // throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Lays out the list once per row and reads the given TextView in each, in adapter order.
 */
internal fun RecyclerView.texts(id: Int) = data().indices.map { row(it).findViewById<TextView>(id).text.toString() }

/** A consultation order of a user as the stand-in keeps it: 2 paid (form not filled), 3 underway, 4 completed. */
internal fun order(userId: Int, doctorId: Int, status: Int): Int {
    val store = BackendServer.store()
    // nextId supplies the OrderID, and the serial is T plus that id, so id 57 gives T57.
    val id = store.nextId("consultationOrders", "OrderID")
    // PricingID comes from the doctor's own pricing row. EndTime lies in the past for status 4 and
    // far ahead for any other status, so only completed orders have run out.
    store.table("consultationOrders").add(JSONObject(mapOf("OrderID" to id, "OrderSerial" to "T$id", "UserID" to userId,
        "MedicalDoctorID" to doctorId, "PricingID" to store.find("pricings", "MedicalDoctorID", doctorId).getIntValue("PricingID"), "ProjectName" to "Text consultation", "TotalFee" to 20.0,
        "PayType" to 1, "OrderStatus" to status, "CreateDate" to "2024-06-01 09:00", "StartTime" to "2024-06-01T09:00:00Z",
        "EndTime" to if (status == 4) "2024-06-02T09:00:00Z" else "2099-06-02T09:00:00Z", "IsEvaluate" to 0, "RefundStatus" to 0,
        "MedicalName" to "Li Na", "Problem" to "Chest tightness at night", "Description" to "Since last week",
        "AppendixMaterials" to listOf<String>())))
    return id
}

@RunWith(org.robolectric.RobolectricTestRunner::class)
class ConsultationTest {

    @Test
    fun departmentAndWheelFilterTheDoctors() {
        val departments = start(DepartmentListActivity::class.java)
        val second = departments.findViewById<RecyclerView>(R.id.rv_second_department)
        // The second-level departments load after setup, and the wait ends once the adapter has
        // data.
        AppTest.waitFor { second.data().isNotEmpty() }
        assertEquals(listOf("Cardiology", "Respiratory medicine", "Endocrinology"), second.texts(R.id.tv_title))
        // Row 1 is Respiratory medicine, and its doctors are the two checked below.
        second.row(1).performClick()
        val doctors = next(departments, DoctorListActivity::class.java)
        val list = doctors.findViewById<RecyclerView>(R.id.rcv_doctor_list)
        AppTest.waitFor { list.data().isNotEmpty() }
        // The names are compared as a set, so the order the doctors come back in is not checked.
        assertEquals(setOf("Dr. Lin Hao", "Dr. Ma Li"), list.texts(R.id.tv_doctor_name).toSet())

        // The department name opens a two-column wheel picker, and options1 can be found only once
        // that picker is shown.
        doctors.findViewById<View>(R.id.tv_department_name).performClick()
        AppTest.waitFor { doctors.findViewById<View>(R.id.options1) != null }
        // Choosing item 1 in the first column and item 0 in the second selects Orthopaedics, which
        // then filters the list to one doctor.
        doctors.findViewById<WheelView>(R.id.options1).currentItem = 1
        doctors.findViewById<WheelView>(R.id.options2).currentItem = 0
        doctors.findViewById<View>(R.id.tv_mail_done).performClick()
        AppTest.waitFor { list.texts(R.id.tv_doctor_name) == listOf("Dr. Sun Qiang") }
        assertEquals("Orthopaedics", doctors.findViewById<TextView>(R.id.tv_department_name).text.toString())
    }

    /**
     * Takes only Int extras, which covers every id these screens are given here.
     */
    private fun intent(type: Class<*>, vararg extras: Pair<String, Int>) = Intent(RuntimeEnvironment.getApplication(), type).apply {
        extras.forEach { (key, value) -> putExtra(key, value) }
    }

    private fun search(activity: Activity, keyword: String) = activity.findViewById<EditText>(R.id.et_search).run {
        setText(keyword)
        // The search runs on the keyboard's search action rather than a button, so that editor
        // action is fired by hand.
        onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun searchesFindDepartmentsDoctorsAndGoods() {
        val departments = start(DepartmentSearchActivity::class.java)
        search(departments, "bones")
        val found = departments.findViewById<RecyclerView>(R.id.rv_department_list)
        AppTest.waitFor { found.data().isNotEmpty() }
        assertEquals(listOf("Orthopaedics"), found.texts(R.id.tv_title))
        found.row(0).performClick()
        // 21 is the medicalDepartmentID the Orthopaedics result passes on to the next screen.
        assertEquals(21, (shadowOf(departments).nextStartedActivity.getSerializableExtra("department")
                as com.melranor.personal.ui.consultation.entity.DepartmentsItemEntity.SubordinateBean).medicalDepartmentID)

        val doctors = start(DoctorSearchActivity::class.java)
        search(doctors, "diabetes")
        val list = doctors.findViewById<RecyclerView>(R.id.rv_doctor_list)
        AppTest.waitFor { list.data().isNotEmpty() }
        assertEquals(listOf("Dr. Xu Jing"), list.texts(R.id.tv_doctor_name))

        val goods = start(CharacteristicSearchActivity::class.java)
        search(goods, "walking")
        val items = goods.findViewById<RecyclerView>(R.id.rv_mall_list)
        AppTest.waitFor { items.data().isNotEmpty() }
        assertEquals(listOf("Folding walking frame"), items.texts(R.id.tv_mall_name))
    }

    @Test
    fun specialGoodsSortByPriceAndOpenTheShop() {
        // Goods 3 is given a shop link without ".html" for this test, and finally puts its old url
        // back so the shared row is unchanged afterwards.
        val strips = BackendServer.store().find("specialGoods", "GoodsID", 3)
        val stripsUrl = strips.getString("GoodsUrl")
        strips["GoodsUrl"] = "https://item.jd.com/product/100000000002"
        try {
            val mall = start(CharacteristicMallListActivity::class.java)
            val items = mall.findViewById<RecyclerView>(R.id.rcv_mall_list)
            // Four goods are listed, and the wait ends when all of them are shown.
            AppTest.waitFor { items.data().size == 4 }
            // After the price sort the bath mat comes first, and its link goes to the other shop.
            mall.findViewById<View>(R.id.tv_price_ranking).performClick()
            assertEquals("Anti-slip bath mat", items.texts(R.id.tv_mall_name)[0])
            items.row(0).findViewById<View>(R.id.iv_go_to_purchase_text).performClick()
            val shop = shadowOf(mall).nextStartedActivity
            // With no shop app installed, the link opens as a plain ACTION_VIEW on its url.
            assertEquals(Intent.ACTION_VIEW, shop.action)
            assertEquals("https://item.taobao.com/item.htm?id=600000000002", shop.dataString)
            // with the JD app there, a JD link without ".html" names no item, so it opens as a web page
            shadowOf(mall.packageManager).installPackage(PackageInfo().apply { packageName = "com.jingdong.app.mall" })
            // Row 1 holds the link changed above, and it opens unchanged.
            items.row(1).findViewById<View>(R.id.iv_go_to_purchase_text).performClick()
            assertEquals("https://item.jd.com/product/100000000002", shadowOf(mall).nextStartedActivity.dataString)
        } finally {
            strips["GoodsUrl"] = stripsUrl
        }
    }

    @Test
    fun doctorOpensByServiceStatus() {
        AppTest.signIn()
        // Doctor 6 gets a paid order with its form not filled and doctor 7 an underway one, while
        // doctor 5 gets none.
        val paid = order(1, 6, 2)
        order(1, 7, 3)
        // Opens a doctor's detail, waits for the name to load and taps ask; where that leads
        // depends on the user's order with that doctor.
        fun ask(doctorId: Int): DoctorDetailsActivity {
            val detail = start(DoctorDetailsActivity::class.java, intent(DoctorDetailsActivity::class.java, "medicalDoctorID" to doctorId))
            AppTest.waitFor { detail.findViewById<TextView>(R.id.tv_doctor_name).text.isNotEmpty() }
            detail.findViewById<View>(R.id.tv_apply_answers).performClick()
            return detail
        }
        // With no order, ask goes straight to the apply screen for that doctor.
        val apply = next(ask(5), ApplyQuestionActivity::class.java)
        assertEquals("Dr. Sun Qiang", apply.findViewById<TextView>(R.id.tv_doctor_name).text.toString())

        val one = ask(6)
        // For a paid order a dialog asks first, and confirming opens the submission form for that
        // order.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.rtv_confirm).performClick()
        val form = shadowOf(one).nextStartedActivity
        assertEquals(ConsultationSubmissionActivity::class.java.name, form.component!!.className)
        assertEquals(paid, form.getIntExtra("orderId", -1))

        val two = ask(7)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.rtv_confirm).performClick()
        // An underway order starts three screens from one confirm, and they are taken from the
        // queue in the order they were started.
        val opened = List(3) { shadowOf(two).nextStartedActivity }
        // shortClassName can carry a package part, so only the text after the last dot is
        // compared.
        assertEquals(listOf("ChatActivity", "RecentContactsActivity", "MainActivity"), opened.map { it.component!!.shortClassName.substringAfterLast('.') })
        assertEquals("7", opened[0].getStringExtra("channelID"))
    }

    @Test
    fun paymentStaysUnpaidUntilBillingSaysPaid() {
        AppTest.signIn()
        val apply = start(ApplyQuestionActivity::class.java, intent(ApplyQuestionActivity::class.java, "medicalDoctorID" to 1))
        val prices = apply.findViewById<RecyclerView>(R.id.rcv_price)
        // Doctor 1 has two prices. Row 1 picks the one whose PricingID is 2, the value the store
        // check below looks for.
        AppTest.waitFor { prices.data().size == 2 }
        prices.row(1).performClick()
        apply.findViewById<View>(R.id.tv_submit).performClick()
        val pay = next(apply, PaymentConsultationOrderActivity::class.java)
        pay.findViewById<RecyclerView>(R.id.rcv_payment_mode).row(1).performClick()
        // Clears the app's queue of started activities, so no leftover start can satisfy the null
        // check below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        pay.findViewById<View>(R.id.tv_confirm_payment).performClick()
        val orders = BackendServer.store().table("consultationOrders")
        // The order row exists once payment is confirmed. last() takes the newest one for doctor 1
        // in case earlier ones exist.
        AppTest.waitFor { orders.any { it.getIntValue("MedicalDoctorID") == 1 && it.getIntValue("PricingID") == 2 } }
        val order = orders.last { it.getIntValue("MedicalDoctorID") == 1 }
        // The sleep and an empty wait give any late start time to happen, so the null check shows
        // that confirming did not move on while billing reported unpaid.
        Thread.sleep(300)
        AppTest.waitFor { true }
        assertEquals(null, shadowOf(pay).nextStartedActivity)

        val validate = intent(PaymentValidateActivity::class.java, "orderId" to order.getIntValue("OrderID"), "mMedicalDoctorID" to 1)
        // While billing reports unpaid, tapping confirm on the validate screen finishes that
        // screen.
        val unpaid = start(PaymentValidateActivity::class.java, validate)
        unpaid.findViewById<View>(R.id.tv_confirm).performClick()
        AppTest.waitFor { unpaid.isFinishing }
        // setPaidForTests makes billing report paid, and finally turns it back off so later tests
        // see unpaid.
        BillingArea.setPaidForTests(true)
        try {
            val paid = start(PaymentValidateActivity::class.java, validate)
            paid.findViewById<View>(R.id.tv_confirm).performClick()
            AppTest.waitFor { shadowOf(paid).peekNextStartedActivity() != null }
            // The two reads take two queued intents in turn: the first carries the orderId and the
            // second opens the doctor's detail.
            assertEquals(order.getIntValue("OrderID"), shadowOf(paid).nextStartedActivity.getIntExtra("orderId", -1))
            assertEquals(DoctorDetailsActivity::class.java.name, shadowOf(paid).nextStartedActivity.component!!.className)
        } finally {
            BillingArea.setPaidForTests(false)
        }
    }

    @Test
    fun submittedConsultationWithAPhotoShowsInTheOrderList() {
        AppTest.signIn()
        val orderId = order(1, 4, 2)
        val app = RuntimeEnvironment.getApplication()
        // CAMERA is granted up front so the photo tile can go on to the picker.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val form = start(ConsultationSubmissionActivity::class.java,
            intent(ConsultationSubmissionActivity::class.java, "orderId" to orderId, "mMedicalDoctorID" to 4))
        form.findViewById<View>(R.id.tv_server_person_list).performClick()
        val person = shadowOf(form).nextStartedActivityForResult
        // The served-person list is not opened; its result is fed in by hand through receiveResult
        // with a prepared entity.
        shadowOf(form).receiveResult(person.intent, Activity.RESULT_OK, Intent().putExtra("entity",
            ServedPersonEntity().apply { medicalCustomerID = 101; userName = "Li Na"; governmentIDNumber = "330102195603120021" }))
        val photos = form.findViewById<RecyclerView>(R.id.rcv_appurtenant_material)
        AppTest.readyPicker()
        photos.row(0).findViewById<View>(R.id.rcl_doctor_prove_photo_s).performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        val file = File(app.cacheDir, "tongue.png").apply { writeBytes(PNG) }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia.create().apply { realPath = file.path; mimeType = "image/png" })))
        // One photo plus the null add tile make two entries.
        AppTest.waitFor { photos.data().size == 2 }
        form.findViewById<EditText>(R.id.ed_question).setText("Chest tightness at night")
        form.findViewById<EditText>(R.id.ed_description).setText("Since last week, worse when lying down")
        form.findViewById<View>(R.id.tv_submit).performClick()
        val stored = BackendServer.store().find("consultationOrders", "OrderID", orderId)
        // Submitting moves the order to status 3, underway. Its first appendix entry is a stored
        // upload/ path, not the local file path.
        AppTest.waitFor { stored.getIntValue("OrderStatus") == 3 }
        assertTrue(stored.getJSONArray("AppendixMaterials").getString(0).startsWith("upload/"))
        // After submitting, the form starts the chat for doctor 4, and peek leaves that intent in
        // the queue.
        AppTest.waitFor { shadowOf(form).peekNextStartedActivity()?.getStringExtra("channelID") == "4" }

        val list = start(ConsultationOrderListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rcv_order_list)
        AppTest.waitFor { rows.data().any { (it as ConsultationOrderItemEntity).orderID == orderId } }
        val row = rows.row(rows.data().indexOfFirst { (it as ConsultationOrderItemEntity).orderID == orderId })
        assertEquals("Dr. Xu Jing", row.findViewById<TextView>(R.id.tv_doctor_name).text.toString())
        row.performClick()
        val detail = next(list, ConsultationOrderDetailActivity::class.java)
        // The detail is loaded once it shows the order's serial, T plus its id.
        AppTest.waitFor { detail.findViewById<TextView>(R.id.tv_order_number).text.toString() == stored.getString("OrderSerial") }
    }

    @Test
    fun deletingOneOfTenPhotosBringsBackTheAddTile() {
        AppTest.signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val form = start(ConsultationSubmissionActivity::class.java,
            intent(ConsultationSubmissionActivity::class.java, "orderId" to order(1, 4, 2), "mMedicalDoctorID" to 4))
        val photos = form.findViewById<RecyclerView>(R.id.rcv_appurtenant_material)
        AppTest.readyPicker()
        photos.row(0).findViewById<View>(R.id.rcl_doctor_prove_photo_s).performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        // Ten photos are picked in one result. With ten entries and a photo at index 0, the
        // assertion below shows that deleting one leaves a null entry, the add tile, at index 0.
        val pages = (1..10).map { File(app.cacheDir, "page$it.png").apply { writeBytes(PNG) } }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(ArrayList(pages.map { LocalMedia.create().apply { realPath = it.path; mimeType = "image/png" } })))
        AppTest.waitFor { photos.data().size == 10 && photos.data()[0] != null }
        photos.row(0).findViewById<View>(R.id.iv_delete).performClick()
        assertEquals(null, photos.data()[0])
    }

    @Test
    fun evaluatingAnOrderHidesItsButtonAndShowsTheReview() {
        AppTest.signIn()
        // A completed order with doctor 8, so its row offers tv_evaluate_btn.
        val orderId = order(1, 8, 4)
        val list = start(ConsultationOrderListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rcv_order_list)
        AppTest.waitFor { rows.data().any { (it as ConsultationOrderItemEntity).orderID == orderId } }
        val position = rows.data().indexOfFirst { (it as ConsultationOrderItemEntity).orderID == orderId }
        rows.row(position).findViewById<View>(R.id.tv_evaluate_btn).performClick()
        // The evaluate screen is started for a result. It is built from that intent, and its
        // result is handed back to the list by hand below.
        val started = shadowOf(list).nextStartedActivityForResult
        val evaluate = start(DoctorEvaluateActivity::class.java, started.intent)
        AppTest.waitFor { evaluate.findViewById<TextView>(R.id.tv_doctor_name).text.toString() == "Dr. Ma Li" }
        evaluate.findViewById<EditText>(R.id.et_evaluate).setText("Patient and thorough")
        evaluate.findViewById<View>(R.id.rtv_publish).performClick()
        AppTest.waitFor { evaluate.isFinishing }
        // Passing the evaluate screen's result code and intent to the list is what hides that
        // row's evaluate button.
        shadowOf(list).receiveResult(started.intent, shadowOf(evaluate).resultCode, shadowOf(evaluate).resultIntent)
        assertEquals(View.GONE, rows.row(position).findViewById<View>(R.id.tv_evaluate_btn).visibility)

        val comments = start(PatientCommentsActivity::class.java, intent(PatientCommentsActivity::class.java, "mMedicalDoctorID" to 8))
        val reviews = comments.findViewById<RecyclerView>(R.id.rcv_patient_comments)
        AppTest.waitFor { reviews.data().isNotEmpty() }
        // The published text must be doctor 8's only review.
        assertEquals(listOf("Patient and thorough"), reviews.texts(R.id.tv_evaluation_detail))
    }

    @Test
    fun endedConsultationShowsItsEndedState() {
        AppTest.signIn()
        // order(1, 3, 4) is completed and its end time has passed, and the detail must show
        // already_ended for it.
        val detail = start(ConsultationDetailActivity::class.java, intent(ConsultationDetailActivity::class.java, "orderID" to order(1, 3, 4)))
        AppTest.waitFor { detail.findViewById<TextView>(R.id.tv_question).text.isNotEmpty() }
        assertEquals(detail.getString(R.string.already_ended), detail.findViewById<TextView>(R.id.tv_state_name).text.toString())
    }
}

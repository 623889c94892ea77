/*
 * Drives the served-person screens end to end under Robolectric and checks what they write to, and
 * read from, the BackendServer store. Each test opens a screen through its launcher on a signed-in
 * activity, takes the intent Robolectric recorded for it, and builds the next activity from that
 * intent, so control passes from screen to screen as it would on a device. The verify helper sits
 * between the launchers and the forms: it fills in the mobile and the SMS code on the verification
 * screen and returns that screen so the caller can wait for it to finish. The third test writes
 * its own row straight into the servedPersons table and removes it in finally.
 */
package com.melranor.personal.address

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.melranor.backend.BackendServer
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.ui.servedperson.AddServedPersonActivity
import com.melranor.personal.ui.servedperson.CustomAddPersonView
import com.melranor.personal.ui.servedperson.ServedPersonEntity
import com.melranor.personal.ui.servedperson.ServedPersonListActivity
import com.melranor.personal.ui.servedperson.ServedPersonVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ServedPersonTest {
    /**
     * One store serves all three tests and verify, which reads from its sms table the code sent to
     * a mobile. The first two tests assert on the rows the screens saved there.
     */
    private val store = BackendServer.store()

    @Test
    fun addAServedPersonThenSelectItForTheCaller() {
        val caller = AppTest.signIn()
        // The launcher is called with true and -1, so it starts the list for a result; the request
        // code is checked before the list is built from that intent.
        ServedPersonListActivity(caller, true, -1)
        val asked = shadowOf(caller).nextStartedActivityForResult
        assertEquals(ServedPersonListActivity.CODE_REQUEST, asked.requestCode)
        val listing = Robolectric.buildActivity(ServedPersonListActivity::class.java, asked.intent).setup()
        // rl_confirm leads to the add screen. That first, blank add screen starts the verification
        // screen itself, and verify then picks it up from the add screen's recorded starts.
        listing.get().findViewById<View>(R.id.rl_confirm).performClick()
        val blank = Robolectric.buildActivity(AddServedPersonActivity::class.java, shadowOf(listing.get()).nextStartedActivity).setup().get()

        // Builds a fresh 11-digit mobile for each run: nanoTime modulo 10^8 has at most 8 digits
        // and is zero-padded to 8, so a remainder of 42 gives 13700000042.
        val mobile = "137" + (System.nanoTime() % 100000000).toString().padStart(8, '0')
        val check = verify(blank, mobile)
        AppTest.waitFor { check.isFinishing } // a new person: on to the form, with the mobile
        val add = Robolectric.buildActivity(AddServedPersonActivity::class.java, shadowOf(check).nextStartedActivity).setup().get()
        // The nanoTime suffix keeps this run's name apart from rows that earlier runs saved, so
        // store.find and Rows.with match the person added here.
        val name = "Chen Mei ${System.nanoTime()}"
        add.findViewById<CustomAddPersonView>(R.id.cap_name).setContent(name)
        // The gender chooser opens a picker, and tv_mail_done confirms the choice it offers.
        add.findViewById<CustomAddPersonView>(R.id.cap_sexy).tvChoose.performClick()
        add.findViewById<TextView>(R.id.tv_mail_done).performClick()
        add.findViewById<TextView>(R.id.tv_confirm).performClick()
        AppTest.waitFor { add.isFinishing }
        val saved = store.find("servedPersons", "UserName", name)
        assertEquals(mobile, saved.getString("MobileNumber"))
        // The new person must be bound to the signed-in account, which is user 1; the second test
        // filters the table by the same UserID.
        assertEquals(1, saved.getIntValue("UserID"))

        // The list is cycled through pause and resume so that it shows the person just added, and
        // the wait below then looks for that row.
        listing.pause().resume()
        val list = listing.get().findViewById<RecyclerView>(R.id.rv_person)
        AppTest.waitFor { Rows.with(list, name) != null }
        // The list masks the middle four digits: take(3) plus **** plus drop(7) turns 13700000042
        // into 137****0042.
        assertEquals(mobile.take(3) + "****" + mobile.drop(7), Rows.with(list, name)!!.findViewById<TextView>(R.id.tv_phone).text.toString())
        Rows.with(list, name)!!.performClick()
        // In select mode a row tap finishes the list with RESULT_OK and puts the chosen
        // ServedPersonEntity in the "entity" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(listing.get()).resultCode)
        assertEquals(name, (shadowOf(listing.get()).resultIntent.getSerializableExtra("entity") as ServedPersonEntity).userName)
    }

    @Test
    fun bindAKnownPersonMakeItTheDefaultThenUnbindIt() {
        val caller = AppTest.signIn()
        // The verification screen is opened directly here, and the mobile belongs to a person who
        // already exists, so a bind dialog appears instead of the add form.
        ServedPersonVerificationActivity(caller)
        val check = verify(caller, "13900000012") // Wang Fang, served for seed user 2
        // The bind dialog counts as shown once rtv_add can be found in it. A relationship is then
        // chosen through tv_relation_ship and tv_mail_done before binding.
        AppTest.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rtv_add) != null }
        val bound = ShadowDialog.getLatestDialog()
        bound.findViewById<TextView>(R.id.tv_relation_ship).performClick()
        bound.findViewById<TextView>(R.id.tv_mail_done).performClick()
        bound.findViewById<View>(R.id.rtv_add).performClick()
        AppTest.waitFor { check.isFinishing }

        // This time the list is opened without a result, so it is read through nextStartedActivity
        // rather than the for-result queue.
        ServedPersonListActivity(caller, false)
        val listing = Robolectric.buildActivity(ServedPersonListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = listing.findViewById<RecyclerView>(R.id.rv_person)
        AppTest.waitFor { Rows.with(list, "Wang Fang") != null }
        Rows.with(list, "Wang Fang")!!.findViewById<View>(R.id.tv_default).performClick()
        // single throws unless exactly one of user 1's rows is default. The wait therefore also
        // proves that making this person the default cleared the flag on any earlier default.
        AppTest.waitFor { store.where("servedPersons", "UserID", 1).single { it.getBooleanValue("IsDefault") }.getString("UserName") == "Wang Fang" }
        Rows.with(list, "Wang Fang")!!.findViewById<View>(R.id.iv_delete).performClick()
        // rtv_left is the confirm-dialog button that goes ahead with the unbind.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rtv_left).performClick()
        AppTest.waitFor { Rows.with(list, "Wang Fang") == null }
        // 1002 is the bound person's MedicalCustomerID. After the unbind none of that person's
        // rows may link to user 1, while links to other users can remain.
        assertTrue(store.where("servedPersons", "MedicalCustomerID", 1002).none { it.getIntValue("UserID") == 1 })
    }

    @Test
    fun aFailedReviewOffersToDeleteOnlyTheFailedPhoto() {
        val caller = AppTest.signIn()
        // The two Checked flags differ, so the two photo tiles must differ. The back, flagged
        // true, gets a visible delete button and the front, flagged false, does not. status 2
        // opens the row as a review on the add screen.
        val person = JSONObject(mapOf("UserID" to 1, "MedicalCustomerID" to store.nextId("servedPersons", "MedicalCustomerID"),
            "UserName" to "Sun Li", "MobileNumber" to "13900000019", "GovernmentIDNumber" to "330102195001010011", "Gender" to 1,
            "status" to 2, "IDFrontPage" to "upload/front.png", "IDFrontPageChecked" to false,
            "IDBackPage" to "upload/back.png", "IDBackPageChecked" to true))
        // The row is put straight into the table rather than entered through the screens, with its
        // id taken from nextId.
        store.table("servedPersons").add(person)
        try {
            ServedPersonListActivity(caller, false)
            val listing = Robolectric.buildActivity(ServedPersonListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val list = listing.findViewById<RecyclerView>(R.id.rv_person)
            AppTest.waitFor { Rows.with(list, "Sun Li") != null }
            Rows.with(list, "Sun Li")!!.findViewById<View>(R.id.iv_edit).performClick()
            val review = Robolectric.buildActivity(AddServedPersonActivity::class.java, shadowOf(listing).nextStartedActivity).setup().get()
            // Each photo tile has its own iv_delete, and this returns the visibility of that
            // button.
            fun delete(tile: Int) = review.findViewById<View>(tile).findViewById<View>(R.id.iv_delete).visibility
            assertEquals(View.GONE, delete(R.id.civ_front)) // passed: kept
            assertEquals(View.VISIBLE, delete(R.id.civ_back)) // failed: to be taken again
        } finally {
            // Removing the row in finally keeps it from staying in the shared table when an
            // assertion above fails.
            store.table("servedPersons").remove(person)
        }
    }

    /** Verifies the mobile on the check screen that `from` opened: the SMS code the stand-in got, then "next". */
    private fun verify(from: Activity, mobile: String): ServedPersonVerificationActivity {
        val check = Robolectric.buildActivity(ServedPersonVerificationActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        check.findViewById<EditText>(R.id.et_phone).setText(mobile)
        check.findViewById<View>(R.id.rtv_code).performClick()
        // Once the countdown starts, the code button's text ends in " s", which shows that the
        // send finished and the code is in the store.
        AppTest.waitFor { check.findViewById<TextView>(R.id.rtv_code).text.endsWith(" s") }
        // last() takes the newest code for this mobile, because earlier sends to the same number
        // may still be in the sms table.
        val code = store.where("sms", "Phone", mobile).last().getString("SMSCode")
        check.findViewById<EditText>(R.id.et_verification).setText(code)
        check.findViewById<View>(R.id.tv_next).performClick()
        return check
    }
}

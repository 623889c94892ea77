/*
 * Tests the address screens against BackendServer's store: adding an address with a region from
 * CityPickerActivity and choosing it in SiteSelectListActivity, setting a default and deleting,
 * and the city picker's back behaviour. Each screen is built by hand from the intent the previous
 * one queued. Results are handed over with receiveResult or read from a screen's resultCode and
 * resultIntent. Rows finds list rows by their text. Address details carry System.nanoTime(), so
 * rows from earlier tests sharing the store are never matched.
 */
package com.melranor.personal.address

import android.app.Activity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.melranor.backend.BackendServer
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.entity.SelectSiteEntity
import com.melranor.personal.ui.citypicker.CityEntity
import com.melranor.personal.ui.citypicker.CityPickerActivity
import com.melranor.personal.ui.set.AddSiteActivity
import com.melranor.personal.ui.set.SiteSelectListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /**
     * BackendServer's store, read directly to check what the screens saved and written to seed
     * addresses.
     */
    private val store = BackendServer.store()

    @Test
    fun addAnAddressWithAPickedCityThenListItAndHandItBack() {
        val caller = AppTest.signIn()
        // invoke starts the address list for a result from the signed-in screen. The list is then
        // built from that queued intent.
        SiteSelectListActivity.invoke(caller, SiteSelectListActivity.SITE_SELECT_REQUEST_CODE, true, -1, false)
        val asked = shadowOf(caller).nextStartedActivityForResult
        val listing = Robolectric.buildActivity(SiteSelectListActivity::class.java, asked.intent).setup()
        listing.get().findViewById<android.view.View>(R.id.cl_add_site).performClick()
        // Tapping add starts AddSiteActivity with a plain start, which is taken off the list's own
        // queue.
        val add = Robolectric.buildActivity(AddSiteActivity::class.java, shadowOf(listing.get()).nextStartedActivity).setup().get()

        add.findViewById<TextView>(R.id.tv_choose_region).performClick()
        val pick = shadowOf(add).nextStartedActivityForResult
        assertEquals(CityPickerActivity.REQUEST_CODE, pick.requestCode)
        val picker = Robolectric.buildActivity(CityPickerActivity::class.java, pick.intent).setup().get()
        val cities = picker.findViewById<RecyclerView>(R.id.rv_city)
        // The city rows are awaited before clicking; the Ningbo row's letter header must read N.
        AppTest.waitFor { Rows.with(cities, "Ningbo") != null }
        val ningbo = Rows.with(cities, "Ningbo")!!
        assertEquals("N", ningbo.findViewById<TextView>(R.id.tv_letter).text)
        ningbo.performClick()
        // Clicking a city sets the picker's result. Passing that result to AddSiteActivity by hand
        // does what the system would, and the region then reads province-city.
        shadowOf(add).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("Zhejiang-Ningbo", add.findViewById<TextView>(R.id.tv_choose_region).text.toString())

        // nanoTime makes the detail unique, so find() returns this address only.
        val detail = "Flat 3, ${System.nanoTime()} Zhongshan Road"
        add.findViewById<EditText>(R.id.tv_site_info).setText("Haishu District")
        add.findViewById<EditText>(R.id.ed_defult_house_num).setText(detail)
        add.findViewById<EditText>(R.id.ed_contact_number).setText("13800000001")
        add.findViewById<android.view.View>(R.id.cl_add_site).performClick()
        AppTest.waitFor { add.isFinishing }
        val saved = store.find("addresses", "DetailAddress", detail)
        assertEquals("Haishu District", saved.getString("ContactAdress"))
        assertEquals(121.54, saved.getDoubleValue("Longitude"), 0.001) // from the geocoder: Ningbo's centre

        // Pausing and resuming the list makes it show the new address, which is then awaited.
        listing.pause().resume()
        val list = listing.get().findViewById<RecyclerView>(R.id.rcv_site_list)
        AppTest.waitFor { Rows.with(list, detail) != null }
        Rows.with(list, detail)!!.performClick()
        // Tapping a row hands it back: RESULT_OK, with a SelectSiteEntity in the data extra whose
        // ID matches the saved row.
        assertEquals(Activity.RESULT_OK, shadowOf(listing.get()).resultCode)
        val picked = shadowOf(listing.get()).resultIntent.getSerializableExtra("data") as SelectSiteEntity
        assertEquals(saved.getIntValue("MedicalCustomerAddressID"), picked.medicalCustomerAddressID)
    }

    @Test
    fun setTheDefaultThenDeleteTheAddressTheCallerHad() {
        val caller = AppTest.signIn()
        // Two addresses for user 1 are put straight into the store. The list is then opened with
        // the second address's ID passed in.
        val first = address("First ${System.nanoTime()} Road")
        val second = address("Second ${System.nanoTime()} Road")
        SiteSelectListActivity.invoke(caller, SiteSelectListActivity.SITE_SELECT_REQUEST_CODE, true,
            second.getIntValue("MedicalCustomerAddressID"), false)
        val sites = Robolectric.buildActivity(SiteSelectListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = sites.findViewById<RecyclerView>(R.id.rcv_site_list)
        AppTest.waitFor { Rows.with(list, second.getString("DetailAddress")) != null }

        Rows.with(list, second.getString("DetailAddress"))!!.findViewById<ImageView>(R.id.iv_select_defult_site).performClick()
        AppTest.waitFor {
            val icon = Rows.with(list, second.getString("DetailAddress"))!!.findViewById<ImageView>(R.id.iv_select_defult_site)
            // The default icon switches to select_icon once the server has answered.
            shadowOf(icon.drawable).createdFromResId == R.mipmap.select_icon
        }
        // address() put these same objects into the table, so the returned rows show the server's
        // update: second is default and first is not.
        assertTrue(second.getBooleanValue("IsDefault") && !first.getBooleanValue("IsDefault"))

        Rows.with(list, second.getString("DetailAddress"))!!.findViewById<ImageView>(R.id.iv_delete_site).performClick()
        // Deleting removes the row from the list and from the store.
        AppTest.waitFor { Rows.with(list, second.getString("DetailAddress")) == null }
        assertNull(store.find("addresses", "DetailAddress", second.getString("DetailAddress")))
        // The address the caller had is gone: going back hands back none, so the caller drops it.
        sites.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(Activity.RESULT_OK, shadowOf(sites).resultCode)
        assertNull(shadowOf(sites).resultIntent.getSerializableExtra("data"))
    }

    @Test
    fun backFromTheCityPickerHandsBackTheCityItCameWith() {
        val caller = AppTest.signIn()
        // Constructing CityPickerActivity with the caller and the current city starts the picker.
        // Its intent is taken from the caller's queue.
        CityPickerActivity(caller, CityEntity(1, "Hangzhou", 11, "Zhejiang"))
        val picker = Robolectric.buildActivity(CityPickerActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val cities = picker.findViewById<RecyclerView>(R.id.rv_city)
        AppTest.waitFor { Rows.with(cities, "Wenzhou") != null }
        picker.findViewById<EditText>(R.id.et_search).setText("ning")
        picker.findViewById<TextView>(R.id.tv_search).performClick()
        assertEquals(2, Rows.of(cities).size) // the hot cities, then Ningbo alone
        // Going back without a pick returns RESULT_OK carrying the city the picker was opened
        // with, here Hangzhou.
        picker.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("Hangzhou", (shadowOf(picker).resultIntent.getSerializableExtra("entity") as CityEntity).cityName)
    }

    /** An address of seed user 1 in Hangzhou, put in the stand-in's store. */
    private fun address(detail: String): JSONObject {
        // The row has fixed Hangzhou fields. Its ID and detail are set, and the row added, under
        // the store's lock, so nextId and add happen together while other threads may write.
        val row = JSONObject.parseObject("""{"UserID": 1, "MedicalCustomerID": 101, "ProvinceID": 11, "ProvinceName": "Zhejiang",
            "CityID": 1, "CityName": "Hangzhou", "ContactAdress": "", "MobileNumber": "13800000001", "Latitude": 30.27,
            "Longitude": 120.15, "IsDefault": false}""")
        synchronized(store) {
            row["MedicalCustomerAddressID"] = store.nextId("addresses", "MedicalCustomerAddressID")
            row["DetailAddress"] = detail
            store.table("addresses").add(row)
        }
        return row
    }
}

/*
 * Exercises the nursing-station, category and service-search screens under Robolectric for a user
 * signed in before each test, with Hangzhou set as the located city. Each test opens a screen
 * through its launcher on the caller, builds the started activity from the recorded intent, waits
 * for its RecyclerView to fill and compares the visible names in row order. The search helper
 * types into et_search and clicks tv_search. The names helper collects one TextView's text per
 * row. Row clicks are checked through the extras of the next started intent, without opening that
 * screen.
 */
package com.melranor.personal.address

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.home.HomeLocateConstant
import com.melranor.personal.ui.order.BookingCareDetailsActivity
import com.melranor.personal.ui.service.NursingStationListActivity
import com.melranor.personal.ui.service.ServiceListActivity
import com.melranor.personal.ui.service.ServiceSearchActivity
import com.melranor.personal.ui.service.SingleStoreServiceListActivity
import com.melranor.personal.ui.set.MyFocusListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceTest {
    private lateinit var caller: Activity

    @Before
    fun signInInHangzhou() {
        caller = AppTest.signIn()
        // the city the home tab located (APPTT_GetAPPStartUp) or the user picked
        HomeLocateConstant.locateEntity.apply { cityID = 1; cityName = "Hangzhou" }
    }

    private fun search(screen: View, text: String) {
        screen.findViewById<EditText>(R.id.et_search).setText(text)
        screen.findViewById<TextView>(R.id.tv_search).performClick()
    }

    /**
     * mapNotNull drops rows whose layout lacks the id, so names counts only the rows that show
     * that view.
     */
    private fun names(list: RecyclerView, id: Int) = Rows.of(list).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun searchStationsByNameThenOpenOne() {
        NursingStationListActivity(caller)
        val stations = Robolectric.buildActivity(NursingStationListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = stations.findViewById<RecyclerView>(R.id.rv_products)
        AppTest.waitFor { names(list, R.id.tv_station_name).size == 3 } // Hangzhou's, nearest first
        assertEquals(listOf("Riverside Nursing Station", "West Lake Care Centre", "Binjiang Health Station"),
            names(list, R.id.tv_station_name))
        search(stations.window.decorView, "riverside")
        AppTest.waitFor { names(list, R.id.tv_station_name) == listOf("Riverside Nursing Station") }
        Rows.of(list)[0].performClick()
        // 500 is the companyId of the station left after the search, and the row tap passes it as
        // an extra.
        assertEquals(500, shadowOf(stations).nextStartedActivity.getIntExtra("companyId", 0))
    }

    @Test
    fun theStationsTabSearchesTheChosenCity() {
        // The main screen is built with no intent, and its stations tab is reached by clicking
        // rb_main_shop. The city set in @Before applies to this tab too.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rb_main_shop).performClick()
        val list = main.findViewById<RecyclerView>(R.id.rv_products)
        AppTest.waitFor { names(list, R.id.tv_name).size == 3 }
        // list.rootView is the main screen's view tree, which holds the tab's search box and
        // button.
        search(list.rootView, "binjiang")
        AppTest.waitFor { names(list, R.id.tv_name) == listOf("Binjiang Health Station") }
        // For this station, the tv_type label shows the under_upgrade string.
        assertEquals(main.getString(R.string.under_upgrade), Rows.of(list)[0].findViewById<TextView>(R.id.tv_type).text)
    }

    @Test
    fun followAStationThenSeeItInTheFocusList() {
        SingleStoreServiceListActivity(caller, 502)
        val store = Robolectric.buildActivity(SingleStoreServiceListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val services = store.findViewById<RecyclerView>(R.id.rv_products)
        AppTest.waitFor { names(services, R.id.tv_title) == listOf("Pressure ulcer care") }
        val follow = store.findViewById<TextView>(R.id.tv_concern)
        // The follow label reads non_concerned before the click and must change to concerned
        // afterwards, which is how the saved follow shows on this screen.
        assertEquals(store.getString(R.string.non_concerned), follow.text)
        follow.performClick()
        AppTest.waitFor { follow.text == store.getString(R.string.concerned) }

        MyFocusListActivity(caller)
        val focus = Robolectric.buildActivity(MyFocusListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = focus.findViewById<RecyclerView>(R.id.rcv_focus)
        // In the focus list a station appears under company_address, and it is the only entry.
        AppTest.waitFor { names(list, R.id.company_address) == listOf("Binjiang Health Station") }
    }

    @Test
    fun listACategorysServicesThenOpenOne() {
        ServiceListActivity.invoke(caller, 1) // home nursing, as the home tab opens it
        val screen = Robolectric.buildActivity(ServiceListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val categories = screen.findViewById<RecyclerView>(R.id.rv_category)
        val services = screen.findViewById<RecyclerView>(R.id.rv_products)
        AppTest.waitFor { names(categories, R.id.tv_category).contains("Wound care") }
        // The assertion runs straight after the click with no wait, so the filtered services must
        // already be in place when the click returns. Only this city's services in the category
        // are expected.
        Rows.with(categories, "Wound care")!!.performClick()
        // Hangzhou's wound care services; Shanghai's catheter care is not offered here
        assertEquals(listOf("Wound dressing change", "Pressure ulcer care"), names(services, R.id.tv_title))
        Rows.of(services)[0].performClick()
        // 202 is the ServiceID of the first service in the filtered list.
        assertEquals(202, shadowOf(screen).nextStartedActivity.getIntExtra("ServiceID", 0))
    }

    @Test
    fun searchAServiceByName() {
        ServiceSearchActivity(caller, 0)
        val screen = Robolectric.buildActivity(ServiceSearchActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_products)
        search(screen.window.decorView, "physio")
        AppTest.waitFor { names(list, R.id.tv_title) == listOf("Post-stroke physiotherapy") }
        Rows.of(list)[0].performClick()
        val booking = shadowOf(screen).nextStartedActivity
        // A search result goes straight to BookingCareDetailsActivity and carries the service's
        // id, here 204.
        assertEquals(BookingCareDetailsActivity::class.java.name, booking.component!!.className)
        assertEquals(204, booking.getIntExtra("ServiceID", 0))
    }
}

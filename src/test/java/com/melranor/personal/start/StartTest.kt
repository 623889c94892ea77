/*
 * Robolectric tests of the app's start: the splash handing off to MainActivity, the privacy terms
 * dialog on a first start, the bottom tabs and the back key, the update dialog, the home tab's
 * entries and city picker, and the mine tab's profile editing. launch() sets the first-start flag
 * and then replays the splash's handoff into a new MainActivity. layout() and homePage() run the
 * main looper until the lists have rows, and texts() collects what is visibly written so tests can
 * assert on it. The tests share one backend store, so a test that changes server-side state, such
 * as the chosen city, sets it back before it ends.
 */
package com.melranor.personal.start

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.utils.SpUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.melranor.backend.AccountArea
import com.melranor.backend.BackendServer
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.adapter.HomeHealthPicksAdapter
import com.melranor.personal.TinaPersonalApp
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.MainEventData
import com.melranor.personal.ui.citypicker.CityEntity
import com.melranor.personal.ui.citypicker.CityPickerActivity
import com.melranor.personal.ui.consultation.DepartmentListActivity
import com.melranor.personal.ui.home.MainHomeFragment
import com.melranor.personal.ui.home.MainMineFragment
import com.melranor.personal.ui.home.MainNursingListFragment
import com.melranor.personal.ui.login.LoginActivity
import com.melranor.personal.ui.login.SplashActivity
import com.melranor.personal.ui.mall.MallListFragment
import com.melranor.personal.ui.servedperson.ServedPersonListActivity
import com.melranor.personal.ui.service.NursingStationListActivity
import com.melranor.personal.ui.service.ServiceListActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** The launcher opens the main screen and leaves the back stack; agreed: the terms were agreed to before. */
    private fun launch(agreed: Boolean = false): ActivityController<MainActivity> {
        // Written before the splash is built, so the splash sees it during setup. With false, the
        // tests below expect the terms dialog to be showing.
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), TinaPersonalApp.SP_KEY_FRIST_START, agreed)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Robolectric does not launch started activities by itself. The splash's intent is
        // therefore taken here and used to build MainActivity below.
        val intent = shadowOf(splash.get()).nextStartedActivity
        splash.pause()
        // Pausing the splash must leave it finishing, so it does not stay under the main screen.
        assertTrue(splash.get().isFinishing)
        // Clears what MainActivity started during setup, so a later nextStartedActivity only
        // returns what a test's own taps start.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            .also { shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() }
    }

    /** Lets the screens lay out their lists. */
    private fun layout() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The texts a screen shows, top to bottom. */
    private fun texts(view: View): List<String> = when {
        // A view that is not shown contributes nothing; isShown is false when the view or any of
        // its ancestors is hidden.
        !view.isShown -> emptyList()
        // Walks depth first in child index order, so texts come out in the order of the view tree.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Buttons and edit fields are TextViews too, so they are included; blank texts are
        // dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    /**
     * single() fails unless exactly one fragment is visible, so each call also checks that the
     * other tabs are hidden.
     */
    private fun shownTab(main: MainActivity) = main.supportFragmentManager.fragments.single { it.isVisible }.javaClass

    private fun homePage(main: MainActivity) {
        val picks = main.findViewById<RecyclerView>(R.id.rcv_health_picks)!!
        // More than one health pick shows that the home data has loaded. layout() then gives the
        // lists their row views.
        AppTest.waitFor { (picks.adapter?.itemCount ?: 0) > 1 }
        layout()
    }

    /**
     * Also the README's start command: it prints the texts of the home tab and writes its
     * screenshot (target/start-screen.png, or -Dscreenshot.file).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun firstStartAgreeingReachesTheHomeTab() {
        // The default agreed = false, so the terms dialog is up when the main screen appears.
        val main = launch().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.rtv_confirm)!!.performClick()
        homePage(main)
        // Confirming stored the flag as true, so the dialog is not asked again on the next start.
        assertTrue(SpUtils.getBoolean(main, TinaPersonalApp.SP_KEY_FRIST_START, false))
        // A non-empty registration id shows that push was started once the terms were accepted.
        assertTrue(JPushInterface.getRegistrationID(main).isNotEmpty())
        // childCount counts laid-out row views, which homePage made sure exist.
        assertEquals(4, main.findViewById<RecyclerView>(R.id.rv_category)!!.childCount)
        val shown = texts(main.window.decorView)
        assertTrue(shown.containsAll(listOf("Home nursing", "Remote consultation", "Bathing assistance")))
        val decor = main.window.decorView
        // NATIVE graphics mode draws real pixels. The qualifiers give a screen of 360×640 dp at
        // xhdpi (2 px per dp), about 720×1280 px for the decor view.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // -Dscreenshot.file overrides the path. absoluteFile resolves the default against the
        // working directory, so the printed path is complete.
        val png = File(System.getProperty("screenshot.file", "target/start-screen.png")).absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen shows:\n  " + shown.joinToString("\n  ") + "\nScreenshot: $png")
    }

    @Test
    fun refusingThePrivacyTermsFinishes() {
        val main = launch().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rtv_cancel)!!.performClick()
        // Cancelling the terms finishes the main screen and leaves the flag false.
        assertTrue(main.isFinishing)
        assertFalse(SpUtils.getBoolean(main, TinaPersonalApp.SP_KEY_FRIST_START, false))
    }

    @Test
    fun eachTabShowsItsScreenAndBackGoesHome() {
        // With the terms already agreed there is no dialog, and the home tab is the visible
        // fragment.
        val controller = launch(agreed = true)
        val main = controller.get()
        assertEquals(MainHomeFragment::class.java, shownTab(main))
        for ((tab, screen) in listOf(R.id.rb_main_shop to MainNursingListFragment::class.java,
                R.id.rb_main_mall to MallListFragment::class.java, R.id.rb_personal_center to MainMineFragment::class.java)) {
            // Each radio button must switch to its own fragment; shownTab also proves that only
            // one fragment is visible.
            main.findViewById<RadioButton>(tab)!!.performClick()
            assertEquals(screen, shownTab(main))
        }
        // logged out, the mine tab's entries lead to the login
        main.findViewById<View>(R.id.tv_my_order)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // On another tab the back key is consumed (true) and returns to home instead of leaving.
        assertTrue(main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(MainHomeFragment::class.java, shownTab(main))
        // The event makes the main screen start itself again. Delivering that intent through
        // newIntent, on the same controller, must select the mine tab.
        EventBus.getDefault().post(MainEventData(3))
        controller.newIntent(shadowOf(main).nextStartedActivity)
        assertEquals(MainMineFragment::class.java, shownTab(main))
        // the mall's own entry brings the main screen back on its mall tab
        MallListFragment.invoke(main)
        controller.newIntent(shadowOf(main).nextStartedActivity)
        assertEquals(MallListFragment::class.java, shownTab(main))
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialog() {
        // The backend now reports 1.1.0, which the dialog title must name. The finally block puts
        // back 1.0.0 so that no other test sees the update dialog.
        AccountArea.setCurrentVersion("1.1.0")
        try {
            launch(agreed = true)
            // The safe call covers the time before any dialog exists, when getLatestDialog returns
            // null.
            AppTest.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title)!!
            assertEquals("Latest version 1.1.0", title.text.toString())
        } finally {
            AccountArea.setCurrentVersion("1.0.0")
        }
    }

    @Test
    fun theHomeTabOpensItsBannersGroupsAndServicesDialsItsLineAndReloadsForAPickedCity() {
        val main = launch(agreed = true).get()
        homePage(main)
        main.findViewById<View>(R.id.iv_mian_home_call_icon)!!.performClick()
        // The call icon dials through a tel: URI rather than opening a screen.
        assertEquals("tel:400-000-0000", shadowOf(main).nextStartedActivity.dataString)
        val groups = main.findViewById<RecyclerView>(R.id.rv_category)!!
        // Rows 0, 2 and 3 of the category grid, each checked against the screen it starts; row 1
        // is not tapped.
        for ((row, screen) in listOf(0 to ServiceListActivity::class.java, 2 to NursingStationListActivity::class.java,
                3 to DepartmentListActivity::class.java)) {
            groups.getChildAt(row).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // The banner's first child is its ViewPager2, whose own first child is the RecyclerView
        // that holds the pages.
        val banners = main.findViewById<ViewGroup>(R.id.bannerViewPager)!!.getChildAt(0) as ViewPager2
        // Without smooth scrolling, page 1 is bound as soon as layout() runs, so its view holder
        // can be found.
        banners.setCurrentItem(1, false)
        layout()
        (banners.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The second banner is expected to open service 204; the second health pick below is
        // expected to open 205.
        assertEquals(204, shadowOf(main).nextStartedActivity.getIntExtra("ServiceID", 0))
        val picksList = main.findViewById<RecyclerView>(R.id.rcv_health_picks)!!
        // findViewHolderForAdapterPosition returns null for positions with no laid-out view, so
        // position 1 is scrolled to and laid out first.
        picksList.scrollToPosition(1)
        layout()
        picksList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(205, shadowOf(main).nextStartedActivity.getIntExtra("ServiceID", 0))
        main.findViewById<View>(R.id.tv_location)!!.performClick()
        // The location tap must start the city picker for a result with its request code.
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(CityPickerActivity.REQUEST_CODE, picker.requestCode)
        // The result is delivered as the picker would return it, with Shanghai as the chosen city.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("entity", CityEntity(2, "Shanghai", 12, "Shanghai")))
        val picks = main.findViewById<RecyclerView>(R.id.rcv_health_picks)!!.adapter as HomeHealthPicksAdapter
        // After the pick, the health picks reload for that city and list only "Catheter care".
        AppTest.waitFor { picks.data.map { it.serviceName } == listOf("Catheter care") }
        assertEquals("Shanghai", main.findViewById<TextView>(R.id.tv_location)!!.text.toString())
        // back home for the other tests: the city is kept across starts
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("entity", CityEntity(1, "Hangzhou", 11, "Zhejiang")))
        AppTest.waitFor { picks.data.size == 2 }
    }

    @Test
    fun theMineTabShowsTheProfileEditsItAndOpensItsEntries() {
        val store = BackendServer.store()
        // A fresh mobile number for each run: "137" plus the last 8 digits of nanoTime,
        // zero-padded. For example nanoTime 123456789012 gives 56789012 and "13756789012".
        val mobile = "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        // nextId gives the new row a UserID that no other row in the table has yet.
        val user = JSONObject(mutableMapOf<String, Any>("UserID" to store.nextId("users", "UserID"),
            "MobileNumber" to mobile, "Password" to "start2024", "UserName" to "Zhou Min"))
        store.table("users").add(user)
        AppTest.signIn(mobile, "start2024")
        // The name is changed on the server after sign-in. Seeing "Zhou Min (server)" on the mine
        // tab therefore shows that the tab fetched the profile again.
        user["UserName"] = "Zhou Min (server)"
        val main = launch(agreed = true).get()
        main.findViewById<RadioButton>(R.id.rb_personal_center)!!.performClick()
        val name = main.findViewById<TextView>(R.id.tv_login_or_register)!!
        AppTest.waitFor { name.text.toString() == "Zhou Min (server)" }

        // avatar: picked, uploaded, then saved with the new nickname
        AppTest.readyPicker()
        main.findViewById<View>(R.id.civ_user_photo)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.civ_edit_photo)!!.performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        val photo = File(main.cacheDir, "avatar.png")
        // A PNG bundled on the classpath is copied into the cache and used as the picked photo.
        photo.writeBytes(javaClass.getResourceAsStream("/com/melranor/backend/seed/home/group_store.png")!!.readBytes())
        val media = LocalMedia().apply { realPath = photo.path; path = photo.path; mimeType = "image/png" }
        // The upload count before the pick; a larger count afterwards proves a new upload was
        // stored.
        val uploads = store.table("uploads").size
        // PictureSelector.putIntentResult builds the result intent the picker would return for
        // this one image.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // Waits until the upload is stored and no progress dialog is showing, so saving does not
        // start while the upload is still running.
        AppTest.waitFor { store.table("uploads").size > uploads && ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }
        dialog.findViewById<EditText>(R.id.ed_input_nickname)!!.setText("Zhou Min")
        dialog.findViewById<View>(R.id.tv_save)!!.performClick()
        AppTest.waitFor { name.text.toString() == "Zhou Min" }
        // The saved photo path is the Path of the newest upload, and the name on the server is the
        // nickname typed.
        assertEquals(store.table("uploads").last()["Path"], user["PhotoPath"])
        assertEquals("Zhou Min", user["UserName"])

        layout()
        val entries = main.findViewById<RecyclerView>(R.id.rcv_item)!!
        // single() requires exactly one entry row to carry the text "Person being served".
        val row = (0 until entries.childCount).map { entries.getChildAt(it) }.single { "Person being served" in texts(it) }
        row.performClick()
        assertEquals(ServedPersonListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}

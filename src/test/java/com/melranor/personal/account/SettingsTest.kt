/*
 * Tests SetActivity and the screens it opens: version check, logout, web pages, password change,
 * feedback with a photo and account cancellation. Each test clicks views and checks what the app
 * keeps and what BackendServer's store records. Robolectric only queues the intents a screen
 * starts, so each next screen is built by hand from the queued intent. AccountTests.started()
 * empties that queue before an action, so only the screens that action started are read. Replies
 * come off the main thread and are awaited with AppTest.waitFor.
 */
package com.melranor.personal.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.title.TitleBarView
import com.chat.base.config.WKConfig
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.melranor.backend.AccountArea
import com.melranor.backend.BackendServer
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.account.AccountTests.isFor
import com.melranor.personal.constant.UrlConfig
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.login.ForgetPwdActivity
import com.melranor.personal.ui.login.ModifyPwdActivity
import com.melranor.personal.ui.set.AccountCancellationActivity
import com.melranor.personal.ui.set.FeedbackActivity
import com.melranor.personal.ui.set.SetActivity
import com.melranor.personal.ui.set.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** SetActivity and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds an activity and runs it through setup(). With no intent given it uses a plain intent
     * for the screen; otherwise it uses the intent an earlier screen started.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent ?: Intent(app, screen)).setup().get()

    /**
     * Clicks a view and returns the last screen that click started. The first started() call
     * empties the queue so older starts are never returned, and last() throws if the click started
     * nothing.
     */
    private fun SetActivity.click(id: Int): Intent {
        AccountTests.started()
        findViewById<View>(id).performClick()
        return AccountTests.started().last()
    }

    @Test
    fun theVersionCheckComparesVersionsAndOffersOnlyANewerOne() {
        // The installed version name becomes 1.9.0. The version given to AccountArea is then
        // checked against it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.9.0"
        try {
            val set = open(SetActivity::class.java)
            AccountArea.setCurrentVersion("1.9.0")
            set.findViewById<View>(R.id.rl_check_for_updates).performClick()
            // Equal versions show the latest_version text formatted with "!" and open no
            // LayoutDialog.
            AppTest.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.latest_version).format("!") }
            assertTrue(ShadowDialog.getShownDialogs().none { it is LayoutDialog })

            // Here 1.10.0 must rank above 1.9.0: part by part 10 > 9, although as plain text "1.1"
            // sorts before "1.9". So the update dialog opens and the new-version mark turns
            // visible.
            AccountArea.setCurrentVersion("1.10.0")
            set.findViewById<View>(R.id.rl_check_for_updates).performClick()
            AppTest.waitFor { ShadowDialog.getShownDialogs().any { it is LayoutDialog && it.isShowing } }
            assertEquals(View.VISIBLE, set.findViewById<View>(R.id.iv_have_new_version).visibility)
        } finally {
            // Reset in finally, so later tests get 1.0.0 even when an assertion above fails.
            AccountArea.setCurrentVersion("1.0.0")
        }
    }

    @Test
    fun logoutClearsThePushIdTheUserAndTheChatSession() {
        AppTest.signIn("13800000002", "health88b")
        // Gives user 2 a push id on the server so the test can see logout clear it.
        BackendServer.store().find("users", "UserID", 2)["CustomerPush"] = "push-id-2"
        val set = open(SetActivity::class.java)
        set.findViewById<View>(R.id.tv_log_out).performClick()
        // SetActivity finishes once logout is done. After that the user, the chat uid and the
        // stored push id are all empty.
        AppTest.waitFor { set.isFinishing }
        assertFalse(UserInfoEntity.getuserInfo().isLogin)
        assertEquals("", WKConfig.getInstance().uid)
        assertEquals("", BackendServer.store().find("users", "UserID", 2).getString("CustomerPush"))
    }

    @Test
    fun settingsOpenTheirPagesInWebActivityAndTheirScreens() {
        val set = open(SetActivity::class.java)
        val about = set.click(R.id.rl_about_us)
        assertEquals(UrlConfig.URL_ABOUT_US, about.getStringExtra(WebActivity.WEB_URL))
        // The about-us page is served under the server's h5/ path, from the same base URL as the
        // API.
        assertTrue(UrlConfig.URL_ABOUT_US.startsWith(BackendServer.start() + "h5/"))
        assertTrue(set.click(R.id.rlFeedback).isFor(FeedbackActivity::class.java))
        assertTrue(set.click(R.id.rl_account_cancellation).isFor(AccountCancellationActivity::class.java))

        // The intent that SetActivity started is reused to open WebActivity. The WebView loads the
        // same URL, the title bar's first child shows about_us, and its second child closes the
        // screen.
        val web = open(WebActivity::class.java, about)
        assertEquals(UrlConfig.URL_ABOUT_US, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        val bar = web.findViewById<TitleBarView>(R.id.title_bar)
        assertEquals(app.getString(R.string.about_us), (bar.getChildAt(0) as TextView).text.toString())
        bar.getChildAt(1).performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun aPasswordIsChangedAfterTheSmsCode() {
        val mobile = "13911110003"
        AccountTests.newUser(mobile, "oldpass2024")
        // The modify-password row starts ForgetPwdActivity, which is built from the intent that
        // click() returns.
        val forget = open(ForgetPwdActivity::class.java, open(SetActivity::class.java).click(R.id.rl_modify_pwd))
        forget.findViewById<EditText>(R.id.et_phone).setText(mobile)
        forget.findViewById<View>(R.id.rtv_code).performClick()
        // The screen takes the code once the stand-in has answered (its countdown runs then).
        AppTest.waitFor { forget.findViewById<TextView>(R.id.rtv_code).text.endsWith(" s") }
        forget.findViewById<EditText>(R.id.et_verification).setText(AccountTests.smsCode(mobile))
        // With the right code, the screen starts ModifyPwdActivity, which is taken from the queue.
        forget.findViewById<View>(R.id.tv_next).performClick()
        val modify = open(ModifyPwdActivity::class.java, AccountTests.started().single { it.isFor(ModifyPwdActivity::class.java) })
        // A letters-only password is refused at once with pwd_contain_letter_and_diget. Letters
        // plus digits is accepted, and the screen finishes once the server has stored the new
        // password.
        modify.findViewById<EditText>(R.id.et_pwd).setText("onlyletters")
        modify.findViewById<View>(R.id.tv_complete).performClick()
        assertEquals(app.getString(R.string.pwd_contain_letter_and_diget), ShadowToast.getTextOfLatestToast())
        modify.findViewById<EditText>(R.id.et_pwd).setText("newpass2024")
        modify.findViewById<View>(R.id.tv_complete).performClick()
        AppTest.waitFor { modify.isFinishing }
        assertEquals("newpass2024", BackendServer.store().find("users", "MobileNumber", mobile).getString("Password"))
    }

    @Test
    fun feedbackWithAPhotoReachesTheStandInAndTheUploadShows() {
        AppTest.signIn()
        // The picker's storage and camera permissions are granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val feedback = open(FeedbackActivity::class.java)
        val photos = feedback.findViewById<RecyclerView>(R.id.rcvFeedbackPhoto)
        AccountTests.started()
        // readyPicker clears PictureSelector's last-tap time, so this tap is not dropped as a
        // double tap.
        AppTest.readyPicker()
        // The first row of the photo list opens the picker for a result with request code 1002.
        photos.getChildAt(0).findViewById<View>(R.id.rcl_doctor_prove_photo_s).performClick()
        val picker = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(1002, picker.requestCode)
        // The picker hands back what the user picked, as PictureSelector does.
        val picked = File(feedback.cacheDir, "picked.png")
        // Writes a real 48x32 PNG into the cache dir, so the picked file can be decoded and
        // uploaded.
        ImageIO.write(BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", picked)
        val media = LocalMedia.generateLocalMedia(picked.path, "image/png").apply { realPath = picked.path }
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // One picked photo gives two rows. Both the adapter count and the laid-out children are
        // awaited, because the rows are bound later.
        AppTest.waitFor { photos.adapter!!.itemCount == 2 && photos.childCount == 2 }
        val shown = photos.getChildAt(1).findViewById<ImageView>(R.id.iv_doctor_prove_photo)
        // Waits until the shown bitmap no longer comes from the img_default_1_1 resource, which
        // means the picked file has loaded.
        AppTest.waitFor { (shown.drawable as? BitmapDrawable)?.let { shadowOf(it).createdFromResId != R.mipmap.img_default_1_1 } == true }

        // "Too short" is refused at once with feedback_tip_10. The longer text is then sent and
        // the success view appears.
        feedback.findViewById<EditText>(R.id.edFeedback).setText("Too short")
        feedback.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals(app.getString(R.string.feedback_tip_10), ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.edFeedback).setText("The nurse came on time, thank you.")
        feedback.findViewById<View>(R.id.tvSubmit).performClick()
        AppTest.waitFor { feedback.findViewById<View>(R.id.llSuccess).visibility == View.VISIBLE }
        // The newest feedback row must belong to user 1, and its first photo path must name a file
        // the store holds, which shows the photo was uploaded.
        val row = BackendServer.store().table("feedbacks").last()
        assertEquals(1, row.getIntValue("UserID"))
        val path = row.getJSONArray("PhotoPaths").getJSONObject(0).getString("PhotoPath")
        assertNotNull(BackendServer.store().file(path))
    }

    @Test
    fun accountCancellationNeedsTheAgreementThenLogsOut() {
        val mobile = "13911110002"
        // A new user is used because cancellation deletes the account from the store, and this
        // keeps the seed users intact.
        AccountTests.newUser(mobile, "cancel2024a")
        AppTest.signIn(mobile, "cancel2024a")
        val cancel = open(AccountCancellationActivity::class.java)
        // Until the agreement box is ticked, confirming only shows please_check_user_cancellation.
        cancel.findViewById<View>(R.id.tv_confirm_cancellation).performClick()
        assertEquals(app.getString(R.string.please_check_user_cancellation), ShadowToast.getTextOfLatestToast())
        cancel.findViewById<CheckBox>(R.id.cb_privacy_agreement).isChecked = true
        // Empties the queue so that the MainActivity start checked below comes from this
        // cancellation.
        AccountTests.started()
        cancel.findViewById<View>(R.id.tv_confirm_cancellation).performClick()
        AppTest.waitFor { !UserInfoEntity.getuserInfo().isLogin }
        // The user row is gone from the store, the chat uid is cleared and MainActivity is
        // started.
        assertNull(BackendServer.store().find("users", "MobileNumber", mobile))
        assertEquals("", WKConfig.getInstance().uid)
        assertTrue(AccountTests.started().any { it.isFor(MainActivity::class.java) })
    }
}

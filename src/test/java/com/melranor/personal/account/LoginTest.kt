/*
 * Drives LoginActivity through password, SMS and WeChat login, its policy links and the
 * expired-token path. Each test checks what the app keeps (UserInfoEntity, the TOKEN preference,
 * the chat uid) against BackendServer's store. Replies are handled on the main looper, so results
 * are awaited with AppTest.waitFor. The app's visible answer is read from ShadowToast.
 */
package com.melranor.personal.account

import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chat.base.config.WKConfig
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.SpUtils
import com.melranor.backend.BackendServer
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.account.AccountTests.isFor
import com.melranor.personal.constant.UrlConfig
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.login.LoginActivity
import com.melranor.personal.ui.set.SetActivity
import com.melranor.personal.ui.set.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** LoginActivity against the backend stand-in, and the token-error screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun passwordLoginKeepsTheUserAndTokenAndSignsInToChat() {
        AppTest.signIn()
        val user = UserInfoEntity.getuserInfo()
        assertEquals(1, user.userID)
        assertEquals("13800000001", user.mobileNumber)
        // The saved token must equal the one the store now holds for user 1, so a token left over
        // from an earlier test would fail here.
        assertEquals(BackendServer.store().find("users", "UserID", 1).getString("Token"), SpUtils.getString("TOKEN", ""))
        // WKConfig's uid is the chat sign-in and holds the user ID as text, so user 1 gives "1".
        assertEquals("1", WKConfig.getInstance().uid)
        assertTrue(AppTest.signedInStarts.any { it.isFor(MainActivity::class.java) })
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        // Seed user 2 with a wrong password. submitPasswordLogin returns before the reply, so the
        // server's message is awaited as a toast.
        AppTest.submitPasswordLogin("13800000002", "notmypass1")
        AppTest.waitFor { ShadowToast.getTextOfLatestToast() == "Wrong mobile number or password" }
        assertFalse(UserInfoEntity.getuserInfo().isLogin)
        // The TOKEN preference stays empty, so a refused login writes no token.
        assertEquals("", SpUtils.getString("TOKEN", ""))
    }

    @Test
    fun smsLoginTakesOnlyTheCodeTheAppSentAndRegistersANewNumber() {
        val mobile = "13911110001"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.iv_policy).performClick()
        login.findViewById<EditText>(R.id.et_mobile).setText(mobile)
        // Requesting a code makes the store record it under the number, which lets the test read
        // the code the app was sent.
        login.findViewById<View>(R.id.rtv_code).performClick()
        AppTest.waitFor { AccountTests.smsCode(mobile) != null }
        val code = AccountTests.smsCode(mobile)!!
        // Types six digits that differ from the sent code: 111111 if the code is 000000, otherwise
        // 000000. The refusal toast is asserted right after the click with no wait.
        login.findViewById<EditText>(R.id.et_verification).setText(if (code == "000000") "111111" else "000000")
        login.findViewById<View>(R.id.tv_login).performClick()
        assertEquals(app.getString(R.string.enter_correct_verification), ShadowToast.getTextOfLatestToast())
        assertFalse(UserInfoEntity.getuserInfo().isLogin)

        login.findViewById<EditText>(R.id.et_verification).setText(code)
        login.findViewById<View>(R.id.tv_login).performClick()
        // The number has no user yet, so this login also registers one, and the UserID the app
        // keeps must match the new row in the store.
        AppTest.waitFor { UserInfoEntity.getuserInfo().isLogin }
        assertEquals(mobile, UserInfoEntity.getuserInfo().mobileNumber)
        assertEquals(UserInfoEntity.getuserInfo().userID, BackendServer.store().find("users", "MobileNumber", mobile).getIntValue("UserID"))
    }

    @Test
    fun aStaleTokenOpensTheLoginScreen() {
        AppTest.signIn()
        // Replaces the token with one the server does not know. started() then empties the queue,
        // so only screens opened from here on are seen.
        SpUtils.putString("TOKEN", "stale")
        AccountTests.started()
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        set.findViewById<View>(R.id.rl_check_for_updates).performClick()
        AppTest.waitFor { ShadowToast.getTextOfLatestToast() == "Your login has expired, please log in again" }
        // single() fails if the expired token opened LoginActivity zero times or more than once in
        // this queue.
        val login = AccountTests.started().single { it.isFor(LoginActivity::class.java) }
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // one login screen however many requests fail
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.packageManager.getActivityInfo(login.component!!, 0).launchMode)
    }

    @Test
    fun theAgreementAndPrivacyLinksOpenTheirPages() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val policy = login.findViewById<TextView>(R.id.tv_policy)
        // Collects every ClickableSpan in the policy text and clicks each one. The WebActivity
        // URLs are compared as a set, so their order and any repeats do not matter.
        val links = (policy.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links.forEach { it.onClick(policy) }
        assertEquals(setOf(UrlConfig.URL_AGREEMENT, UrlConfig.URL_POLICY),
            AccountTests.started().filter { it.isFor(WebActivity::class.java) }.map { it.getStringExtra(WebActivity.WEB_URL) }.toSet())
        // Both HTML pages must also exist at the root of the app's assets.
        assertTrue(app.assets.list("")!!.toList().containsAll(listOf("privacy.html", "platform-service.html")))
    }

    @Test
    fun weChatLoginIsRefusedAndTheScreenStays() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.iv_policy).performClick()
        // The policy box is ticked first, as in the other logins here, then one-click WeChat login
        // is tapped.
        login.findViewById<View>(R.id.tv_wechat_one_click_login).performClick()
        // WeChat answers the app's WXEntryActivity, which hands the code on as this broadcast.
        app.sendBroadcast(Intent("WXEntryActivity").setPackage(app.packageName).putExtra("data", "auth-code"))
        // The server refuses the auth code. This shows as the wechat_login_failed toast, the user
        // stays signed out and LoginActivity does not finish.
        AppTest.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.wechat_login_failed) }
        assertFalse(UserInfoEntity.getuserInfo().isLogin)
        assertFalse(login.isFinishing)
    }
}

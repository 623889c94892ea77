package com.melranor.personal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.SpUtils
import com.luck.picture.lib.utils.DoubleUtils
import com.melranor.backend.BackendServer
import com.melranor.personal.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the tests: replies of the backend stand-in arrive on the main looper. */
object AppTest {
    /** Runs the main looper until the condition holds (replies come from OkHttp's threads). */
    fun waitFor(timeoutMs: Long = 8000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * PictureSelector ignores a tap within 600 ms of its last one, which it keeps in a static across
     * tests while each test's clock starts again at 100 ms: forget that tap and let a second pass.
     */
    fun readyPicker() {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The screens the last signIn's login started (the home screen); taken off the started-activity queue. */
    var signedInStarts: List<android.content.Intent> = listOf()

    /** Signs in the way a user does: password login on LoginActivity (seed user 1 by default). */
    fun signIn(mobile: String = "13800000001", password: String = "care2024a"): LoginActivity {
        val token = { BackendServer.store().find("users", "MobileNumber", mobile)?.getString("Token") }
        val before = token()
        val login = submitPasswordLogin(mobile, password)
        // A user left signed in by an earlier test reads as signed in at once: wait for this login's token.
        waitFor { UserInfoEntity.getuserInfo().isLogin && token() != before && SpUtils.getString("TOKEN", "") == token() }
        signedInStarts = generateSequence { shadowOf(login).nextStartedActivity }.toList() // started with the token
        return login
    }

    /** The texts of all TextViews under a view. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Fills in and sends the password login on a new LoginActivity, without waiting for the reply. */
    fun submitPasswordLogin(mobile: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.tv_login_pattern).performClick()
        login.findViewById<EditText>(R.id.et_mobile).setText(mobile)
        login.findViewById<EditText>(R.id.et_pwd).setText(password)
        login.findViewById<android.view.View>(R.id.iv_policy).performClick()
        login.findViewById<TextView>(R.id.tv_login).performClick()
        return login
    }
}

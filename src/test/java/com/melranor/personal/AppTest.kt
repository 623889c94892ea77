package com.melranor.personal

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.jalravex.common.base.entety.UserInfoEntity
import com.luck.picture.lib.utils.DoubleUtils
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

    /** Signs in the way a user does: password login on LoginActivity (seed user 1 by default). */
    fun signIn(mobile: String = "13800000001", password: String = "care2024a"): LoginActivity {
        val login = submitPasswordLogin(mobile, password)
        waitFor { UserInfoEntity.getuserInfo().isLogin }
        return login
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

package com.melranor.personal.base

import com.jalravex.common.helper.utils.FastHttpUtils
import com.melranor.backend.BackendServer
import com.melranor.personal.TinaPersonalApp
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.login.LoginActivity
import com.melranor.personal.ui.login.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Issue 2: the Application starts and points the requests at the backend stand-in. The presenter
 * path (FastPresenter, FastModel, IParams, MyConsumer) is tested through the account screens:
 * success (LoginTest.passwordLogin...), error (wrongPassword...) and token error (aStaleToken...).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theAppStartsAndTheLauncherOpensTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is TinaPersonalApp)
        assertEquals(BackendServer.start(), FastHttpUtils.getBaseUrl())
        assertEquals(LoginActivity::class.java, FastHttpUtils.getTokenErrorActivity())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}

/*
 * Robolectric tests of the push path. Signing in and starting push must store this device's
 * registration id on the backend user row. A tapped notification must open the screen its extras
 * name. The message service must reopen a socket that was closed. The tests build activities and
 * services directly and drive the main looper themselves. Notifications come in through
 * JPushInterface.receiveNotification, their content intent is sent by hand, and the service
 * started by that intent is then run so the activity it starts can be read.
 */
package com.melranor.personal.push

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.chat.uikit.chat.RecentContactsActivity
import com.melranor.backend.BackendServer
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.stick.ui.activity.StickMainActivity
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.websocket.AppWebService
import com.melranor.personal.websocket.WebSocketOperation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Test
    fun registrationIdReachesTheBackend() {
        AppTest.signIn()
        // setup() runs create, start and resume, so the main screen has already asked for its
        // service by the time the next line reads nextStartedService.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(AppWebService::class.java.name, shadowOf(main).nextStartedService.component!!.className)
        // push starts with the app (TinaPersonalApp); its registration id comes once the push server answers
        PushManager.instance.init(main.application)
        // The row is fetched once and its CustomerPush column is polled below, so the wait only
        // ends if the store updates this same object rather than replacing it.
        val user = BackendServer.store().find("users", "UserID", 1)
        // Both checks are needed: a non-empty value alone could be some other id, and equality
        // with getRegistrationID ties it to the id this device was given.
        AppTest.waitFor { user.getString("CustomerPush").let { it.isNotEmpty() && it == JPushInterface.getRegistrationID(main) } }
    }

    @Test
    fun openedNotificationsOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        PushManager.instance.init(app)
        // Runs whatever init posted to the main looper before any notification arrives.
        shadowOf(Looper.getMainLooper()).idle()
        // the push server sends a notification, the user taps it: the screen it opens
        fun open(extras: String): Intent? {
            // Title and text never change between calls; only the extras JSON does, so the extras
            // alone decide which screen opens.
            JPushInterface.receiveNotification(app, NotificationMessage("Care", "New message", extras))
            val notifications = app.getSystemService(NotificationManager::class.java)
            // single() fails if the receiver posted no notification or more than one, which is why
            // each call cancels its notification afterwards.
            shadowOf(notifications).allNotifications.single().contentIntent.send()
            notifications.cancelAll() // the tap dismisses it
            // Sending the content intent only queues a service start. Building PushMessageService
            // with that queued intent and calling startCommand runs it, and the activity it starts
            // is then read from the application's shadow.
            Robolectric.buildService(PushMessageService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            // Null when the service started no activity.
            return shadowOf(app).nextStartedActivity
        }
        val diagnosis = """{"message_type":"RemoteDiagnosis"}"""
        // The same RemoteDiagnosis extras open nothing before sign-in, and open the recent
        // contacts screen after it.
        assertNull(open(diagnosis)) // signed out: no screen
        AppTest.signIn()
        assertEquals(RecentContactsActivity::class.java.name, open(diagnosis)!!.component!!.className)
        val alert = open("""{"message_type":"AltumAIAert","alert_id":"57"}""")!!
        assertEquals(StickMainActivity::class.java.name, alert.component!!.className)
        // The pager and the alert id are compared as one pair, so a failure shows both, e.g. 2 to
        // "57".
        assertEquals(2 to "57", alert.getIntExtra("pager", 0) to alert.getStringExtra("alert_id"))
    }

    @Test
    fun messageServiceReconnectsAClosedConnection() {
        Robolectric.buildService(AppWebService::class.java).create().startCommand(0, 1)
        // The same client object is checked after the close, so the test only passes if this
        // instance is reopened.
        val client = WebSocketOperation.getWebSocketClient()
        AppTest.waitFor { client.isOpen }
        client.closeBlocking()
        // the service looks every 10 s and reconnects a closed connection
        AppTest.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); client.isOpen }
    }
}

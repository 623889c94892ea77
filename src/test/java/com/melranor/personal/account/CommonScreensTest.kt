/*
 * Tests two screens of the common library: the photo preview closes from its back button, and a
 * clicked notification marks its message read in BackendServer's store.
 */
package com.melranor.personal.account

import android.content.Intent
import android.view.View
import com.jalravex.common.ui.ImageLookActivity
import com.melranor.backend.BackendServer
import com.melranor.personal.AppTest
import com.melranor.personal.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The common library's photo preview and notification receiver. */
@RunWith(RobolectricTestRunner::class)
class CommonScreensTest {
    @Test
    fun thePhotoPreviewsBackButtonClosesIt() {
        val look = Robolectric.buildActivity(ImageLookActivity::class.java).setup().get()
        look.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(look.isFinishing)
    }

    @Test
    fun aClickedNotificationMarksItsMessageRead() {
        AppTest.signIn()
        val app = RuntimeEnvironment.getApplication()
        // setPackage keeps the broadcast inside the app. The MESSAGE extra carries message ID 501,
        // which is the row the store is then polled for until IsRead becomes 1.
        app.sendBroadcast(Intent("notification_clicked").setPackage(app.packageName).putExtra("MESSAGE", "501"))
        AppTest.waitFor { BackendServer.store().find("app_messages", "APPMessageID", 501).getIntValue("IsRead") == 1 }
    }
}

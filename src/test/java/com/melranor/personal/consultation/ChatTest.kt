/*
 * Checks the chat screens of the bundled IM kit for a signed-in user. The tests cover sign-in
 * handing the user id to both the kit config and WKIM, and ChatActivity and RecentContactsActivity
 * showing a consultation header, a sent text, an uploaded photo, an order-end card and a redirect
 * to an unfinished form. Orders come from the order helper in the consultation tests. Screens are
 * built through the shared start helper, and messages are read with the data and row helpers,
 * which lay the list out so rows are bound.
 */
package com.melranor.personal.consultation

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chat.base.config.WKConfig
import com.chat.base.msgitem.WKUIChatMsgItemEntity
import com.chat.uikit.WKUIKitApplication
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.chat.RecentContactsActivity
import com.chat.uikit.chat.manager.WKSendMsgUtils
import com.jalravex.common.utils.HttpUtils
import com.melranor.backend.BackendServer
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.ui.consultation.ConsultationSubmissionActivity
import com.melranor.personal.ui.consultation.DoctorEvaluateActivity
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKMsg
import com.xinbida.wukongim.entity.WKMsgSetting
import com.xinbida.wukongim.msgmodel.WKImageContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * The doctor id becomes the channelID extra as a string, the same id the messages below use as
     * their channel.
     */
    private fun chat(doctorId: Int) = start(ChatActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("channelID", doctorId.toString()))

    @Test
    fun signInHandsTheUserToTheKit() {
        // The kit is logged out first, so the uid values checked below can only have been set by
        // this sign-in.
        WKUIKitApplication.getInstance().exitLogin(0)
        AppTest.signIn()
        assertEquals("1", WKConfig.getInstance().uid)
        assertEquals("1", WKIM.getInstance().uid)
    }

    @Test
    fun doctorChatShowsTheConsultationAndASentText() {
        // Signs in with the second account. order(2, 2, 3) then gives that user an underway order
        // with doctor 2, whose problem text the chat header shows.
        AppTest.signIn("13800000002", "health88b")
        order(2, 2, 3)
        val chat = chat(2)
        AppTest.waitFor { chat.findViewById<TextView>(R.id.tv_question).text.toString() == "Chest tightness at night" }
        chat.findViewById<EditText>(R.id.chat_edit_text).setText("Is a morning walk safe?")
        chat.findViewById<View>(R.id.chat_send).performClick()
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerView)
        AppTest.waitFor { messages.data().isNotEmpty() }
        // The newest message is the last entry in the adapter data.
        val row = messages.row(messages.data().size - 1)
        assertEquals("Is a morning walk safe?", (row.findViewById<FrameLayout>(R.id.viewContentLayout).getChildAt(0) as TextView).text.toString())
        // tvNoSendTip stays hidden when the text was sent.
        assertEquals(View.GONE, row.findViewById<View>(R.id.tvNoSendTip).visibility)

        val recent = start(RecentContactsActivity::class.java)
        val conversations = recent.findViewById<RecyclerView>(R.id.recyclerView)
        // The recent-contacts list shows the just-sent text as a conversation's last message.
        assertTrue(conversations.texts(R.id.contentTv).contains("Is a morning walk safe?"))
    }

    @Test
    fun aPhotoIsUploadedAndSentFromThePhotoHost() {
        AppTest.signIn("13800000002", "health88b")
        val chat = chat(5)
        // The shared PNG bytes are written to a cache file so the image content has a real path to
        // upload.
        val file = File(chat.cacheDir, "rash.png").apply { writeBytes(PNG) }
        WKSendMsgUtils.getInstance().sendMessage(WKImageContent(file.path), WKMsgSetting(), "5", 1)
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerView)
        // The url is read only once the sent message reaches status 1.
        AppTest.waitFor { messages.data().isNotEmpty() && (messages.data()[0] as WKUIChatMsgItemEntity).wkMsg.status == 1 }
        val url = ((messages.data()[0] as WKUIChatMsgItemEntity).wkMsg.baseContentMsgModel as WKImageContent).url
        // The uploaded url is the photo host followed by an upload/ path. The store must hold a
        // file under that path once the host is stripped.
        assertTrue(url.startsWith(HttpUtils.PHOTOS_HOST + "upload/"))
        assertTrue(BackendServer.store().file(url.removePrefix(HttpUtils.PHOTOS_HOST)) != null)
    }

    @Test
    fun orderEndMessageRendersWithItsProvider() {
        AppTest.signIn("13800000002", "health88b")
        val end = WKMsg().apply {
            // The message is saved before the chat opens, so it is part of the first load. Its
            // JSON content carries orderId 41, and its local extras carry evaluateStat 1.
            channelID = "3"; channelType = 1; type = 21; fromUID = "3"; status = 1; content = "{\"orderId\":41}"
            localExtraMap = hashMapOf<String, Any>("evaluateStat" to 1)
        }
        WKIM.getInstance().msgManager.saveMsg(end)
        val chat = chat(3)
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerView)
        // Matching by === means the chat's entity must hold this same WKMsg object; if none does,
        // indexOfFirst gives -1 and row fails.
        val row = messages.row(messages.data().indexOfFirst { (it as WKUIChatMsgItemEntity).wkMsg === end })
        assertEquals(chat.getString(R.string.end_service_success), row.findViewById<TextView>(R.id.tv_service_stat).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.cl_evaluate_tip).visibility)
        // Tapping evaluate starts DoctorEvaluateActivity for a result, with the orderId taken from
        // the message content, here 41.
        row.findViewById<View>(R.id.tv_to_evaluate).performClick()
        val evaluate = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(DoctorEvaluateActivity::class.java.name, evaluate.component!!.className)
        assertEquals(41, evaluate.getIntExtra("orderId", -1))
    }

    @Test
    fun unfinishedOrderOnOpenRoutesToTheConsultationForm() {
        AppTest.signIn()
        // order(1, 2, 2) leaves user 1 a paid order whose form is not filled, and that is what
        // makes the recent list redirect.
        val orderId = order(1, 2, 2)
        val recent = start(RecentContactsActivity::class.java)
        // The redirect comes after the list loads, so the test waits until a start is queued. peek
        // leaves the intent for the read below.
        AppTest.waitFor { shadowOf(recent).peekNextStartedActivity() != null }
        val form = shadowOf(recent).nextStartedActivity
        assertEquals(ConsultationSubmissionActivity::class.java.name, form.component!!.className)
        assertEquals(orderId, form.getIntExtra("orderId", -1))
        assertTrue(form.getBooleanExtra("onlyChat", false))
    }
}

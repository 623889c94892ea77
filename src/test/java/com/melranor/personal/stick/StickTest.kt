/*
 * Robolectric tests of the stick-figure camera feature: StickMainActivity's cameras, personnel and
 * alerts tabs, skeleton playback in StickManView (live, recorded and from an alert), adding and
 * editing people, and handling alerts. Two in-process stores are checked. StickCloud holds
 * cameras, people and alerts; BackendServer holds altumai_people and altumai_alerts, and several
 * tests require a change to reach both. openStick signs in and waits for three cameras. field and
 * people read StickManView's private state by reflection. Screens a test opens are built from
 * nextStartedActivity, and their results are passed back with receiveResult.
 */
package com.melranor.personal.stick

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.melranor.backend.BackendServer
import com.melranor.backend.StickCloud
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.address.Rows
import com.melranor.personal.stick.adapter.StickEquipmentAdapter
import com.melranor.personal.stick.adapter.StickPersonnelAdapter
import com.melranor.personal.stick.adapter.StickWarningAdapter
import com.melranor.personal.stick.entity.CameraItemEntity
import com.melranor.personal.stick.ui.activity.StickAddPersonnelActivity
import com.melranor.personal.stick.ui.activity.StickEditContactActivity
import com.melranor.personal.stick.ui.activity.StickEditPersonnelActivity
import com.melranor.personal.stick.ui.activity.StickMainActivity
import com.melranor.personal.stick.ui.activity.StickMajorDiseaseSelectActivity
import com.melranor.personal.stick.ui.activity.StickPersonnelInfoActivity
import com.melranor.personal.stick.ui.activity.StickRealVideoActivity
import com.melranor.personal.stick.ui.activity.StickResetNameActivity
import com.melranor.personal.stick.ui.activity.StickVideoRecordActivity
import com.melranor.personal.stick.ui.activity.StickWarningDetailActivity
import com.melranor.personal.stick.ui.activity.StickWarningListActivity
import com.melranor.personal.stick.view.StickManView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class StickTest {

    /** Signs in and opens the stick as a push does (account, token, then the cameras tab). */
    private fun openStick(): ActivityController<StickMainActivity> {
        AppTest.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), StickMainActivity::class.java)
            .putExtra("pager", 0).putExtra("needGetToken", true)
        val main = Robolectric.buildActivity(StickMainActivity::class.java, intent).setup()
        // Three cameras are expected; tokenThenCameras checks that they are the cameras of group
        // 1.
        AppTest.waitFor { cameras(main.get()).size == 3 }
        return main
    }

    private fun cameras(main: Activity): List<CameraItemEntity> =
        (main.findViewById<RecyclerView?>(R.id.rcv_stick_equipment)?.adapter as StickEquipmentAdapter?)?.data ?: listOf()

    private fun row(list: RecyclerView, position: Int): View = Rows.of(list)[position]

    /** What a StickManView draws: its people (key point maps) and its background. */
    private fun field(view: StickManView, name: String): Any? =
        StickManView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view)

    /**
     * The unchecked cast assumes each person is a map from a key point name to its value plus a
     * "name" entry. The tests read key "0" as a PointF.
     */
    @Suppress("UNCHECKED_CAST")
    private fun people(view: StickManView) = field(view, "mPersonList") as List<Map<String, Any>>

    @Test
    fun tokenThenCameras() {
        val main = openStick().get()
        val cloud = StickCloud.store().table("cameras").filter { it.getIntValue("group_id") == 1 }
        assertEquals(cloud.map { it.getString("friendly_name") }.toSet(), cameras(main).map { it.friendly_name }.toSet())
        // The test expects AC-1003 to be offline, and the status text of an offline camera's row
        // must be empty.
        val offline = cameras(main).indexOfFirst { it.serial_number == "AC-1003" }
        assertEquals("", row(main.findViewById(R.id.rcv_stick_equipment), offline).findViewById<TextView>(R.id.tv_device_status).text)
    }

    @Test
    fun liveSkeletonFramesReachStickManViewAndCameraIsRenamed() {
        val main = openStick().get()
        val position = cameras(main).indexOfFirst { it.serial_number == "AC-1001" }
        // tv_time_recording on a camera row starts the live video screen, which is built here from
        // that intent.
        row(main.findViewById(R.id.rcv_stick_equipment), position).findViewById<View>(R.id.tv_time_recording).performClick()
        val video = Robolectric.buildActivity(StickRealVideoActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val stickMan = video.get().findViewById<StickManView>(R.id.sv_small_screen)
        // Up to 20 s: frames must have brought people into the view and its background must be
        // set.
        AppTest.waitFor(20000) { people(stickMan).isNotEmpty() && field(stickMan, "mBitmapBg") != null } // frames over the camera's background
        // Each person has 18 key points besides its name.
        assertEquals(18, people(stickMan)[0].keys.count { it != "name" })

        video.get().findViewById<View>(R.id.tv_edit_name).performClick()
        val request = shadowOf(video.get()).nextStartedActivityForResult
        val rename = Robolectric.buildActivity(StickResetNameActivity::class.java, request.intent).setup().get()
        rename.findViewById<EditText>(R.id.ed_name).setText("Sofa corner 2")
        rename.findViewById<View>(R.id.tv_complete_modify).performClick()
        // The rename screen's result code and intent are passed back to the video screen, as if it
        // had returned.
        shadowOf(video.get()).receiveResult(request.intent, shadowOf(rename).resultCode, shadowOf(rename).resultIntent)
        // The new name must be saved in the cloud camera row and shown as the video screen's
        // title.
        AppTest.waitFor { StickCloud.store().find("cameras", "id", 1).getString("friendly_name") == "Sofa corner 2" &&
            video.get().findViewById<TextView>(R.id.tv_camera_name).text.toString() == "Sofa corner 2" }
        video.destroy()
    }

    /** The text field of a form row (FormInputLayout). */
    private fun input(activity: Activity, row: Int): EditText = activity.findViewById<View>(row).findViewById(R.id.ed_input)

    /**
     * Returns null once the person is deleted, which the final wait in
     * addPersonWithFaceAndContactEditAndDelete relies on.
     */
    private fun appPerson(name: String) = BackendServer.store().find("altumai_people", "FriendlyName", name)

    /** Taps the confirming button of the tip dialog on top. */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.rtv_confirm).performClick()

    @Test
    fun addPersonWithFaceAndContactEditAndDelete() {
        val main = openStick().get()
        main.findViewById<View>(R.id.rb_main_personnel).performClick()
        AppTest.readyPicker()
        main.findViewById<View>(R.id.rl_add_personnel).performClick()
        // A blank 48×48 RGB image written as PNG stands in for a photo of a face. cutPath and
        // isCut mark it as the cropped image.
        val face = File(main.cacheDir, "face.png").also { ImageIO.write(BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The result is returned to the plain started intent; nextStartedActivity is used here,
        // not nextStartedActivityForResult.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { cutPath = face.path; isCut = true })))
        val add = Robolectric.buildActivity(StickAddPersonnelActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // nanoTime makes the name unique, since both stores are shared and lookups go by name.
        val name = "Zhao Min ${System.nanoTime()}"
        add.findViewById<EditText>(R.id.ed_name).setText(name)
        add.findViewById<View>(R.id.tv_add_person).performClick()
        // Adding starts the next screen and creates the backend person; the wait needs both.
        AppTest.waitFor { shadowOf(add).peekNextStartedActivity() != null && appPerson(name) != null }
        val person = StickCloud.store().find("people", "friendly_name", name)
        val faceRow = person.getJSONArray("faces").getJSONObject(0)
        // The cloud accepted the face, and its URL was copied to the backend person's PhotoPath.
        assertEquals(1, faceRow.getIntValue("is_valid_face"))
        assertEquals(faceRow.getString("url"), appPerson(name).getString("PhotoPath"))

        val edit = Robolectric.buildActivity(StickEditPersonnelActivity::class.java, shadowOf(add).nextStartedActivity).setup().get()
        AppTest.waitFor { input(edit, R.id.fil_name).text.toString() == name }
        input(edit, R.id.fil_stature_height_cm).setText("170")
        // Cancel must restore the saved values, so the height typed above is cleared again.
        edit.findViewById<View>(R.id.tv_cancel).performClick() // the unsaved height is dropped
        assertEquals("", input(edit, R.id.fil_stature_height_cm).text.toString())
        // Edit mode is switched on again before the contact is added.
        edit.findViewById<View>(R.id.tv_edit_information).performClick()
        edit.findViewById<View>(R.id.add_contact).performClick()
        val contactRequest = shadowOf(edit).nextStartedActivityForResult
        val contact = Robolectric.buildActivity(StickEditContactActivity::class.java, contactRequest.intent).setup().get()
        listOf(R.id.fl_name to "Zhao Lei", R.id.fl_relation to "Son", R.id.fl_telephone to "13900000022").forEach { input(contact, it.first).setText(it.second) }
        contact.findViewById<View>(R.id.tv_save).performClick()
        // The contact screen finishes only after its save. The cloud check two lines down
        // therefore needs no wait.
        AppTest.waitFor { contact.isFinishing }
        shadowOf(edit).receiveResult(contactRequest.intent, shadowOf(contact).resultCode, shadowOf(contact).resultIntent)
        assertEquals("Zhao Lei", person.getJSONArray("emergency_contacts").getJSONObject(0).getString("name"))

        input(edit, R.id.fil_telephone).setText("13700000009")
        input(edit, R.id.fil_stature_height_cm).setText("166")
        // The sex and crowd pickers both confirm their first item; the checks below expect gender
        // 1 and the group "Elderly".
        for (select in listOf(R.id.fsl_sex, R.id.fsl_crowd)) {
            edit.findViewById<View>(select).findViewById<View>(R.id.tv_select).performClick()
            edit.findViewById<View>(R.id.tv_mail_done).performClick() // the picker over the screen, first item
        }
        edit.findViewById<View>(R.id.fsl_major_disease).findViewById<View>(R.id.tv_select).performClick()
        val diseaseRequest = shadowOf(edit).nextStartedActivityForResult
        val diseases = Robolectric.buildActivity(StickMajorDiseaseSelectActivity::class.java, diseaseRequest.intent).setup().get()
        val tags = diseases.findViewById<ViewGroup>(R.id.tfl_disease)
        // Tags 2 and 5 are selected, and are saved as medical_condition_list "[2,5]".
        for (i in listOf(2, 5)) tags.getChildAt(i).findViewById<View>(R.id.rtv_flow).performClick()
        diseases.findViewById<View>(R.id.tv_save).performClick()
        shadowOf(edit).receiveResult(diseaseRequest.intent, shadowOf(diseases).resultCode, shadowOf(diseases).resultIntent)
        edit.findViewById<View>(R.id.tv_save).performClick()
        // The backend row and the cloud health info are both checked, since saving writes to each.
        AppTest.waitFor { appPerson(name).getString("GroupName") == "Elderly" && person.getJSONObject("health_info").getIntValue("height") == 166 }
        assertEquals(listOf("13700000009", 1, "[2,5]"), listOf(person.getString("phone"), person.getIntValue("gender"),
            person.getJSONObject("health_info").getString("medical_condition_list")))

        // Deletes the only contact, after confirming the tip dialog.
        row(edit.findViewById(R.id.rcv_emergency_contact), 0).findViewById<View>(R.id.iv_delete).performClick()
        confirmDialog()
        AppTest.waitFor { person.getJSONArray("emergency_contacts").isEmpty() }
        // iv_right deletes the person; both stores must lose the row and the screen must finish.
        edit.findViewById<View>(R.id.iv_right).performClick()
        confirmDialog()
        AppTest.waitFor { appPerson(name) == null && StickCloud.store().find("people", "friendly_name", name) == null }
        assertTrue(edit.isFinishing)
    }

    @Test
    fun recordOfTheDayPlaysBack() {
        openStick()
        // The record screen is opened directly for camera 1; openStick only signs in and gets the
        // token first.
        val intent = Intent(RuntimeEnvironment.getApplication(), StickVideoRecordActivity::class.java).putExtra("cameraId", 1)
        val record = Robolectric.buildActivity(StickVideoRecordActivity::class.java, intent).setup().get()
        val timeline = record.findViewById<View>(R.id.stv_video_record)
        // The timeline is laid out and drawn by hand at 1080×200 px, since drawing is what selects
        // the day's first record.
        timeline.layout(0, 0, 1080, 200)
        timeline.draw(Canvas(Bitmap.createBitmap(1080, 200, Bitmap.Config.ARGB_8888))) // drawing picks the day's first record
        // A seek bar max of 6 matches the 6 seconds from 09:30:00 to 09:30:06.
        AppTest.waitFor { record.findViewById<SeekBar>(R.id.sb_video_record).max == 6 }
        assertEquals(listOf("09:30:00", "09:30:06"), listOf(R.id.tv_play_time, R.id.tv_all_time).map { record.findViewById<TextView>(it).text.toString() })
        val stickMan = record.findViewById<StickManView>(R.id.smv_record)
        val first = (people(stickMan)[0]["0"] as PointF).x
        // The tap starts playback. After 1 s of looper time, key point "0" must have moved right.
        stickMan.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue((people(stickMan)[0]["0"] as PointF).x > first)
    }

    @Test
    fun alertDetailPlaysAndHandlingUpdatesBothServers() {
        val controller = openStick()
        val main = controller.get()
        // Both alerts are raised for AC-1002, each with a unique guest name and the current time
        // in seconds.
        val alertId = StickCloud.raiseAlert("AC-1002", 1, 0, "Guest ${System.nanoTime()}", System.currentTimeMillis() / 1000)
        // an alert of no known type doesn't stop the list
        val untyped = StickCloud.raiseAlert("AC-1002", 1, 0, "Guest ${System.nanoTime()}", System.currentTimeMillis() / 1000)
        // action_type is removed from the backend copy only; the list must still load and show the
        // first alert.
        BackendServer.store().find("altumai_alerts", "alert_id", untyped).remove("action_type")
        main.findViewById<View>(R.id.rb_main_warning).performClick()
        val list = main.findViewById<RecyclerView>(R.id.rcv_stick_warning)
        AppTest.waitFor { (list.adapter as StickWarningAdapter).data.any { it.alert_id == alertId } }
        // the alert's push (PushMessageService) reaches the open stick screen
        controller.newIntent(Intent(main, StickMainActivity::class.java).putExtra("pager", 2).putExtra("alert_id", alertId).putExtra("needGetToken", true))
        AppTest.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(StickWarningDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // The alert id reaches the detail screen under the extra name "warningId".
        assertEquals(alertId, detail.get().intent.getStringExtra("warningId"))
        val progress = detail.get().findViewById<ProgressBar>(R.id.pb_warning_video)
        // A progress max of 19 shows that the alert's video has loaded; tapping the stick man then
        // plays it.
        AppTest.waitFor { progress.max == 19 }
        val stickMan = detail.get().findViewById<StickManView>(R.id.smv_video)
        stickMan.performClick()
        AppTest.waitFor { people(stickMan).isNotEmpty() && progress.progress > 1 }

        detail.get().findViewById<View>(R.id.tv_handle).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.ed_input_remark).setText("Helped her up")
        confirmDialog()
        val app = BackendServer.store().find("altumai_alerts", "alert_id", alertId)
        AppTest.waitFor { app.getIntValue("handle") == 1 }
        val cloud = StickCloud.store().find("alerts", "id", alertId)
        // Handling sets the cloud status to 0 and stores the remark there, while the backend
        // misreport flag stays 0.
        assertEquals(listOf(0, "Helped her up", 0), listOf(cloud.getIntValue("status"), cloud.getString("comment"), app.getIntValue("misreport")))
        assertEquals(View.VISIBLE, detail.get().findViewById<View>(R.id.cl_handle).visibility)

        // Turning on ignore-similar marks the alert as a misreport: backend misreport 1, cloud
        // status 5.
        detail.get().findViewById<SwitchCompat>(R.id.sw_ignore_similar_alarms).isChecked = true
        AppTest.waitFor { app.getIntValue("misreport") == 1 && cloud.getIntValue("status") == 5 }
        detail.destroy()
        // On the alerts tab rl_add_personnel opens the list of false alarms, which must now
        // include this alert.
        main.findViewById<View>(R.id.rl_add_personnel).performClick()
        val falseAlarms = Robolectric.buildActivity(StickWarningListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val falseList = falseAlarms.findViewById<RecyclerView>(R.id.rcv_stick_warning).adapter as StickWarningAdapter
        AppTest.waitFor { falseList.data.any { it.alert_id == alertId } }
    }

    @Test
    fun personnelInfoOpensTheAlertsTab() {
        val main = openStick()
        main.get().findViewById<View>(R.id.rb_main_personnel).performClick()
        val list = main.get().findViewById<RecyclerView>(R.id.rcv_stick_personnel)
        AppTest.waitFor { (list.adapter as StickPersonnelAdapter).data.isNotEmpty() }
        row(list, 0).performClick()
        val info = Robolectric.buildActivity(StickPersonnelInfoActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        // tv_view_alarm starts the main screen again; through newIntent it must switch to the
        // alerts tab with its list shown.
        info.findViewById<View>(R.id.tv_view_alarm).performClick()
        main.newIntent(shadowOf(info).nextStartedActivity)
        assertTrue(main.get().findViewById<RadioButton>(R.id.rb_main_warning).isChecked)
        assertTrue(main.get().findViewById<View>(R.id.rcv_stick_warning).isShown)
    }
}

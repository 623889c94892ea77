package com.melranor.personal.stick

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.melranor.backend.StickCloud
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.stick.adapter.StickEquipmentAdapter
import com.melranor.personal.stick.entity.CameraItemEntity
import com.melranor.personal.stick.ui.activity.StickMainActivity
import com.melranor.personal.stick.ui.activity.StickRealVideoActivity
import com.melranor.personal.stick.ui.activity.StickResetNameActivity
import com.melranor.personal.stick.view.StickManView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StickTest {

    /** Signs in and opens the stick as a push does (account, token, then the cameras tab). */
    private fun openStick(): StickMainActivity {
        AppTest.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), StickMainActivity::class.java)
            .putExtra("pager", 0).putExtra("needGetToken", true)
        val main = Robolectric.buildActivity(StickMainActivity::class.java, intent).setup().get()
        AppTest.waitFor { cameras(main).size == 3 }
        return main
    }

    private fun cameras(main: Activity): List<CameraItemEntity> =
        (main.findViewById<RecyclerView?>(R.id.rcv_stick_equipment)?.adapter as StickEquipmentAdapter?)?.data ?: listOf()

    /** The row at a position, after laying the list out as the screen would. */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Suppress("UNCHECKED_CAST")
    private fun people(view: StickManView): List<Map<String, Any>> =
        StickManView::class.java.getDeclaredField("mPersonList").apply { isAccessible = true }.get(view) as List<Map<String, Any>>

    @Test
    fun tokenThenCameras() {
        val main = openStick()
        val cloud = StickCloud.store().table("cameras").filter { it.getIntValue("group_id") == 1 }
        assertEquals(cloud.map { it.getString("friendly_name") }.toSet(), cameras(main).map { it.friendly_name }.toSet())
        val offline = cameras(main).indexOfFirst { it.serial_number == "AC-1003" }
        assertEquals("", row(main.findViewById(R.id.rcv_stick_equipment), offline).findViewById<TextView>(R.id.tv_device_status).text)
    }

    @Test
    fun liveSkeletonFramesReachStickManViewAndCameraIsRenamed() {
        val main = openStick()
        val position = cameras(main).indexOfFirst { it.serial_number == "AC-1001" }
        row(main.findViewById(R.id.rcv_stick_equipment), position).findViewById<View>(R.id.tv_time_recording).performClick()
        val video = Robolectric.buildActivity(StickRealVideoActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val stickMan = video.get().findViewById<StickManView>(R.id.sv_small_screen)
        AppTest.waitFor(20000) { people(stickMan).isNotEmpty() }
        assertEquals(18, people(stickMan)[0].keys.count { it != "name" })

        video.get().findViewById<View>(R.id.tv_edit_name).performClick()
        val request = shadowOf(video.get()).nextStartedActivityForResult
        val rename = Robolectric.buildActivity(StickResetNameActivity::class.java, request.intent).setup().get()
        rename.findViewById<EditText>(R.id.ed_name).setText("Sofa corner 2")
        rename.findViewById<View>(R.id.tv_complete_modify).performClick()
        shadowOf(video.get()).receiveResult(request.intent, shadowOf(rename).resultCode, shadowOf(rename).resultIntent)
        AppTest.waitFor { StickCloud.store().find("cameras", "id", 1).getString("friendly_name") == "Sofa corner 2" }
        assertEquals("Sofa corner 2", video.get().findViewById<TextView>(R.id.tv_camera_name).text)
        video.destroy()
    }
}

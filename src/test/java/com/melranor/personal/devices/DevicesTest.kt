/*
 * Robolectric tests drive the device screens through their views against BackendServer: the device
 * list with its add screen and day-record calendar sheet, the live body-data screen, a Bluetooth
 * meter reading that is saved and reopened from the archives, and an all-in-one check opened from
 * the archives. Each test builds activities with Robolectric, clicks or touches views, and polls
 * with AppTest.waitFor until asynchronous replies have reached the views before it asserts on
 * views, started intents or the server's stored tables. Tests that need a user call AppTest.signIn
 * first. Each nextStartedActivity read removes the intent that the preceding click queued on the
 * shadow.
 */
package com.melranor.personal.devices

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melranor.backend.BackendServer
import com.melranor.devices.Ave2000Meter
import com.melranor.personal.AppTest
import com.melranor.personal.R
import com.melranor.personal.adapter.DetectionAdapter
import com.melranor.personal.entity.BodySocketEntity
import com.melranor.personal.ui.set.AddDeviceActivity
import com.melranor.personal.ui.set.BodyDataActivity
import com.melranor.personal.ui.set.DetectionAllInOneActivity
import com.melranor.personal.ui.set.DetectionDetailsActivity
import com.melranor.personal.ui.set.DeviceCalendarFragment
import com.melranor.personal.ui.set.DeviceListActivity
import com.melranor.personal.ui.set.MemberArchivesActivity
import com.melranor.personal.ui.set.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DevicesTest {

    /**
     * Returns null while the row at position has no bound view holder (not yet laid out, or
     * scrolled away) or lacks the view, so a waitFor comparing it with a string stays false until
     * the row is bound.
     */
    private fun RecyclerView.text(position: Int, id: Int): String? =
        findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun deviceListOpensADaysRecordAndTheAddScreen() {
        AppTest.signIn()
        // The controller is kept so that the activity can be recreated at the end of the test;
        // setup() takes it through create, start and resume.
        val controller = Robolectric.buildActivity(DeviceListActivity::class.java).setup()
        val list = controller.get()
        val devices = list.findViewById<RecyclerView>(R.id.rv_device)
        AppTest.waitFor { devices.text(0, R.id.tv_name) == "Bedroom radar" }

        list.findViewById<View>(R.id.rcl_add_device).performClick()
        // The intent queued by the add click is given to a new activity by hand, because
        // Robolectric does not launch started activities itself.
        val add = Robolectric.buildActivity(AddDeviceActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        add.findViewById<EditText>(R.id.et_device).setText("RD2405100102")
        // createdFromResId reports which drawable resource produced the confirm button's
        // background once a device number has been typed.
        assertEquals(R.drawable.bg_add_device, shadowOf(add.findViewById<View>(R.id.rtv_confirm).background).createdFromResId)

        devices.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_record).performClick()
        // Idling the main looper runs the pending fragment transaction that shows the calendar
        // sheet.
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws if no sheet or more than one sheet is attached.
        val sheet = list.supportFragmentManager.fragments.filterIsInstance<DeviceCalendarFragment>().single()
        // tap yesterday in the month grid (weeks start on Sunday)
        val day = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        // If yesterday's day of month is larger than today's, yesterday fell in the previous month
        // (on the 1st it is the 28th to 31st), so the sheet is first stepped back one month.
        if (day.get(Calendar.DATE) > Calendar.getInstance().get(Calendar.DATE)) sheet.binding.ivPre.performClick()
        val month = sheet.binding.calendarView.getChildAt(1)
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives the column of the month's 1st, from
        // 0 to 6, with Sunday as column 0.
        val first = (day.clone() as Calendar).apply { set(Calendar.DATE, 1) }.get(Calendar.DAY_OF_WEEK) - 1
        // For example, in a month whose 1st is a Wednesday (first = 3), day 10 gives cell 12,
        // which is row 1, column 5.
        val cell = first + day.get(Calendar.DATE) - 1
        // Cell 12 gives x = 5.5 column widths and y = (12 / 7 + 0.5) = 1.5 row heights. The grid
        // is treated as 7 columns by 6 rows, and the cell sizes use integer division.
        val x = (cell % 7 + 0.5f) * (month.width / 7)
        val y = (cell / 7 + 0.5f) * (month.height / 6)
        // A DOWN followed by an UP at the same point forms a tap on that day.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            month.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        }
        sheet.binding.rtvSee.performClick()
        AppTest.waitFor { shadowOf(list).peekNextStartedActivity()?.component?.className == WebActivity::class.java.name }
        val page = shadowOf(list).nextStartedActivity
        // %tF formats the Calendar as yyyy-MM-dd, the form the page URL's date parameter is
        // compared in.
        val date = "%tF".format(day)
        // The URL carries the first listed device's serial and the tapped date, appended to the
        // server's base address.
        assertEquals(BackendServer.start() + "h5/radar/day.html?sn=RD2405100101&date=$date", page.getStringExtra(WebActivity.WEB_URL))
        // a sheet still open when the screen is recreated (a rotation) closes
        devices.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_record).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() destroys and rebuilds the activity with saved state, which would normally
        // restore attached fragments; the assertion requires that the sheet is not among them.
        val recreated = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(recreated.supportFragmentManager.fragments.none { it is DeviceCalendarFragment })
    }

    @Test
    fun liveReadingsReachTheHeartRateViews() {
        // The deviceNumber extra chooses the device whose live readings the screen receives.
        val intent = Intent(RuntimeEnvironment.getApplication(), BodyDataActivity::class.java).putExtra("deviceNumber", "RD2405100101")
        val controller = Robolectric.buildActivity(BodyDataActivity::class.java, intent).setup()
        val screen = controller.get()
        // The heart-rate block becomes visible only once readings have arrived, so the test waits
        // for it before reading the charts.
        AppTest.waitFor { screen.findViewById<View>(R.id.cl_heart_rate).visibility == View.VISIBLE }
        for (id in listOf(R.id.hrv_heart_rate, R.id.hrv_respiratory_rate)) {
            // dataList is read by reflection from each chart view; element 0 is the first reading
            // it received.
            val first = ReflectionHelpers.getField<List<BodySocketEntity>>(screen.findViewById(id), "dataList")[0]
            // Both charts hold entities that carry both values, so each chart's first entry is
            // expected to hold 68 and 16.
            assertEquals(68 to 16, first.heartBpm to first.breathBpm)
        }
        assertEquals("68", screen.findViewById<TextView>(R.id.tv_heart_rate_frequency).text.toString())
        assertEquals("16", screen.findViewById<TextView>(R.id.tv_respiratory_rate_frequency).text.toString())
        // Destroying the controller runs the activity's teardown before the test ends.
        controller.destroy()
    }

    @Test
    fun meterMeasurementIsSavedListedAndShownAgain() {
        AppTest.signIn()
        val app = RuntimeEnvironment.getApplication()
        // the phone: Bluetooth LE on, its permissions granted, location on
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // The meter is switched on before the detail screen starts, so it is already present when
        // the screen looks for a device.
        val meter = Ave2000Meter("A4:C1:38:20:00:01").apply { switchOn() }
        // The title and typeID extras choose the exam kind; the title reappears later as the
        // archive row's name.
        val intent = Intent(app, DetectionDetailsActivity::class.java).putExtra("title", "Angiosclerosis").putExtra("typeID", 2)
        val screen = Robolectric.buildActivity(DetectionDetailsActivity::class.java, intent).setup().get()
        // waitFor repeats measure until it returns true, which also covers the time the screen
        // needs to reach the meter.
        AppTest.waitFor { meter.measure(0, 82, 71, 15.5f, 26.0f) } // a failed measurement: nothing to submit
        shadowOf(Looper.getMainLooper()).idle()
        val tip = screen.findViewById<TextView>(R.id.tvTip)
        // After the failed reading, the status line still shows the connected message instead of a
        // result.
        assertEquals(app.getString(R.string.device_successfully_connected), tip.text.toString())
        assertTrue(meter.measure(128, 82, 71, 15.5f, 26.0f))
        val rows = screen.findViewById<RecyclerView>(R.id.rcvDetection)
        // the rows' values (a row off screen shows its value once scrolled in)
        fun values(list: RecyclerView) = (list.adapter as DetectionAdapter).data.map { it.valuestring }
        // The expected display strings: 26.0f is shown as "26", while 15.5 keeps its decimal.
        val shown = listOf("128", "82", "71", "15.5", "26")
        AppTest.waitFor { values(rows) == shown }
        tip.performClick() // the status line writes no readings of its own
        assertEquals(shown, values(rows))

        screen.findViewById<View>(R.id.tvSubmit).performClick()
        // The submit bar hiding signals that the save reply has arrived.
        AppTest.waitFor { screen.findViewById<View>(R.id.rlSubmit).visibility == View.GONE }
        // The last examDetails row is the one that this submit just added.
        val saved = BackendServer.store().table("examDetails").last()
        // The server stores each reading as a decimal string, so 128 comes back as "128.0".
        assertEquals(listOf("128.0", "82.0", "71.0", "15.5", "26.0"), listOf("heightPressure", "lowPressure", "pulse", "AVI", "API").map { saved.getString(it) })
        // Each field has a companion integer named with a State suffix, filled in on save; these
        // are the codes expected for this reading.
        assertEquals(listOf(5, 5, 3, 3, 2), listOf("heightPressure", "lowPressure", "pulse", "AVI", "API").map { saved.getIntValue(it + "State") })

        val archives = Robolectric.buildActivity(MemberArchivesActivity::class.java).setup().get()
        val records = archives.findViewById<RecyclerView>(R.id.rcvArchives)
        // Row 0 of the archives is expected to be the record that was just saved.
        AppTest.waitFor { records.text(0, R.id.tvExaminationName) == "Angiosclerosis" }
        records.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(archives).nextStartedActivity
        // The archive row passes the saved row's ExamDetailID as the examDetailID extra.
        assertEquals(saved.getIntValue("ExamDetailID"), open.getIntExtra("examDetailID", -1))
        // Opening the detail screen with that intent loads the stored values without a meter, and
        // they must match the values shown earlier.
        val stored = Robolectric.buildActivity(DetectionDetailsActivity::class.java, open).setup().get()
        val storedRows = stored.findViewById<RecyclerView>(R.id.rcvDetection)
        AppTest.waitFor { values(storedRows) == shown }
    }

    @Test
    fun archivesOpenAnAllInOneCheck() {
        AppTest.signIn()
        val archives = Robolectric.buildActivity(MemberArchivesActivity::class.java).setup().get()
        val records = archives.findViewById<RecyclerView>(R.id.rcvArchives)
        AppTest.waitFor { records.adapter!!.itemCount > 0 }
        // first() throws if no bound row has this name; rows that are not yet bound read as null
        // and are skipped.
        val position = (0 until records.adapter!!.itemCount).first { records.text(it, R.id.tvExaminationName) == "Basic check machine" }
        records.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val check = Robolectric.buildActivity(DetectionAllInOneActivity::class.java, shadowOf(archives).nextStartedActivity).setup().get()
        // The name text is set only after the check's data has loaded, so the waitFor covers the
        // load.
        AppTest.waitFor { check.findViewById<TextView>(R.id.tvTraditionalChineseMedicineName).text.toString() == "气虚质、阳虚质" }
        // two constitutions, two rows each in the asset
        assertEquals(4, check.findViewById<RecyclerView>(R.id.rcvChineseMedicine).adapter!!.itemCount)
        // Three rows are expected in the blood-pressure section.
        assertEquals(3, check.findViewById<RecyclerView>(R.id.rcvBloodPressureInformation).adapter!!.itemCount)
    }
}

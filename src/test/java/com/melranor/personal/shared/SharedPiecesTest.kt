/*
 * Tests of shared UI helpers. The first checks that each LayoutDialogUtil dialog calls back with
 * the choice made. The second checks that OrderItemChildClickListener maps order list tabs to
 * status codes and names. Dialogs are shown over a SplashActivity and driven by clicking their
 * views by id. Every callback appends to one list, so a single assertion checks both which
 * callbacks ran and in what order.
 */
package com.melranor.personal.shared

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.entity.OrderItemChildClickListener
import com.melranor.personal.entity.refund.IBaseBottomListOptionEntity
import com.melranor.personal.ui.login.SplashActivity
import com.melranor.personal.utils.LayoutDialogUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SharedPiecesTest {

    /**
     * The smallest row type the bottom list dialog accepts. As a data class it compares by name,
     * which lets the final assertion match a fresh Reason("price") against the row handed back.
     */
    private data class Reason(val name: String) : IBaseBottomListOptionEntity {
        override fun getItemName() = name
    }

    /**
     * The !! fails the test at once if the dialog's layout has no view with that id.
     */
    private fun LayoutDialog.tap(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun dialogsCallBackWithTheChoiceMade() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val chosen = mutableListOf<Any?>()

        // The two lambdas belong to the left and right buttons. Tapping rtv_confirm must call only
        // the right one, which adds "right".
        LayoutDialogUtil.showDefaultTipDialog(activity, null, "t", "c", "No", "Yes", { chosen += "left" }, { chosen += "right" })
            .tap(R.id.rtv_confirm)
        // The listener gets a position. Tapping tv_upload_pictures is expected to report 1, the
        // second value in chosen.
        LayoutDialogUtil.showShootingSkillDialog(activity, null, "t", "1", "2", "3", R.mipmap.img_default_1_1,
            object : LayoutDialogUtil.onDiologOnClickListener {
                override fun onDiologOnClick(position: Int) { chosen += position }
            }).tap(R.id.tv_upload_pictures)
        // Three callbacks, one per option; tv_contact_customer_service must run the second.
        LayoutDialogUtil.showDefaultAbnormalPromptDialog(activity, null, "t", "", "cause", "a", "b", "c",
            { chosen += "first" }, { chosen += "second" }, { chosen += "third" }).tap(R.id.tv_contact_customer_service)
        // The confirm callback receives the checkbox state and the remark, recorded here as "true
        // cat". The last lambda is left empty.
        LayoutDialogUtil.showStickFalseAlertDialog(activity, null, "old", { isFalse, remark -> chosen += "$isFalse $remark" }, {})
            .apply {
                findViewById<CheckBox>(R.id.cb_is_false)!!.isChecked = true
                findViewById<EditText>(R.id.ed_input_remark)!!.setText("cat")
                tap(R.id.rtv_confirm)
            }
        // Each tap ran exactly one callback, in the order the dialogs were shown.
        assertEquals(listOf("right", 1, "second", "true cat"), chosen)

        // a bottom list hands back only a row that was chosen
        chosen.clear()
        val reasons = listOf(Reason("late"), Reason("price"))
        val list = LayoutDialogUtil.showBottomListOptionDialog(activity, null, "t", null, reasons, "OK") { chosen += it }
        // Completing before any row is chosen must call nothing; the next assertion checks that
        // chosen is still empty.
        list.tap(R.id.tv_complete)
        assertEquals(emptyList<Any>(), chosen)
        // The list gets its rows only after the looper runs layout; without it getChildAt(1) would
        // be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Child 1 is the second row, Reason("price").
        list.findViewById<RecyclerView>(R.id.rcv_list_item)!!.getChildAt(1).performClick()
        list.tap(R.id.tv_complete)
        assertEquals(listOf(Reason("price")), chosen)
        // Completing with a choice also dismisses the dialog.
        assertFalse(list.isShowing)
    }

    @Test
    fun orderTabsMapToTheirStatuses() {
        val context = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // order list tabs finished, cart, underway, canceled: the status each lists is named as its tab
        assertEquals(listOf(2, 0, 1, 3), (0..3).map { OrderItemChildClickListener.getStatusForPosition(it) })
        // The names are resolved through a context, so an activity is built first.
        assertEquals(listOf("Finished", "To be paid", "Underway", "Canceled"),
            (0..3).map { OrderItemChildClickListener.getStatusName(context, OrderItemChildClickListener.getStatusForPosition(it)) })
        // service order tabs all, to be reviewed, to be served, to be evaluated, complete
        assertEquals(listOf(99, 1, 3, 8, 9), (0..4).map { OrderItemChildClickListener.getServerStatusForPosition(it) })
    }
}

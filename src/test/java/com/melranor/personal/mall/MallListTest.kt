package com.melranor.personal.mall

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.utils.SpUtils
import com.melranor.backend.BackendServer
import com.melranor.personal.AppTest.waitFor
import com.melranor.personal.R
import com.melranor.personal.TinaPersonalApp
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.mall.MallListSearchActivity
import com.melranor.personal.ui.mall.adapter.MallAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MallListTest {

    /** The goods of a group in the stand-in, in the given order. */
    private fun goods(group: Int, order: Comparator<JSONObject>) =
        BackendServer.store().table("mall_items").filter { it.getIntValue("GroupItemID") == group }
            .sortedWith(order).map { it.getIntValue("ItemID") }

    private fun shown(list: RecyclerView) = (list.adapter as MallAdapter).data.map { it.itemID }

    /** Lets a frame pass: views are laid out again. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Scrolls the list to its end and pulls the refresh layout up, as a finger does to load more. */
    private fun pullUp(list: RecyclerView) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        frame()
        val layout = list.parent as View
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 380f, MotionEvent.ACTION_MOVE to 100f,
            MotionEvent.ACTION_UP to 100f).forEach { (action, y) ->
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
    }

    @Test
    fun mallTabSortsPagesAndChangesTag() {
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), TinaPersonalApp.SP_KEY_FRIST_START, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<RadioButton>(R.id.rb_main_mall).performClick()
        val list = main.findViewById<RecyclerView>(R.id.rcv_mall_list)
        val byPrice = compareBy<JSONObject> { it.getDoubleValue("PriceRetail") }
        // the first group's first page, then cheapest first, then the next page appended
        waitFor { shown(list) == goods(1, compareBy { it.getIntValue("ItemID") }).take(6) }
        main.findViewById<View>(R.id.tv_price_ranking).performClick()
        waitFor { shown(list) == goods(1, byPrice).take(6) }
        pullUp(list)
        waitFor { shown(list) == goods(1, byPrice) }
        // a tag replaces the paged list with its goods; sales ascending, then descending, keeps the tag
        val tags = main.findViewById<RecyclerView>(R.id.rcv_tag)
        frame()
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { shown(list) == goods(1, byPrice).filter { it == 3 || it == 8 } }
        main.findViewById<View>(R.id.tv_sales_ranking).performClick()
        waitFor { shown(list) == listOf(8, 3) }
        main.findViewById<View>(R.id.tv_sales_ranking).performClick()
        waitFor { shown(list) == listOf(3, 8) }
        // the tag again drops it, then another group
        val bySalesDown = compareBy<JSONObject> { it.getIntValue("ItemSize") }.reversed()
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { shown(list) == goods(1, bySalesDown).take(6) }
        frame()
        main.findViewById<RecyclerView>(R.id.rcv_good_type).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { shown(list) == goods(2, bySalesDown) }
    }

    @Test
    fun searchFindsGoodsAndLoadMoreOnAnEmptyListDoesNotCrash() {
        val search = Robolectric.buildActivity(MallListSearchActivity::class.java).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.rv_mall_list)
        val field = search.findViewById<EditText>(R.id.et_search)
        // one request at a time: replies are applied in the order they arrive
        field.setText("KNEE")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { shown(list) == listOf(10) }
        field.setText("zzz")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { shown(list).isEmpty() }
        pullUp(list)
        waitFor { frame(); list.translationY == 0f } // the load-more reply ends the pull
        assertEquals(listOf<Int>(), shown(list))
    }
}

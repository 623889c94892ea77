/*
 * Robolectric tests walk the mall purchase flow against the in-process BackendServer store: goods
 * detail, cart dialog and cart tab, order confirmation with address picking, a stock shortfall,
 * payment validation, and the underway, finished and detail order screens. Each later screen is
 * built from the intent the previous screen queued on its shadow, so the tests follow the same
 * hand-offs between activities that Android would make. storeOrder inserts orders straight into
 * the mall_orders table, and the tests change item rows while holding the store's monitor, the
 * same lock that storeOrder uses for id allocation. Tests that use the cart start with
 * clearShopCar so that items added earlier are not counted, and they assert on both the views and
 * the store's tables.
 */
package com.melranor.personal.mall

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.melranor.backend.BackendServer
import com.melranor.backend.BillingArea
import com.melranor.personal.AppTest.signIn
import com.melranor.personal.AppTest.waitFor
import com.melranor.personal.R
import com.melranor.personal.adapter.SiteSelectAdapter
import com.melranor.personal.entity.mall.MallGoodDetailEntity
import com.melranor.personal.ui.mall.MallDetailActivity
import com.melranor.personal.ui.mall.MallOrderDetailActivity
import com.melranor.personal.ui.mall.MallOrderListActivity
import com.melranor.personal.ui.mall.MallOrderStatDetailActivity
import com.melranor.personal.ui.mall.MallPaymentConsultationOrderActivity
import com.melranor.personal.ui.mall.MallPaymentValidateActivity
import com.melranor.personal.ui.mall.adapter.MallOrderListAdapter
import com.melranor.personal.ui.mall.fragment.MallFinishedFragment
import com.melranor.personal.ui.mall.fragment.MallShopCarFragment
import com.melranor.personal.ui.mall.fragment.MallUnderwayFragment
import com.melranor.personal.ui.mall.manager.ShopCarManager
import com.melranor.personal.ui.set.SiteSelectListActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MallOrderTest {
    /**
     * The getter calls BackendServer.store() on every access instead of holding one reference.
     */
    private val store get() = BackendServer.store()

    /**
     * Idling the main looper for 100 ms lets posted layout passes run, so
     * findViewHolderForAdapterPosition has bound rows to return.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun item(id: Int) = store.find("mall_items", "ItemID", id)

    /**
     * setup() takes the activity to resumed; the controller is returned so that callers can
     * destroy it.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent) = Robolectric.buildActivity(type, intent).setup()

    /** The goods detail as MallDetailActivity.invoke opens it, once its detail has arrived. */
    private fun detail(itemId: Int): MallDetailActivity {
        val context = RuntimeEnvironment.getApplication()
        val detail = start(MallDetailActivity::class.java, Intent(context, MallDetailActivity::class.java).putExtra("itemID", itemId)).get()
        // The name view is filled only when the detail reply arrives, so matching it against the
        // store's ItemName means the detail has loaded.
        waitFor { detail.findViewById<TextView>(R.id.tv_item_name).text == item(itemId).getString("ItemName") }
        return detail
    }

    @Test
    fun goodsWithoutPhotosOpen() {
        // fastjson's JSONObject.put returns the previous value, so photos holds the original list,
        // which the finally block puts back even if opening the goods fails.
        val photos = item(13).put("ItemPhotos", JSONArray())
        try {
            detail(13)
        } finally {
            item(13)["ItemPhotos"] = photos
        }
    }

    /**
     * Reads the text of the view with this id in the most recently shown dialog.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    /** Picks the user's first address on the address list the order screen opens, and pays. */
    private fun confirmOrder(order: MallOrderDetailActivity) {
        order.findViewById<View>(R.id.ll_address_information).performClick()
        // The address click starts the picker for a result; this takes that request.
        val pick = shadowOf(order).nextStartedActivityForResult
        // The same launch also sits in the plain started queue, so it is cleared here; otherwise a
        // later nextStartedActivity read would return the picker instead of the payment screen.
        shadowOf(order).clearNextStartedActivities()
        val sites = start(SiteSelectListActivity::class.java, pick.intent).get()
        val rows = sites.findViewById<RecyclerView>(R.id.rcv_site_list)
        waitFor { (rows.adapter as SiteSelectAdapter).data.isNotEmpty() }
        frame()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The picker's result code and intent are handed back to the order screen with the
        // original request intent, as Android would deliver them.
        shadowOf(order).receiveResult(pick.intent, shadowOf(sites).resultCode, shadowOf(sites).resultIntent)
        order.findViewById<View>(R.id.tv_immediate_payment).performClick()
    }

    /** An order of seed user 1 as the stand-in keeps it (one line: two walking sticks). */
    private fun storeOrder(status: Int, expressNo: String = ""): JSONObject {
        // One line with quantity 2 at 129.0 makes TotalFee 258.0; status and express number come
        // from the arguments.
        val order = JSON.parseObject("""{"UserID": 1, "StatusID": $status, "TotalFee": 258.0, "ExpressNo": "$expressNo",
            "Contact": "Li Na", "MobileNumber": "13800000001", "ContactAdress": "Hangzhou", "DetailAddress": "12 Wensan Road",
            "ApprovedDate": "2024-05-01T10:00:00", "ExecutionDate": "", "DeliveryDate": "2024-05-02T09:00:00", "RefundDate": "",
            "RefundPrice": 0, "TransactionCode": "ALI",
            "Items": [{"ItemID": 9, "Quantity": 2, "Price": 129.0, "ItemName": "Walking stick", "ItemListImgUrl": "mall/9.png"}]}""")
        // Allocating the id and adding the row under one lock keeps two concurrent inserts from
        // receiving the same OrderID.
        synchronized(store) {
            order["OrderID"] = store.nextId("mall_orders", "OrderID")
            // The transaction id is "T" followed by the order id, for example "T7" for order 7;
            // payment and trade lookups use this id.
            order["OrderUserTransactionID"] = "T" + order["OrderID"]
            store.table("mall_orders").add(order)
        }
        return order
    }

    @Test
    fun addTwoGoodsToTheCartAndOrderThem() {
        signIn()
        ShopCarManager().clearShopCar()
        val brace = detail(10)
        // The photo pager shows three photos, and the HTML loaded into the WebView contains the
        // goods name in bold.
        assertEquals(3, brace.findViewById<ViewPager2>(R.id.vp_photo).adapter!!.itemCount)
        assertTrue(shadowOf(brace.findViewById<WebView>(R.id.web_detail)).lastLoadDataWithBaseURL.data.contains("<b>Knee brace</b>"))
        brace.findViewById<View>(R.id.tv_add_shopping_cart).performClick()
        // The second click adds the brace again, so its cart quantity becomes 2.
        brace.findViewById<View>(R.id.tv_add_shopping_cart).performClick()
        val oats = detail(13)
        oats.findViewById<View>(R.id.tv_add_shopping_cart).performClick()
        // The badge counts units across the whole cart: 2 braces plus 1 oats makes 3.
        assertEquals("3", oats.findViewById<TextView>(R.id.tv_shop_car_num).text)
        // the cart: 2 x 69.00 + 26.80; unselecting the brace leaves the oats
        oats.findViewById<View>(R.id.iv_shopping_cart).performClick()
        assertEquals("(3)", dialogText(R.id.tv_shop_car_num))
        assertEquals("164.80", dialogText(R.id.tv_all_price))
        frame()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcv_shop_item)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        assertEquals("26.80", dialogText(R.id.tv_all_price))
        // The select_num text is formatted with 1, the one goods line that remains selected.
        assertEquals(String.format(oats.getString(R.string.select_num), 1), dialogText(R.id.tv_select_num))
        frame()
        // Selecting the brace again puts both lines back into the settlement, which starts the
        // order screen.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_settlement).performClick()
        // order them: another consignee through the input dialog, the seed address, then pay
        val order = start(MallOrderDetailActivity::class.java, shadowOf(oats).nextStartedActivity).get()
        // The order screen carries the full cart total: 2 × 69.00 + 26.80 = 164.80.
        assertEquals("164.80", order.findViewById<TextView>(R.id.tv_total_price).text.toString())
        order.findViewById<View>(R.id.tv_server_person_list).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_input).setText("Zhang Wei")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // Stock is read before confirming so that the decrease caused by placing the order can be
        // checked afterwards.
        val stock = item(10).getIntValue("itemStock")
        confirmOrder(order)
        // The payment screen is started only after the server accepts the order, so the test waits
        // for it.
        waitFor { shadowOf(order).peekNextStartedActivity() != null }
        val payIntent = shadowOf(order).nextStartedActivity
        assertEquals(MallPaymentConsultationOrderActivity::class.java.name, payIntent.component!!.className)
        // The last of seed user 1's orders is the one that was just placed.
        val placed = store.where("mall_orders", "UserID", 1).last()
        assertEquals("Zhang Wei", placed.getString("Contact"))
        assertEquals(store.where("addresses", "UserID", 1)[0].getString("DetailAddress"), placed.getString("DetailAddress"))
        // A newly placed order starts at StatusID 0.
        assertEquals(0, placed.getIntValue("StatusID"))
        assertEquals(164.8, placed.getDoubleValue("TotalFee"), 0.001)
        // Placing the order takes the brace quantity, 2, off the item's stock.
        assertEquals(stock - 2, item(10).getIntValue("itemStock"))
        // Alipay: the stand-in SDK answers unpaid; the order waits, the cart stays
        val pay = start(MallPaymentConsultationOrderActivity::class.java, payIntent)
        frame()
        // Row 1 of the payment modes is chosen before the payment is confirmed.
        pay.get().findViewById<RecyclerView>(R.id.rcv_payment_mode).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        pay.get().findViewById<View>(R.id.tv_confirm_payment).performClick()
        // The payment attempt creates a trade keyed by the order's transaction id; its appearance
        // shows the attempt reached the server.
        waitFor { store.find("trades", "TradeID", placed.getString("OrderUserTransactionID")) != null }
        frame()
        // No screen follows an unpaid answer, and the order status and the 3 cart units stay
        // unchanged.
        assertNull(shadowOf(pay.get()).nextStartedActivity)
        assertEquals(0, placed.getIntValue("StatusID"))
        assertEquals(3, ShopCarManager().getShopCarStatistics(ShopCarManager().getShopCarList(emptyList())).allNum)
        pay.destroy()
    }

    @Test
    fun outOfStockUpdatesTheCart() {
        signIn()
        ShopCarManager().clearShopCar()
        val exerciser = detail(11)
        // Three units go into the cart while the stock still allows them.
        repeat(3) { exerciser.findViewById<View>(R.id.tv_add_shopping_cart).performClick() }
        // meanwhile others bought all but one
        synchronized(store) { item(11)["itemStock"] = 1 }
        exerciser.findViewById<View>(R.id.iv_shopping_cart).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_settlement).performClick()
        val order = start(MallOrderDetailActivity::class.java, shadowOf(exerciser).nextStartedActivity).get()
        confirmOrder(order)
        // After the stock check, the order total is recalculated for the single unit left, 18.50.
        waitFor { order.findViewById<TextView>(R.id.tv_total_price).text.toString() == "18.50" }
        assertEquals(order.getString(R.string.insufficient_stock), dialogText(R.id.tv_title))
        val cart = ShopCarManager().getShopCarList(emptyList())
        // The cart line is cut to the server's stock, so both its quantity and its stock read 1.
        assertEquals(listOf(1 to 1), cart.map { it.shopCarNum to it.itemStock })
    }

    @Test
    fun aPaidOrderFoundByTheTradeQueryGoesUnderwayAndLeavesTheCart() {
        signIn()
        ShopCarManager().clearShopCar()
        // The cart holds item 9 so the test can check that paying removes it.
        ShopCarManager().addItem(MallGoodDetailEntity().apply { itemID = 9; itemStock = 5 })
        val placed = storeOrder(0)
        // The goods list matches the stored order line: item 9, quantity 2, price 129.0.
        val goods = arrayListOf(MallGoodDetailEntity().apply { itemID = 9; shopCarNum = 2; priceRetail = 129.0 })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // This call starts the payment screen from host; its intent is then taken from host's
        // started queue.
        MallPaymentConsultationOrderActivity(host, placed.getString("OrderUserTransactionID"), placed.getIntValue("OrderID"), goods, 1, 9)
        val pay = start(MallPaymentConsultationOrderActivity::class.java, shadowOf(host).nextStartedActivity)
        // the pay SDK can't tell: the user asks the server
        EventBus.getDefault().post("WXALIPAYUTIL_ALIPAY_UNKNOWN")
        frame()
        val validateIntent = shadowOf(pay.get()).nextStartedActivity
        pay.destroy()
        val unpaid = start(MallPaymentValidateActivity::class.java, validateIntent).get()
        unpaid.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { unpaid.isFinishing }
        // While the server reports the order as unpaid, the confirm click shows the order_unpaid
        // toast and finishes the screen.
        assertEquals(unpaid.getString(R.string.order_unpaid), ShadowToast.getTextOfLatestToast())
        // The flag makes the server report the order as paid; the finally block turns it off again
        // even if waiting fails.
        BillingArea.setPaidForTests(true)
        // The same validation intent is reused for a fresh screen, since the first one has
        // finished.
        val paid = start(MallPaymentValidateActivity::class.java, validateIntent).get()
        try {
            paid.findViewById<View>(R.id.tv_confirm).performClick()
            waitFor { paid.isFinishing }
        } finally {
            BillingArea.setPaidForTests(false)
        }
        // Once the order is confirmed as paid it moves to StatusID 1, the paid screen opens the
        // order by its orderId, and the cart loses the paid goods.
        assertEquals(1, placed.getIntValue("StatusID"))
        assertEquals(placed.getIntValue("OrderID"), shadowOf(paid).nextStartedActivity.getIntExtra("orderId", -1))
        assertEquals(0, ShopCarManager().getShopCarList(emptyList()).size)
    }

    @Test
    fun theCartTabTakesPriceAndStockFromTheServerCart() {
        signIn()
        ShopCarManager().clearShopCar()
        // Two local additions record price 29.9 and stock 90; the store then changes to price 31.0
        // and stock 1, which the cart tab must adopt.
        repeat(2) { ShopCarManager().addItem(MallGoodDetailEntity().apply { itemID = 7; itemStock = 90; priceRetail = 29.9 }) }
        synchronized(store) {
            item(7)["PriceRetail"] = 31.0
            item(7)["itemStock"] = 1
        }
        val context = RuntimeEnvironment.getApplication()
        // mPosition 0 opens the order list on the cart tab.
        val list = start(MallOrderListActivity::class.java, Intent(context, MallOrderListActivity::class.java).putExtra("mPosition", 0)).get()
        frame()
        val cart = list.supportFragmentManager.fragments.first { it is MallShopCarFragment }.requireView()
        // The total becomes 1 × 31.00: the quantity is cut to the server's stock and the server's
        // price is used.
        waitFor { cart.findViewById<TextView>(R.id.tv_all_price).text.toString() == "31.00" }
        assertEquals("(1)", cart.findViewById<TextView>(R.id.tv_shop_car_num).text)
        cart.findViewById<View>(R.id.tv_settlement).performClick()
        // Settling from the cart tab marks the order screen with ORDER_TYPE_MY_SHOP.
        assertEquals(MallOrderDetailActivity.ORDER_TYPE_MY_SHOP, shadowOf(list).nextStartedActivity.getIntExtra("orderType", -1))
    }

    /**
     * Finds the attached fragment of the given class and its order list; first() throws if none is
     * attached.
     */
    private fun orders(list: MallOrderListActivity, type: Class<*>): RecyclerView =
        list.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView().findViewById(R.id.rcv_mall_order)

    private fun RecyclerView.orderIds() = (adapter as MallOrderListAdapter).data.map { it.orderID }

    @Test
    fun confirmReceiptMovesAnOrderToFinishedAndBuyAgainOrdersItsGoods() {
        signIn()
        // A stored order at StatusID 2 with one express number should appear first in the underway
        // list.
        val sent = storeOrder(2, "SF100").getIntValue("OrderID")
        val context = RuntimeEnvironment.getApplication()
        // mPosition 1 opens the order list on its underway tab.
        val list = start(MallOrderListActivity::class.java, Intent(context, MallOrderListActivity::class.java).putExtra("mPosition", 1)).get()
        frame()
        val underway = orders(list, MallUnderwayFragment::class.java)
        waitFor { underway.orderIds().firstOrNull() == sent }
        frame()
        underway.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.qtv_confirm_receipt).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rtv_confirm).performClick()
        val finished = orders(list, MallFinishedFragment::class.java)
        // Both lists reload after the receipt is confirmed: the order must lead the finished list
        // and be gone from the underway list.
        waitFor { finished.orderIds().firstOrNull() == sent && sent !in underway.orderIds() }
        // Confirming receipt sets the stored order to StatusID 3.
        assertEquals(3, store.find("mall_orders", "OrderID", sent).getIntValue("StatusID"))
        // buy again: the same goods and count on the order screen
        frame()
        // Each nextStartedActivity call removes one queued intent, so the loop empties the queue
        // and the later peek sees only the buy-again launch.
        while (shadowOf(list).nextStartedActivity != null) Unit // the screens this test started before
        finished.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_wait_pay_immediate).performClick()
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        @Suppress("UNCHECKED_CAST")
        val again = shadowOf(list).nextStartedActivity.getSerializableExtra("data") as ArrayList<MallGoodDetailEntity>
        // Buy again passes the stored order's line, item 9 with quantity 2, as the data extra.
        assertEquals(listOf(9 to 2), again.map { it.itemID to it.shopCarNum })
    }

    @Test
    fun orderDetailCopiesEachExpressNumber() {
        signIn()
        // The express field holds two comma-separated numbers, and the detail screen shows one row
        // for each.
        val sent = storeOrder(2, "SF100,SF200").getIntValue("OrderID")
        val context = RuntimeEnvironment.getApplication()
        val detail = start(MallOrderStatDetailActivity::class.java, Intent(context, MallOrderStatDetailActivity::class.java).putExtra("orderId", sent)).get()
        waitFor { detail.findViewById<TextView>(R.id.tv_order_number).text == "$sent" }
        val rows = detail.findViewById<LinearLayout>(R.id.ll_tracking_number)
        assertEquals(2, rows.childCount)
        // The copy view is found by its tag within row 1, so the second number is the one copied.
        rows.getChildAt(1).findViewWithTag<View>("tvCopy").performClick()
        val clipboard = detail.getSystemService(ClipboardManager::class.java)
        assertEquals("SF200", clipboard.primaryClip!!.getItemAt(0).text)
    }
}

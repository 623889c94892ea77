/*
 * Confirms an order for mall goods. It takes a list of goods from the launching intent, lets the
 * user change quantities, enter a consignee and remarks, and pick an address through
 * SiteSelectListActivity. It then submits everything through the presenter under the action
 * "APPTT_ADDOrders". The list mPayList is changed in place by the item click handlers and by
 * stock-shortage errors, and refreshTotalPrice recomputes the shown total from it after each
 * change. A successful submit opens MallPaymentConsultationOrderActivity with the returned IDs. An
 * error with status 0 lowers quantities to the stock the server reports.
 */
package com.melranor.personal.ui.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.SelectSiteEntity
import com.melranor.personal.entity.mall.MallGoodDetailEntity
import com.melranor.personal.ui.mall.adapter.MallOrderAdapter
import com.melranor.personal.ui.mall.manager.ShopCarManager
import com.melranor.personal.ui.set.SiteSelectListActivity
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.LayoutDialogUtil

class MallOrderDetailActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    companion object {


        const val ORDER_TYPE_PAY = 0 // 普通购买
        const val ORDER_TYPE_SHOP = 1 // 购物车购买
        const val ORDER_TYPE_MY_SHOP = 2 // 我的购买


        // 输入商明细信息
        fun invoke(activity: Activity, mutableList: ArrayList<MallGoodDetailEntity>, orderType: Int = ORDER_TYPE_PAY, itemId: Int = 0) {
            // The extra keys "data", "orderType" and "mItemId" must match the lazy readers below.
            // The ArrayList goes into the intent as a Serializable.
            val intent = Intent(activity, MallOrderDetailActivity::class.java)
            intent.putExtra("data", mutableList)
            intent.putExtra("orderType", orderType)
            intent.putExtra("mItemId", itemId)
            activity.startActivity(intent)
        }

        /**
         * 再次下单
         *
         * @param requireContext (Activity)
         * @param updateMallGoodDetailEntitys List<MallGoodDetailEntity>
         * @param mSelectPayList ArrayList<MallGoodDetailEntity>?
         * @return Unit
         */
        fun oneMoreOrder(
            requireContext: Activity,
            updateMallGoodDetailEntitys: List<MallGoodDetailEntity>,
            mSelectPayList: ArrayList<MallGoodDetailEntity>?,
        ) {
            // If any refreshed entity is inactive, only a toast is shown and nothing is opened. An
            // empty list leaves flag true, but the isNotEmpty check below still opens nothing.
            var flag = true
            updateMallGoodDetailEntitys.forEach {
                if (!it.active) {
                    flag = false
                }
            }
            if (!flag) {
                ToastUtils.showToast(requireContext.getString(R.string.goods_is_delist))
            } else {
                if (mSelectPayList != null) {
                    val listData: ArrayList<MallGoodDetailEntity> =
                        ArrayList<MallGoodDetailEntity>()
                    if (updateMallGoodDetailEntitys.isNotEmpty()) {
                        // Previous selections are keyed by itemID. If an itemID appears twice, the
                        // later entry overwrites the earlier one.
                        val map: LinkedHashMap<Any,MallGoodDetailEntity> = LinkedHashMap<Any, MallGoodDetailEntity>()
                        mSelectPayList.forEach {   it2 ->
                            map[it2.itemID] = it2
                        }
                        updateMallGoodDetailEntitys.forEach { it2 ->
                            val get: MallGoodDetailEntity? = map[it2.itemID]
                            // The quantity comes from the previous selection, or 0 when the item
                            // was not in it, and is capped at current stock. For example, a
                            // previous quantity of 5 with itemStock 3 becomes 3. Lines ending at 0
                            // are still added to the list.
                            it2.shopCarNum = get?.shopCarNum ?: 0
                            if (it2.shopCarNum > it2.itemStock) {
                                it2.shopCarNum = it2.itemStock
                            }
                            listData.add(it2)
                        }
                        // Repeat orders always open as ORDER_TYPE_MY_SHOP with the default itemId
                        // of 0.
                        invoke(requireContext, listData, ORDER_TYPE_MY_SHOP)
                    }
                }
            }
        }
    }

    /**
     * The lazy properties read the intent extras on first access, which happens in initView.
     */
    private val mItemId: Int by lazy { intent.getIntExtra("mItemId", 0) }
    private val mPayList: ArrayList<MallGoodDetailEntity> by lazy { intent.getSerializableExtra("data") as ArrayList<MallGoodDetailEntity> }
    private val mMallOrderAdapter: MallOrderAdapter by lazy { MallOrderAdapter(mPayList) }
    /**
     * Stays null until onActivityResult delivers an address. While it is null, payOrder refuses to
     * submit and the placeholder title stays visible.
     */
    private var mSelectAddress: SelectSiteEntity? = null
    private val mOrderType: Int by lazy { intent.getIntExtra("orderType", ORDER_TYPE_PAY) }

    private val mUserInfo: UserInfoEntity by lazy { UserInfoEntity.getuserInfo() }

    /**
     * The dialog is passed back into MallDialogUtil.showInputDialogUtil on each click, and the
     * returned dialog is kept for the next click.
     */
    private var mServerPersonDialog: LayoutDialog? =null
    private var mRemarkDialog: LayoutDialog? =null
    /**
     * Used only to push server-reported stock after a stock-shortage error.
     */
    private val mShopCarManager: ShopCarManager by lazy { ShopCarManager() }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_order_detail
    }

    override fun showNetworkError(action: String?) {

    }


    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleBarView>(R.id.title_bar).apply {
            initTitleBarView(this, getString(R.string.order_detail))
            this.setTitleMainTextColor(ContextCompat.getColor(this@MallOrderDetailActivity, R.color.cffffff))
            setLeftTextDrawable(R.mipmap.back_white_2)
        }
        // mSelectAddress is null at this point, so the placeholder title starts visible.
        findViewById<TextView>(R.id.tv_locate_title)
            .visibility = if (mSelectAddress != null) View.GONE else View.VISIBLE
        // The consignee defaults to the user's name; payOrder later reads this TextView as
        // "Contact".
        findViewById<TextView>(R.id.tv_server_person_list).text = mUserInfo.userName
        // A plain purchase forces every quantity to 1. Cart and repeat orders keep the quantities
        // they arrived with.
        if (mOrderType == ORDER_TYPE_PAY) {
            mPayList.forEach {
                it.shopCarNum = 1
            }
        }
        findViewById<RecyclerView>(R.id.rcv_order_item).apply {
            adapter = mMallOrderAdapter
            addItemDecoration(LinearItemDecoration(this@MallOrderDetailActivity, 10))
        }

        findViewById<TextView>(R.id.tv_server_person_list).setOnClickListener {
            mServerPersonDialog = MallDialogUtil.showInputDialogUtil(this@MallOrderDetailActivity,mServerPersonDialog,findViewById<TextView>(R.id.tv_server_person_list).text.toString(),getString(R.string.consignee),getString(R.string.consignee),getString(R.string.please_enter_consignee_name),20){
                findViewById<TextView>(R.id.tv_server_person_list).text = it
            }
        }
        findViewById<RelativeLayout>(R.id.ll_address_information).setOnClickListener {
            // Passes -1 when no address is chosen yet, otherwise the current address ID.
            if(mSelectAddress == null){
                SiteSelectListActivity.invoke(this,SiteSelectListActivity.SITE_SELECT_REQUEST_CODE,true,-1,false)
            }else{
                SiteSelectListActivity.invoke(this@MallOrderDetailActivity,SiteSelectListActivity.SITE_SELECT_REQUEST_CODE,true,mSelectAddress!!.medicalCustomerAddressID,false)
            }


        }

        findViewById<RelativeLayout>(R.id.rl_remark).setOnClickListener {
            // The entered text is written into tv_remarks, which payOrder sends as "Remarks".
            mRemarkDialog = MallDialogUtil.showInputDialogUtil(this@MallOrderDetailActivity,mRemarkDialog,findViewById<TextView>(R.id.tv_remarks).text.toString(),getString(R.string.note_information),getString(R.string.remark),getString(R.string.please_enter_remarks),200,false){
                findViewById<TextView>(R.id.tv_remarks).text = it
            }
        }
        // The adapter position is used directly as an index into mPayList, so the list and the
        // adapter rows must stay aligned.
        mMallOrderAdapter.setOnItemChildClickListener { _, view, position ->
            val item: MallGoodDetailEntity = mPayList[position]
            when (view.id) {
                R.id.iv_add_item -> {
                    // Adding stops at stock. For example, a quantity of 3 with itemStock 3 shows a
                    // toast and leaves the quantity unchanged.
                    if (item.shopCarNum >= item.itemStock) {
                        ToastUtils.showToast(getString(R.string.insufficient_stock))
                        return@setOnItemChildClickListener
                    }

                    item.shopCarNum += 1
                    mMallOrderAdapter.notifyItemChanged(position)
                    refreshTotalPrice()
                }

                R.id.iv_reduce_icon -> {
                    // When only one line remains at quantity 1 or less, the tap is ignored, so
                    // this button can never empty the order. With several lines, a line that
                    // reaches 0 is removed. For example, with two lines and the first at 1, it
                    // drops to 0 and its row is removed.
                    if (item.shopCarNum <= 1 && mPayList.size <= 1) {
                        return@setOnItemChildClickListener
                    }
                    item.shopCarNum -= 1
                    if (item.shopCarNum <= 0) {
                        mPayList.remove(item)
                        mMallOrderAdapter.notifyItemRemoved(position)
                    } else {
                        mMallOrderAdapter.notifyItemChanged(position)
                    }
                    refreshTotalPrice()
                }
                else -> {}
            }
        }
        findViewById<TextView>(R.id.tv_immediate_payment).setOnClickListener {
            payOrder()
        }
        // Shows the total for the initial quantities.
        refreshTotalPrice()


    }

    private fun payOrder() {

        // An empty list shows a toast and nothing is sent.
        if (mPayList.size == 0) {
            ToastUtils.showToast(getString(R.string.no_product_information_found))
            return
        }

        // A single line at quantity 0 returns silently, which can happen after a repeat order or a
        // stock error. When there are several lines, zero-quantity lines are still sent.
        if (mPayList.size == 1 && mPayList.get(0).shopCarNum == 0) {
            return
        }

        val serverPerson = findViewById<TextView>(R.id.tv_server_person_list).text.toString()
        if (serverPerson.isEmpty()) {
            ToastUtils.showToast(getString(R.string.please_enter_consignee))
            return
        }
        if (mSelectAddress == null) {
            ToastUtils.showToast(getString(R.string.select_shipping_address))
            return
        }
        // Each line contributes its itemID, quantity and retail price, and the total is the sum of
        // quantity times price. For example, 2 × 9.5 plus 1 × 3.0 gives 22.0.
        var totalPrice = 0.0
        val data = ArrayList<HashMap<String, Any>>()
        mPayList.forEach {
            val entity = HashMap<String, Any>().apply {
                put("ItemID", it.itemID)
                put("Quantity", it.shopCarNum)
                put("Price", it.priceRetail)

            }
            data.add(entity)
            totalPrice += it.shopCarNum * it.priceRetail
        }
        val remarks = findViewById<TextView>(R.id.tv_remarks).text.toString()
        // Starts from the map returned by getMallSiteMap and adds the order fields to it.
        val postData = getMallSiteMap()
        postData["UserID"] = mUserInfo.userID
        //ItemList
        postData["ItemList"] = data
        //Contact
        postData["Contact"] = serverPerson
        //MedicalCustomerAddressID
        postData["MedicalCustomerAddressID"] = mSelectAddress!!.medicalCustomerAddressID
        //Remarks
        postData["Remarks"] = remarks
        //CouponID
        postData["CouponID"] = "00000000-0000-0000-0000-000000000000"
        //Total
        postData["Total"] = totalPrice

        // The action string is the key that onSuccess and onError dispatch on.
        mPresenter.getData(
            postData, "APPTT_ADDOrders", "APPTT_ADDOrders",
        )
    }

    /**
     * Uses the same sum as payOrder, formatted to two decimals before
     * CommonUtil.changePricePointSize. For example, 22.0 becomes "22.00".
     */
    private fun refreshTotalPrice() {
        var price = 0.0
        mPayList.forEach {
            price += it.shopCarNum * it.priceRetail
        }
        findViewById<TextView>(R.id.tv_total_price).text = CommonUtil.changePricePointSize(String.format("%.2f", price))
    }

    override fun onError(error: JSONObject?, errormsg: String, action: String?) {
        super.onError(error, errormsg, action)
        when (action) {
            "APPTT_ADDOrders" -> {
                // Status 0 is handled as a stock shortage. A tip dialog shows errormsg, and the
                // results array of ItemID and ItemStock pairs is applied to the list.
                when (CJSON.getStatus("$error")) {
                    0 -> {
                        LayoutDialogUtil.showDefaultTipDialog(this@MallOrderDetailActivity, null, getString(R.string.insufficient_stock), errormsg, getString(R.string.cancel), getString(R.string.confirm), {

                        }, {})
                        val listItem = CJSON.getResultsArray("$error", HashMap::class.java)
                        val stockMap: LinkedHashMap<Any, Any?> = LinkedHashMap() //<itemID,stock>
                        listItem.forEach {
                            // The !! throws if a result row has no ItemID.
                            stockMap[it["ItemID"]!!] = it["ItemStock"]
                        }

                        val removeList: MutableList<MallGoodDetailEntity> = mutableListOf()
                        mPayList.forEach {
                            val get = stockMap.get(it.itemID)
                            if (get != null) {
                                // This cast throws if the stock value is not an Int.
                                get as Int
                                // Only lines asking for more than the reported stock are changed,
                                // and both stock and quantity are set to that stock. For example,
                                // a quantity of 5 against stock 2 becomes 2 and the row is
                                // refreshed, while stock 0 queues the line for removal.
                                if (it.shopCarNum > get) {
                                    it.itemStock = get
                                    it.shopCarNum = get

                                    if (get > 0) {
                                        mMallOrderAdapter.notifyItemChanged(mPayList.indexOf(it))
                                    } else {
                                        removeList.add(it)
                                    }
                                }

                            }
                        }
                        // Removals happen after the loop because removing from mPayList inside
                        // forEach would throw ConcurrentModificationException. When only one line
                        // remains, it is kept at quantity 0 and refreshed, and payOrder then
                        // refuses it silently.
                        removeList.forEach {
                            if (mPayList.size > 1) {
                                mMallOrderAdapter.remove(it)
                            } else {
                                mMallOrderAdapter.notifyItemChanged(mPayList.indexOf(it))
                            }
                        }

                        refreshTotalPrice()
                        // The same itemID-to-stock map is passed to ShopCarManager.updateStock.
                        mShopCarManager.updateStock(stockMap)


                    }

                    else -> {
                        ToastUtils.showToast(errormsg)
                    }
                }

            }

            else -> {
                ToastUtils.showToast(errormsg)
            }
        }

    }

    override fun onSuccess(result: JSONObject, action: String?) {
        when (action) {
            "APPTT_ADDOrders" -> {
                // Only the first result row is read. It supplies OrderUserTransactionID as a
                // string and OrderID converted through StringUtils.IntNoNull.
                var json = CJSON.getResultsArray("$result", HashMap::class.java)

                if (json.size > 0) {
                    val get = json[0]
                    val getItem = get["OrderUserTransactionID"].toString()
                    val getItemID = StringUtils.IntNoNull("${get["OrderID"]}")
                    var totalAmount = 0.0
                    mPayList.forEach {
                        totalAmount += it.shopCarNum * it.priceRetail
                    }
                    // Passes the current mPayList, the order type and the incoming item ID on to
                    // the payment screen.
                    MallPaymentConsultationOrderActivity.invoke(this@MallOrderDetailActivity, getItem, getItemID, mPayList, mOrderType, mItemId)

                }
            }
        }
    }


    override fun onError(errormsg: String?, action: String?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with SITE_SELECT_REQUEST_CODE updates the address. A null extra leaves the
        // previous address in place.
        if (resultCode == Activity.RESULT_OK && requestCode == SiteSelectListActivity.SITE_SELECT_REQUEST_CODE) {
            val get = data?.getSerializableExtra("data") as SelectSiteEntity?
            if(get!= null){
                mSelectAddress = get
                // The three address parts are joined without separators, and the placeholder title
                // is hidden once an address is set.
                findViewById<TextView>(R.id.tv_locate_detail).text = get!!.cityName + get!!.contactAdress + get!!.detailAddress
                findViewById<TextView>(R.id.tv_phone_num).text = get!!.mobileNumber
                findViewById<TextView>(R.id.tv_locate_title).visibility = View.GONE
            }

        }
    }

}

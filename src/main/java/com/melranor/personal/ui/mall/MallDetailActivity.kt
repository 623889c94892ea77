/*
 * Shows one mall item, chosen by the ID in the launching intent, and lets the user add it to a
 * shopping cart or buy it at once. On start and on each new intent it requests the item detail and
 * a cart refresh. onSuccess routes each reply by its request code: it either fills
 * mMallGoodDetailEntity and redraws the photo pager, prices and HTML description, or replaces the
 * cart with the server's list. mShopCar is a local list that is refilled in place from
 * ShopCarManager after every change, and refreshShopCarNum then updates the badge. A one-shot
 * layout listener works out the scroll point where the compact title bar appears.
 */
package com.melranor.personal.ui.mall

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.annotation.RequiresApi
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DisplayUtils
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.LogUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.BasePhoto
import com.melranor.personal.entity.mall.MallGoodDetailEntity
import com.melranor.personal.ui.login.LoginActivity
import com.melranor.personal.ui.mall.manager.ShopCarManager
import com.melranor.personal.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_mall_detail.*

import java.util.Timer
import java.util.TimerTask
import java.util.stream.Collectors

class MallDetailActivity : BaseAppMvpActivity<FastPresenter,FastModel>(),
    ViewTreeObserver.OnGlobalLayoutListener {
    companion object{

        /**
         * Starts the screen with the ID stored under "itemID", the key that initView and
         * onNewIntent read back.
         */
        operator fun invoke(activity: Activity, itemID: Int){
            val intent = Intent(activity, MallDetailActivity::class.java)
            intent.putExtra("itemID",itemID)
            activity.startActivity(intent)
        }

    }

    /**
     * Stays null until a detail reply arrives, so add-to-cart and buy-now do nothing before then.
     */
    private var mMallGoodDetailEntity: MallGoodDetailEntity? = null
    /**
     * The same dialog is passed back into showShopCarDialog on each open, and whatever that call
     * returns is stored here.
     */
    private var mShopCarDialog: LayoutDialog? = null
    /**
     * Always refilled with clear and addAll rather than reassigned, so the list object handed to
     * the manager and the dialog stays the same.
     */
    private val mShopCar: MutableList<MallGoodDetailEntity> = ArrayList()
    private val mVpPhotoList: ArrayList<BasePhoto> by lazy { arrayListOf() }
    private val mVpPhotoAdapter: VpPhotoAdapter by lazy { VpPhotoAdapter(mVpPhotoList) }
    /**
     * -1 means no ID was given, and getDetailData then sends no request.
     */
    private var mItemID = -1
    /**
     * Shared by the page callback for its delayed jumps and cancelled in onDestroy.
     */
    private val mPhotoLoopTimer = Timer()
    private val mShopCarManager: ShopCarManager by lazy { ShopCarManager() }
    /**
     * Int.MAX_VALUE keeps the title bar hidden at any scroll until onGlobalLayout measures the
     * real threshold.
     */
    private var mTitleShowHeight = Int.MAX_VALUE
    private val mOnPageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            var timer = mPhotoLoopTimer
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With more than one photo the list holds an extra page. With 3 photos there are 4
                // pages; if the adapter data holds the same 4, positions 0 to 2 read 1/3 to 3/3
                // and position 3 reads 1/3.
                if (mVpPhotoList.size > 1) {
                    if (position == mVpPhotoList.size - 1) {
                        tv_photo_indicator.text = "1/" + (mVpPhotoAdapter.data.size - 1)
                        // The last page repeats the first photo; jump back to it to loop
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                // The task runs on the timer's thread, so the pager is moved on
                                // the UI thread, and without animation so the jump does not show.
                                runOnUiThread {  vp_photo.setCurrentItem(0, false) }
                            }
                        }, 200)
                    } else {
                        tv_photo_indicator.text =
                            (position + 1).toString() + "/" + (mVpPhotoAdapter.data.size - 1)
                    }
                } else {
                    tv_photo_indicator.text = (position + 1).toString() + "/" + mVpPhotoAdapter.data.size
                }
            }
        }
    }

    /**
     * Loads each photo from PHOTOS_HOST plus its path, showing a default image until it loads.
     */
    class VpPhotoAdapter(dataList: MutableList<BasePhoto>) :
        BaseQuickAdapter<BasePhoto, BaseViewHolder>(R.layout.item_mall_vp, dataList) {

        override fun convert(holder: BaseViewHolder, item: BasePhoto) {
            GlideUtils.loadImage(
                context,
                HttpUtils.PHOTOS_HOST + item.photoPath,
                holder.getView(R.id.iv_photo),
                R.mipmap.img_default_1_1
            )

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mItemID = intent.getIntExtra("itemID",-1)
        iv_back.setOnClickListener { finish() }
        iv_back2.setOnClickListener { finish() }
        // Registered before the first layout and removed inside onGlobalLayout, so it measures
        // only once.
        rl_content.viewTreeObserver.addOnGlobalLayoutListener(this)
        initViewPager()
        initWebView()
        iv_shopping_cart.setOnClickListener {
            // Each cart action needs a login; when the check fails the click ends here.
            if (!LoginActivity.checkLoginAndJumpLogin(this)) return@setOnClickListener
            // An empty cart opens no dialog.
            if (mShopCar.size == 0) return@setOnClickListener
            // The first callback opens the order screen for the chosen items with mode 1; the
            // second updates the badge after the dialog edits the cart.
            mShopCarDialog = mShopCarManager.showShopCarDialog(
                this,
                mShopCarDialog,
                mShopCar,
                { MallOrderDetailActivity.invoke(this, it, 1, mItemID) }) { refreshShopCarNum() }
        }

        tv_add_shopping_cart.setOnClickListener {
            if (!LoginActivity.checkLoginAndJumpLogin(this)) return@setOnClickListener
            val item = mMallGoodDetailEntity
            if (item != null) {
                // Refuses to add more than the stock: with itemStock 5 and 5 already in the cart,
                // only a toast is shown.
                if (mShopCarManager.getItemShopCarNum(item) >= item.itemStock) {
                    ToastUtils.showToast(getString(R.string.insufficient_stock))
                    return@setOnClickListener
                }
                mShopCarManager.addItem(item)
                // Reads the cart back from the manager so mShopCar includes the item just added.
                val shopCarList = mShopCarManager.getShopCarList(mShopCar)
                mShopCar.clear()
                mShopCar.addAll(shopCarList)
                refreshShopCarNum()
            }
        }
        tv_buy_now.setOnClickListener {
            if (!LoginActivity.checkLoginAndJumpLogin(this)) return@setOnClickListener
            val item = mMallGoodDetailEntity
            // Buy-now sends just this item with mode 0, unlike the cart checkout, which uses mode
            // 1.
            if (item != null) MallOrderDetailActivity.invoke(
                this,
                arrayListOf(item),
                0,
                mItemID
            )
        }
        nsv_detail.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            ll_title.visibility = if (scrollY < mTitleShowHeight) View.GONE else View.VISIBLE
            LogUtils.d("$v $scrollX, $scrollY , $oldScrollX,$oldScrollY ${scrollY < mTitleShowHeight}")
        })
        getDetailData()
        updateShopCarData()
    }

    /**
     * Reloads for the new ID; the old photos stay until refreshUi replaces them when the new
     * detail arrives.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mItemID = intent.getIntExtra("itemID",-1)
        getDetailData()
        updateShopCarData()
    }

    /**
     * Sends the cart's item IDs under "Goods" only when the cart is not empty; the reply is
     * handled under "shopcarrefresh" in onSuccess.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun updateShopCarData() {
        val shopCarList = mShopCarManager.getShopCarList(mShopCar)
        if (shopCarList.size > 0) {
            val list = shopCarList.stream().map { it.itemID }.collect(Collectors.toList())
            val map = getMallSiteMap()
            map["Goods"] = list
            mPresenter.postData(map,"shopcarrefresh","shopcarrefresh", false)
        }
    }

    private fun refreshShopCarNum() {
        // Hides the badge at zero or below and caps its text, so 150 shows "99+"; an open dialog
        // is closed once the cart is empty.
        val allNum = mShopCarManager.getShopCarStatistics(mShopCar).allNum
        tv_shop_car_num.visibility = if (allNum <= 0) View.GONE else View.VISIBLE
        tv_shop_car_num.text = if (allNum > 99) "99+" else allNum.toString()
        if (allNum <= 0 && (mShopCarDialog?.isShowing == true)) {
            mShopCarDialog?.dismiss()
        }
    }

    override fun getLayoutId() = R.layout.activity_mall_detail

    private fun getDetailData(){
        if (mItemID < 0) return
        val map = getMallSiteMap()
        map["ItemID"] = mItemID
        mPresenter.getData(map,"APPTT_GetItemsDetails","APPTT_GetItemsDetails")
    }

    private fun initWebView() {
        web_detail.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            displayZoomControls = false
            useWideViewPort = true
            allowFileAccess = false
            allowContentAccess = false
            builtInZoomControls = false//取消内嵌缩放布局
            setSupportZoom(false)//取消缩放
            domStorageEnabled = true
            databaseEnabled = true
            // The same 18sp value, turned into pixels, is used for all four font settings so the
            // description text has one fixed size.
            val px = DisplayUtils.sp2px(18.0f).toInt()
            defaultFixedFontSize = px
            minimumFontSize = px
            minimumLogicalFontSize = px
            defaultFontSize = px
        }
    }

    private fun initViewPager() {
        vp_photo.adapter = mVpPhotoAdapter
        // Registered once here and removed in onDestroy.
        vp_photo.registerOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "APPTT_GetItemsDetails"){
            val resultsArray = CJSON.getResultsArray(json, MallGoodDetailEntity::class.java)
            // Only the first result is used; an empty reply leaves the previous detail on screen.
            if (resultsArray.size > 0) {
                mMallGoodDetailEntity = resultsArray[0] as MallGoodDetailEntity
                // Passes the fresh detail to the manager's stored copy of this item.
                mMallGoodDetailEntity?.let { mShopCarManager.updateItem(it) }
                refreshUi()
            }
        }else if (code == "shopcarrefresh"){
            val shopList =CJSON.getResultsArray(json,"shopcarlist", MallGoodDetailEntity::class.java) as MutableList<MallGoodDetailEntity>
            // The manager merges the server list into its cart, and the result is copied into
            // mShopCar before the badge and any open dialog are refreshed.
            val shopCar = mShopCarManager.updateShopCar(shopList)
            mShopCar.clear()
            mShopCar.addAll(shopCar)
            refreshShopCarNum()
            if (mShopCarDialog != null && mShopCarDialog?.isShowing == true){
                mShopCarManager.refreshShopCar(mShopCar,mShopCarDialog!!)
            }
        }
    }

    private fun refreshUi() {
        val item = mMallGoodDetailEntity
        if (item != null) {
            // The description is HTML text loaded directly, with no base URL.
            web_detail.loadDataWithBaseURL(null,item.itemDescription, "text/html",  "utf-8", null)
            val size = mVpPhotoList.size
            // Old pages are removed and notified before new ones are inserted, so the adapter
            // never sees a count that does not match.
            if (size > 0){
                mVpPhotoList.clear()
                mVpPhotoAdapter.notifyItemRangeRemoved(0,size)
            }
            mVpPhotoList.addAll(item.itemPhotos)
            // Repeat the first photo at the end so the pager can loop back to the start
            if (item.itemPhotos.size > 1){
                mVpPhotoList.add(item.itemPhotos[0])
            }
            // Keeps every page loaded. An empty list falls back to the default, because ViewPager2
            // rejects a limit of 0.
            vp_photo.offscreenPageLimit =
                if (mVpPhotoList.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else mVpPhotoList.size
            mVpPhotoAdapter.notifyItemRangeInserted(0, mVpPhotoList.size)
            // Formats to two decimals, so 12.5 becomes "12.50", before the decimal part is
            // resized.
            tv_price_retail.text = CommonUtil.changePricePointSize(String.format("%.2f",item.priceRetail))
            // ORs in the strike-through flag so the paint's other flags are kept.
            tv_discount_retail.paint.flags = tv_discount_retail.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tv_discount_retail.text = getString(R.string.symbol_rmb) + " " +String.format("%.2f",item.discountRetail)
            tv_monthly_sale.text = getString(R.string.monthly_sale) + item.itemSize
            tv_item_name.text = item.itemName
            tv_item_name2.text = item.itemName
            // Product ID 126 or 127 shows its own badge image, and any other value hides the
            // badge.
            when (item.itemProductID){
                126 -> {
                    iv_item_product.visibility = View.VISIBLE
                    iv_item_product.setImageResource(com.melranor.personal.R.mipmap.seckill_img)
                }
                127 -> {
                    iv_item_product.visibility = View.VISIBLE
                    iv_item_product.setImageResource(com.melranor.personal.R.mipmap.new_products)
                }
                else ->{
                    iv_item_product.visibility = View.GONE
                }
            }

        }
    }

    override fun onError(msg: String?, code: String?) {

    }

    override fun showNetworkError(code: String?) {

    }

    override fun onResume() {
        super.onResume()
        web_detail.onResume()
        // WebView timer pausing applies to every WebView in the process, so timers are resumed
        // here after onPause paused them.
        web_detail.resumeTimers()
        // Re-reads the cart on every resume so the badge matches the manager's current list.
        val shopCarList = mShopCarManager.getShopCarList(mShopCar)
        mShopCar.clear()
        mShopCar.addAll(shopCarList)
        refreshShopCarNum()
    }

    override fun onPause() {
        super.onPause()
        web_detail.onPause()
        web_detail.pauseTimers()
    }

    override fun onDestroy() {
        super.onDestroy()
        vp_photo.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        // Cancels any pending jump task so none runs after the views are gone.
        mPhotoLoopTimer.cancel()
    }

    override fun onGlobalLayout() {
        // The gap between the bottoms of v_line and ll_title: with 600 and 150 the bar appears
        // after scrolling 450.
        mTitleShowHeight = v_line.bottom - ll_title.bottom
        ll_title.visibility = View.GONE
        rl_content.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}

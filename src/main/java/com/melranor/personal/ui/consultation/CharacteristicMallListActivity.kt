/*
 * Shows a list of mall goods that is loaded through the presenter and can be re-sorted locally by
 * price or by sales. Each of these sort options steps through three states: default, ascending and
 * descending. Choosing one option resets the other to default, so only one ordering is ever
 * active. The state lives in mPriceOrder and mSalesOrder. The lazy comparators read these fields
 * at compare time, so the same comparator instances stay valid as the state changes. When a
 * response arrives, each item is stamped with its arrival index, so the default order can be
 * restored without a new request.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.ui.consultation.adapter.CharacteristicMallAdapter
import com.melranor.personal.ui.consultation.entity.MallItemEntity
import com.melranor.personal.utils.JumpShopController
import com.melranor.personal.widgets.CustomSearchView

//特色商城列表
class CharacteristicMallListActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    companion object {

        /**
         * The three states are stepped with (x + 1) % 3, giving the cycle 0 → 1 → 2 → 0.
         */
        private const val DEFULT_ORDER = 0
        /**升序排列*/
        private const val ASC_ORDER = 1
        /**降序排列*/
        private const val DES_ORDER = 2

        fun invoke(activity: Activity) {
            activity.startActivity(Intent(activity, CharacteristicMallListActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_characteristic_mall_list

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // The lazy adapter wraps mCharacteristicMallList itself, so the in-place clear, addAll and
        // sort calls are shown once notifyDataSetChanged runs.
        findViewById<RecyclerView>(R.id.rcv_mall_list).adapter = mCharacteristicMallAdapter
        findViewById<CustomSearchView>(R.id.csv_search).setClickAction {
            CharacteristicSearchActivity.invoke(this)
        }
        findViewById<TextView>(R.id.tv_price_ranking).setOnClickListener {
            mSalesOrder = DEFULT_ORDER
            // Example: if the price state is descending (2), then (2 + 1) % 3 = 0 returns it to
            // default. Sales was just reset, so sortList then falls back to the arrival order.
            mPriceOrder = (mPriceOrder + 1) % 3
            showAllSortStat()
        }
        findViewById<TextView>(R.id.tv_sales_ranking).setOnClickListener {
            mPriceOrder = DEFULT_ORDER
            mSalesOrder = (mSalesOrder + 1) % 3
            showAllSortStat()
        }
        // The item is looked up by adapter position. An orgin of 1 opens the goods link with
        // jumpToTaoBao and 2 opens it with toJingDong; any other value does nothing.
        mCharacteristicMallAdapter.setOnItemChildClickListener { _, _, position ->
            val mallItemEntity = mCharacteristicMallList[position ].apply {
                if (orgin == 1) mJumpShopController.jumpToTaoBao(this@CharacteristicMallListActivity, goodsUrl)
                else if (orgin == 2) mJumpShopController.toJingDong(this@CharacteristicMallListActivity, goodsUrl)
            }
        }
        // Pull-to-refresh repeats the same request. The spinner is stopped in onSuccess, onError
        // or showNetworkError.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener {
            getMallList()
        }
        getMallList()
    }

    /**切换的初始位置是默认的*/
    private var mPriceOrder = DEFULT_ORDER

    private var mSalesOrder = DEFULT_ORDER

    private val mJumpShopController: JumpShopController by lazy { JumpShopController() }

    private val mCharacteristicMallList: ArrayList<MallItemEntity> by lazy { arrayListOf<MallItemEntity>() }

    private val mCharacteristicMallAdapter: CharacteristicMallAdapter by lazy { CharacteristicMallAdapter(mCharacteristicMallList) }

    /**
     * The default branch compares the stored arrival index, which puts the list back in the order
     * the server sent it.
     */
    private val mPriceSortComparator: Comparator<MallItemEntity> by lazy {
        Comparator{ mallItemEntity, mallItemEntity2 ->
            if (mPriceOrder == ASC_ORDER) mallItemEntity.price.compareTo(mallItemEntity2.price)
            else if (mPriceOrder == DES_ORDER) mallItemEntity2.price.compareTo(mallItemEntity.price)
            else mallItemEntity.getmDefultOrder().compareTo(mallItemEntity2.getmDefultOrder())
        }
    }

    /**
     * This mirrors the price comparator but uses salenum. sortList also uses it when both states
     * are default, and then it sorts purely by arrival index.
     */
    private val mSalesSortComparator: Comparator<MallItemEntity> by lazy {
        Comparator{ mallItemEntity, mallItemEntity2 ->
            if (mSalesOrder == ASC_ORDER) mallItemEntity.salenum.compareTo(mallItemEntity2.salenum)
            else if (mSalesOrder == DES_ORDER) mallItemEntity2.salenum.compareTo(mallItemEntity.salenum)
            else mallItemEntity.getmDefultOrder().compareTo(mallItemEntity2.getmDefultOrder())
        }
    }

    /**
     * 每次点击切换三种状态的时候，调用的是同一个方法，但是如果二者同时满足的时候，就要自己手动选择排序了，
     * 怎么都满足所以两种方式都要走一遍
     * */
    private fun showAllSortStat() {
        showPriceStat(mPriceOrder)
        showSalesStat(mSalesOrder)
        // The list is sorted in place and the adapter is refreshed. An empty list simply stays
        // empty.
        sortList(mCharacteristicMallList)
    }

    private fun getMallList() {
        // This is the request body for "mallhomepage". The "1001" passed with it is the code that
        // onSuccess checks before it handles the result.
        val map = hashMapOf<String, Any>()
        map["keyword"] = ""
        //设置数据并发送
        mPresenter.postData(map, "mallhomepage", "1001")
    }

    /**这里依据传参设置排序状态的文字颜色和图标*/
    private fun showSalesStat(salesOrder: Int) {
        // The state is always 0–2 because of the modulo step, so every value matches one branch.
        when(salesOrder) {
            DEFULT_ORDER -> {
                findViewById<TextView>(R.id.tv_sales_ranking).setTextColor(ContextCompat.getColor(mContext, R.color.c333))
                findViewById<ImageView>(R.id.iv_sales_ranking_stat).setImageResource(R.mipmap.sort_no_icon)
            }
            ASC_ORDER -> {
                findViewById<TextView>(R.id.tv_sales_ranking).setTextColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                findViewById<ImageView>(R.id.iv_sales_ranking_stat).setImageResource(R.mipmap.sort_asc_icon)
            }
            DES_ORDER -> {
                findViewById<TextView>(R.id.tv_sales_ranking).setTextColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                findViewById<ImageView>(R.id.iv_sales_ranking_stat).setImageResource(R.mipmap.sort_des_icon)
            }
        }
    }

    /**这里依据传参设置排序状态的文字颜色和图标*/
    private fun showPriceStat(priceOrder: Int) {
        when(priceOrder) {
            DEFULT_ORDER -> {
                findViewById<TextView>(R.id.tv_price_ranking).setTextColor(ContextCompat.getColor(mContext, R.color.c333))
                findViewById<ImageView>(R.id.iv_price_ranking_stat).setImageResource(R.mipmap.sort_no_icon)
            }
            ASC_ORDER -> {
                findViewById<TextView>(R.id.tv_price_ranking).setTextColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                findViewById<ImageView>(R.id.iv_price_ranking_stat).setImageResource(R.mipmap.sort_asc_icon)
            }
            DES_ORDER -> {
                findViewById<TextView>(R.id.tv_price_ranking).setTextColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                findViewById<ImageView>(R.id.iv_price_ranking_stat).setImageResource(R.mipmap.sort_des_icon)
            }
        }
    }

    /**
     * On failure only the spinner is stopped, and the list already shown is kept.
     */
    override fun showNetworkError(code: String?) { findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh() }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Responses with any other code are ignored.
        if (code == "1001") {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
            val goodsList = CJSON.getResultsArray(json,"goodslist", MallItemEntity::class.java)
            // The list is cleared and refilled rather than replaced, because the adapter holds
            // this exact instance.
            mCharacteristicMallList.clear()
            mCharacteristicMallList.addAll(goodsList)
            //这里手动添加一个Index，在自定义排序的时候就可以根据这里拿到顺序了,
            //所有切换到默认排序的时候，不用每次都去请求一遍接口，在本地就能做
            mCharacteristicMallList.forEachIndexed{ index, mallItemEntity ->
                mallItemEntity.setmDefultOrder(index)
            }
            // The current sort state is applied to the new data, so a chosen order survives a
            // refresh.
            sortList(mCharacteristicMallList)
        }
    }

    private fun sortList(goodsList: ArrayList<MallItemEntity>) {
        // Price takes precedence whenever it is not default. Otherwise the sales comparator
        // decides, and with sales also at default it restores the arrival order.
        if (mPriceOrder != DEFULT_ORDER) goodsList.sortWith(mPriceSortComparator)
        else goodsList.sortWith(mSalesSortComparator)
        mCharacteristicMallAdapter.notifyDataSetChanged()
    }

    /**
     * Like showNetworkError, this only ends the refresh animation.
     */
    override fun onError(msg: String?, code: String?) { findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh() }
}

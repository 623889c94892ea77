/*
 * Shows a search box and a tag cloud of past search terms, kept separately for each user. All
 * users' histories load once from shared preferences into allList. flowList picks the current
 * user's entry, and both the adapter and the click handlers change that same list in place, then
 * write the whole of allList back. The adapter is created on first use, when initFlowLayout
 * assigns it.
 */
package com.melranor.personal.ui.order.ordercenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.SpUtils
import com.melranor.personal.R
import com.melranor.personal.databinding.ItemFlowTagBinding
import com.melranor.personal.widgets.CustomSearchView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class OrderCenterSearchActivity : BaseMvpActivity<FastPresenter, FastModel>() {


    companion object {
        /**
         * Lets callers start this screen as OrderCenterSearchActivity(activity), with no extras.
         */
        operator fun invoke(activity: Activity) {
            activity.startActivity(Intent(activity, OrderCenterSearchActivity::class.java))
        }
    }

    private val allList: MutableList<SearchHistoryBean> by lazy {
        SpUtils.getDataList(SpUtils.KEY_SEARCH_HISTORY, SearchHistoryBean::class.java)
    }

    /**
     * Every read looks up the current user's entry by userID; if none exists, an empty one is
     * appended and saved first, so the lookup below always finds one. The returned list belongs to
     * that entry, so changes to it reach storage only when allList is saved.
     */
    private val flowList: MutableList<String>
        get() {
            if (!allList.any { it.userId == UserInfoEntity.getuserInfo().userID }) {
                allList.add(SearchHistoryBean(UserInfoEntity.getuserInfo().userID, arrayListOf()))
                SpUtils.setDataList(SpUtils.KEY_SEARCH_HISTORY, allList)
            }
            return allList.first { it.userId == UserInfoEntity.getuserInfo().userID }.list
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_center_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            findViewById<CustomSearchView>(R.id.csv_search).setContent("")
        }
        findViewById<CustomSearchView>(R.id.csv_search).setSearchAction {
            // Blank input is ignored; a new term goes to the front, while a repeated term keeps
            // its old position and the tags are still refreshed.
            if (it.isNotBlank()) {
                if (!flowList.contains(it)) {
                    flowList.add(0, it)
                    SpUtils.setDataList(SpUtils.KEY_SEARCH_HISTORY, allList)
                }
                flowAdapter.notifyDataChanged()
            }
        }
        // 初始化历史记录布局
        initFlowLayout()
    }

    private fun initFlowLayout() {
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            // Clears the list in place, so the adapter, which holds this same list, shows it
            // empty.
            flowList.clear()
            flowAdapter.notifyDataChanged()
            SpUtils.setDataList(SpUtils.KEY_SEARCH_HISTORY, allList)
        }
        findViewById<TagFlowLayout>(R.id.flowLayout).adapter = flowAdapter
        findViewById<TagFlowLayout>(R.id.flowLayout).setOnTagClickListener { _, position, _ ->
            findViewById<CustomSearchView>(R.id.csv_search).setContent(flowList[position])
            // Returning true marks the tag click as handled.
            true
        }
    }

    inner class FlowAdapter(list: List<String>) : TagAdapter<String>(list) {
        override fun getView(parent: FlowLayout, position: Int, t: String?): View {
            val item = ItemFlowTagBinding.inflate(layoutInflater, parent, false)
            // A null tag shows as empty text.
            item.rtvTag.text = t ?: ""
            return item.root
        }
    }

    /**
     * Built on first access with whatever list flowList returns at that moment.
     */
    private val flowAdapter: FlowAdapter by lazy { FlowAdapter(flowList) }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun onError(msg: String?, code: String?) {
    }

    override fun showNetworkError(code: String?) {
    }

}

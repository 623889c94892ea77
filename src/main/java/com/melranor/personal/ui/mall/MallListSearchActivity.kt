/*
 * Searches mall items by name and shows them in a paged list with pull-to-refresh and load-more.
 * The search action, refresh and load-more each set mIsClear and call searchServiceByName, which
 * sends APPTT_GetItemsSearch through the presenter. onSuccess, onError and showNetworkError read
 * that same flag to decide whether to replace rows or append to them. A blank query empties the
 * list locally and sends no request. The screen also closes when a FinishActivityEvent carries
 * ORDER_MORE_PAYMENT_FINISH_CODE.
 */
package com.melranor.personal.ui.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.event.FinishActivityEvent
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.mall.MallGoodItemEntity
import com.melranor.personal.ui.mall.adapter.MallAdapter
import com.melranor.personal.utils.RequestCodeUtil
import kotlinx.android.synthetic.main.activity_mall_list_search.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallListSearchActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    /**
     * This is the adapter's backing list, so every direct clear here is followed by a notify call
     * to keep the RecyclerView consistent.
     */
    private val mMallList: ArrayList<MallGoodItemEntity> by lazy { ArrayList() }

    /**
     * 是否清空数据
     */
    private var mIsClear = true

    private val mMallAdapter: MallAdapter by lazy {
        MallAdapter(mMallList)
    }

    companion object {
        const val CODE_SEARCH_MALL = "1000"

        fun invoke(
            activity: Activity
        ) {
            val intent = Intent(activity, MallListSearchActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mall_list_search

    override fun initView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener {
            finish()
        }
        initSearch()
        initRecyclerView()
        initSmartRefresh()
    }

    private fun initSmartRefresh() {
        // Refresh restarts from page 0. A blank query only stops the refresh animation and empties
        // the list.
        smart_refresh.setOnRefreshListener {
            val content = csv_search.getContent()
            if (content.isBlank()) {
                it.finishRefresh()
                mMallList.clear()
                mMallAdapter.notifyDataSetChanged()
                return@setOnRefreshListener
            }
            mIsClear = true
            searchServiceByName(content)
        }
        // Load-more sets mIsClear false so the next page is appended after the rows already shown.
        smart_refresh.setOnLoadMoreListener {
            val content = csv_search.getContent()
            if (content.isBlank()) {
                it.finishLoadMore()
                mMallList.clear()
                mMallAdapter.notifyDataSetChanged()
                return@setOnLoadMoreListener
            }
            mIsClear = false
            searchServiceByName(content)
        }
    }

    private fun initSearch() {
        csv_search.setSearchAction { content ->
            if (content.isBlank()) {
                mMallList.clear()
                mMallAdapter.notifyDataSetChanged()
                return@setSearchAction
            }
            mIsClear = true
            searchServiceByName(content)
        }
        tv_cancel.setOnClickListener {
            csv_search.clear()
            mMallList.clear()
            mMallAdapter.notifyDataSetChanged()
        }
        post {
            et_search.setFocusable(true);
            et_search.setFocusableInTouchMode(true);
            et_search.requestFocus();
        }
    }

    private fun searchServiceByName(content: String) {
        val param = getMallSiteMap().apply {
            put("ItemProductID", 0)
            put("GroupItemID", 0)
            put("SearchName", content)
            // A new search starts at 0. Load-more continues from the last row's rowIndex, e.g.
            // last row rowIndex 20 gives PageIndex 20; an empty list starts at 0.
            put("PageIndex", if (mIsClear) 0 else mMallList.lastOrNull()?.rowIndex ?: 0)
            put("Sales", 0)
            put("Prices", 0)
        }
        // The request name is also passed as the callback code, which routes the reply to the
        // APPTT_GetItemsSearch branches below.
        mPresenter.getData(param, "APPTT_GetItemsSearch", false, "APPTT_GetItemsSearch")
    }

    private fun initRecyclerView() {
        // The empty view is shown by the adapter whenever the list has no rows, including after a
        // blank query.
        val emptyView = layoutInflater.inflate(R.layout.layout_service_empty, null)
        mMallAdapter.setEmptyView(emptyView)
        rv_mall_list.adapter = mMallAdapter
        mMallAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mMallAdapter.getItem(position)
            // Opens the detail screen for the tapped row's itemID.
            MallDetailActivity.invoke(this, item.itemID)
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        smart_refresh.finishRefresh()
        when (code) {

            "APPTT_GetItemsSearch" -> {
                smart_refresh.finishRefresh()
                smart_refresh.finishLoadMore()
                val resultsArray = CJSON.getResultsArray(json, MallGoodItemEntity::class.java)
                // For a new search the old rows are removed first. For example, 15 shown rows give
                // notifyItemRangeRemoved(0, 15), and then the new page is added. For load-more the
                // page is appended.
                if (mIsClear) {
                    val size = mMallList.size
                    // The guard skips a zero-length removal notification when the list is already
                    // empty.
                    if (size > 0) {
                        mMallList.clear()
                        mMallAdapter.notifyItemRangeRemoved(0, size)
                    }
                }
                mMallAdapter.addData(resultsArray)
            }
        }
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(this.getString(R.string.net_work_error))
        when (code) {
            "APPTT_GetItemsSearch" -> {
                smart_refresh.finishRefresh()
                smart_refresh.finishLoadMore()
                // A failed new search clears the stale rows of the previous query, while a failed
                // load-more leaves the shown rows in place.
                if (mIsClear) {
                    val size = mMallList.size
                    mMallList.clear()
                    mMallAdapter.notifyItemRangeRemoved(0, size)
                }
            }
        }
    }

    override fun onError(msg: String?, code: String?) {
        // This is handled the same way as showNetworkError, except the toast shows the server's
        // message.
        ToastUtils.showToast(msg)
        when (code) {
            "APPTT_GetItemsSearch" -> {
                smart_refresh.finishRefresh()
                smart_refresh.finishLoadMore()
                if (mIsClear) {
                    val size = mMallList.size
                    mMallList.clear()
                    mMallAdapter.notifyItemRangeRemoved(0, size)
                }
            }
        }
    }


    /**
     * Only ORDER_MORE_PAYMENT_FINISH_CODE closes this screen, and any other event code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishActivity(event: FinishActivityEvent) {
        when (event.code) {
            RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE -> {
                finish()
            }
        }
    }
}

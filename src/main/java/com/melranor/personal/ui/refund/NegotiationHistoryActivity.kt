/*
 * Shows a titled screen that lists negotiation history entries in a RecyclerView. initView sets
 * the title bar, attaches the adapter and then fills the adapter's list with ten default
 * NegotiationHistoryEntity objects. The presenter callbacks are empty, so only these ten entries
 * reach the list.
 */
package com.melranor.personal.ui.refund

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.melranor.personal.R
import com.melranor.personal.adapter.NegotiationHistoryAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.refund.NegotiationHistoryEntity

/**
 * 描述：协商历史 界面
 */
class NegotiationHistoryActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    companion object {
        /**
         * Declared as operator invoke on the companion so callers write
         * NegotiationHistoryActivity.invoke(activity) or NegotiationHistoryActivity(activity) to
         * open the screen; no extras are passed.
         */
        operator fun invoke(activity: Activity) {
            val intent = Intent(activity, NegotiationHistoryActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * 协商历史 数据
     */
    private val mNegotiationHistoryList: ArrayList<NegotiationHistoryEntity> by lazy { arrayListOf() }

    /**
     * 协商历史 适配器
     */
    private val mNegotiationHistoryAdapter: NegotiationHistoryAdapter by lazy {
        // The adapter keeps the same list instance, so entries added to mNegotiationHistoryList
        // appear once the adapter is notified.
        NegotiationHistoryAdapter(mNegotiationHistoryList)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_negotiation_history
    }

    override fun onError(msg: String, code: String) {

    }

    override fun onSuccess(json: JSONObject, code: String) {

    }

    override fun showNetworkError(code: String) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(
            findViewById<TitleBarView>(R.id.title_bar),
            getString(R.string.negotiation_history)
        )

        findViewById<RecyclerView>(R.id.rcv_negotiation_history).adapter =
            mNegotiationHistoryAdapter
        // Adds ten default entities (1..10 is inclusive), each built with the no-argument
        // constructor.
        for (i in 1..10) {
            mNegotiationHistoryList.add(NegotiationHistoryEntity())
        }
        // Needed because the entries are added after the adapter is attached to the RecyclerView.
        mNegotiationHistoryAdapter.notifyDataSetChanged()
    }

}

/*
 * Shows a refund status screen with a collapsible list of refund information rows, a recommended
 * orders list, a check-money dialog and a link to the negotiation history screen.
 * mItemInformationArray holds five fixed rows. mItemInformationList is the subset the adapter
 * shows. mIsOpenDetail decides whether that subset is the first two rows or all five. initView
 * seeds the list while the flag is still false, and openOrUpDetail flips the flag and inserts or
 * removes rows 2 to 4. Tapping a row's copy view puts its detail text on the clipboard. The dialog
 * reference is kept between calls and released in onDestroy.
 */
package com.melranor.personal.ui.refund

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.adapter.ItemInformationAdapter
import com.melranor.personal.adapter.OrderSelectionRecommendedAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.refund.ItemInformationEntity
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.NotGeneralLayoutDialogUtil
import com.melranor.personal.utils.RequestCodeUtil

/**
 * 描述：退款状态 界面
 */
class RefundStatusActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    companion object {
        operator fun invoke(activity: Activity) {
            val intent = Intent(activity, RefundStatusActivity::class.java)
            // Started for a result with REQUEST_CODE_REFUND_STATUS, so the calling activity can
            // match this request code in onActivityResult.
            activity.startActivityForResult(intent, RequestCodeUtil.REQUEST_CODE_REFUND_STATUS)
        }
    }

    /**
     * 剪切板管理
     */
    private val manager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    /**
     * 查看是否详细退款信息
     */
    private var mIsOpenDetail = false

    /**
     * 查看淘钱 对话框
     */
    private var mCheckMoneyDialog: LayoutDialog? = null

    /**
     * 宝贝退款信息列表
     */
    private val mItemInformationList: ArrayList<ItemInformationEntity> by lazy { arrayListOf() }

    /**
     * 订单选择推荐 数据
     */
    private val mOrderSelectionRecommendedList: ArrayList<Any> by lazy { arrayListOf() }

    /**
     * 订单选择推荐 适配器
     */
    private val mOrderSelectionRecommendedAdapter: OrderSelectionRecommendedAdapter by lazy {
        // The list is typed Any. initView fills it with five Integer 1 values.
        OrderSelectionRecommendedAdapter(
            mOrderSelectionRecommendedList
        )
    }

    /**
     * 宝贝退款信息
     */
    private val mItemInformationArray: Array<ItemInformationEntity> by lazy {
        // Five rows, each with an empty detail; only the last is built with true as its first
        // argument. Indices 0 and 1 are always shown and indices 2 to 4 are toggled. Removal in
        // openOrUpDetail looks up these same instances.
        arrayOf(
            ItemInformationEntity(getString(R.string.refund_reason), ""),
            ItemInformationEntity(getString(R.string.refund_amount), ""),
            ItemInformationEntity(getString(R.string.deduct_amount), ""),
            ItemInformationEntity(getString(R.string.apply_time), ""),
            ItemInformationEntity(true, getString(R.string.refund_number), "")
        )
    }

    /**
     * 宝贝退款信息 适配器
     */
    private val mItemInformationAdapter: ItemInformationAdapter by lazy {
        // Shares mItemInformationList, so the add and remove calls elsewhere change what this
        // adapter shows.
        ItemInformationAdapter(mItemInformationList)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_refund_status
    }

    override fun onError(msg: String, code: String) {

    }

    override fun onSuccess(json: JSONObject, code: String) {

    }

    override fun showNetworkError(code: String) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before the adapter is attached, so no notify is needed. With mIsOpenDetail false
        // this adds just indices 0 and 1.
        mItemInformationArray.forEachIndexed { index, entity ->
            if (mIsOpenDetail || index < 2) {
                mItemInformationList.add(entity)
            }
        }
        findViewById<RecyclerView>(R.id.rcv_selection_recommended).adapter =
            mOrderSelectionRecommendedAdapter
        findViewById<RecyclerView>(R.id.rcv_refund_information).adapter = mItemInformationAdapter

        /**
         * 设置 条目 点击事件
         */
        mItemInformationAdapter.setOnItemChildClickListener { _, view, position ->
            val entity = mItemInformationList[position]
            // Only taps on tv_item_copy copy that row's detail text to the clipboard.
            if (view.id == R.id.tv_item_copy) {
                // Copies the tapped row's detail string, which is empty for every row built here.
                val clip = ClipData.newPlainText("Label", entity.detail)
                manager.setPrimaryClip(clip)
                ToastUtils.showToast(getString(R.string.copy_success))
            }
        }

        /**
         * 设置 查看淘钱
         */
        findViewById<TextView>(R.id.tv_check_the_money).setOnClickListener { showCheckMoneyDialog() }

        /**
         * 设置 查看详情
         */
        findViewById<LinearLayout>(R.id.ll_view_details).setOnClickListener { openOrUpDetail() }

        /**
         * 设置 协商历史
         */
        findViewById<TextView>(R.id.tv_negotiation_history).setOnClickListener {
            // Opens the negotiation history screen through its companion invoke.
            NegotiationHistoryActivity.invoke(this)
        }
        // Five placeholder entries; the notify below is required because the adapter was already
        // attached above.
        mOrderSelectionRecommendedList.add(1)
        mOrderSelectionRecommendedList.add(1)
        mOrderSelectionRecommendedList.add(1)
        mOrderSelectionRecommendedList.add(1)
        mOrderSelectionRecommendedList.add(1)
        mOrderSelectionRecommendedAdapter.notifyDataSetChanged()
    }

    /**
     * 显示 查看淘钱 对话框
     */
    private fun showCheckMoneyDialog() {
        // The previous dialog is passed in and the returned one replaces it, so whether a dialog
        // is reused is up to the util.
        mCheckMoneyDialog =
            NotGeneralLayoutDialogUtil.showCheckMoneyDialog(this, mCheckMoneyDialog, "")
    }

    /**
     * 打开 或 收起 详情
     */
    private fun openOrUpDetail() {
        // The list changes before each notify call. Example: the array has 5 rows, so expanding
        // appends indices 2, 3 and 4 after the two base rows and reports
        // notifyItemRangeInserted(2, 3). Collapsing removes those three and reports
        // notifyItemRangeRemoved(2, 3).
        mIsOpenDetail = !mIsOpenDetail
        if (mIsOpenDetail) {
            findViewById<TextView>(R.id.tv_view_details).text = getString(R.string.pack_up)
            findViewById<ImageView>(R.id.iv_view_details).rotation = 180F
            mItemInformationArray.forEachIndexed { index, entity ->
                if (index >= 2) {
                    mItemInformationList.add(entity)
                }
            }
            mItemInformationAdapter.notifyItemRangeInserted(
                2,
                mItemInformationArray.size - 2
            )
        } else {
            findViewById<TextView>(R.id.tv_view_details).text = getString(R.string.view_details)
            findViewById<ImageView>(R.id.iv_view_details).rotation = 0F
            mItemInformationArray.forEachIndexed { index, entity ->
                if (index >= 2) {
                    // remove(entity) drops the first matching element, returning the list to the
                    // two base rows.
                    mItemInformationList.remove(entity)
                }
            }
            mItemInformationAdapter.notifyItemRangeRemoved(
                2,
                mItemInformationArray.size - 2
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands the stored dialog to LayoutDialogUtil; this is null if the check-money dialog was
        // never opened.
        LayoutDialogUtil.onDestroy(mCheckMoneyDialog)
    }
}

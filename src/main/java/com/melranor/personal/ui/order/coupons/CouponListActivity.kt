/*
 * Shows the signed-in user's coupons. initView wires the adapter, then asks the presenter for the
 * list under request code "1001", and onSuccess fills the shared list when that code comes back.
 * Rows can be expanded or collapsed in place, and a use button opens MainActivity. Errors from the
 * presenter only raise toasts.
 */
package com.melranor.personal.ui.order.coupons

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.CouponAdapter
import com.melranor.personal.entity.order.OrderPayEntity
import com.melranor.personal.ui.MainActivity

/**
 * CouponListActivity
 *
 * 优惠券列表
 *
 */
class CouponListActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    companion object {

        /**
         * Plain launch with no extras; the screen loads its own data.
         */
        fun invoke(activity: Activity) {
            activity.startActivity(Intent(activity, CouponListActivity::class.java))
        }

    }


    /**
     * A single list instance is shared with the adapter. It is only ever cleared and refilled,
     * never replaced, so the adapter always sees the current data.
     */
    private val mCouponList by lazy { arrayListOf<OrderPayEntity.CouponsEntity>() }

    private val mCouponListAdapter by lazy {
        CouponAdapter(mCouponList)
    }

    private val mUserInfo by lazy {
        UserInfoEntity.getuserInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(findViewById(R.id.title_bar), getString(R.string.discount_coupon))

        findViewById<RecyclerView>(R.id.rcv_coupon).adapter = mCouponListAdapter
        // The adapter shows this view when the list has no rows.
        mCouponListAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_coupon, null))

        mCouponListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_open -> {
                    // Flips the row's expanded flag and redraws just that row.
                    mCouponList[position].isOpen = !mCouponList[position].isOpen
                    mCouponListAdapter.notifyItemChanged(position)
                }

                R.id.tv_go_use -> {
                    MainActivity.invoke(this, 0)
                }

                else -> {}
            }
        }

        getCouponList()
    }

    private fun getCouponList() {
        val params = hashMapOf<String, Any>()
        // The user ID comes from the stored user info, read once on first use.
        params["UserID"] = mUserInfo.userID
        mPresenter.getData(params, "1001", "APPTT_GetMedicalCustomerCoupons")
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "1001" -> {
                val resultsArray = CJSON.getResultsArray(json, OrderPayEntity.CouponsEntity::class.java)
                // Replaces rather than appends, so repeated loads never duplicate coupons. An
                // empty result leaves the list empty.
                mCouponList.clear()
                mCouponList.addAll(resultsArray)
                mCouponListAdapter.notifyDataSetChanged()
            }
        }

    }
}

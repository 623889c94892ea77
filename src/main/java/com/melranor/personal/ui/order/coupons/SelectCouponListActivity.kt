/*
 * Lets the user pick at most one coupon for an appointment and returns the choice to the caller.
 * invoke runs OrderUtil.getCanUseCoupons over the list, then starts this screen for a result,
 * passing the list and the appointment ID as extras. initView splits the list by isCanUse into two
 * adapters and preselects the coupon tied to this appointment. It keeps the price label in step
 * with the adapter's mSelectIndex, where -1 means nothing is chosen. Confirm returns the chosen
 * coupon, or null.
 */
package com.melranor.personal.ui.order.coupons

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.melranor.personal.R
import com.melranor.personal.adapter.CouponAdapter
import com.melranor.personal.adapter.NotAvailableCouponAdapter
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.entity.order.OrderPayEntity
import com.melranor.personal.utils.OrderUtil
import com.melranor.personal.utils.RequestCodeUtil

/**
 * SelectCouponListActivity
 *
 * 选择用券列表
 *
 */
class SelectCouponListActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    companion object {

        operator fun invoke(
            activity: Activity,
            couponsList: ArrayList<OrderPayEntity.CouponsEntity>,
            appointmentID: Int,
            medicalAppointmentServiceList: List<AppointmentPaymentInfoEntity>
        ) {
            // Runs before the list is put into the Intent, so whatever this call leaves on the
            // entries is what initView later splits by isCanUse.
            OrderUtil.getCanUseCoupons(activity, couponsList, appointmentID, medicalAppointmentServiceList)
            val intent = Intent(activity, SelectCouponListActivity::class.java)
            intent.putExtra("couponsList", couponsList)
            intent.putExtra("appointmentID", appointmentID)
            // The caller gets the choice back in onActivityResult under this request code, in the
            // "data" extra.
            activity.startActivityForResult(intent, RequestCodeUtil.REQUEST_CODE_SELECT_COUPON_LIST)
        }
    }

    private val mAvailableCouponList by lazy { arrayListOf<OrderPayEntity.CouponsEntity>() }
    private val mNotAvailableCouponList by lazy { arrayListOf<OrderPayEntity.CouponsEntity>() }
    private val couponsList by lazy { (intent.getSerializableExtra("couponsList") as ArrayList<OrderPayEntity.CouponsEntity>) }

    /**
     * Falls back to -1 when the extra is missing.
     */
    private val mAppointmentID by lazy { intent.getIntExtra("appointmentID", -1) }

    private val mAvailableCouponAdapter by lazy {
        CouponAdapter(mAvailableCouponList, true)
    }

    private val mNotAvailableCouponAdapter by lazy {
        NotAvailableCouponAdapter(mNotAvailableCouponList)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_coupon_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(findViewById(R.id.title_bar), getString(R.string.coupon))
        findViewById<RecyclerView>(R.id.rcv_available_coupon).adapter = mAvailableCouponAdapter
        findViewById<RecyclerView>(R.id.rcv_coupons_not_available).adapter = mNotAvailableCouponAdapter

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Confirming with nothing selected still returns RESULT_OK, carrying a null coupon.
            if (mAvailableCouponAdapter.mSelectIndex != -1)
                finishEd(mAvailableCouponList[mAvailableCouponAdapter.mSelectIndex])
            else finishEd(null)
        }
        mAvailableCouponAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_open) {
                mAvailableCouponList[position].isOpen = !mAvailableCouponList[position].isOpen
                adapter.notifyItemChanged(position)
            }
        }
        mAvailableCouponAdapter.setOnItemClickListener { adapter, view, position ->
            val tempLastSelectIndex = mAvailableCouponAdapter.mSelectIndex
            // Tapping the selected row clears the choice; tapping another row moves the choice and
            // repaints the old row. With row 2 selected, tapping row 5 sets the index to 5 and
            // redraws rows 2 and 5. Tapping row 5 again sets -1 and redraws only row 5.
            if (tempLastSelectIndex == position) {
                mAvailableCouponAdapter.mSelectIndex = -1
            } else {
                mAvailableCouponAdapter.mSelectIndex = position
                if (tempLastSelectIndex >= 0) adapter.notifyItemChanged(tempLastSelectIndex)
            }
            adapter.notifyItemChanged(position)
            refreshPreferentialPrice()
        }

        // An empty incoming list hides the list and the confirm bar and shows the empty panel
        // instead.
        if (couponsList.size == 0) {
            findViewById<RelativeLayout>(R.id.rl_coupon_empty).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_bottom).visibility = View.GONE

            findViewById<NestedScrollView>(R.id.nsv_list).visibility = View.GONE
        }else {
            findViewById<RelativeLayout>(R.id.rl_coupon_empty).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_bottom).visibility = View.VISIBLE

            findViewById<NestedScrollView>(R.id.nsv_list).visibility = View.VISIBLE
        }

        var lastUsedCoupon: OrderPayEntity.CouponsEntity? = null

        // If several coupons carry this appointment ID, the last one wins.
        couponsList.forEach {
            if (it.appointmentID == mAppointmentID) lastUsedCoupon = it

            if (it.isCanUse)
                mAvailableCouponList.add(it)
            else
                mNotAvailableCouponList.add(it)
        }

        if (lastUsedCoupon != null) {
            // indexOf gives -1 when the matching coupon landed in the not-available list, which
            // leaves nothing selected.
            mAvailableCouponAdapter.mSelectIndex = mAvailableCouponList.indexOf(lastUsedCoupon!!)
            // 刷新一次优惠金额
            refreshPreferentialPrice()
        }
        refreshListStat()
    }

    private fun finishEd(couponsEntity: OrderPayEntity.CouponsEntity?) {
        val intent = Intent()
        // A null coupon is still sent under "data", so the caller must handle a cleared choice.
        intent.putExtra("data", couponsEntity)
        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * Each section title is hidden when its list is empty.
     */
    private fun refreshListStat() {
        findViewById<TextView>(R.id.tv_available_coupon_title).visibility =
            if (mAvailableCouponList.size > 0) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.tv_coupons_not_available_title).visibility =
            if (mNotAvailableCouponList.size > 0) View.VISIBLE else View.GONE
    }

    private fun refreshPreferentialPrice() {
        // Shows the selected coupon's price, or "0" when none is selected.
        if (mAvailableCouponAdapter.mSelectIndex != -1)
            findViewById<TextView>(R.id.tv_preferential_price).text =
                mAvailableCouponList[mAvailableCouponAdapter.mSelectIndex].price.toString()
        else
            findViewById<TextView>(R.id.tv_preferential_price).text =
                "0"
    }

    /**
     * This screen sends no requests, so the presenter callbacks have nothing to handle.
     */
    override fun showNetworkError(code: String?) {

    }

    override fun onError(msg: String?, code: String?) {

    }

    override fun onSuccess(json: JSONObject?, code: String?) {

    }

}

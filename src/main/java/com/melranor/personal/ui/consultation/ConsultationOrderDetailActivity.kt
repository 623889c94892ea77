/*
 * Shows one consultation order's details. The order id comes from the launching intent and is
 * posted to the presenter, and onSuccess fills the views when the "orderdetails" response arrives.
 * The parsed entity is kept in mOrderDetail, and the copy and reorder buttons do nothing until it
 * is set. When an evaluation for the same order returns RESULT_OK, the evaluate button is hidden
 * and mIsEvaluate is set. From then on, both the title-bar back and the back key return RESULT_OK
 * with the order id to the caller.
 */
package com.melranor.personal.ui.consultation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.chat.uikit.enity.ConsultationOrderDetailEntity
import com.chat.uikit.utils.DoctorInfoUtil
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.enum_.OrderPaymentMode
import com.melranor.personal.enum_.getPayMode
import com.melranor.personal.utils.RequestCodeUtil
import com.willy.ratingbar.BaseRatingBar

/**
 * Function:问诊订单详情
 *
 */
class ConsultationOrderDetailActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    /**
     * Set only after an evaluation result for this order comes back. It routes both back paths
     * through finishEd so the caller receives a result.
     */
    private var mIsEvaluate: Boolean = false
    /**
     * Null until the detail request succeeds, and the button handlers check for it before acting.
     */
    private var mOrderDetail: ConsultationOrderDetailEntity? = null
    /**
     * Falls back to -1 when the launcher passed no id, and getOrderInfo skips the request for any
     * negative value.
     */
    private val mOrderId by lazy { intent.getIntExtra("orderId", -1)}

    //ClipboardManager复制管理器
    private val manager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager}


    companion object {
        /**
         * 跳转问诊订单详情界面
         */
        operator fun invoke(activity: Activity, orderId: Int) {
            // Started for result with the order-detail request code, so the caller gets the
            // RESULT_OK that finishEd sets.
            activity.startActivityForResult(Intent(activity, ConsultationOrderDetailActivity::class.java).apply {
                putExtra("orderId",orderId)
            },RequestCodeUtil.REQUEST_CODE_CONSULTATION_ORDER_DETAIL)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_consultation_order_detail

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleBarView>(R.id.title_bar).apply {
            initTitleBarView(this, getString(R.string.order_detail))
            setTitleMainTextColor(ContextCompat.getColor(this@ConsultationOrderDetailActivity, R.color.cffffff))
            setLeftTextDrawable(R.mipmap.back_white_2)
            setOnLeftTextClickListener {
                if(mIsEvaluate) finishEd()
                else finish()
            }
        }

        // Uses mOrderId directly, so it works before the details load. The reply is matched in
        // onActivityResult by EVALUATE_DETAIL_CODE and order id.
        findViewById<TextView>(R.id.tv_to_evaluate).setOnClickListener {
            DoctorEvaluateActivity.invoke(this, mOrderId)
        }

        // Opens a new question for the same doctor, and does nothing while the details are still
        // loading.
        findViewById<TextView>(R.id.tv_one_more_order).setOnClickListener {
            mOrderDetail?.run {
                ApplyQuestionActivity.invoke(this@ConsultationOrderDetailActivity,medicalDoctorID)
            }
        }

        findViewById<TextView>(R.id.tv_copy_order_num).setOnClickListener {
            mOrderDetail?.run {
                // Copies the order serial as plain text, and the "Label" string is only the clip's
                // description.
                val mClipData = ClipData.newPlainText("Label", orderSerial)
                manager.setPrimaryClip(mClipData)
                ToastUtils.showToast(getString(R.string.copy_success))
            }
        }

        // The details are fetched once per creation. Afterwards only the evaluation state is
        // updated locally.
        getOrderInfo()
    }





    /**
     * Network errors are ignored, so the fields simply stay empty.
     */
    override fun showNetworkError(code: String?) {

    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Only responses tagged "orderdetails" are handled, and any other code is ignored.
        when (code) {
            "orderdetails" -> {
                // If this result is null, refreshOrderInfo leaves the views untouched because it
                // runs only on a non-null entity.
                mOrderDetail = CJSON.getResults(json, ConsultationOrderDetailEntity::class.java)
                refreshOrderInfo(mOrderDetail)
            }
        }
    }

    /**
     * 刷新订单信息
     */
    @SuppressLint("SetTextI18n")
    private fun refreshOrderInfo(orderDetail: ConsultationOrderDetailEntity?) {
        orderDetail?.run {
            // An isEvaluate value above zero means the order was already evaluated, so the button
            // is hidden.
            findViewById<TextView>(R.id.tv_to_evaluate).visibility = if(isEvaluate > 0) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tv_hospital_name).text = hosipitalName
            findViewById<TextView>(R.id.tv_trimethylate).text = hosipitalLevelName
            //判断医院等级是否隐藏
            findViewById<TextView>(R.id.tv_trimethylate).visibility =
                if(DoctorInfoUtil.isGoneHosipitalLevel(hosipitalLevelID)) View.GONE
                else View.VISIBLE
            GlideUtils.loadImage(mContext, doctorPhoto,  findViewById<RoundImageView>(R.id.riv_doctor_photo), R.drawable.default_avatar_six)
            findViewById<TextView>(R.id.tv_doctor_name).text = doctorName
            findViewById<RoundTextView>(R.id.tv_doctor_occupational_name).text = levelName

            findViewById<RoundTextView>(R.id.tv_doctor_occupational_name).setBackgroundResource(DoctorInfoUtil.getDoctorLevelBgForLevelId(doctorLevelID))
            findViewById<BaseRatingBar>(R.id.star_doctor_score).rating = evaluationScore
            findViewById<TextView>(R.id.tv_doctor_score).text = "$evaluationScore"
            findViewById<TextView>(R.id.tv_package_name).text = projectName
            findViewById<TextView>(R.id.tv_order_number).text = orderSerial
            findViewById<TextView>(R.id.tv_place_order_time).text = createDate
            // A null or empty time is shown as "-".
            findViewById<TextView>(R.id.tv_start_time).text = if (startTime.isNullOrEmpty()) "-" else startTime
            findViewById<TextView>(R.id.tv_end_time).text = if (endTime.isNullOrEmpty()) "-" else endTime
            // Formats to two decimals, so a totalFee of 12.5 shows the currency symbol followed by
            // "12.50".
            findViewById<TextView>(R.id.tv_package_cost).text = "${getString(R.string.symbol_rmb)}${String.format("%.2f", totalFee)}"

            //支付方式
            getPayMode(payType).apply {
                // An unknown pay mode hides the icon, but its name text is still set below.
                if (this != OrderPaymentMode.PAYMENT_MODE_UNKNOWN) {
                    findViewById<ImageView>(R.id.iv_pay_type).apply {
                        visibility = View.VISIBLE
                    }
                    findViewById<ImageView>(R.id.iv_pay_type).setImageResource(resId)
                } else {
                    findViewById<ImageView>(R.id.iv_pay_type).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_pay_type).text = getString(nameId)
            }

            // The reorder button is shown only for order statuses 4 and 5.
            findViewById<TextView>(R.id.tv_one_more_order).visibility =
                if(orderStatus == 4 || orderStatus == 5) View.VISIBLE else View.GONE

        }
    }


    /**
     * 获取详情
     */
    private fun getOrderInfo() {
        // Any negative id, including the missing-extra default, sends no request.
        if(mOrderId < 0) return
        HashMap<String,Any>().apply {
            this["OrderID"] = mOrderId
            (mPresenter as FastPresenter).let {
                // onSuccess recognises the reply by the string "orderdetails".
                it.postData(this, "orderdetails", "orderdetails")
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful replies to the evaluation request code are handled.
        if(resultCode == RESULT_OK && requestCode == RequestCodeUtil.EVALUATE_DETAIL_CODE) {
            //评价成功，刷新数据
            val orderId = data?.getIntExtra("orderId", -1)
            orderId?.apply {
                if(this == mOrderId) {
                    mOrderDetail?.run {
                        // Updates the cached entity locally instead of fetching it again, then
                        // hides the button using the same rule as refreshOrderInfo.
                        isEvaluate = 1
                        findViewById<TextView>(R.id.tv_to_evaluate).visibility = if(isEvaluate > 0) View.GONE else View.VISIBLE
                        mIsEvaluate = true
                    }
                }
            }
        }
    }

    /**
     * After an evaluation, the back key returns a result instead of finishing silently. Returning
     * true consumes the key event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = if (keyCode == KeyEvent.KEYCODE_BACK && mIsEvaluate) {
        finishEd()
        true
    } else super.onKeyDown(keyCode, event)

    /**
     * 结束当前界面
     */
    private fun finishEd() {
        // The result intent carries this order's id back to the caller along with RESULT_OK.
        Intent().apply {
            putExtra("orderId",mOrderId)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

}

/*
 * Shows the details of one consultation order, whose id arrives as an Intent extra, and fetches it
 * through the presenter when the view is set up. A successful response is parsed into
 * mConsultationDetail, and refreshUI fills the text fields, the attachment photo list and the
 * start and end times. refreshState works out whether the consultation has not started, is
 * underway or has ended, then picks one of two colour themes. While it is underway, a one-second
 * timer keeps the remaining-time text current until the end time passes, then switches the page to
 * the ended state.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.HorizontalItemDecoration
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.adapter.DefultPhotoNoSpaceAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.BasePhoto
import com.melranor.personal.ui.consultation.entity.ConsultationOrderDetailEntity
import com.melranor.personal.utils.LayoutDialogUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 *咨询详情页
 */
class ConsultationDetailActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    /**
     * Starts empty and is filled only by refreshUI. Its data list is also what the photo dialog
     * receives when an item is tapped.
     */
    private val mAppurtenantAdapter by lazy { DefultPhotoNoSpaceAdapter<BasePhoto>(arrayListOf()) }
    /**
     * Read lazily on first use. It is -1 when the extra is missing, which getConsultationDetail
     * treats as having no order.
     */
    private val mOrderID by lazy { intent.getIntExtra("orderID", -1) }
    /**
     * Stays null until the first successful response, so refreshUI and each timer tick do nothing
     * before then.
     */
    private var mConsultationDetail: ConsultationOrderDetailEntity? = null
    /**
     * Set in onSubscribe and cleared in startTimer, on the final tick and in onDestroy, so at most
     * one countdown is kept here.
     */
    private var disposable: Disposable? = null
    /**
     * Passed back into showPhotosDetail on every tap and replaced by what it returns, then handed
     * to LayoutDialogUtil.onDestroy at teardown.
     */
    private var mPhotoDialog: LayoutDialog? = null

    companion object {
        /**
         * Lets callers write ConsultationDetailActivity(activity, id). The "orderID" key must
         * match the one mOrderID reads.
         */
        operator fun invoke(activity: Activity, orderID: Int) {
            val it = Intent(activity, ConsultationDetailActivity::class.java)
            it.putExtra("orderID", orderID)
            activity.startActivity(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_consultation_detail

    override fun initView(savedInstanceState: Bundle?) {
        val titleBarView = findViewById<TitleBarView>(R.id.title_bar)
        initTitleBarView(titleBarView, getString(R.string.consultation_details))
        titleBarView.setLeftTextDrawable(R.mipmap.back_white_2)
        titleBarView.setTitleMainTextColor(ContextCompat.getColor(this, R.color.cffffff))

        findViewById<RecyclerView>(R.id.rcv_appurtenant_material).apply {
            addItemDecoration(HorizontalItemDecoration(this@ConsultationDetailActivity, 8))
            adapter = mAppurtenantAdapter
        }
        mAppurtenantAdapter.setOnItemClickListener { _, _, position ->
            mPhotoDialog = LayoutDialogUtil.showPhotosDetail(
                this, mPhotoDialog, mAppurtenantAdapter.data, position
            )
        }
        getConsultationDetail()
    }

    /**
     * 获取咨询详情
     */
    private fun getConsultationDetail() {
        // Non-positive ids, including the -1 default, send no request, so the page keeps its
        // layout defaults.
        if (mOrderID <= 0) return
        // onSuccess acts only when code equals this same request name, and ignores any other code.
        mPresenter.postData(
            hashMapOf<String, Any>().apply {
                put("OrderID", mOrderID)
            },
            "clinicalconsultationdetails",
            "clinicalconsultationdetails"
        )
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "clinicalconsultationdetails" -> {
                mConsultationDetail = CJSON.getResults(json, ConsultationOrderDetailEntity::class.java)
                refreshUI()
            }
        }
    }

    /**
     * Does nothing while no detail has been parsed.
     */
    private fun refreshUI() {
        mConsultationDetail?.let {
            refreshState(it)
            findViewById<TextView>(R.id.tv_project_name).text = it.projectName
            findViewById<TextView>(R.id.tv_create_time).text = it.createDate
            findViewById<TextView>(R.id.tv_user_name).text = it.medicalName
            findViewById<TextView>(R.id.tv_contact_phone).text =
                StringUtils.getHindShowNumber(it.governmentIDNumber, 7, 4)
            findViewById<TextView>(R.id.tv_question).text = it.problem
            findViewById<TextView>(R.id.tv_description).text = it.description

            // Notifies the removal with the old count before the insertion. For example, 3 old
            // photos and 2 new ones become a removal of positions 0 to 2 followed by an insertion
            // at 0 and 1.
            val oldCount = mAppurtenantAdapter.itemCount
            mAppurtenantAdapter.data.clear()
            mAppurtenantAdapter.notifyItemRangeRemoved(0, oldCount)
            it.appendixMaterials.forEach {
                mAppurtenantAdapter.data.add(BasePhoto(it))
            }
            mAppurtenantAdapter.notifyItemRangeInserted(
                0,
                it.appendixMaterials.size
            )
            // Hides the list entirely when the order has no attachments.
            findViewById<RecyclerView>(R.id.rcv_appurtenant_material).visibility =
                if (it.appendixMaterials.size == 0) View.GONE else View.VISIBLE
            // Shows "-" for a null or empty time; otherwise the value is reformatted to minutes.
            findViewById<TextView>(R.id.tv_start_time).text =
                if (it.startTime.isNullOrEmpty()) "-"
                else DateFormatUtils.getDateStringTZ(it.startTime!!, "yyyy-MM-dd HH:mm")
            findViewById<TextView>(R.id.tv_end_time).text =
                if (it.endTime.isNullOrEmpty()) "-"
                else DateFormatUtils.getDateStringTZ(it.endTime!!, "yyyy-MM-dd HH:mm")
        }
    }

    /**
     * Codes the state as 1 when not started (both times empty), 0 when underway and 2 when ended.
     * Only endTime decides between underway and ended, so an order with an end time but no start
     * time still takes the else branch.
     */
    private fun refreshState(it: ConsultationOrderDetailEntity) {
        val state = if (it.startTime.isNullOrEmpty() && it.endTime.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_state_name).text = getString(R.string.have_not_started_yet)
            1       //未开始
        } else {
            //当前时间与预约结束后大于0  说明处于进行中
            val endAfter = DateFormatUtils.getTimeLong(it.endTime, "yyyy-MM-dd'T'HH:mm:ss'Z'") -
                    DateFormatUtils.getNowDataLong()
            // For example, an end time of 10:00:00Z and a current time of 09:58:30 give endAfter =
            // 90000 ms, so 90 seconds are formatted and the countdown starts.
            if (endAfter > 0) {
                findViewById<TextView>(R.id.tv_state_name).text =
                    "${getString(R.string.underway)} ${DateFormatUtils.getTurnSecondTime((endAfter / 1000).toInt())}"
                startTimer()
                0       //进行中
            } else {
                findViewById<TextView>(R.id.tv_state_name).text = getString(R.string.already_ended)
                2   //已结束
            }
        }


        // Not started (1) and underway (0) share one theme; only ended (2) uses the other set of
        // resources.
        if (state < 2) {
            findViewById<View>(R.id.v_title_bg).setBackgroundResource(R.color.cea3602)
            findViewById<View>(R.id.v_order_info_bg).setBackgroundResource(R.drawable.bg_cea3602_cf28601_shade)
            findViewById<ImageView>(R.id.iv_order_info_bg).setImageResource(R.mipmap.consultation_order_progress_info_bg)

            findViewById<View>(R.id.v_sever_line1_2).setBackgroundResource(R.drawable.bg_cfcb893_line_gap)

            findViewById<View>(R.id.v_consulting_question_bg).setBackgroundResource(R.drawable.bg_cffe6d2_cfff1e4_shade_radius8_top)
            findViewById<TextView>(R.id.tv_consulting_question_title).setTextColor(ContextCompat.getColor(this, R.color.cfe7100))
        } else {
            findViewById<View>(R.id.v_title_bg).setBackgroundResource(R.color.c6e)
            findViewById<View>(R.id.v_order_info_bg).setBackgroundResource(R.drawable.bg_c6e_cf7_shade)
            findViewById<ImageView>(R.id.iv_order_info_bg).setImageResource(R.mipmap.consultation_order_end_info_bg)

            findViewById<View>(R.id.v_sever_line1_2).setBackgroundResource(R.drawable.bg_ce5_line_gap)

            findViewById<View>(R.id.v_consulting_question_bg).setBackgroundResource(R.drawable.bg_ce9_cfa_shade_radius8_top)
            findViewById<TextView>(R.id.tv_consulting_question_title).setTextColor(ContextCompat.getColor(this, R.color.c1d1d20))
        }
    }

    private fun startTimer() {
        // Disposes any earlier countdown first, so repeated refreshState calls while underway
        // never stack timers.
        disposable?.dispose()
        disposable = null
        // The first tick comes immediately and then one every second. Ticks are observed on the
        // main thread because onNext updates views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(value: Long) {
                    mConsultationDetail?.let {
                        //当前时间与预约结束后大于0  说明处于进行中
                        val endAfter = DateFormatUtils.getTimeLong(it.endTime, "yyyy-MM-dd'T'HH:mm:ss'Z'") -
                                DateFormatUtils.getNowDataLong()
                        // Uses >= where refreshState uses >, so at exactly zero the text still
                        // reads underway with 0 seconds, and the next tick ends it.
                        if (endAfter >= 0) {
                            findViewById<TextView>(R.id.tv_state_name).text =
                                "${getString(R.string.underway)} ${DateFormatUtils.getTurnSecondTime((endAfter / 1000).toInt())}"

                        } else {
                            // Recomputing with a negative remaining time reaches the ended branch,
                            // which sets the ended text and theme and does not restart the timer.
                            // Ticking then stops.
                            refreshState(it)
                            disposable?.dispose()
                            disposable = null
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }
            })

    }

    /**
     * Disposing here stops ticks from calling findViewById on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        disposable = null
        LayoutDialogUtil.onDestroy(mPhotoDialog)
    }
}

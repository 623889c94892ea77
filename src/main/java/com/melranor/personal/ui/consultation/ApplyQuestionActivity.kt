/*
 * Shows a doctor's header details and a selectable list of consultation price options, then opens
 * a payment order screen for the chosen option. The screen starts either with a full doctor detail
 * entity or with only a doctor ID; with only the ID it requests "doctorsdetail" before it can fill
 * the header. The "pricinglist" request is sent in both cases. Responses return through onSuccess,
 * onError and showNetworkError, matched by the code string given to postData. The price list
 * belongs to this activity and is shared with the adapter, which keeps the selected row in
 * mSelectPosition.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.chat.uikit.utils.DoctorInfoUtil
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.GlideUtils
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.ui.consultation.adapter.ApplyQuestionAdapter
import com.melranor.personal.ui.consultation.entity.DoctorDetailEntity
import com.melranor.personal.ui.consultation.entity.DoctorInfoEntity
import com.melranor.personal.ui.consultation.entity.DoctorPriceEntity
import kotlinx.android.synthetic.main.activity_apply_question.*
import java.io.Serializable

class ApplyQuestionActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_apply_question
    }

    companion object {
        /**
         * 申请提问
         */
        operator fun invoke(activity: Activity, mDoctorDetailEntity: DoctorDetailEntity) {
            val intent = Intent(activity, ApplyQuestionActivity::class.java)
            // The key must match the one read by getSerializableExtra in initView.
            intent.putExtra(
                "mDoctorDetailEntity",
                mDoctorDetailEntity as Serializable
            )
            activity.startActivity(intent)
        }

        /**
         * 申请提问
         */
        operator fun invoke(activity: Activity, medicalDoctorID: Int) {
            val intent = Intent(activity, ApplyQuestionActivity::class.java)
            // Read lazily by mMedicalDoctorID, which falls back to -1 when this extra is missing.
            intent.putExtra("medicalDoctorID", medicalDoctorID)
            activity.startActivity(intent)
        }
    }

    /**
     * Stays null when the screen is opened by ID until a doctorsdetail response fills it.
     */
    private var mDoctorDetailEntity: DoctorDetailEntity? = null
    /**
     * The adapter holds this same list, so clear/addAll here change what it shows once a notify
     * call follows.
     */
    private val mApplyQuestionList by lazy {
        arrayListOf<DoctorPriceEntity>()
    }
    private val mApplyQuestionAdapter by lazy {
        ApplyQuestionAdapter(mApplyQuestionList)
    }

    /**
     * Is -1 when the entity overload started the screen; the entity's own ID is used first
     * wherever both exist.
     */
    private val mMedicalDoctorID by lazy {
        intent.getIntExtra("medicalDoctorID", -1)
    }
    private val mUserInfo by lazy {
        UserInfoEntity.getuserInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(getString(R.string.apply_answers))
        mDoctorDetailEntity = intent.getSerializableExtra("mDoctorDetailEntity") as DoctorDetailEntity?
        rcv_price.adapter = mApplyQuestionAdapter
        mApplyQuestionAdapter.setEmptyView(R.layout.layout_service_empty)
        srl_price.setOnRefreshListener {
            getPricingList()
        }
        // Tapping the selected row does nothing. Otherwise only two rows are redrawn: with row 0
        // selected, tapping row 2 sets mSelectPosition to 2 and refreshes rows 0 and 2. The bounds
        // check skips the old row when it no longer falls inside the list.
        mApplyQuestionAdapter.setOnItemClickListener { adapter, view, position ->
            val mSelectPosition = mApplyQuestionAdapter.mSelectPosition
            if (mSelectPosition == position) {
                return@setOnItemClickListener
            } else {
                mApplyQuestionAdapter.mSelectPosition = position
                if (mSelectPosition>=0&&mSelectPosition<mApplyQuestionList.size) {
                    mApplyQuestionAdapter.notifyItemChanged(mSelectPosition)
                }
                mApplyQuestionAdapter.notifyItemChanged(position)
            }
        }
        tv_submit.setOnClickListener {
            // Submitting does nothing while the list is empty or no row within it is selected.
            if (mApplyQuestionList.size == 0 || mApplyQuestionAdapter.mSelectPosition !in mApplyQuestionList.indices) return@setOnClickListener
            // Uses the same ID fallback as getPricingList. The checks above keep mSelectPosition
            // within the list before indexing by it.
            PaymentConsultationOrderActivity(this,
                    mDoctorDetailEntity?.medicalDoctorID ?: mMedicalDoctorID,
                    mApplyQuestionList[mApplyQuestionAdapter.mSelectPosition])
        }
        // The header is drawn at once from the intent entity, or after the detail request returns;
        // the price request runs either way.
        if (mDoctorDetailEntity != null) {
            refreshUI()
        } else {
            getDoctorDetail()
        }
        getPricingList()
    }

    private fun getDoctorDetail() {
        // A negative ID sends no request, so the header stays unfilled.
        if (mMedicalDoctorID < 0) return
        val map = HashMap<String, Any>()
        map["MedicalDoctorID"] = mMedicalDoctorID
        map["UserID"] = mUserInfo.userID
        mPresenter.postData(map, "doctorsdetail", "doctorsdetail")
    }

    private fun getPricingList() {
        val map = HashMap<String, Any>()
        // With no entity this uses the intent ID, which may be -1.
        map["MedicalDoctorID"] = mDoctorDetailEntity?.medicalDoctorID ?: mMedicalDoctorID
        mPresenter.postData(map, "pricinglist", "pricinglist")
    }

    private fun refreshUI() {
        // Does nothing while no detail has been loaded.
        mDoctorDetailEntity?.let {
            GlideUtils.loadImage(this@ApplyQuestionActivity, it.doctorPhoto, riv_doctor_photo,
                    R.drawable.default_avatar_six, R.drawable.default_avatar_six)
            tv_doctor_name.text = it.doctorName
            tv_doctor_occupational_name.text = it.levelName
            tv_hospital_name.text = it.hosipitalName
            tv_trimethylate.text = it.hosipitalLevelName
            tv_doctor_occupational_name.setBackgroundResource(DoctorInfoUtil.getDoctorLevelBgForLevelId(it.doctorLevelID))
            tv_trimethylate.visibility = if (DoctorInfoUtil.isGoneHosipitalLevel(it.hosipitalLevelID)) View.GONE else View.VISIBLE
        }
    }

    /**
     * A failed price request empties the list, so the adapter shows its empty view. Failures of
     * the detail request are ignored.
     */
    override fun showNetworkError(code: String?) {
        if ("pricinglist" == code) {
            srl_price.finishRefresh()
            mApplyQuestionList.clear()
            mApplyQuestionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Server-reported errors on the price request are handled the same way as network errors.
     */
    override fun onError(msg: String?, code: String?) {
        if ("pricinglist" == code) {
            srl_price.finishRefresh()
            mApplyQuestionList.clear()
            mApplyQuestionAdapter.notifyDataSetChanged()
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if ("doctorsdetail" == code) {
            var result = CJSON.getResults(json, DoctorInfoEntity::class.java)
            // A null parse keeps the current entity, and refreshUI still runs.
            if (result != null) {
                mDoctorDetailEntity = result.doctordetail
            }
            refreshUI()
        } else if ("pricinglist" == code) {
            srl_price.finishRefresh()
            // Replaces the list contents. mSelectPosition is left as is, so the bounds checks in
            // the click handlers decide whether it still points into the new list.
            CJSON.getResultsArray(json, "pricinglist", DoctorPriceEntity::class.java).let {
                mApplyQuestionList.clear()
                mApplyQuestionList.addAll(it)
            }
            mApplyQuestionAdapter.notifyDataSetChanged()
        }
    }
}

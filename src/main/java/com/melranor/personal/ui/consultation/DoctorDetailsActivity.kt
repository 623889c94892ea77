/*
 * Shows one doctor's profile and decides where tapping the apply button leads. initView wires the
 * evaluation list and the two click handlers, then getDoctorDetail posts a "doctorsdetail" request
 * through the presenter. onSuccess parses the reply into mDoctorInfoEntity, and refreshUI fills
 * the views and the list from it. onNewIntent swaps in the new intent before requesting again, so
 * mMedicalDoctorID, which is read from the intent on every access, follows the newest doctor ID.
 * Until a reply arrives, mDoctorInfoEntity is null and the apply button does nothing.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.chat.uikit.WKUIKitApplication
import com.chat.uikit.utils.DoctorInfoUtil
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.consultation.adapter.PatientEvaluationAdapter
import com.melranor.personal.ui.consultation.entity.DoctorInfoEntity
import com.melranor.personal.ui.consultation.entity.EvaluationEntity
import com.melranor.personal.ui.login.LoginActivity
import com.melranor.personal.utils.LayoutDialogUtil
import com.willy.ratingbar.BaseRatingBar

class DoctorDetailsActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    /**
     * Created on first use, which is getDoctorDetail reading userID, and then kept for the
     * activity's lifetime.
     */
    private val mUserInfo by lazy { UserInfoEntity.getuserInfo() }
    /**
     * Null until the first successful "doctorsdetail" reply, and replaced by each later one; the
     * apply handler and refreshUI both read it.
     */
    private var mDoctorInfoEntity: DoctorInfoEntity? = null
    /**
     * Backs the adapter; refreshUI clears it and adds at most one entry, so it holds zero or one
     * evaluation.
     */
    private val mPatientEvaluationList = arrayListOf<EvaluationEntity>()
    private val mPatientEvaluationAdapter by lazy { PatientEvaluationAdapter(mPatientEvaluationList) }
    /**
     * Read from the current intent; -1 when the extra is missing, which getDoctorDetail treats as
     * "no doctor" and sends no request.
     */
    val mMedicalDoctorID: Int get() = intent.getIntExtra("medicalDoctorID", -1)

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_detail
    }

    companion object {
        /**
         * Puts the ID under the "medicalDoctorID" key that mMedicalDoctorID reads back, so both
         * places must use the same key.
         */
        operator fun invoke(activity: Activity, medicalDoctorID: Int) {
            val intent = Intent(activity, DoctorDetailsActivity::class.java)
            intent.putExtra("medicalDoctorID", medicalDoctorID)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBarView = findViewById<TitleBarView>(R.id.title_bar)
        initTitleBarView(titleBarView, getString(R.string.medical_data))

        titleBarView.setTitleMainTextColor(ContextCompat.getColor(this, R.color.cffffff))
        titleBarView.setLeftTextDrawable(R.mipmap.back_white_2)

        findViewById<RecyclerView>(R.id.rcv_evaluation).adapter = mPatientEvaluationAdapter
        // Passes the current ID as it stands, which is -1 when the extra was missing.
        findViewById<TextView>(R.id.tv_evaluation_more).setOnClickListener {
            PatientCommentsActivity.invoke(this, mMedicalDoctorID)
        }
        findViewById<TextView>(R.id.tv_apply_answers).setOnClickListener {
            // The branches below run only when this check returns true.
            if (LoginActivity.checkLoginAndJumpLogin(this)) {
                mDoctorInfoEntity?.let {
                    // A servicestatus of 0 opens the question form, but only if doctordetail is
                    // non-null. A status of 1 or 2 shows a tip dialog whose confirm action leads
                    // on, while cancel does nothing. Any other value does nothing at all.
                    when (it.servicestatus) {
                        0 -> {
                            it.doctordetail?.let {
                                ApplyQuestionActivity.invoke(this, it)
                            }
                        }
                        1 -> {
                            // arguments: context, (none), title, content, cancel text, confirm text, cancel action, confirm action, clean dialog
                            LayoutDialogUtil.showDefaultTipDialog(
                                    this,
                                    null,
                                    getString(R.string.order_not_activated),
                                    getString(R.string.order_not_activated_tip),
                                    getString(R.string.more_later),
                                    getString(R.string.go_to_fill_out),
                                    {
                                    },
                                    {
                                        // Here it is the DoctorInfoEntity from the outer let, so
                                        // orderID comes from the reply itself rather than from
                                        // doctordetail.
                                        ConsultationSubmissionActivity.invoke(this, it.orderID, mMedicalDoctorID)
                                    },
                                    true
                            )
                        }
                        2 -> {
                            LayoutDialogUtil.showDefaultTipDialog(
                                    this,
                                    null,
                                    getString(R.string.unfilled_order),
                                    getString(R.string.unfilled_order_tip),
                                    getString(R.string.cancel),
                                    getString(R.string.confirm),
                                    {
                                    },
                                    {
                                        // Starts three screens in this order: MainActivity with 3,
                                        // then recent contacts, then a chat addressed by
                                        // mMedicalDoctorID.
                                        MainActivity.invoke(this, 3)
                                        WKUIKitApplication.getInstance()
                                                .invokeRecentContactsActivity(this, UserInfoEntity.getuserInfo())
                                        WKUIKitApplication.getInstance().invokeChatActivity(
                                                this,
                                                mMedicalDoctorID
                                        )
                                    },
                                    true
                            )
                        }
                    }
                }
            }
        }

        getDoctorDetail()
    }

    private fun getDoctorDetail() {
        // A missing extra gives -1, and any negative ID skips the request, so the screen keeps its
        // layout defaults.
        if (mMedicalDoctorID < 0) {
            return
        }
        val hashMap: HashMap<String, Any> = hashMapOf()
        hashMap["MedicalDoctorID"] = mMedicalDoctorID
        hashMap["UserID"] = mUserInfo.userID
        // onSuccess acts only when the reply code is "doctorsdetail", the same string passed here.
        mPresenter.postData(hashMap, "doctorsdetail", "doctorsdetail")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // mMedicalDoctorID reads intent, so without this call the new request would still carry
        // the old doctor's ID.
        setIntent(intent)
        getDoctorDetail()
    }

    /**
     * Replies with any other code are ignored.
     */
    override fun onSuccess(json: JSONObject, code: String) {
        if (code == "doctorsdetail") {
            mDoctorInfoEntity = CJSON.getResults(json, DoctorInfoEntity::class.java)
            refreshUI()
        }
    }

    /**
     * Failures leave the screen unchanged, showing whatever the last successful reply filled in,
     * or the layout defaults.
     */
    override fun onError(msg: String, code: String) {
    }

    override fun showNetworkError(code: String) {
    }

    /**
     * Doctor fields are filled only when doctordetail is present, while the evaluation list below
     * is reset on every call.
     */
    private fun refreshUI() {
        mDoctorInfoEntity?.let {
            it.doctordetail?.let { doctorInfo ->
                GlideUtils.loadImage(
                        this,
                        doctorInfo.doctorPhoto,
                        findViewById<RoundImageView>(R.id.riv_doctor_photo),
                        R.drawable.default_avatar_six,
                        R.drawable.default_avatar_six
                )
                findViewById<TextView>(R.id.tv_doctor_name).text = doctorInfo.doctorName
                findViewById<RoundTextView>(R.id.tv_doctor_occupational_name).text = doctorInfo.levelName
                findViewById<TextView>(R.id.tv_hospital_name).text = doctorInfo.hosipitalName
                findViewById<TextView>(R.id.tv_trimethylate).text = doctorInfo.hosipitalLevelName
                findViewById<BaseRatingBar>(R.id.star_doctor_score).rating = doctorInfo.evaluationScore
                findViewById<TextView>(R.id.tv_doctor_score).text = doctorInfo.evaluationScore.toString()
                // Always shows two decimals, for example 12.5 becomes "12.50". String.format uses
                // the default locale, so the decimal separator follows the device.
                findViewById<TextView>(R.id.tv_doctor_price).text = String.format("%.2f", doctorInfo.price)
                findViewById<TextView>(R.id.tv_number_consultants).text = doctorInfo.comNum.toString()
                findViewById<TextView>(R.id.tv_evaluate).text = doctorInfo.evaluationNum.toString()
                findViewById<TextView>(R.id.tv_lunar_reply).text = doctorInfo.monthReplyNum.toString()

                findViewById<TextView>(R.id.tv_mean_response).text = doctorInfo.avgResponseTime.toString()

                findViewById<TextView>(R.id.tv_doctor_referral).text = doctorInfo.doctorProfile
                findViewById<TextView>(R.id.tv_doctor_good_at).text = doctorInfo.doctorMajor
                // Wraps the count in full-width parentheses, for example 8 becomes "（8）".
                findViewById<TextView>(R.id.tv_patient_evaluation).text = "（${doctorInfo.evaluationNum}）"

                // The badge background is picked from the doctor's level ID by DoctorInfoUtil, the
                // same view whose text is set above.
                findViewById<RoundTextView>(R.id.tv_doctor_occupational_name).setBackgroundResource(DoctorInfoUtil.getDoctorLevelBgForLevelId(doctorInfo.doctorLevelID))

                // Hides the hospital-level label when DoctorInfoUtil reports that level ID as one
                // to hide; otherwise it is shown explicitly, so a later reply can bring it back.
                findViewById<TextView>(R.id.tv_trimethylate).visibility =
                        if (DoctorInfoUtil.isGoneHosipitalLevel(doctorInfo.hosipitalLevelID)) View.GONE else View.VISIBLE
            }
        }

        // Clearing first stops repeated replies, for example after onNewIntent, from piling up
        // entries.
        mPatientEvaluationList.clear()
        (mDoctorInfoEntity?.evaluation)?.let {
            mPatientEvaluationList.add(it)
        }
        // The whole list was replaced, so the adapter is told that everything changed rather than
        // given item-level updates.
        mPatientEvaluationAdapter.notifyDataSetChanged()
    }
}

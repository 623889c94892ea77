/*
 * Runs a served-person lookup. The user enters a mobile number and a code in the verification
 * widget, and a send tap fires an SMS request. On "next", the screen asks the server whether a
 * served person exists for that number, then acts on the returned types value: it shows a
 * relationship dialog and binds, opens the add screen in one of two modes, or shows the message
 * and closes. All presenter responses come back through onSuccess, onError or showNetworkError and
 * are told apart by the request code string sent with each call.
 */
package com.melranor.personal.ui.servedperson

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.NumberUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.utils.SP
import com.melranor.personal.widgets.CustomVerificationView

class ServedPersonVerificationActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {


    /**
     * Request codes tag each presenter call so the callbacks can match responses to requests. The
     * invoke operator lets callers start the screen with
     * ServedPersonVerificationActivity(activity).
     */
    companion object {
        const val CODE_BIND_RELATION = "1001"
        const val CODE_JUDGE = "1000"

        operator fun invoke(activity: Activity) {
            val intent = Intent(activity, ServedPersonVerificationActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Code made in sendVerificationCode and sent with the SMS request. It is handed to the widget
     * only after that request succeeds, and it stays empty until the first send.
     */
    private var verificationCode = ""

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            CODE_JUDGE -> {

                // The result array is cast without a check. Only the first entry is used, and an
                // empty list leaves the screen as it is.
                val judgeEntityList = CJSON.getResultsArray(json, ServedPersonEntity::class.java) as List<ServedPersonEntity>

                if (!judgeEntityList.isEmpty()) {
                    handleTypeState(judgeEntityList[0], json)
                }

            }
            CODE_BIND_RELATION -> {
                ToastUtils.showToast(CJSON.getMessage(json))
                finish()
            }
            "1003" -> {

                // The countdown starts only once the SMS request has succeeded, and it gets the
                // same code that was sent.
                findViewById<CustomVerificationView>(R.id.cvv_code).startCountDown(verificationCode)
            }

        }


    }

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_next).setOnClickListener { judgeServedExists() }
        findViewById<TextView>(R.id.tv_explain).setOnClickListener { ServedPersonUtil.showServedPersonExplainDialog(this) }

        initMobileVerification()
    }

    private fun initMobileVerification() {

        // Only send taps matter here. The enable notice from the widget is ignored.
        findViewById<CustomVerificationView>(R.id.cvv_code).callback = object : CustomVerificationView.VerificationCallback {
            override fun clickCountDown() {
                sendVerificationCode()
            }

            override fun outButtonEnable(enable: Boolean) {
            }
        }
    }

    private fun sendVerificationCode() {
        // Each tap makes a new code, so a code sent earlier is replaced. The response is tagged
        // "1003".
        verificationCode = NumberUtils.get6RandomNumber()
        mPresenter.getDataNoNes(SP.getSMSCode("+86", findViewById<CustomVerificationView>(R.id.cvv_code).getMobileNumber(), verificationCode, "YNHLZCode"), HttpUtils.SMS_PATH, "1003", false)
        // The widget enters its sending state at once, before any response. A "1003" failure in
        // onError or showNetworkError reverts it with sendFiled.
        findViewById<CustomVerificationView>(R.id.cvv_code).sendStart()
    }

    private fun handleTypeState(judgeEntity: ServedPersonEntity, json: JSONObject?) {

        // The server's types value picks the outcome. A value outside 1 to 4 does nothing and
        // leaves the screen open.
        when (judgeEntity.types) {

            1 -> {
                // The customer ID and relationship picked in the dialog go to bindRelation. Its
                // "1001" response shows the server message and closes the screen.
                ServedPersonUtil.showAddServedListDialog(this, judgeEntity, object : ServedPersonUtil.AddRelationShipCallback {
                    override fun add(medicalCustomerID: Int, relationship: String) {
                        bindRelation(medicalCustomerID, relationship)
                    }
                })
            }
            2 -> {
                // Types 2 and 3 both open AddServedPersonActivity, with flag 1 and flag 0
                // respectively. Type 3 first copies the typed mobile number into the entity.
                AddServedPersonActivity(this, 1, judgeEntity)
                finish()
            }
            3 -> {
                judgeEntity.mobileNumber = findViewById<CustomVerificationView>(R.id.cvv_code).getMobileNumber()
                AddServedPersonActivity(this, 0, judgeEntity)
                finish()
            }
            4 -> {
                ToastUtils.showToast(CJSON.getMessage(json))
                finish()
            }
        }

    }


    private fun judgeServedExists() {

        // The lookup is sent only when the widget's judgeLoginCondition returns true. SiteID is
        // fixed at 1, and the current user's customer ID is sent with the typed number.
        if (findViewById<CustomVerificationView>(R.id.cvv_code).judgeLoginCondition()) {

            val params = HashMap<String, Any>()
            params["SiteID"] = 1
            params["MobileNumber"] = findViewById<CustomVerificationView>(R.id.cvv_code).getMobileNumber()
            params["MedicalCustomerID"] = UserInfoEntity.getuserInfo().medicalCustomerID
            mPresenter.getData(params, CODE_JUDGE, "APPTT_JudgeServedPersonExists")
        }

    }

    private fun bindRelation(medicalCustomerID: Int, relationship: String) {
        val params = HashMap<String, Any>()
        params["MedicalCustomerID"] = UserInfoEntity.getuserInfo().medicalCustomerID
        params["SecondMedicalCustomerID"] = medicalCustomerID
        params["Relationship"] = relationship
        mPresenter.getData(params, CODE_BIND_RELATION, "APPTT_ADDMedicalCustomerRelationship")
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        // Only a failed SMS request resets the send button. Other failed requests just show the
        // toast.
        if ("1003" == code) {

            findViewById<CustomVerificationView>(R.id.cvv_code).sendFiled()
        }
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if ("1003" == code) {

            findViewById<CustomVerificationView>(R.id.cvv_code).sendFiled()
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_service_person_verification
    override fun onDestroy() {
        // The widget's cancel runs before super.onDestroy, while the view is still attached to the
        // activity.
        findViewById<CustomVerificationView>(R.id.cvv_code).cancel()
        super.onDestroy()
    }
}

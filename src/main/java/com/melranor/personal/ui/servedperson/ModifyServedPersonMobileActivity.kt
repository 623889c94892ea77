/*
 * Runs the screen that replaces a served person's bound mobile number in two stages. First the
 * original number receives an SMS code and must pass verification; only then is the new-number
 * field unlocked. Tapping send on the new field first asks the server whether that number already
 * exists, and only a types value of 3 leads to an SMS. Every request carries a code ("1003"
 * original SMS, "1004" new SMS, CODE_JUDGE existence check) that onSuccess, onError and
 * showNetworkError use to pick the view to update. The shared verificationCode field holds the
 * most recently generated code, and confirming returns the new number to the caller.
 */
package com.melranor.personal.ui.servedperson

import android.app.Activity
import android.content.Intent
import android.os.Bundle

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
import com.melranor.personal.utils.CommonDialogUtil
import com.melranor.personal.utils.SP
import kotlinx.android.synthetic.main.activity_modify_served_person_mobile.*

/**
 * @desc 修改绑定的手机号
 */
class ModifyServedPersonMobileActivity :BaseAppMvpActivity<FastPresenter,FastModel>() {

    companion object {
        const val REQUEST_CODE_MODIFY_MOBILE = 124

        /**
         * 判断被服务人是否已经存在
         */
        const val CODE_JUDGE = "1000"
        /**
         * Lets callers write ModifyServedPersonMobileActivity(activity, mobile); the caller reads
         * the result in onActivityResult under REQUEST_CODE_MODIFY_MOBILE, with the new number in
         * the same "mobile" extra key.
         */
        operator fun invoke(activity: Activity,mobile:String){
           val intent = Intent(activity,ModifyServedPersonMobileActivity::class.java)
           intent.putExtra("mobile",mobile)
           activity.startActivityForResult(intent, REQUEST_CODE_MODIFY_MOBILE)
        }
    }

    // Null when the extra is absent, in which case the original field shows an empty string.
    private val mobile:String? by lazy { intent.getStringExtra("mobile") }
    // Shared by both fields, so sending a code for the new number overwrites the one issued for
    // the original.
    private var verificationCode = ""// 本地验证码
    // Written only by the new field's verifyResult, so it reflects the latest verification attempt
    // on the new number.
    private var completeButtonEnable = false

    override fun getLayoutId(): Int {
       return R.layout.activity_modify_served_person_mobile
    }

    override fun initView(savedInstanceState: Bundle?) {

        iv_back.setOnClickListener { finish() }
        tv_confirm.setOnClickListener {
            // Confirm does nothing until the new number has passed verification, and does nothing
            // for a blank number.
            if (!completeButtonEnable){
                return@setOnClickListener
            }
            val newMobile = cmv_new.getMobileNumber()
            if (newMobile.isBlank()){
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("mobile",newMobile)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        initMobileVerification()
    }

    /**
     * 发送验证码
     */
    private fun sendVerificationCode(numb:ServedPersonVerificationView,code:String){
        // The code is generated on the device and sent inside the SMS request; the countdown later
        // receives this same value from onSuccess.
        verificationCode = NumberUtils.get6RandomNumber()
        val map = SP.getSMSCode("+86", numb.getMobileNumber(), verificationCode, "YNHLZCode")
        // The code argument ("1003" or "1004") is what onSuccess and the error handlers use to
        // decide which field starts counting down or resets.
        mPresenter.getDataNoNes(map, HttpUtils.SMS_PATH, code, false)
    }

    /**
     * 初始化手机号
     */
    private fun initMobileVerification(){
        cmv_origin.setMobileContent(mobile ?: "")
        // The original number is shown read-only from the start.
        cmv_origin.setEditTextEnable(false, true)
        cmv_origin.callback = object :ServedPersonVerificationView.MobileVerificationCallback{
            override fun clickCountDown() {
                cmv_origin.sendStart()
                sendVerificationCode(cmv_origin,"1003")
            }

            override fun verifyResult(success: Boolean) {
                if (success){
                    // Locking the original field and opening the new one enforces the order: the
                    // old number must verify before a new one can be entered.
                    cmv_origin.setEditTextEnable(false, false)
                    cmv_new.setEditTextEnable(true, true)
                }else{
                    ToastUtils.showToast(getString(R.string.enter_correct_verification))
                }
            }

            override fun countDownFinish() {

            }
        }
        cmv_new.callback = object :ServedPersonVerificationView.MobileVerificationCallback{
            override fun clickCountDown() {
                //判断新手机号是否已经存在
                judgeServedExists()
            }

            override fun verifyResult(success: Boolean) {
               if (!success){
                   ToastUtils.showToast(getString(R.string.enter_correct_verification))
               }
                // A failed check after an earlier success disables confirm again.
                completeButtonEnable = success
                tv_confirm.setBackgroundResource(if (success)R.drawable.bg_confirm else R.drawable.bg_confirm_unable)
            }

            override fun countDownFinish() {

            }
        }
        // The new field starts disabled and opens only through the original field's successful
        // verification.
        cmv_new.setEditTextEnable(false, false)
    }

    override fun onSuccess(json: JSONObject, code: String?) {
        when(code){
            "1004" -> {
               // The countdown starts only after the server accepts the SMS request, with the code
               // that request sent.
               cmv_new.startCountDown(verificationCode)
            }
            "1003" -> {
                cmv_origin.startCountDown(verificationCode)
            }
            CODE_JUDGE -> {
                // An empty result ends here silently: no SMS is sent and no dialog appears.
                val list = CJSON.getResultsArray(json, ServedPersonEntity::class.java)
                if (list.isEmpty()){
                    return
                }
                val item = list[0] as ServedPersonEntity
                // Only types 3 continues to an SMS for the new number; any other value shows a
                // one-button dialog whose button resets the new field.
                if (item.types ==3){
                    cmv_new.sendStart()
                    sendVerificationCode(cmv_new,"1004")
                }else{
                    val tip = getString(R.string.tip_modify_mobile)
                    CommonDialogUtil.showOneButtonDialog(this, tip,object :CommonDialogUtil.OneButtonCallback{
                        override fun click() {
                            cmv_new.reset()
                        }

                    })

                }
            }
        }
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        // CODE_JUDGE failures only toast; the SMS codes also return the matching field to its
        // unsent state.
        if (code == "1004"){
            cmv_new.sendFiled()
        }else if (code == "1003"){
            cmv_origin.sendFiled()
        }
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == "1004"){
            cmv_new.sendFiled()
        }else if (code == "1003"){
            cmv_origin.sendFiled()
        }
    }

    /**
     * 判断新手机号是否已经存在
     */
    private fun judgeServedExists(){
        val map = mutableMapOf<String,Any?>()
        // SiteID is fixed at 1, and the customer ID comes from the logged-in user's stored info.
        map["SiteID"] = 1
        map["MobileNumber"] = cmv_new.getMobileNumber()
        map["MedicalCustomerID"] = UserInfoEntity.getuserInfo().medicalCustomerID
        // The response arrives in onSuccess under CODE_JUDGE.
        mPresenter.getData(map, CODE_JUDGE,"APPTT_JudgeServedPersonExists")
    }
}

/*
 * Adds or edits one served person, with mEntity as the state every step shares. invoke starts the
 * screen with a mode and an entity; initView fills the fields from the entity, and the choice
 * dialogs write gender and birthday straight back into it. A photo goes from the picker
 * (onActivityResult) to compression on a worker thread, then back to the UI thread in
 * fileCompression, where it is uploaded. The tag code carried through these steps tells onSuccess
 * which side gets the returned path. submit checks the name and gender and posts the collected
 * fields; its success closes the screen.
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
import com.jalravex.common.base.request.UploadFileRequestBody
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.luck.picture.lib.config.SelectMimeType
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.utils.CommonDialogUtil
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.ConstantUtil
import com.melranor.personal.utils.FileCompressionUtil
import com.melranor.personal.utils.PictureSelectorUtil
import java.io.File

/**
 * Adds or edits a served person: name, gender, birthday, ID number and the two ID photos.
 * Modes: 0 add (a blank entity first goes through the mobile check, ServedPersonVerificationActivity,
 * which comes back here with the verified MobileNumber), 1 supplement an existing person's data
 * (judge Types 2), 2 edit a reviewed person, 3 view a failed review and correct the failed parts.
 */
class AddServedPersonActivity : BaseAppMvpActivity<FastPresenter, FastModel>(),
    FileCompressionUtil.IOnFileCompressionListener {

    /**
     * The string codes tag presenter requests and compressions, and onSuccess routes results by
     * them. The request codes let onActivityResult tell a front picture from a back one.
     */
    companion object {
        const val CODE_SUBMIT = "1000"
        const val CODE_UPLOAD_FRONT = "1001"
        const val CODE_UPLOAD_BACK = "1002"
        private const val REQUEST_FRONT = 555
        private const val REQUEST_BACK = 556

        /**
         * Called as AddServedPersonActivity(activity, mode, entity). The entity travels as a
         * Serializable extra and is read back with the same keys below.
         */
        operator fun invoke(activity: Activity, mode: Int, entity: ServedPersonEntity) {
            val intent = Intent(activity, AddServedPersonActivity::class.java)
            intent.putExtra("mode", mode)
            intent.putExtra("entity", entity)
            activity.startActivity(intent)
        }
    }

    /**
     * A missing extra falls back to mode 0, add.
     */
    private val mMode by lazy { intent.getIntExtra("mode", 0) }
    /**
     * The entity extra is required; reading it when it is absent throws on the cast at first
     * access.
     */
    private val mEntity by lazy { intent.getSerializableExtra("entity") as ServedPersonEntity }

    private val capName by lazy { findViewById<CustomAddPersonView>(R.id.cap_name) }
    private val capSexy by lazy { findViewById<CustomAddPersonView>(R.id.cap_sexy) }
    private val capBirthday by lazy { findViewById<CustomAddPersonView>(R.id.cap_birthday) }
    private val capIdentify by lazy { findViewById<CustomAddPersonView>(R.id.cap_identify) }
    private val civFront by lazy { findViewById<CustomUploadIdPhotoView>(R.id.civ_front) }
    private val civBack by lazy { findViewById<CustomUploadIdPhotoView>(R.id.civ_back) }

    override fun getLayoutId(): Int = R.layout.activity_add_served_person

    override fun initView(savedInstanceState: Bundle?) {
        // The redirect happens before any view is wired, so nothing below runs for an instance
        // that only hands over to the mobile check.
        if (mMode == 0 && mEntity.mobileNumber.isNullOrBlank()) {
            ServedPersonVerificationActivity(this)
            finish()
            return
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_explain).setOnClickListener { ServedPersonUtil.showServedPersonExplainDialog(this) }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { submit() }
        civFront.setFrontAndEnable(true, true)
        civBack.setFrontAndEnable(false, true)
        // Mode 3 marks each part as passed (1) or failed (2, editable); the personal data is read
        // off the ID front, so it follows the front's flag. Other modes leave everything editable.
        val frontStat = if (mMode == 3) (if (mEntity.isIDFrontPageChecked) 2 else 1) else 0
        // The back photo follows its own flag, apart from the front: with only the back failed,
        // the back shows state 2 and everything else shows 1.
        val backStat = if (mMode == 3) (if (mEntity.isIDBackPageChecked) 2 else 1) else 0
        // Null fields show as empty text.
        capName.setContent(mEntity.userName ?: "", frontStat)
        capSexy.setContent(genderName(mEntity.gender), frontStat)
        capBirthday.setContent(CommonUtil.interceptDate(mEntity.birthday ?: ""), frontStat)
        capIdentify.setContent(mEntity.governmentIDNumber ?: "", frontStat)
        civFront.showImage(this, photoUrl(mEntity.idFrontPage), frontStat)
        civBack.showImage(this, photoUrl(mEntity.idBackPage), backStat)
        // Null reasons are dropped before joining, so with only a back reason the tip shows just
        // that reason, with no leading spaces.
        if (mMode == 3) {
            findViewById<TextView>(R.id.tv_tip).text =
                listOfNotNull(mEntity.idFrontPageResaon, mEntity.idBackPageResaon).joinToString("  ")
        }
        initListener()
    }

    /** Stored photo paths are relative to the photo host; an empty one shows the take prompt. */
    private fun photoUrl(path: String?) = if (path.isNullOrBlank()) "" else HttpUtils.PHOTOS_HOST + path

    /**
     * Any value other than 1 or 2, 0 included, shows empty; submit rejects a gender of 0.
     */
    private fun genderName(gender: Int) = when (gender) {
        1 -> getString(R.string.male)
        2 -> getString(R.string.female)
        else -> ""
    }

    private fun initListener() {
        capSexy.clickListener = object : CustomAddPersonView.ChooseClickListener {
            override fun click() {
                val list = ConstantUtil.getSexyList(this@AddServedPersonActivity)
                // Marks the current gender so the list opens on it. The chosen id goes into
                // mEntity, which submit reads, not the view.
                list.forEach { it.isSelected = it.id == mEntity.gender }
                CommonDialogUtil.showSingleBottomSelectDialog(this@AddServedPersonActivity, list,
                    object : CommonDialogUtil.SingleSelectCallback {
                        override fun selectData(selectIndex: Int) {
                            mEntity.gender = list[selectIndex].id
                            capSexy.setContent(list[selectIndex].content)
                        }
                    })
            }
        }
        capBirthday.clickListener = object : CustomAddPersonView.ChooseClickListener {
            override fun click() {
                CommonDialogUtil.showDateDialog(this@AddServedPersonActivity,
                    CommonUtil.interceptDate(mEntity.birthday ?: ""),
                    callback = object : CommonDialogUtil.DateCallback {
                        override fun selectDate(date: String) {
                            // The picked date replaces the stored birthday as is; submit sends it
                            // as it stands.
                            mEntity.birthday = date
                            capBirthday.setContent(date)
                        }
                    })
            }
        }
        // Deleting only clears the stored path, so submit then sends an empty IDFrontPage or
        // IDBackPage.
        civFront.callback = photoCallback(REQUEST_FRONT) { mEntity.idFrontPage = "" }
        civBack.callback = photoCallback(REQUEST_BACK) { mEntity.idBackPage = "" }
    }

    /**
     * One callback shape serves both sides; requestCode comes back in onActivityResult to pick the
     * side.
     */
    private fun photoCallback(requestCode: Int, delete: () -> Unit) =
        object : CustomUploadIdPhotoView.UploadIdCallback {
            override fun takePhoto() {
                PictureSelectorUtil.selectPicture(
                    this@AddServedPersonActivity, SelectMimeType.ofImage(), 1,
                    isCamera = true, requestCode = requestCode
                )
            }

            override fun deletePhoto() = delete()
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and picks cancelled without data are ignored.
        if ((requestCode != REQUEST_FRONT && requestCode != REQUEST_BACK) || data == null) return
        val paths = PictureSelectorUtil.getImagePaths(data)
        if (paths.isEmpty()) return
        // This progress dialog closes in fileCompression on an empty result, in onSuccess after an
        // upload, or in onError or showNetworkError.
        showDialog(getString(R.string.compressing))
        // The code chosen here is handed through compression and the upload to onSuccess
        // unchanged.
        FileCompressionUtil.imageCompress(this, ArrayList(paths), this,
            if (requestCode == REQUEST_FRONT) CODE_UPLOAD_FRONT else CODE_UPLOAD_BACK)
    }

    override fun fileCompression(compressionFiles: List<String>, code: String) {
        // Compression calls back on a worker thread, so the views and the presenter are reached
        // from the UI thread.
        runOnUiThread {
            if (compressionFiles.isEmpty()) {
                hideDialog()
                return@runOnUiThread
            }
            upMessager(getString(R.string.uploading2))
            // Only the first compressed file is uploaded, since the picker was asked for one
            // picture.
            mPresenter.getUplodFiel(
                UploadFileRequestBody.getHttpParams("Users", UserInfoEntity.getuserInfo().userID.toString()),
                File(compressionFiles[0]), code, false,
                object : UploadFileRequestBody.ProgressListener {
                    override fun onProgress(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                        // Multiplying before dividing keeps the integer percentage exact enough:
                        // 50,000 of 200,000 bytes gives 5,000,000 / 200,000 = 25%.
                        runOnUiThread { upMessager("${hasWrittenLen * 100 / totalLen}%") }
                    }

                    override fun onCancel(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                    }
                })
        }
    }

    /**
     * Only the name and gender are checked; the other fields are sent as they are, with null
     * turned into an empty string.
     */
    private fun submit() {
        val name = capName.getContent()
        if (name.isEmpty()) {
            ToastUtils.showToast(getString(R.string.please_enter_your_name))
            return
        }
        if (mEntity.gender == 0) {
            ToastUtils.showToast(getString(R.string.please_select_gender))
            return
        }
        val user = UserInfoEntity.getuserInfo()
        val map = HashMap<String, Any>()
        map["UserID"] = user.userID
        map["UserName"] = name
        map["Gender"] = mEntity.gender
        map["Birthday"] = mEntity.birthday ?: ""
        map["GovernmentIDNumber"] = capIdentify.getContent()
        map["IDFrontPage"] = mEntity.idFrontPage ?: ""
        map["IDBackPage"] = mEntity.idBackPage ?: ""
        // Mode 0 uses the add endpoint and sends the verified mobile number. Every other mode
        // edits the existing person through a different endpoint.
        if (mMode == 0) {
            // A new person is bound to the user's own customer record.
            map["SiteID"] = 1
            map["MedicalCustomerID"] = user.medicalCustomerID
            map["MobileNumber"] = mEntity.mobileNumber
            mPresenter.getData(map, CODE_SUBMIT, "APPTT_AddMedicalCustomers")
        } else {
            // Modes 1 to 3 name the person by their own customer id instead of the user's.
            map["MedicalCustomerID"] = mEntity.medicalCustomerID
            mPresenter.getData(map, CODE_SUBMIT, "APPTT_ChangeMedicalCustomersinfo")
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            CODE_SUBMIT -> {
                ToastUtils.showToast(getString(R.string.save_success))
                finish()
            }
            CODE_UPLOAD_FRONT, CODE_UPLOAD_BACK -> {
                hideDialog()
                // The stored path is PHOTOS_HOST_UPLOAD plus the returned url. The photo is then
                // shown in state 0, editable again.
                val url = HttpUtils.PHOTOS_HOST_UPLOAD + CJSON.getResult(json?.toJSONString(), "url")
                if (code == CODE_UPLOAD_FRONT) {
                    mEntity.idFrontPage = url
                    civFront.showImage(this, photoUrl(url), 0)
                } else {
                    mEntity.idBackPage = url
                    civBack.showImage(this, photoUrl(url), 0)
                }
            }
        }
    }

    /**
     * Submit failures land here too. The screen stays open with its input so the user can try
     * again.
     */
    override fun onError(msg: String?, code: String?) {
        hideDialog()
        ToastUtils.showToast(msg)
    }

    override fun showNetworkError(code: String?) {
        hideDialog()
        ToastUtils.showToast(getString(R.string.net_work_error))
    }
}

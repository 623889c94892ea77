/*
 * Collects a consultation request and posts it as "diagnosisinfocreate": the served person chosen
 * on another screen, a question, a description and up to ten attachment photos. Photos go from the
 * picker result to FileCompressionUtil, then to fileCompression, and then nextUpLoadingFile
 * uploads them one at a time under code "1001". Each upload's success, error or network-error
 * callback calls nextUpLoadingFile again, so the batch runs in sequence until the counters meet.
 * mPhotoList is shared by the adapter, the count label and the submit request, and keeps a null
 * add slot at index 0 while there is room.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chat.uikit.WKUIKitApplication
import com.luck.picture.lib.config.SelectMimeType
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.base.request.UploadFileRequestBody
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.PermissionsUtils
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.adapter.DefultPhotoUploadingNoNumAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.BasePhoto
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.servedperson.ServedPersonEntity
import com.melranor.personal.ui.servedperson.ServedPersonListActivity
import com.melranor.personal.utils.FileCompressionUtil
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.PictureSelectorUtil
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as its own compression listener, so FileCompressionUtil reports the compressed paths back
 * through fileCompression.
 */
class ConsultationSubmissionActivity : BaseAppMvpActivity<FastPresenter, FastModel>(), FileCompressionUtil.IOnFileCompressionListener {
    companion object {
        /**
         * Lets callers start the screen with ConsultationSubmissionActivity(activity, ...); the
         * extra keys must match the ones the lazy fields below read.
         */
        operator fun invoke(activity: Activity, orderId: Int, medicalDoctorId: Int,onlyChat: Boolean = false) {
            val intent = Intent(activity, ConsultationSubmissionActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("mMedicalDoctorID", medicalDoctorId)
            intent.putExtra("onlyChat", onlyChat)
            activity.startActivity(intent)
        }
    }

    /**
     * Upper bound on real photos; with the add slot present the list may briefly reach eleven
     * entries before the slot is dropped.
     */
    private val mMaxPhoto = 10
    private val mPhotoList by lazy { ArrayList<BasePhoto?>() }
    private val mPhotoUploadingAdapter by lazy { DefultPhotoUploadingNoNumAdapter<BasePhoto?>(mPhotoList) }
    private var mSelectPerson: ServedPersonEntity? = null
    /**
     * -1 marks a missing extra, and submit refuses to post while either id is negative.
     */
    private val mMedicalDoctorID by lazy { intent.getIntExtra("mMedicalDoctorID", -1) }
    private val mOrderId by lazy { intent.getIntExtra("orderId", -1) }
    private val onlyChat by lazy { intent.getBooleanExtra("onlyChat", false) }
    /**
     * Assigned in fileCompression before the first nextUpLoadingFile call of a batch reads it.
     */
    private lateinit var mCompressionFiles: List<String>
    /**
     * mIndexUploading counts files already handed to the uploader in the current batch;
     * mMaxUploading is the batch size.
     */
    private var mIndexUploading = 0
    private var mMaxUploading = 0
    private var mPhotosDetailDialog: LayoutDialog? = null
    private val mAppurtenantMaterial by lazy { getString(R.string.appurtenant_material_10) }
    override fun getLayoutId(): Int {
        return R.layout.activity_consultation_submiss
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(getString(R.string.graphic_consultation))
        initPhoto()
        refreshShowPhotoNum()
        // Passes the currently chosen id, or -1 when none is chosen; the picked person returns
        // through onActivityResult.
        findViewById<TextView>(R.id.tv_server_person_list).setOnClickListener { ServedPersonListActivity(this, true, mSelectPerson?.medicalCustomerID ?: -1) }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            if (mMedicalDoctorID < 0 || mOrderId < 0) {
                ToastUtils.showToast(getString(R.string.order_exception_please_try_again_later))
                return@setOnClickListener
            }
            if (mSelectPerson == null) {
                ToastUtils.showToast(getString(R.string.pulice_seclect_sever_person))
                return@setOnClickListener
            }
            val mEdQuestion = findViewById<EditText>(R.id.ed_question)
            if (mEdQuestion.text.isEmpty()) {
                ToastUtils.showToast(getString(R.string.please_fill_question))
                return@setOnClickListener
            }
            val mEdDescription = findViewById<EditText>(R.id.ed_description)
            if (mEdDescription.text.isEmpty()) {
                ToastUtils.showToast(getString(R.string.please_fill_description))
                return@setOnClickListener
            }
            val httpParams = HashMap<String, Any>()
            httpParams["OrderID"] = mOrderId
            // The null check above returns early, so mSelectPerson is set here.
            httpParams["MedicalCustomerID"] = mSelectPerson!!.medicalCustomerID
            httpParams["Problem"] = mEdQuestion.text.toString()
            httpParams["Description"] = mEdDescription.text.toString()
            // filterNotNull drops the add slot, so only the uploaded photo URLs are sent.
            val photoList = mPhotoList.filterNotNull().map { it.photoPath }
            httpParams["AppendixMaterials"] = photoList
            (mPresenter as FastPresenter).postData(httpParams, "diagnosisinfocreate", "diagnosisinfocreate")
        }

    }

    private fun initPhoto() {
        // a null entry at the head of the list is the add-photo slot
        mPhotoList.add(null)
        findViewById<RecyclerView>(R.id.rcv_appurtenant_material).adapter = mPhotoUploadingAdapter
        mPhotoUploadingAdapter.setOnItemChildClickListener { _, view, position ->
            val photo = mPhotoList[position]
            when (view.id) {
                R.id.iv_delete -> {
                    mPhotoList.remove(photo)
                    mPhotoUploadingAdapter.notifyItemRemoved(position)
                    // Restores the add slot when the list was full and had none. Example: ten
                    // photos with no slot, delete one, nine remain and list[0] is a photo, so null
                    // is inserted and the list holds ten entries.
                    if (mPhotoList.isEmpty() || mPhotoList[0] != null) {
                        mPhotoList.add(0, null)
                        mPhotoUploadingAdapter.notifyItemInserted(0)
                    }
                    refreshShowPhotoNum()
                }

                R.id.rcl_doctor_prove_photo_s -> {
                    val permissionsCode = ArrayList<String>()
                    permissionsCode.add(PermissionsUtils.CAMERA)
                    if (PermissionsUtils.requestPermission(this, permissionsCode)) {
                        // Counts the remaining room in real photos. Example: slot plus 3 photos
                        // gives size 4, so 10 - 4 + 1 = 7 more may be picked.
                        var selectPhotoNum = mMaxPhoto - mPhotoList.size + if (mPhotoList[0] == null) 1 else 0
                        PictureSelectorUtil.selectPicture(this, SelectMimeType.ofImage(), selectPhotoNum, isCamera = true, requestCode = 1002)
                    }
                }

                R.id.rcl_doctor_prove_photo -> {
                    // Tapping the add slot yields a null photo and opens no viewer.
                    photo ?: return@setOnItemChildClickListener
                    val mPhotos = ArrayList<BasePhoto>()
                    mPhotos.addAll(mPhotoList.filterNotNull())
                    // The index is taken in the slot-free list, which is shifted by one from the
                    // adapter position.
                    mPhotosDetailDialog = LayoutDialogUtil.showPhotosDetail(this, mPhotosDetailDialog, mPhotos, mPhotos.indexOf(photo))
                }
            }
        }
    }

    private fun refreshShowPhotoNum() {
        // Excludes the slot from the count: [null, a, b] shows 2.
        val num = if (mPhotoList[0] == null) mPhotoList.size - 1 else mPhotoList.size
        findViewById<TextView>(R.id.tv_appurtenant_material).text = String.format(mAppurtenantMaterial, num)
    }

    /**
     * A failed upload is skipped and the queue moves on, so the batch still finishes and the
     * dialog closes.
     */
    override fun showNetworkError(code: String?) {
        when (code) {
            "1001" -> {
                nextUpLoadingFile()
            }
        }
    }

    override fun onError(msg: String?, code: String?) {
        when (code) {
            "1001" -> {
                nextUpLoadingFile()
            }
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // A successful submit opens MainActivity with 3 and recent contacts unless onlyChat is
        // set, otherwise it closes this screen; both paths then open chat with the doctor id.
        if (code == "diagnosisinfocreate") {
            if (!onlyChat) {
                MainActivity(this, 3)
                WKUIKitApplication.getInstance().invokeRecentContactsActivity(this, UserInfoEntity.getuserInfo())
            }else{
                finish()
            }
            WKUIKitApplication.getInstance().invokeChatActivity(this, mMedicalDoctorID)

        } else if (code == "1001") {
            // The stored path is the upload host prefix followed by the "url" field of the
            // response.
            val photoPath = "${HttpUtils.PHOTOS_HOST_UPLOAD}${CJSON.getResult(json?.toJSONString(), "url")}"
            savePhoto(BasePhoto().also { it.photoPath = photoPath })
        }
    }

    private fun savePhoto(photo: BasePhoto) {
        if (mPhotoList.size > 0) {
            // New photos go to index 1, just after the add slot, so the newest appears first.
            mPhotoList.add(1, photo)
            mPhotoUploadingAdapter.notifyItemInserted(1)
            // Once 10 photos plus the slot exceed the cap, the slot at index 0 is dropped, so no
            // further photos can be added until one is deleted.
            if (mPhotoList.size > mMaxPhoto) {
                mPhotoList.removeAt(0)
                mPhotoUploadingAdapter.notifyItemRemoved(0)
            }
            refreshShowPhotoNum()
        }
        // Runs whether or not a photo was stored, so the upload queue always advances.
        nextUpLoadingFile()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Result CODE_REQUEST carries the chosen person in the "entity" extra.
            if (requestCode == ServedPersonListActivity.CODE_REQUEST) {
                mSelectPerson = data?.getSerializableExtra("entity") as ServedPersonEntity?
                mSelectPerson?.let {
                    findViewById<TextView>(R.id.tv_server_person_list).text = "${it.userName} ${StringUtils.getHindShowNumber(it.governmentIDNumber, 4, 4)}"
                }
            } else if (requestCode == 1002 && data != null) {
                val images = PictureSelectorUtil.getImagePaths(data)
                // An empty selection returns before any progress dialog is shown.
                if (images.isEmpty()) return
                val mImagesList = ArrayList<String>()
                mImagesList.addAll(images)
                // The dialog stays open until compression returns nothing or nextUpLoadingFile
                // reaches the end of the batch.
                showDialog(getString(R.string.compressing))
                FileCompressionUtil.imageCompress(this, mImagesList, this)
            }
        }

    }

    override fun fileCompression(compressionFiles: MutableList<String>, code: String) {
        // The counters, the queue and the dialog are only touched inside this UI-thread block.
        runOnUiThread {
            upMessager(getString(R.string.uploading2))
            if (compressionFiles.isEmpty()) {
                hideDialog()
                return@runOnUiThread
            }
            // Resets the counters for each new batch before the first upload starts.
            mMaxUploading = compressionFiles.size
            mIndexUploading = 0
            mCompressionFiles = compressionFiles
            nextUpLoadingFile()
        }
    }

    private fun nextUpLoadingFile() {
        // For batches of several files the percentage counts finished files. Example: 4 files with
        // one done gives 1 * 100 / 4 = 25%. A single file shows byte progress from onProgress
        // instead.
        if (mMaxUploading != 1) {
            upMessager("${(mIndexUploading * 100L / mMaxUploading)}%")
        }
        // Reached one call after the last upload's callback; this closes the dialog and ends the
        // batch.
        if (mIndexUploading == mMaxUploading) {
            hideDialog()
            return
        }
        // Incremented before the upload starts, so the next callback picks the following file.
        mIndexUploading++
        val file = File(mCompressionFiles[mIndexUploading - 1])
        (mPresenter as FastPresenter).getUplodFiel(UploadFileRequestBody.getHttpParams("Users", UserInfoEntity.getuserInfo().userID.toString()),
            file, "1001", false, object : UploadFileRequestBody.ProgressListener {
                override fun onProgress(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                    if (mMaxUploading == 1) { //单张进度
                        runOnUiThread {
                            // Example: 512 of 2048 bytes written gives 25%.
                            upMessager("${(hasWrittenLen * 100L / totalLen)}%")
                        }
                    }
                }

                override fun onCancel(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {

                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets LayoutDialogUtil release the photo viewer dialog if one was shown.
        LayoutDialogUtil.onDestroy(mPhotosDetailDialog)
    }
}

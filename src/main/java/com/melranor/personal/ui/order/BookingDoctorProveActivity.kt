/*
 * Lets the user attach photos in four categories of doctor's proof to an appointment, uploading
 * each photo and registering it on the server, then returns the collected lists to the caller.
 * Four arrays indexed 0 to 3 (photo lists, adapters, add buttons and the lists passed in) are kept
 * in step. The mutable DOCTOR_PROVES_TYPE picks which category every later callback acts on, so it
 * must be set before adding, deleting or previewing. Picked images are compressed, then chained by
 * request code: "1001" uploads one file, its success sends "1002" to register it, and registering
 * saves the photo and starts the next upload until the batch is done. "1003" removes a deleted
 * photo, and "1004" fetches payment info to open the payment screen.
 */
package com.melranor.personal.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.luck.picture.lib.config.SelectMimeType
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.base.request.UploadFileRequestBody
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.CacheHelp
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.LogUtils
import com.jalravex.common.utils.PermissionsUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderDetailDoctorProveAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.MedicalAppointmentPhotoEntity
import com.melranor.personal.entity.order.OrderPayEntity
import com.melranor.personal.ui.order.ordercenter.PayOrderDetailActivity
import com.melranor.personal.utils.CountDownUtils
import com.melranor.personal.utils.FileCompressionUtil
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.PictureSelectorUtil
import com.melranor.personal.utils.TextViewUtil
import java.io.File
import kotlin.collections.filterNotNull

/**
 * The activity is its own listener for adapter child clicks, compression results, the
 * shooting-tips dialog, countdown ticks and permission results, so all of these callbacks read and
 * write the same fields.
 */
class BookingDoctorProveActivity : BaseAppMvpActivity<FastPresenter, FastModel>(), OnItemChildClickListener,
    FileCompressionUtil.IOnFileCompressionListener,
    LayoutDialogUtil.onDiologOnClickListener, CountDownUtils.IonCountDownListener,
    PermissionsUtils.PremissionsCall {

    /** 医生证明类型 0处方 1药品信息 2注射证明 3附属材料 **/
    private var DOCTOR_PROVES_TYPE = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_prove
    }

    override fun initView(savedInstanceState: Bundle?) {
        /**1.UI**/
        initTitle()
        initMutil()
    }

    /**
     * 返回当前的证明数据
     */
    private fun finishEdNull() {
        // Returns the current lists without checking them, which is the path for the title bar
        // back text and the hardware back key; nulls are dropped and the lists are copied into
        // ArrayLists so they can travel as Serializable extras under the same keys mDoctorIntent
        // reads.
        val intent = Intent()
        val prescription = ArrayList(mDoctorProves[0].filterNotNull())
        val drug = ArrayList(mDoctorProves[1].filterNotNull())
        val injection = ArrayList(mDoctorProves[2].filterNotNull())
        val enclosure = ArrayList(mDoctorProves[3].filterNotNull())
        intent.putExtra("prescription", prescription)
        intent.putExtra("drug", drug)
        intent.putExtra("injection", injection)
        intent.putExtra("enclosure", enclosure)
        intent.putExtra("mAppointmentID", mAppointmentID)
        setResult(Activity.RESULT_OK, intent)
        // When launched with jumbActivity, the order list is opened with argument 1 before this
        // screen closes.
        if (mjumbActivity) {
            OrderListActivity.invoke(this, 1)
        }
        finish()
    }

    private fun finishEd() {
        val prescription = ArrayList(mDoctorProves[0].filterNotNull())
        // Categories are checked in order 0 to 3 and the method stops at the first empty one, so
        // only one toast is shown and nothing is returned to the caller.
        if (prescription.size == 0) {
            ToastUtils.showToast(getString(R.string.pleace_upload_prescription))
            return
        }
        val drug = ArrayList(mDoctorProves[1].filterNotNull())
        if (drug.size == 0) {
            ToastUtils.showToast(getString(R.string.pleace_upload_drug))
            return
        }
        val injection = ArrayList(mDoctorProves[2].filterNotNull())
        if (injection.size == 0) {
            ToastUtils.showToast(getString(R.string.pleace_upload_injection))
            return
        }
        val enclosure = ArrayList(mDoctorProves[3].filterNotNull())
        if (enclosure.size == 0) {
            ToastUtils.showToast(getString(R.string.pleace_upload_enclosure))
            return
        }
        val intent = Intent()
        intent.putExtra("prescription", prescription)
        intent.putExtra("drug", drug)
        intent.putExtra("injection", injection)
        intent.putExtra("enclosure", enclosure)
        intent.putExtra("mAppointmentID", mAppointmentID)
        setResult(Activity.RESULT_OK, intent)
        if (mjumbActivity) {
            //首次上传 跳转到付款页面
            if (mTimeNum <= 1) {
                getAppointmentPaymentInfo(mAppointmentID)
            } else {
                //其他情况跳转到订单列表
                OrderListActivity.invoke(this, 1);
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * The single appointment ID is sent as a string under AppointmentIDList; the reply arrives
     * under request code "1004".
     */
    private fun getAppointmentPaymentInfo(mAppointmentID: Int) {
        val params = HashMap<String, Any>()
        params["AppointmentIDList"] = mAppointmentID.toString()
        params["UserID"] = mUserInfo.userID
        mPresenter.getData(params, "1004", "APPTT_GetAppointmentPaymentInfo")
    }

    private fun initTitle() {
        val title_bar = findViewById<TitleBarView>(R.id.title_bar)
        initTitleBarView(title_bar, getString(R.string.doctor_prove_title))
        // Both the title bar back text and the back key (see onKeyDown) hand back the data
        // unchecked, while the submit button requires every category to be filled.
        title_bar.setOnLeftTextClickListener { finishEdNull() }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener { finishEd() }
    }

    private fun initMutil() {
        // Titles first show a count of 0; the loop below overwrites each one with the real count.
        findViewById<TextView>(R.id.tv_drug_prescription).text = proveTitleText(R.string.drug_prescription, 0)
        findViewById<TextView>(R.id.tv_drug_information).text = proveTitleText(R.string.drug_information, 0)
        findViewById<TextView>(R.id.tv_injection_proof).text = proveTitleText(R.string.injection_proof, 0)
        findViewById<TextView>(R.id.tv_appurtenant_material).text = proveTitleText(R.string.appurtenant_material, 0)
        findViewById<RecyclerView>(R.id.rcv_drug_prescription).adapter = mDoctorProveAdapters[0]
        findViewById<RecyclerView>(R.id.rcv_drug_information).adapter = mDoctorProveAdapters[1]
        findViewById<RecyclerView>(R.id.rcv_injection_proof).adapter = mDoctorProveAdapters[2]
        findViewById<RecyclerView>(R.id.rcv_appurtenant_material).adapter = mDoctorProveAdapters[3]
        // For each category the add button is hidden when the passed-in list already holds 5 or
        // more photos, those photos are copied into the list the adapter wraps, and the title is
        // refreshed. For example, passed sizes 2, 0, 5, 1 give buttons visible, visible, hidden,
        // visible. DOCTOR_PROVES_TYPE is left at 3 after the loop until the user picks a category.
        for ((i, mDoctorProve) in mDoctorProves.withIndex()) {
            mDoctorProveAdapters[i].setOnItemChildClickListener(this)
            mAddPhotoView[i].visibility = if (mDoctorIntent[i].size >= 5) View.GONE else View.VISIBLE
            mDoctorProve.addAll(mDoctorIntent[i])
            mDoctorProveAdapters[i].notifyDataSetChanged()
            DOCTOR_PROVES_TYPE = i
            showTitleText()
        }
        // Each add button sets the category first, because addPhoto, the picker result and the
        // upload chain all read DOCTOR_PROVES_TYPE later.
        findViewById<RoundConstraintLayout>(R.id.rcl_add_photo_prescription).setOnClickListener {
            DOCTOR_PROVES_TYPE = 0
            addPhoto()
        }
        findViewById<RoundConstraintLayout>(R.id.rcl_add_photo_information).setOnClickListener {
            DOCTOR_PROVES_TYPE = 1
            addPhoto()
        }
        findViewById<RoundConstraintLayout>(R.id.rcl_add_photo_injection_proof).setOnClickListener {
            DOCTOR_PROVES_TYPE = 2
            addPhoto()
        }
        findViewById<RoundConstraintLayout>(R.id.rcl_add_photo_appurtenant_material).setOnClickListener {
            DOCTOR_PROVES_TYPE = 3
            addPhoto()
        }
    }

    private fun showTitleText() {
        // The count is the size of the current category's list, including any null entries.
        val size = mDoctorProves[DOCTOR_PROVES_TYPE].size
        when (DOCTOR_PROVES_TYPE) {
            0 -> findViewById<TextView>(R.id.tv_drug_prescription).text = proveTitleText(R.string.drug_prescription, size)
            1 -> findViewById<TextView>(R.id.tv_drug_information).text = proveTitleText(R.string.drug_information, size)
            2 -> findViewById<TextView>(R.id.tv_injection_proof).text = proveTitleText(R.string.injection_proof, size)
            3 -> findViewById<TextView>(R.id.tv_appurtenant_material).text = proveTitleText(R.string.appurtenant_material, size)
        }
    }

    private fun proveTitleText(title: Int, size: Int): SpannableStringBuilder {
        val t = getString(title)
        val t1Color = ContextCompat.getColor(this, R.color.c333333)
        // The count is drawn in a separate colour only when it is above zero; at zero both parts
        // use the title colour, so an empty category looks plain.
        val t2Color = if (size > 0) ContextCompat.getColor(this, R.color.fc331d) else t1Color
        return TextViewUtil.initTextColorFormat(t, size.toString(), t1Color, t2Color)
    }


    override fun showNetworkError(requestCode: String?) {
        // A network failure while uploading ("1001") or registering ("1002") skips that file and
        // moves to the next, so one failure does not stop a batch; the failed photo is not added.
        if (requestCode == "1001" || requestCode == "1002") {
            nextUpLoadingFile()
        } else {
            ToastUtils.showToast(getString(R.string.net_work_error));
        }
    }

    override fun onError(response: JSONObject?, msg: String?, code: String?) {
        // Server errors on the upload chain are handled the same way. For "1004", a status of 2
        // sends the user to the order list and closes this screen, and any other status only shows
        // the message.
        when (code) {
            "1002", "1001" -> {
                nextUpLoadingFile()
            }
            "1004" -> {
                ToastUtils.showToast(msg)
                if (CJSON.getStatus("$response") == 2) {
                    OrderListActivity.invoke(this, 1)
                    finish()
                }
            }
            else -> {
                ToastUtils.showToast(msg)
            }
        }
    }

    override fun onSuccess(data: JSONObject?, code: String?) {
        when (code) {
            "1001" -> {
                // The returned relative url is prefixed with HttpUtils.PHOTOS_HOST_UPLOAD to build
                // the full path that is registered against the appointment.
                UpdateAppiontmentAttachments(HttpUtils.PHOTOS_HOST_UPLOAD + CJSON.getResult(data?.toJSONString(), "url"));
            }
            "1002" -> {
                val result = CJSON.getResultsArray(data, MedicalAppointmentPhotoEntity::class.java)
                // Only the first returned attachment is kept; savePhoto itself starts the next
                // upload, and an empty result skips straight to the next file.
                if (result.size > 0) {
                    val t = result[0]
                    savePhoto(t);
                    showTitleText()
                } else nextUpLoadingFile()
            }
            "1003" -> {
                // This relies on mDeletePosition and DOCTOR_PROVES_TYPE still holding the values
                // set when the delete was sent; after removal the add button returns once the
                // category drops below mMaxPhoto.
                if (mDeletePosition != -1) {
                    mDoctorProves[DOCTOR_PROVES_TYPE].removeAt(mDeletePosition)
                    if (mAddPhotoView[DOCTOR_PROVES_TYPE].visibility == View.GONE && mDoctorProves[DOCTOR_PROVES_TYPE].size < mMaxPhoto) {
                        mAddPhotoView[DOCTOR_PROVES_TYPE].visibility = View.VISIBLE
                    }
                    mDoctorProveAdapters[DOCTOR_PROVES_TYPE].notifyDataSetChanged()
                    showTitleText()
                }
            }
            "1004" -> {
                val result = CJSON.getResultsArray(data, OrderPayEntity::class.java)
                // The screen closes only when at least one payment entry comes back, and it opens
                // the payment detail for the first one.
                if (result.size > 0) {
                    PayOrderDetailActivity.invoke(this, result[0])
                    finish()
                }
            }
        }
    }

    /**
     * 上传医生证明
     */
    private fun UpdateAppiontmentAttachments(mFielUrl: String) {
        val params = HashMap<String, Any>()
        params["AppointmentID"] = mAppointmentID
        params["AppointmentServiceID"] = mAppointmentServiceID
        // Category is one-based on the server: type 0 is sent as 1 and type 3 as 4.
        params["Category"] = DOCTOR_PROVES_TYPE + 1
        params["PhotoPath"] = mFielUrl
        //构建异步请求对象
        mPresenter.getData(params, "1002", "APPTT_UpdateAppiontmentAttachments")
    }

    /**
     * 保存图片
     */
    private fun savePhoto(medicalAppointmentAttachmentEntity: MedicalAppointmentPhotoEntity) {
        val t = mDoctorProves[DOCTOR_PROVES_TYPE]
        val adapter = mDoctorProveAdapters[DOCTOR_PROVES_TYPE]
        // New photos are inserted at the front, so the newest shows first; the add button hides
        // when the count reaches mMaxPhoto.
        t.add(0, medicalAppointmentAttachmentEntity)
        if (t.size >= mMaxPhoto) {
            mAddPhotoView[DOCTOR_PROVES_TYPE].visibility = View.GONE
        }
        adapter.notifyDataSetChanged()
        // Saving a photo drives the chain forward, so each successful registration triggers the
        // next file upload.
        nextUpLoadingFile()
    }


    /**最大上传照片数**/
    private val mMaxPhoto = 5

    /**
     * A missing appointment ID reads as -1, and addPhoto then does nothing.
     */
    private val mAppointmentID by lazy { intent.getIntExtra("mAppointmentID", -1) }
    private val mAppointmentServiceID by lazy { intent.getIntExtra("AppointmentServiceID", -1) }

    //是否跳转到下一页面
    private val mjumbActivity by lazy { intent.getBooleanExtra("jumbActivity", false) }
    private val mTimeNum by lazy { intent.getIntExtra("timeNum", 1) }
    private fun addPhoto() {
        // Without an appointment ID, no upload could be registered, so no picker is opened.
        if (mAppointmentID == -1) {
            return
        }
        // Categories 0 and 2 first show a shooting-tips dialog whose button choice comes back in
        // onDiologOnClick; categories 1 and 3 go straight to the camera permission check and a
        // picker with the camera enabled.
        when (DOCTOR_PROVES_TYPE) {
            0 -> {
                mShowShootingSkillDialog = LayoutDialogUtil.showShootingSkillDialog(this, mShowShootingSkillDialog, getString(R.string.medication_prescription_photography_skills), getString(R.string.medication_prescription_photography_skills_detail1), getString(R.string.medication_prescription_photography_skills_detail2), getString(R.string.medication_prescription_photography_skills_detail3), R.mipmap.prescription_img, this)
            }
            2 -> {
                mShowShootingSkillDialog = LayoutDialogUtil.showShootingSkillDialog(this, mShowShootingSkillDialog, getString(R.string.injection_proves_photography_skills), getString(R.string.injection_proves_photography_skills_detail1), getString(R.string.injection_proves_photography_skills_detail2), getString(R.string.injection_proves_photography_skills_detail3), R.mipmap.injection_img, this)
            }
            else -> {
                //检测相机权限
                val premissions = arrayListOf<String>()
                premissions.add(PermissionsUtils.CAMERA)
                if (PermissionsUtils.requestPermission(this, premissions)) {
                    // The picker is limited to the remaining slots, so a category holding 3 photos
                    // allows 2 more; request code 1002 matches the check in onActivityResult.
                    val max = mMaxPhoto - mDoctorProves[DOCTOR_PROVES_TYPE].size
                    //2.弹出从相册里选择和拍照添加
                    PictureSelectorUtil.selectPicture(this,
                        SelectMimeType.ofImage(),
                        max, 0,
                        true,
                        false,
                        1002)
                }
            }
        }
    }

    private fun deleteDeleteAppointmentAttachment(position: Int) {
        // The position is stored before the lookup so the "1003" reply knows which entry to
        // remove; a null entry returns without sending any request.
        mDeletePosition = position
        val attachmentId = mDoctorProves[DOCTOR_PROVES_TYPE][position] ?: return
        val params = HashMap<String, Any>()
        params["MedicalAppointmentAttachmentID"] = attachmentId.medicalAppointmentAttachmentID
        //构建异步请求对象
        mPresenter.getData(params, "1003", "APPTT_DeleteAppointmentAttachment")
    }

    override fun fileCompression(compressionFiles: MutableList<String>, requestCode: String) {
        // The UI work is wrapped in runOnUiThread. An empty result only closes the dialog;
        // otherwise the counters are reset to the new batch and the first upload starts.
        runOnUiThread {
            upMessager(getString(R.string.uploading2))
            if (compressionFiles.isEmpty()) {
                hideDialog()
                return@runOnUiThread
            }
            mMaxUploading = compressionFiles.size
            mIndexUploading = 0
            mCompressionFiles = compressionFiles
            nextUpLoadingFile()
        }
    }

    private lateinit var mCompressionFiles: MutableList<String>
    private var mIndexUploading: Int = 0
    private var mMaxUploading: Int = 0
    /**
     * Each call shows batch progress, then either closes the dialog once the index equals the
     * total or advances the index and uploads the file just before it. With 3 files the calls show
     * 0%, 33%, 66%, upload files 0, 1 and 2, and the fourth call shows 100% and closes.
     */
    private fun nextUpLoadingFile() {
        if (mMaxUploading != 1) {
            upMessager("${(mIndexUploading * 100L) / mMaxUploading}%")
        }
        if (mIndexUploading == mMaxUploading) {
            hideDialog()
        } else {
            mIndexUploading++
            val filePath = mCompressionFiles[mIndexUploading - 1]
            val file = File(filePath)
            // Upload parameters are built from "Users" and the user ID; the reply comes back under
            // "1001" through onSuccess or the error callbacks.
            val httpParams = UploadFileRequestBody.getHttpParams("Users", mUserInfo.userID.toString())
            mPresenter.getUplodFiel(httpParams, file, "1001", false, object : UploadFileRequestBody.ProgressListener {
                override fun onProgress(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                    // Byte-level progress is shown only for a single-file batch, such as 512 of
                    // 2048 bytes giving 25%; larger batches use the per-file percentage above.
                    if (mMaxUploading == 1)
                        runOnUiThread { upMessager("${(hasWrittenLen * 100) / totalLen}%") }
                }

                override fun onCancel(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {

                }
            })
        }
    }

    /**
     * 获取图片
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //添加相册或拍照图片
        if (requestCode == 1002 && data != null) {
            // This local list shadows the field of the same name, which is set only in
            // fileCompression. The paths are copied into a new list and compression runs behind a
            // dialog until fileCompression reports back.
            val mCompressionFiles: MutableList<String> = PictureSelectorUtil.getImagePaths(data)
            if (mCompressionFiles.isEmpty())
                return
            val files: MutableList<String> = ArrayList<String>()
            files.addAll(mCompressionFiles)
            showDialog(getString(R.string.compressing))
            FileCompressionUtil.imageCompress(this, files, this)
        }
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // All four adapters share this listener, so the category is found from the id of the
        // RecyclerView that hosts the clicked adapter before the child view is handled.
        when (adapter.recyclerView.id) {
            R.id.rcv_drug_prescription -> {
                DOCTOR_PROVES_TYPE = 0
            }
            R.id.rcv_drug_information -> {
                DOCTOR_PROVES_TYPE = 1
            }
            R.id.rcv_injection_proof -> {
                DOCTOR_PROVES_TYPE = 2
            }
            R.id.rcv_appurtenant_material -> {
                DOCTOR_PROVES_TYPE = 3
            }
        }
        when (view.id) {
            R.id.iv_delete -> {
                deleteDeleteAppointmentAttachment(position)
            }
            R.id.rcl_add_photo_prescription -> {
                addPhoto()
            }
            R.id.rcl_doctor_prove_photo -> {
                //预览大图
                val medicalAppointmentAttachmentEntity = mDoctorProves[DOCTOR_PROVES_TYPE][position] ?: return
                val photoEntityMoudle = ArrayList(mDoctorProves[DOCTOR_PROVES_TYPE].filterNotNull())
                val itemIndex = photoEntityMoudle.indexOf(medicalAppointmentAttachmentEntity)
                mPhotosDetailDialog = LayoutDialogUtil.showPhotosDetail(this, mPhotosDetailDialog, photoEntityMoudle, itemIndex)
            }
        }
    }

    /**
     * The cached user must exist, or the !! throws on first use, which happens when an upload or
     * payment request is built.
     */
    private val mUserInfo: UserInfoEntity by lazy { CacheHelp.getUserInfo()!! }

    //待删除的照片索引位置
    private var mDeletePosition = -1


    private var mPhotosDetailDialog: LayoutDialog? = null//图片预览
    private var mShowShootingSkillDialog: LayoutDialog? = null//拍照指南Dialog

    //医院证明
    private val mDoctorProves: Array<ArrayList<MedicalAppointmentPhotoEntity?>> by lazy {
        arrayOf(
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf())
    }
    private val mAddPhotoView: Array<RoundConstraintLayout> by lazy {
        arrayOf(
            findViewById(R.id.rcl_add_photo_prescription),
            findViewById(R.id.rcl_add_photo_information),
            findViewById(R.id.rcl_add_photo_injection_proof),
            findViewById(R.id.rcl_add_photo_appurtenant_material)
        )
    }
    /**
     * Every extra must be present, as invoke always supplies them; a missing one makes its cast
     * throw when this value is first read in initMutil.
     */
    private val mDoctorIntent: Array<ArrayList<MedicalAppointmentPhotoEntity>> by lazy {
        arrayOf(
            intent.getSerializableExtra("prescription") as ArrayList<MedicalAppointmentPhotoEntity>,//Drug Prescription
            intent.getSerializableExtra("drug") as ArrayList<MedicalAppointmentPhotoEntity>,//Drug Information
            intent.getSerializableExtra("injection") as ArrayList<MedicalAppointmentPhotoEntity>,//Injection Proof
            intent.getSerializableExtra("enclosure") as ArrayList<MedicalAppointmentPhotoEntity>//Appurtenant Certificate
        )
    }


    private val mDoctorProveAdapters: Array<OrderDetailDoctorProveAdapter> by lazy {
        arrayOf(
            OrderDetailDoctorProveAdapter(mDoctorProves[0]),
            OrderDetailDoctorProveAdapter(mDoctorProves[1]),
            OrderDetailDoctorProveAdapter(mDoctorProves[2]),
            OrderDetailDoctorProveAdapter(mDoctorProves[3]))
    }


    override fun onAllPremissionHava(hava: Boolean) {
        // Only a denial is reported, with a toast; a grant does nothing here.
        if (!hava) {
            ToastUtils.showToast(getString(R.string.tip_camera))
        }
    }

    override fun onDiologOnClick(position: Int) {
        val isOpenCamera: Boolean
        // Button position 1 opens the picker without the camera, and any other position enables
        // it.
        isOpenCamera = when (position) {
            1 -> false
            else -> true
        }
        //检测相机权限
        val premissions = arrayListOf<String>()
        premissions.add(PermissionsUtils.CAMERA)
        if (PermissionsUtils.requestPermission(this, premissions)) {
            //2.弹出从相册里选择和拍照添加
            val max = mMaxPhoto - mDoctorProves[DOCTOR_PROVES_TYPE].size
            PictureSelectorUtil.selectPicture(this,
                SelectMimeType.ofImage(),
                max, 0,
                isOpenCamera,
                false,
                1002)
        }
    }

    override fun onDestroy() {
        // Open preview or tips dialogs are released before the activity is destroyed.
        LayoutDialogUtil.onDestroy(mPhotosDetailDialog, mShowShootingSkillDialog)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true stops the default back handling, so leaving always goes through
        // finishEdNull and hands back the current lists.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishEdNull()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onError(msg: String?, code: String?) {
    }

    override fun onErrorPremissions(permissionName: String) {
    }

    override fun onSuccessPremissions(permissionName: String) {
    }

    override fun onCountDown(requestCode: String, count: Int) {
        // Countdown ticks are only logged; the posted UI block is empty.
        LogUtils.d("BookingDoctorProveActivity:" + count)
        runOnUiThread {
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to PermissionsUtils with this activity as the callback.
        PermissionsUtils.onPermissionsResult(requestCode, permissions, grantResults, this)
    }


    companion object {
        /**
         * The caller receives the returned lists in its onActivityResult under this code; it is an
         * Int request code, separate from the "1001" network request string.
         */
        val REQUEST_CODE_DOCTOR_PROVE = 1001

        operator fun invoke(activity: Activity,
                   mAppointmentID: Int,
                   mAppointmentServiceID: Int,
                   prescription: ArrayList<MedicalAppointmentPhotoEntity>,
                   drug: ArrayList<MedicalAppointmentPhotoEntity>,
                   injection: ArrayList<MedicalAppointmentPhotoEntity>,
                   enclosure: ArrayList<MedicalAppointmentPhotoEntity>,
                   jumbActivity: Boolean = false, timeNum: Int = 1) {
            // Every extra read by the lazy fields is written here, with jumbActivity defaulting to
            // false and timeNum to 1, and the screen is started for a result.
            val intent = Intent(activity, BookingDoctorProveActivity::class.java)
            intent.putExtra("mAppointmentID", mAppointmentID)
            intent.putExtra("AppointmentServiceID", mAppointmentServiceID)
            intent.putExtra("prescription", prescription)
            intent.putExtra("drug", drug)
            intent.putExtra("injection", injection)
            intent.putExtra("enclosure", enclosure)
            intent.putExtra("jumbActivity", jumbActivity)
            intent.putExtra("timeNum", timeNum)
            activity.startActivityForResult(intent, REQUEST_CODE_DOCTOR_PROVE)
        }
    }
}

/*
 * Lets the user correct an order whose review failed: it shows the service, the first served
 * person's details and ID photos, and four groups of proof photos, each capped at five. Everything
 * comes from the OrderFailedInfoEntity passed in the intent. refreshUi copies its four photo lists
 * into mDoctorProves, and each list backs one adapter. New photos go from the picture selector
 * through onActivityResult to compression and then to nextUpLoadingFile, which uploads the files
 * one at a time. Each upload's result returns to onSuccess, onError or showNetworkError under a
 * string request code. mDoctorProvesType is set before every add or delete and is read again when
 * its result arrives, so it must not change while a request is in flight.
 */
package com.melranor.personal.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.luck.picture.lib.config.SelectMimeType
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.base.request.UploadFileRequestBody
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.PermissionsUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderDetailDoctorProveAdapter
import com.melranor.personal.entity.MedicalAppointmentPhotoEntity
import com.melranor.personal.entity.SexyEntity
import com.melranor.personal.entity.order.OrderFailedInfoEntity
import com.melranor.personal.ui.servedperson.CustomAddPersonView
import com.melranor.personal.ui.servedperson.CustomUploadIdPhotoView
import com.melranor.personal.ui.servedperson.ServedPersonEntity
import com.melranor.personal.utils.CommonDialogUtil
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.utils.ConstantUtil
import com.melranor.personal.utils.FileCompressionUtil
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.PictureSelectorUtil
import com.melranor.personal.utils.RequestCodeUtil
import com.melranor.personal.utils.TextViewUtil
import java.io.File
import java.io.Serializable
import java.util.HashMap

/**
 * 描述: 修改信息
 */
class ModifyOrderActivity : BaseMvpActivity<FastPresenter, FastModel>(),
    OnItemChildClickListener, LayoutDialogUtil.onDiologOnClickListener,
    FileCompressionUtil.IOnFileCompressionListener {
    //处方证明 0  药品证明 1 输液或注射证明 2 附属资料 3
    private var mDoctorProvesType = 0
    /**
     * Tips dialog for photo groups 0 and 2; it is passed back into LayoutDialogUtil so the same
     * instance can be reused, and it is released in onDestroy.
     */
    private var mShowShootingSkillDialog: LayoutDialog? = null
    /**
     * Full-screen photo viewer dialog, reused the same way as the tips dialog and released in
     * onDestroy.
     */
    private var mPhotosDetailDialog: LayoutDialog? = null
    /**
     * Chooses which ID side the next "1004" upload result is written to; each ID view's takePhoto
     * callback sets it before getPhoto opens the camera.
     */
    private var isFront = true
    /**
     * Paths of the compressed batch; fileCompression assigns it before the first nextUpLoadingFile
     * call reads it.
     */
    private lateinit var mCompressionFiles: List<String>
    /**
     * Number of files in the current upload batch; nextUpLoadingFile stops when mIndexUploading
     * reaches it.
     */
    private var mMaxUploading = 0
    /**
     * Count of files already handed to the uploader; it runs 0..mMaxUploading, so the next file is
     * at index mIndexUploading after the increment minus one.
     */
    private var mIndexUploading = 0
    /**
     * Becomes true after a photo is saved or the submit succeeds; only then does finishEd return
     * RESULT_OK to the caller.
     */
    private var mIsModify = false

    //删除位置
    private var mDeletePosition = -1

    /**
     * Read lazily from the intent; the cast throws if the extra is absent. The callbacks edit this
     * same object (gender, birthday, ID pages), and modifyOrder later sends those edited values.
     */
    private val mOrderFailedInfoEntity: OrderFailedInfoEntity by lazy {
        intent.getSerializableExtra("mOrderFailedInfoEntity") as OrderFailedInfoEntity
    }

    //最大上传张数
    private val mMaxPhoto: Int = 5

    //用户信息
    private val mUserInfo by lazy {
        // Supplies the UserID sent with the submit request.
        UserInfoEntity.getuserInfo()
    }

    //处方证明列表
    private val mDoctorProves by lazy {
        // One list per group, indexed by mDoctorProvesType: 0 prescription, 1 drug, 2 injection, 3
        // attachments. Elements are nullable, so the validation and viewer code filter out nulls
        // first.
        arrayOf(
            ArrayList<MedicalAppointmentPhotoEntity?>(),
            ArrayList<MedicalAppointmentPhotoEntity?>(),
            ArrayList<MedicalAppointmentPhotoEntity?>(),
            ArrayList<MedicalAppointmentPhotoEntity?>()
        )
    }

    //处方证明适配器
    private val mDoctorProveAdapters by lazy {
        // Each adapter wraps the list at the same index, so code edits the list and then calls
        // notifyDataSetChanged on the matching adapter.
        arrayOf(
            OrderDetailDoctorProveAdapter(mDoctorProves[0]),
            OrderDetailDoctorProveAdapter(mDoctorProves[1]),
            OrderDetailDoctorProveAdapter(mDoctorProves[2]),
            OrderDetailDoctorProveAdapter(mDoctorProves[3])
        )
    }

    //图片选择的View
    private val mAddPhotoView by lazy {
        // Add buttons in the same group order; a button is hidden while its group holds mMaxPhoto
        // or more photos.
        arrayOf<RoundConstraintLayout>(
            findViewById(R.id.rcl_add_photo_prescription),
            findViewById(R.id.rcl_add_photo_information),
            findViewById(R.id.rcl_add_photo_injection_proof),
            findViewById(R.id.rcl_add_photo_appurtenant_material)
        )
    }


    /**
     * Sets up the title bar, ID views and adapters, registers listeners, then fills the views with
     * the order data through refreshUi.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val titleBarView = findViewById<TitleBarView>(R.id.title_bar)
        initTitleBarView(titleBarView, getString(R.string.modify_information))
        titleBarView.setOnLeftTextClickListener {
            // Leaves through finishEd so that RESULT_OK is reported if something was already
            // changed.
            finishEd()
        }

        //身份证上传
        findViewById<CustomUploadIdPhotoView>(R.id.civ_front).setFrontAndEnable(
            true, true, 12f, R.mipmap.img_id_take_photo_small
        )
        // The false argument marks this view as the back side; the front view above passes true.
        findViewById<CustomUploadIdPhotoView>(R.id.civ_back).setFrontAndEnable(
            false, true, 12f, R.mipmap.img_id_take_photo_small
        )

        //适配器
        findViewById<RecyclerView>(R.id.rcv_drug_prescription).adapter = mDoctorProveAdapters[0]
        // Binding each RecyclerView to its group's adapter is what lets onItemChildClick map a
        // recycler id back to a group index.
        findViewById<RecyclerView>(R.id.rcv_drug_information).adapter = mDoctorProveAdapters[1]
        findViewById<RecyclerView>(R.id.rcv_injection_proof).adapter = mDoctorProveAdapters[2]
        findViewById<RecyclerView>(R.id.rcv_appurtenant_material).adapter = mDoctorProveAdapters[3]
        initListener()
        // refreshUi must run only once: it appends to mDoctorProves with addAll, so a second call
        // would duplicate every photo.
        post {
            refreshUi()
        }
    }

    /**
     * Copies the entity into the views: group titles with counts, the photo lists, the service
     * header, and either the first customer's editable fields or, with no customer, hides the
     * person section.
     */
    private fun refreshUi() {
        val mOrderFailedInfoEntity = mOrderFailedInfoEntity
        //处方证明
        findViewById<TextView>(R.id.tv_drug_prescription).text =
            TextViewUtil.proveTitleText(
                this,
                R.string.drug_prescription,
                mOrderFailedInfoEntity.prescription.size
            )
        //药品证明
        findViewById<TextView>(R.id.tv_drug_information).text =
            TextViewUtil.proveTitleText(
                this,
                R.string.drug_information,
                mOrderFailedInfoEntity.drug.size
            )
        //输液或注射证明
        findViewById<TextView>(R.id.tv_injection_proof).text =
            TextViewUtil.proveTitleText(
                this,
                R.string.injection_proof,
                mOrderFailedInfoEntity.injection.size
            )
        //附属资料
        findViewById<TextView>(R.id.tv_appurtenant_material).text =
            TextViewUtil.proveTitleText(
                this,
                R.string.appurtenant_material,
                mOrderFailedInfoEntity.enclosure.size
            )
        //set处方证明
        mDoctorProves[0].addAll(mOrderFailedInfoEntity.prescription)
        //set药品证明
        mDoctorProves[1].addAll(mOrderFailedInfoEntity.drug)
        //set输液或注射证明
        mDoctorProves[2].addAll(mOrderFailedInfoEntity.injection)
        //set附属资料
        mDoctorProves[3].addAll(mOrderFailedInfoEntity.enclosure)

        // Total photo count across all groups; if it is 0, the divider line under the photo
        // section is hidden.
        var sum = 0
        mDoctorProves.forEachIndexed { index, arrayList ->
            arrayList.forEach {
                if (it != null) {
                    // photoStat 1 marks an approved photo and 2 a rejected one; submitModify
                    // refuses to submit while a checked group still holds any photo with stat 2.
                    it.photoStat = if (it.isAuditSuccess) 1 else 2
                }
            }
            sum += arrayList.size
            // For example, 5 loaded prescriptions hide that group's add button, while 4 leave it
            // visible so a fifth can be added.
            mAddPhotoView[index].visibility =
                if (arrayList.size >= mMaxPhoto) View.GONE else View.VISIBLE
            mDoctorProveAdapters[index].notifyDataSetChanged()
        }
        findViewById<View>(R.id.v_line_1).visibility = if (sum == 0) View.GONE else View.VISIBLE

        //服务项目
        GlideUtils.loadImage(
            this,
            HttpUtils.PHOTOS_HOST + mOrderFailedInfoEntity.servicePhotoPath,
            findViewById<RoundImageView>(R.id.riv_server_photo),
            R.mipmap.img_default_1_1
        )
        // The service name comes straight from the entity; the photo above is loaded from
        // PHOTOS_HOST plus the stored path.
        findViewById<TextView>(R.id.tv_server_name).text = mOrderFailedInfoEntity.serviceName
        // Shows the server-number label, a colon, then the appointment service ID.
        findViewById<TextView>(R.id.tv_order_number).text =
            getString(R.string.server_number) + ":"+mOrderFailedInfoEntity.appointmentServiceID
        //顾客信息
        if (mOrderFailedInfoEntity.customer.size > 0) {
            // Only the first customer is shown and edited; the listeners and modifyOrder also read
            // customer[0].
            val c = mOrderFailedInfoEntity.customer[0]
            // One flag for the name, gender, birthday, ID number and front photo, taken from the
            // front-page check; the back photo below uses its own back-page flag.
            val editable = if (c.isIDFrontPageChecked) 1 else 2
            // The divider is shown only when the person section is present; the else branch hides
            // it.
            findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            //姓名
            findViewById<CustomAddPersonView>(R.id.cap_name).setContent(
                c.userName,
                editable
            )
            //性别
            findViewById<CustomAddPersonView>(R.id.cap_sexy).setContent(
                when (mOrderFailedInfoEntity.customer[0].gender) {
                    // Gender codes map 1 to male and 2 to female; any other value shows an empty
                    // field.
                    1 -> {
                        getString(R.string.male)
                    }
                    2 -> {
                        getString(R.string.female)
                    }
                    else -> {
                        ""
                    }
                }, editable
            )
            //出生日期
            findViewById<CustomAddPersonView>(R.id.cap_birthday).setContent(
                CommonUtil.interceptDate(mOrderFailedInfoEntity.customer[0].birthday),
                editable
            )
            //身份证号
            findViewById<CustomAddPersonView>(R.id.cap_identify).setContent(
                mOrderFailedInfoEntity.customer[0].governmentIDNumber, editable
            )
            //身份证照片
            findViewById<CustomUploadIdPhotoView>(R.id.civ_front).showImage(
                this,
                mOrderFailedInfoEntity.customer[0].idFrontPage,
                editable
            )
            // The back photo's state depends on isIDBackPageChecked, separately from the front.
            findViewById<CustomUploadIdPhotoView>(R.id.civ_back).showImage(
                this,
                mOrderFailedInfoEntity.customer[0].idBackPage,
                if (c.isIDBackPageChecked) 1 else 2
            )
        } else {
            // With no customer, every person row, its divider and the symbol block are hidden.
            findViewById<View>(R.id.v_line).visibility = View.GONE
            findViewById<CustomAddPersonView>(R.id.cap_name).visibility = View.GONE
            findViewById<CustomAddPersonView>(R.id.cap_sexy).visibility = View.GONE
            findViewById<CustomAddPersonView>(R.id.cap_birthday).visibility = View.GONE
            findViewById<CustomAddPersonView>(R.id.cap_identify).visibility = View.GONE
            findViewById<View>(R.id.v_line_3).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_symbol).visibility = View.GONE
        }
    }

    /**
     * Routes item clicks from all four adapters to onItemChildClick, and wires each add button to
     * set its group index before calling addPhoto.
     */
    private fun initListener() {
        mDoctorProveAdapters.forEach {
            it.setOnItemChildClickListener(this)
        }
        //处方证明
        findViewById<RoundConstraintLayout>(R.id.rcl_add_photo_prescription).setOnClickListener {
            // addPhoto and the later upload results both read this index, so it must be set first.
            mDoctorProvesType = 0
            addPhoto()
        }
        //药品证明
        findViewById<RoundConstraintLayout>(R.id.rcl_add_photo_information).setOnClickListener {
            mDoctorProvesType = 1
            addPhoto()
        }
        //输液或注射证明
        findViewById<RoundConstraintLayout>(R.id.rcl_add_photo_injection_proof).setOnClickListener {
            mDoctorProvesType = 2
            addPhoto()
        }
        //附属资料
        findViewById<RoundConstraintLayout>(R.id.rcl_add_photo_appurtenant_material).setOnClickListener {
            mDoctorProvesType = 3
            addPhoto()
        }
        // takePhoto records the side and opens the camera; deletePhoto only clears the stored
        // path, and the change reaches the server only when modifyOrder sends IDFrontPage.
        findViewById<CustomUploadIdPhotoView>(R.id.civ_front).callback = (object :
            CustomUploadIdPhotoView.UploadIdCallback {
            override fun takePhoto() {
                isFront = true
                getPhoto()
            }

            override fun deletePhoto() {
                mOrderFailedInfoEntity.customer[0].idFrontPage = ""
            }
        })
        // The back-side callbacks mirror the front-side ones, writing isFront=false and
        // idBackPage.
        findViewById<CustomUploadIdPhotoView>(R.id.civ_back).callback = (object :
            CustomUploadIdPhotoView.UploadIdCallback {
            override fun takePhoto() {
                isFront = false
                getPhoto()
            }

            override fun deletePhoto() {
                mOrderFailedInfoEntity.customer[0].idBackPage = ""
            }
        })
        // Opens a single-choice sheet with the current gender preselected, and writes the chosen
        // id back into the entity.
        findViewById<CustomAddPersonView>(R.id.cap_sexy).clickListener = (object :
            CustomAddPersonView.ChooseClickListener {
            override fun click() {
                // Marks the entry whose id equals the stored gender as selected; if the gender
                // matches no entry, nothing is marked.
                val mutableList: MutableList<SexyEntity> = ConstantUtil.getSexyList(this@ModifyOrderActivity)
                mutableList.forEach {
                    it.isSelected = (it.id == mOrderFailedInfoEntity.customer[0].gender)
                }
                CommonDialogUtil.showSingleBottomSelectDialog(
                    this@ModifyOrderActivity,
                    mutableList,
                    object : CommonDialogUtil.SingleSelectCallback {
                        override fun selectData(position: Int) {
                            // The stored value is the numeric id; the view text uses the same 1/2
                            // mapping as refreshUi.
                            mOrderFailedInfoEntity.customer[0].gender = mutableList[position].id
                            this@ModifyOrderActivity.findViewById<CustomAddPersonView>(R.id.cap_sexy).setContent(
                                when (mutableList[position].id) {
                                    1 -> getString(R.string.male)
                                    2 -> getString(R.string.female)
                                    else -> ""
                                },
                                if (mOrderFailedInfoEntity.customer[0].isIDFrontPageChecked) 1 else 2
                            )
                        }
                    }
                )
            }
        })
        // Opens a date picker starting at the stored birthday; the raw selected string is stored,
        // and CommonUtil.interceptDate formats it for display.
        findViewById<CustomAddPersonView>(R.id.cap_birthday).clickListener = (object :
            CustomAddPersonView.ChooseClickListener {
            override fun click() {
                val date = mOrderFailedInfoEntity.customer[0].birthday
                CommonDialogUtil.showDateDialog(
                    this@ModifyOrderActivity,
                    date,
                    callback = object : CommonDialogUtil.DateCallback {
                        override fun selectDate(selectDate: String) {
                            mOrderFailedInfoEntity.customer[0].birthday = selectDate
                            this@ModifyOrderActivity.findViewById<CustomAddPersonView>(R.id.cap_birthday).setContent(
                                CommonUtil.interceptDate(selectDate),
                                if (mOrderFailedInfoEntity.customer[0].isIDFrontPageChecked) 1 else 2
                            )
                        }
                    }
                )
            }
        })
        // Submitting checks the photo groups before any request is sent.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            submitModify()
        }
    }

    /**
     * 处方证明添加
     */
    private fun addPhoto() {
        // Groups 0 and 2 first show a tips dialog whose button reports back through
        // onDiologOnClick; groups 1 and 3 go straight to the camera picker.
        when (mDoctorProvesType) {
            0 -> {
                mShowShootingSkillDialog = LayoutDialogUtil.showShootingSkillDialog(this,
                    mShowShootingSkillDialog,
                    getString(R.string.medication_prescription_photography_skills),
                    getString(R.string.medication_prescription_photography_skills_detail1),
                    getString(R.string.medication_prescription_photography_skills_detail2),
                    getString(R.string.medication_prescription_photography_skills_detail3),
                    R.mipmap.prescription_img, this
                )
            }
            2 -> {
                mShowShootingSkillDialog = LayoutDialogUtil.showShootingSkillDialog(this,
                    mShowShootingSkillDialog,
                    getString(R.string.injection_proves_photography_skills),
                    getString(R.string.injection_proves_photography_skills_detail1),
                    getString(R.string.injection_proves_photography_skills_detail2),
                    getString(R.string.injection_proves_photography_skills_detail3),
                    R.mipmap.injection_img, this
                )
            }
            else -> {
                val mPermissionList = ArrayList<String>()
                mPermissionList.add(PermissionsUtils.CAMERA)
                if (PermissionsUtils.requestPermission(this, mPermissionList)) {
                    // Remaining capacity for the group: with 3 photos already in it, up to 2 more
                    // can be picked.
                    val maxPhoto = mMaxPhoto - (mDoctorProves[mDoctorProvesType].size)
                    PictureSelectorUtil.selectPicture(
                        this,
                        SelectMimeType.ofImage(), maxPhoto,
                        isCamera = true,
                        requestCode = 1002
                    )
                }
            }
        }
    }

    /**
     * Each group that had photos in the original entity must now hold at least one non-null photo
     * and none with photoStat 2. The first failing group shows a toast and stops the submit. A
     * group that was empty in the entity is not checked.
     */
    private fun submitModify() {
        if (mOrderFailedInfoEntity.prescription.size > 0) {
            val mList = ArrayList(mDoctorProves[0].filterNotNull())
            if (mList.size == 0) {
                ToastUtils.showToast(getString(R.string.pleace_upload_prescription))
                return
            }
            for (entity in mList) {
                if (entity.photoStat == 2) {
                    ToastUtils.showToast(getString(R.string.please_submit_after_modification))
                    return
                }
            }
        }
        if (mOrderFailedInfoEntity.drug.size > 0) {
            val mList = ArrayList(mDoctorProves[1].filterNotNull())
            if (mList.size == 0) {
                ToastUtils.showToast(getString(R.string.pleace_upload_drug))
                return
            }
            for (entity in mList) {
                if (entity.photoStat == 2) {
                    ToastUtils.showToast(getString(R.string.please_submit_after_modification))
                    return
                }
            }
        }
        if (mOrderFailedInfoEntity.injection.size > 0) {
            val mList = ArrayList(mDoctorProves[2].filterNotNull())
            if (mList.size == 0) {
                ToastUtils.showToast(getString(R.string.pleace_upload_injection))
                return
            }
            for (entity in mList) {
                if (entity.photoStat == 2) {
                    ToastUtils.showToast(getString(R.string.please_submit_after_modification))
                    return
                }
            }
        }
        if (mOrderFailedInfoEntity.enclosure.size > 0) {
            val mList = ArrayList(mDoctorProves[3].filterNotNull())
            if (mList.size == 0) {
                ToastUtils.showToast(getString(R.string.pleace_upload_enclosure))
                return
            }
            for (entity in mList) {
                if (entity.photoStat == 2) {
                    ToastUtils.showToast(getString(R.string.please_submit_after_modification))
                    return
                }
            }
        }
        // Reached only when every checked group has passed.
        modifyOrder()
    }

    /**
     * Builds the change request under code "1005"; onSuccess then finishes with RESULT_OK.
     */
    private fun modifyOrder() {
        val mHttpParams: MutableMap<String, Any> = HashMap()
        mHttpParams["AppointmentServiceID"] = mOrderFailedInfoEntity.appointmentServiceID
        mHttpParams["UserID"] = mUserInfo.userID
        // An order without a served person sends its review request without the person's fields.
        mOrderFailedInfoEntity.customer.firstOrNull()?.let { mServedPersonEntity ->
            mHttpParams["MedicalCustomerID"] = mServedPersonEntity.medicalCustomerID
            // Name and ID number are read from the views as edited, while gender, birthday and the
            // ID pages come from the entity fields that the callbacks updated.
            mHttpParams["UserName"] = findViewById<CustomAddPersonView>(R.id.cap_name).getContent()
            mHttpParams["Gender"] = mServedPersonEntity.gender
            mHttpParams["Birthday"] = mServedPersonEntity.birthday
            mHttpParams["GovernmentIDNumber"] = findViewById<CustomAddPersonView>(R.id.cap_identify).getContent()
            mHttpParams["IDFrontPage"] = mServedPersonEntity.idFrontPage
            mHttpParams["IDBackPage"] = mServedPersonEntity.idBackPage
        }
        // The code string routes the reply to the "1005" branch of onSuccess; a failure falls into
        // the default toast branch.
        mPresenter.getData(
            mHttpParams,
            "1005",
            "APPTT_ChangeMedicalCustomersinfo"
        )
    }

    /**
     * 拍摄证件照
     */
    private fun getPhoto() {
        // Opens the picker for one camera image with request 555; onActivityResult then compresses
        // it under upload code "1004".
        val mPermissionList = ArrayList<String>()
        mPermissionList.add(PermissionsUtils.CAMERA)
        if (PermissionsUtils.requestPermission(this, mPermissionList)) {
            PictureSelectorUtil.selectPicture(
                this,
                SelectMimeType.ofImage(),
                1,
                isCamera = true,
                requestCode = 555
            )
        }
    }

    /**
     * For the upload codes, a failed file still advances the batch so the progress dialog can
     * close. "1004" passes its code on so the next file keeps the ID-photo route, and other codes
     * only show a toast.
     */
    override fun showNetworkError(code: String?) {
        when (code) {
            "1001" -> {
                nextUpLoadingFile()
            }
            "1002" -> {
                nextUpLoadingFile()
            }
            "1004" -> {
                nextUpLoadingFile(code)
                ToastUtils.showToast(getString(R.string.net_work_error))
            }
            else -> {
                ToastUtils.showToast(getString(R.string.net_work_error))
            }
        }
    }

    /**
     * Server-side errors follow the same routing as network errors, but show the server's message.
     */
    override fun onError(msg: String?, code: String?) {
        when (code) {
            "1001" -> {
                nextUpLoadingFile()
            }
            "1002" -> {
                nextUpLoadingFile()
            }
            "1004" -> {
                nextUpLoadingFile(code)
                ToastUtils.showToast(msg)
            }
            else -> {
                ToastUtils.showToast(msg)
            }
        }
    }

    /**
     * "1001": a proof photo was uploaded, so the returned url is registered as an attachment.
     * "1002": that registration finished. "1003": a delete finished. "1004": an ID photo was
     * uploaded. "1005": the submit succeeded.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "1001" -> {
                val mFileUrl: String =
                    HttpUtils.PHOTOS_HOST_UPLOAD + CJSON.getResult(json?.toJSONString(), "url")
                // Registration is a second request under "1002"; the batch only advances once it
                // returns.
                updateAppiontmentAttachments(mFileUrl)
            }
            "1002" -> {
                // savePhoto advances the batch; an empty result skips straight to the next file.
                val results = CJSON.getResultsArray(json, MedicalAppointmentPhotoEntity::class.java)
                if (results.size > 0) {
                    val entity = results[0] as MedicalAppointmentPhotoEntity
                    savePhoto(entity)
                    showTitleText()
                    mIsModify = true
                } else {
                    nextUpLoadingFile()
                }
            }
            "1003" -> {
                // -1 means no delete is pending, so a stray "1003" changes nothing.
                if (mDeletePosition != -1) {
                    // Uses the group index and position saved when the delete was sent.
                    mDoctorProves[mDoctorProvesType].removeAt(mDeletePosition)
                    // Removing a photo from a full group brings back its add button, for example
                    // when the count drops from 5 to 4.
                    if (mAddPhotoView[mDoctorProvesType].visibility == View.GONE
                        && mDoctorProves[mDoctorProvesType].size < mMaxPhoto
                    ) {
                        mAddPhotoView[mDoctorProvesType].visibility = View.VISIBLE
                    }
                    mDoctorProveAdapters[mDoctorProvesType].notifyDataSetChanged()
                    showTitleText()
                }
            }
            "1004" -> {
                val mFileUrl: String =
                    HttpUtils.PHOTOS_HOST_UPLOAD + CJSON.getResult(json?.toJSONString(), "url")
                // isFront was set by the takePhoto callback before the camera opened.
                if (isFront) {
                    mOrderFailedInfoEntity.customer[0].idFrontPage = mFileUrl
                    findViewById<CustomUploadIdPhotoView>(R.id.civ_front).showImage(
                        this,
                        mOrderFailedInfoEntity.customer[0].idFrontPage,
                        0
                    )
                } else {
                    mOrderFailedInfoEntity.customer[0].idBackPage = mFileUrl
                    findViewById<CustomUploadIdPhotoView>(R.id.civ_back).showImage(
                        this,
                        mOrderFailedInfoEntity.customer[0].idBackPage,
                        0
                    )
                }
                // Continues the batch under "1004"; for a single photo, the next call finds the
                // batch complete and closes the dialog.
                nextUpLoadingFile(code)
            }
            "1005" -> {
                mIsModify = true
                finishEd()
            }
        }
    }

    /**
     * Reports RESULT_OK only if a photo was saved or the submit succeeded, then closes the
     * activity.
     */
    private fun finishEd() {
        if (mIsModify) {
            setResult(RESULT_OK)
        }
        finish()
    }

    /**
     * The back key goes through finishEd so the result code is still set.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishEd()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 上传用户上传的的照片
     */
    private fun updateAppiontmentAttachments(mFileUrl: String) {
        // Registers the uploaded file against the appointment; the server reply comes back under
        // "1002".
        val mHttpParams: MutableMap<String, Any> = HashMap()
        mHttpParams["AppointmentID"] = mOrderFailedInfoEntity.appointmentID
        mHttpParams["AppointmentServiceID"] = mOrderFailedInfoEntity.appointmentServiceID
        // Category is the group index plus one, so groups 0..3 are sent as 1..4.
        mHttpParams["Category"] = mDoctorProvesType + 1
        mHttpParams["PhotoPath"] = mFileUrl
        mPresenter.getData(
            mHttpParams,
            "1002",
            "APPTT_UpdateAppiontmentAttachments"
        )
    }
    /**
     * Inserts the new photo at the top of the current group, hides the add button at the cap, and
     * starts the next upload.
     */
    private fun savePhoto(medicalAppointmentAttachmentEntity: MedicalAppointmentPhotoEntity) {
        val mList = mDoctorProves[mDoctorProvesType]
        val mAdapter = mDoctorProveAdapters[mDoctorProvesType]
        mList.add(0, medicalAppointmentAttachmentEntity)
        // For example, 4 existing photos plus this one makes 5, which hides the add button.
        if (mList.size >= mMaxPhoto) {
            mAddPhotoView[mDoctorProvesType].visibility = View.GONE
        }
        mAdapter.notifyDataSetChanged()
        // Chaining from here keeps the uploads sequential: each file waits for the previous
        // registration.
        nextUpLoadingFile()
    }

    /**
     * 不同的类型刷新对应的标题
     */
    private fun showTitleText() {
        // Rewrites only the current group's title with its new count, using the same formatter as
        // refreshUi.
        val num = mDoctorProves[mDoctorProvesType].size
        when (mDoctorProvesType) {
            0 -> {
                findViewById<TextView>(R.id.tv_drug_prescription).text =
                    TextViewUtil.proveTitleText(this, R.string.drug_prescription, num)
            }
            1 -> {
                findViewById<TextView>(R.id.tv_drug_information).text =
                    TextViewUtil.proveTitleText(this, R.string.drug_information, num)
            }
            2 -> {
                findViewById<TextView>(R.id.tv_injection_proof).text =
                    TextViewUtil.proveTitleText(this, R.string.injection_proof, num)
            }
            3 -> {
                findViewById<TextView>(R.id.tv_appurtenant_material).text =
                    TextViewUtil.proveTitleText(this, R.string.appurtenant_material, num)
            }
        }
    }

    /**
     * item内部控件点击事件
     * 删除照片/照片添加
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Sets the group from the recycler that raised the click, so the delete, add or view below
        // acts on the right list.
        when (adapter.recyclerView.id) {
            R.id.rcv_drug_prescription -> {
                mDoctorProvesType = 0
            }
            R.id.rcv_drug_information -> {
                mDoctorProvesType = 1
            }
            R.id.rcv_injection_proof -> {
                mDoctorProvesType = 2
            }
            R.id.rcv_appurtenant_material -> {
                mDoctorProvesType = 3
            }
        }
        when (view.id) {
            //删除
            R.id.iv_delete -> {
                deleteDeleteAppointmentAttachment(position)
            }
            //添加
            R.id.rcl_add_photo -> {
                addPhoto()
            }
            //查看详情
            R.id.rcl_doctor_prove_photo -> {
                // The viewer receives the list without nulls, so the start index is looked up in
                // that filtered list rather than taken from the adapter position.
                val mMedicalAppointmentPhotoEntity = mDoctorProves[mDoctorProvesType][position]
                if (null != mMedicalAppointmentPhotoEntity) {
                    val mLists = ArrayList(mDoctorProves[mDoctorProvesType].filterNotNull())
                    mPhotosDetailDialog = LayoutDialogUtil.showPhotosDetail(
                        this, mPhotosDetailDialog, mLists,
                        mLists.indexOf(mMedicalAppointmentPhotoEntity)
                    )
                }
            }
        }
    }

    /**
     * 删除照片
     */
    private fun deleteDeleteAppointmentAttachment(position: Int) {
        // Saved so the "1003" success handler knows which entry to remove.
        mDeletePosition = position
        val mMedicalAppointmentPhotoEntity = mDoctorProves[mDoctorProvesType][position]
        val mHttpParams: MutableMap<String, Any> = HashMap()
        // The !! throws if the slot at that position is null.
        mHttpParams["MedicalAppointmentAttachmentID"] =
            mMedicalAppointmentPhotoEntity!!.medicalAppointmentAttachmentID
        mPresenter.getData(
            mHttpParams,
            "1003",
            "APPTT_DeleteAppointmentAttachment"
        )
    }

    /**
     * 拍摄照片回调
     */
    override fun onDiologOnClick(type: Int) {
        // type 1 opens the picker without the camera option; any other type enables it.
        val mCamera = type != 1
        val mPermissionList = ArrayList<String>()
        mPermissionList.add(PermissionsUtils.CAMERA)
        if (PermissionsUtils.requestPermission(this, mPermissionList)) {
            // Same remaining-capacity rule as in addPhoto: 5 minus the group's current count.
            val maxPhoto = mMaxPhoto - (mDoctorProves[mDoctorProvesType].size)
            PictureSelectorUtil.selectPicture(
                this,
                SelectMimeType.ofImage(),
                maxPhoto,
                isCamera = mCamera,
                requestCode = 1002
            )
        }
    }

    /**
     * Both picker requests lead here; an empty or missing selection returns without opening the
     * progress dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 555 ||
            requestCode == 1002
        ) {

            //图片选择结果回调
            if (data == null) return
            val mLists = PictureSelectorUtil.getImagePaths(data)
            if (mLists.isEmpty()) {
                return
            }
            val mUploadFiles = ArrayList<String>()
            mUploadFiles.addAll(mLists)
            showDialog(getString(R.string.compressing))
            // The request code picks the upload route: 555 (ID photo) uses "1004", and 1002 (proof
            // photo) uses "1001".
            val code = if (requestCode == 555)
                "1004" else "1001"
            // Compression reports back through fileCompression with the same code, and the
            // "compressing" dialog stays open until then.
            FileCompressionUtil.imageCompress(this, mUploadFiles, this, code)
        }
    }

    /**
     * 压缩结果回调
     */
    override fun fileCompression(compressionFiles: List<String>, code: String) {
        // Runs on the UI thread because it updates the dialog and the batch state. An empty result
        // closes the dialog without uploading anything.
        runOnUiThread {
            upMessager(getString(R.string.uploading2))
            if (compressionFiles.isEmpty()) {
                hideDialog()
                return@runOnUiThread
            }
            // Resets the batch counters before the first nextUpLoadingFile call; the code chooses
            // how onSuccess handles each file.
            mMaxUploading = compressionFiles.size
            mIndexUploading = 0
            mCompressionFiles = compressionFiles
            nextUpLoadingFile(code)
        }
    }

    /**
     * 下一个文件上传
     */
    private fun nextUpLoadingFile(code: String = "1001") {
        // In a batch of several files, the dialog shows file-level progress: with 3 files and 1
        // done it shows 33%.
        if (mMaxUploading != 1) {
            upMessager("${(mIndexUploading * 100L / mMaxUploading)}%")
        }
        // All files have been started and this call came from the last result, so the batch ends
        // here.
        if (mIndexUploading == mMaxUploading) {
            hideDialog()
            return
        }
        // Increments first, so the file read below is at index mIndexUploading - 1.
        mIndexUploading++
        val file = File(mCompressionFiles[mIndexUploading - 1])
        // The upload is tagged with the "Users" value and the current user's id; its result comes
        // back under the given code.
        val map = UploadFileRequestBody.getHttpParams(
            "Users", UserInfoEntity.getuserInfo().userID.toString()
        )
        mPresenter.getUplodFiel(
            map, file, code, false,
            object : UploadFileRequestBody.ProgressListener {
                override fun onProgress(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                    // A single-file upload shows byte progress instead: 512 of 2048 bytes shows
                    // 25%.
                    if (mMaxUploading == 1) {
                        runOnUiThread {
                            upMessager("${(hasWrittenLen * 100L / totalLen)}%")
                        }
                    }
                }

                override fun onCancel(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {

                }
            }
        )
    }

    /**
     * Supplies the layout that the base activity inflates.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_modify_order
    }
    /**
     * Releases both dialogs when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        LayoutDialogUtil.onDestroy(mShowShootingSkillDialog, mPhotosDetailDialog)
    }

    /**
     * Called as ModifyOrderActivity(activity, ...). It starts the screen for a result with
     * ORDER_FAILED_INFO_REQUESTCODE and passes the entity as a Serializable under the key that
     * mOrderFailedInfoEntity reads.
     */
    companion object {
        @Suppress("DEPRECATION")
        operator fun invoke(activity: Activity, mIsToStore: Boolean, mOrderFailedInfoEntity: OrderFailedInfoEntity) {
            val intent = Intent(activity, ModifyOrderActivity::class.java)
            intent.putExtra("mIsToStore", mIsToStore)
            intent.putExtra("mOrderFailedInfoEntity", mOrderFailedInfoEntity as Serializable)
            activity.startActivityForResult(intent, RequestCodeUtil.ORDER_FAILED_INFO_REQUESTCODE)
        }
    }
}

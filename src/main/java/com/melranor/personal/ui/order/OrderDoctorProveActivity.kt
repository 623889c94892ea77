/*
 * Lets the user attach photos to four proof categories of an appointment, then saves the chosen
 * booking date and remarks. Photos follow a fixed chain. A picker result (request code 1002) is
 * compressed, and each compressed file is uploaded with tag "1001". The returned URL is bound to
 * the appointment with tag "1002", and the bound record goes into the current category's list
 * before the next file starts. Every server call goes through mPresenter with a string tag, and
 * onSuccess, onError and showNetworkError dispatch on it; "1003" deletes a photo, and "1004" saves
 * date and remarks, then finishes with RESULT_OK.
 */
package com.melranor.personal.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.luck.picture.lib.config.SelectMimeType
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.base.request.UploadFileRequestBody
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.PermissionsUtils
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderDetailDoctorProveAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.MedicalAppointmentPhotoEntity
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.entity.order.OrderDetailAllEntity
import com.melranor.personal.ui.servedperson.ServedPersonEntity
import com.melranor.personal.ui.servedperson.ServedPersonListActivity
import com.melranor.personal.utils.FileCompressionUtil
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.PictureSelectorUtil
import com.melranor.personal.utils.RequestCodeUtil
import com.melranor.personal.utils.TextViewUtil
import com.melranor.personal.viewmodel.ServiceDetailViewMode
import java.io.File

/**
 *   预约时间
 * */
class OrderDoctorProveActivity: BaseAppMvpActivity<FastPresenter,FastModel>() ,FileCompressionUtil.IOnFileCompressionListener,
    OnItemChildClickListener,LayoutDialogUtil.onDiologOnClickListener{
    /**
     * Starts this screen for a result under RequestCodeUtil.REQUEST_CODE_DOCTOR_PROVE. The two
     * extra keys must match the ones read by the lazy properties below, and the entity travels as
     * a Serializable.
     */
    companion object{
        //带有预约时间的医嘱凭证
        operator fun invoke(activity: Activity,mIsToStore: Boolean,mOrderDetailAllEntity:AppointmentPaymentInfoEntity) {
            val launcher = Intent(activity, OrderDoctorProveActivity::class.java)
            launcher.putExtra("mIsToStore", mIsToStore)
            launcher.putExtra("mOrderDetailAllEntity", mOrderDetailAllEntity)
            activity.startActivityForResult(launcher, RequestCodeUtil.REQUEST_CODE_DOCTOR_PROVE)
        }
    }
    override fun getLayoutId(): Int= R.layout.activity_order_doctor_prove
    /**
     * Read from the launch intent on first use; the cast fails if the screen was started without
     * the "mOrderDetailAllEntity" extra.
     */
    private val mOrderDetailAllEntity:AppointmentPaymentInfoEntity by lazy {
        intent.getSerializableExtra("mOrderDetailAllEntity") as AppointmentPaymentInfoEntity
    }
    /**
     * Scoped to this activity through ViewModelProviders.of(this), so it lives in this activity's
     * ViewModel store.
     */
    private val mServiceDetailViewMode:ServiceDetailViewMode by lazy {
        ViewModelProviders.of(this)[ServiceDetailViewMode::class.java]
    }

    /**
     * Defaults to true when the extra is missing, which keeps the nursing station rows visible.
     */
    private val mIsToStore by lazy {
        intent.getBooleanExtra("mIsToStore", true)
    }
    /**
     * Cap per category. A category's add tile is hidden once its list reaches this size, and the
     * picker is asked only for the remainder; for example, 2 photos already present gives 5 - 2 =
     * 3 more.
     */
    private val mMaxPhoto = 5
    // 服药处方、药品资料、皮试凭证、医用耗材
    private val mDoctorProves:Array<ArrayList<MedicalAppointmentPhotoEntity?>> by lazy {
        arrayOf(
            ArrayList<MedicalAppointmentPhotoEntity?>(),
            ArrayList<MedicalAppointmentPhotoEntity?>(),
            ArrayList<MedicalAppointmentPhotoEntity?>(),
            ArrayList<MedicalAppointmentPhotoEntity?>()
        )
    }
    /**
     * One adapter per list, each holding the same list instance as mDoctorProves at that index, so
     * list changes appear only after that adapter's notifyDataSetChanged.
     */
    private val mDoctorProveAdapters: Array<OrderDetailDoctorProveAdapter> by lazy {
        arrayOf(
            OrderDetailDoctorProveAdapter(mDoctorProves[0]),
            OrderDetailDoctorProveAdapter(mDoctorProves[1]),
            OrderDetailDoctorProveAdapter(mDoctorProves[2]),
            OrderDetailDoctorProveAdapter(mDoctorProves[3])
        )
    }
    /**
     * Add tiles in the same index order as mDoctorProves; each tile is visible only while its list
     * is below mMaxPhoto.
     */
    private val mAddPhotoView: Array<RoundConstraintLayout> by lazy {
        arrayOf(
            findViewById(R.id.rcl_add_photo_prescription),
            findViewById(R.id.rcl_add_photo_information),
            findViewById(R.id.rcl_add_photo_injection_proof),
            findViewById(R.id.rcl_add_photo_appurtenant_material)
        )
    }
    private val mEditTextChangedListener:TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }
    /**
     * Kept so LayoutDialogUtil can reuse the dialog on the next show and release it in onDestroy.
     */
    private var mPhotosDetailDialog: LayoutDialog? = null
    private var mShowShootingSkillDialog: LayoutDialog? = null
    /**
     * Position in the current category's list whose delete request is pending. -1 means no delete
     * is pending, and the "1003" reply is then ignored.
     */
    private var mDeletePosition = -1
    /**
     * Category captured when a delete is sent. The "1003" reply uses this rather than
     * DOCTOR_PROVES_TYPE, because a tap in another list may have changed that index in the
     * meantime.
     */
    private var mDeleteType = 0
    /**
     * The reply removes by this entity rather than by position, because uploads insert at index 0
     * and shift positions while a delete is pending.
     */
    private var mDeleteEntity: MedicalAppointmentPhotoEntity? = null
    /**
     * Number of files from the current batch already started; reset to 0 in fileCompression.
     */
    private var mIndexUploading: Int = 0
    /**
     * Size of the current upload batch; also decides whether progress is shown per file or per
     * byte.
     */
    private var mMaxUploading: Int = 0
    /**
     * Index (0..3) of the proof category the user is working on. Uploads, binds and title
     * refreshes read it when their response comes back, so it must not change while an upload is
     * pending.
     */
    private var DOCTOR_PROVES_TYPE:Int = 0
    /**
     * Assigned in fileCompression before the first nextUpLoadingFile call; reading it before then
     * throws.
     */
    private lateinit var mCompressionFiles: List<String>
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(findViewById(R.id.title_bar), getString(R.string.booking_server_time))
        // Publishes the entity in the activity-scoped ViewModel, so anything sharing this
        // activity's ViewModel store sees the same appointment.
        mServiceDetailViewMode.mOrderDetailEntity.value = mOrderDetailAllEntity
        findViewById<EditText>(R.id.ed_input_order_remark).addTextChangedListener(mEditTextChangedListener)
        findViewById<RecyclerView>(R.id.rcv_drug_prescription).adapter = mDoctorProveAdapters[0]
        findViewById<RecyclerView>(R.id.rcv_drug_information).adapter = mDoctorProveAdapters[1]
        findViewById<RecyclerView>(R.id.rcv_injection_proof).adapter = mDoctorProveAdapters[2]
        findViewById<RecyclerView>(R.id.rcv_appurtenant_material).adapter = mDoctorProveAdapters[3]
        findViewById<TextView>(R.id.tv_server_person_list).setOnClickListener {
            ServedPersonListActivity.invoke(this, mMedicalCustomerID = mOrderDetailAllEntity.medicalCustomerID)
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            submitAppointment()
        }
        // refreshUi looks up the fragment in fl_choose_time and casts it, so that fragment must be
        // attached by the time this deferred block runs.
        post {
            //将信息插入ui
            refreshUi()
        }

    }

    private fun submitAppointment(){
        // Checks the categories in order and stops at the first empty one, counting only non-null
        // entries. The booking time check comes last, so its toast appears only once all four
        // categories have photos.
        if(mDoctorProves[0].filterNotNull().size==0){
            ToastUtils.showToast(getString(R.string.pleace_upload_prescription));
            return
        }
        if(mDoctorProves[1].filterNotNull().size==0){
            ToastUtils.showToast(getString(R.string.pleace_upload_drug));
            return
        }
        if(mDoctorProves[2].filterNotNull().size==0){
            ToastUtils.showToast(getString(R.string.pleace_upload_injection));
            return
        }
        if(mDoctorProves[3].filterNotNull().size==0){
            ToastUtils.showToast(getString(R.string.pleace_upload_enclosure));
            return
        }
        // A value of zero or less is treated as no time chosen.
        if(mOrderDetailAllEntity.getmSelectBookingTime()<=0L){
            ToastUtils.showToast(getString(R.string.please_select_service_time));
            return;
        }
        //保存修改后预约时间
        updateDateAndRemarks();
    }

    //修改订单日期和备注 APPTT_UpdateDateAndRemarks
    private fun updateDateAndRemarks() {
        // The request goes out with tag "1004", and its success reply is what closes the screen.
        var mOrderDetailEntityValue = mOrderDetailAllEntity
        mOrderDetailEntityValue.let { mOrderDetailEntityValue ->
            val map = HashMap<String, Any?>()
            map["AppointmentServiceID"] = mOrderDetailEntityValue!!.appointmentServiceID
            // Formats the booking time in millis with DATE_FORMAT_2; a null result throws at the
            // !! below.
            val dateStringForMillis = DateFormatUtils.getDateStringForMillis(mOrderDetailAllEntity.getmSelectBookingTime(),DateFormatUtils.DATE_FORMAT_2)
            map["AppointmentDate"] = dateStringForMillis!!
            map["Remarks"] = findViewById<EditText>(R.id.ed_input_order_remark).text.toString()
            mPresenter.getData(map, "1004","APPTT_UpdateDateAndRemarks")
        }
    }

    private fun refreshUi(){
        val mOrderDetailAllEntityValue = mOrderDetailAllEntity
        // Both the nursing station row and its divider follow mIsToStore.
        findViewById<LinearLayout>(R.id.ll_nursing_station).visibility = if (mIsToStore) View.VISIBLE else View.GONE
        findViewById<View>(R.id.v_line_nursing_station).visibility = if (mIsToStore) View.VISIBLE else View.GONE

        //预约时间插入UI
        (supportFragmentManager.findFragmentById(R.id.fl_choose_time) as OrderDetailChooseTimeFragment).setupTime()
        // Initial counts come from the entity's lists; later changes go through showTitleText,
        // which uses the live list sizes.
        findViewById<TextView>(R.id.tv_drug_prescription).text =proveTitleText(R.string.drug_prescription, mOrderDetailAllEntityValue.prescription.size)
        findViewById<TextView>(R.id.tv_drug_information).text = proveTitleText(R.string.drug_information, mOrderDetailAllEntityValue.drug.size)
        findViewById<TextView>(R.id.tv_injection_proof).text = proveTitleText(R.string.injection_proof, mOrderDetailAllEntityValue.injection.size)
        findViewById<TextView>(R.id.tv_appurtenant_material).text = proveTitleText(R.string.appurtenant_material, mOrderDetailAllEntityValue.enclosure.size)
        //医嘱凭证插入UI
        mDoctorProves[0].addAll(mOrderDetailAllEntityValue.prescription)
        mDoctorProves[1].addAll(mOrderDetailAllEntityValue.drug)
        mDoctorProves[2].addAll(mOrderDetailAllEntityValue.injection)
        mDoctorProves[3].addAll(mOrderDetailAllEntityValue.enclosure)
        // For each category, hides the add tile when the list already holds mMaxPhoto items,
        // routes item child clicks to onItemChildClick, and redraws the list.
        mDoctorProves.forEachIndexed { index, arrayList ->
            mAddPhotoView[index].visibility = if (arrayList.size >= mMaxPhoto) View.GONE else View.VISIBLE
            mDoctorProveAdapters[index].setOnItemChildClickListener(this)
            mDoctorProveAdapters[index].notifyDataSetChanged();
        }
        /**
         * 服药处方添加照片
         */
        findViewById<RoundConstraintLayout>(R.id.rcl_add_photo_prescription).setOnClickListener {
            DOCTOR_PROVES_TYPE = 0
            addPhoto()
        }

        /**
         * 药品资料添加照片
         */
        findViewById<RoundConstraintLayout>(R.id.rcl_add_photo_information).setOnClickListener {
            DOCTOR_PROVES_TYPE = 1
            addPhoto()
        }
        /**
         * 皮试凭证添加照片
         */
        findViewById<RoundConstraintLayout>(R.id.rcl_add_photo_injection_proof).setOnClickListener {
            DOCTOR_PROVES_TYPE = 2
            addPhoto()
        }
        /**
         * 医用耗材添加照片
         */
        findViewById<RoundConstraintLayout>(R.id.rcl_add_photo_appurtenant_material).setOnClickListener {
            DOCTOR_PROVES_TYPE = 3
            addPhoto()
        }
        // The URL is PHOTOS_HOST plus the relative path, with R.mipmap.img_default_1_1 passed as
        // the fallback image.
        GlideUtils.loadImage(this,HttpUtils.PHOTOS_HOST+mOrderDetailAllEntityValue.servicePhotoPath,
            findViewById(R.id.riv_server_photo),R.mipmap.img_default_1_1)
        findViewById<TextView>(R.id.tv_server_name).text=mOrderDetailAllEntityValue.serviceName
        findViewById<TextView>(R.id.tv_order_number).text=getString(R.string.order_number)+mOrderDetailAllEntityValue.appointmentID
        // companyName exists only on OrderDetailAllEntity; for any other
        // AppointmentPaymentInfoEntity the safe cast yields null and the text is set to null.
        findViewById<TextView>(R.id.tv_name_nursing_station).text=(mOrderDetailAllEntityValue as? OrderDetailAllEntity)?.companyName
    }
    /** 添加照片：处方和皮试凭证先显示拍摄技巧，其余直接选取 **/
    private fun addPhoto() {
        // Categories 0 and 2 show the shooting skill dialog, and its click comes back through
        // onDiologOnClick. Categories 1 and 3 request camera permission and open the picker here
        // with the camera enabled.
        when(DOCTOR_PROVES_TYPE){
            0->{
                //服药处方
                mShowShootingSkillDialog = LayoutDialogUtil.showShootingSkillDialog(
                    this,
                    mShowShootingSkillDialog,
                    getString(R.string.medication_prescription_photography_skills),
                    getString(R.string.medication_prescription_photography_skills_detail1),
                    getString(R.string.medication_prescription_photography_skills_detail2),
                    getString(R.string.medication_prescription_photography_skills_detail3),
                    R.mipmap.prescription_img,
                    this)
            }
            2->{
                //皮试凭证
                mShowShootingSkillDialog = LayoutDialogUtil.showShootingSkillDialog(
                    this,
                    mShowShootingSkillDialog,
                    getString(R.string.injection_proves_photography_skills),
                    getString(R.string.injection_proves_photography_skills_detail1),
                    getString(R.string.injection_proves_photography_skills_detail2),
                    getString(R.string.injection_proves_photography_skills_detail3),
                    R.mipmap.injection_img,
                    this)
            }
            else->{
                val permissions: MutableList<String> = ArrayList()
                permissions.add(PermissionsUtils.CAMERA)
                // The picker opens only when requestPermission returns true; otherwise this method
                // does nothing more.
                if (PermissionsUtils.requestPermission(this, permissions)) {
                    // The size counts null entries too, so they also use up slots.
                    val nextPickPhotosNum: Int = mMaxPhoto - mDoctorProves[DOCTOR_PROVES_TYPE].size
                    PictureSelectorUtil.selectPicture(this, SelectMimeType.ofImage(),
                        nextPickPhotosNum, isCamera = true, requestCode = 1002)
                }
            }
        }
    }


    /**
     * @Description 显示title里的数据
     * @Param []
     * @return void
     **/
    private fun showTitleText(type: Int = DOCTOR_PROVES_TYPE){
        // Defaults to the current category; the delete reply passes mDeleteType instead. An index
        // outside 0..3 throws when mDoctorProves is read.
        val currentSize =  mDoctorProves[type].size
        when(type){
            0->{
                findViewById<TextView>(R.id.tv_drug_prescription).text = proveTitleText(R.string.drug_prescription, currentSize)
            }
            1->{
                findViewById<TextView>(R.id.tv_drug_information).text = proveTitleText(R.string.drug_information, currentSize)
            }
            2->{
                findViewById<TextView>(R.id.tv_injection_proof).text = proveTitleText(R.string.injection_proof, currentSize)
            }
            3->{
                findViewById<TextView>(R.id.tv_appurtenant_material).text = proveTitleText(R.string.appurtenant_material, currentSize)
            }
        }

    }


    /**
     * 显示一个tilte
     *
     * @param title
     * @param size
     * @return
     */
    private fun proveTitleText(title: Int, size: Int): SpannableStringBuilder {
        // The title is always black; the count is red when above zero and black at zero. Both
        // colours and the count, as a string, go to TextViewUtil.initTextColorFormat.
        val mTitleText = getString(title)
        val black = ContextCompat.getColor(this, R.color.c333333)
        val red = if (size > 0) ContextCompat.getColor(this,R.color.fc331d) else black
        return TextViewUtil.initTextColorFormat(mTitleText, "" + size, black, red)
    }

    override fun showNetworkError(tag: String?) {
        // A failed upload or bind skips that file and moves to the next, so the batch continues
        // and the progress dialog still closes after the last file. A failed delete clears
        // mDeletePosition so another delete can be sent.
        if(tag=="1001"||tag=="1002"){
            nextUpLoadingFile()
        }else{
            if(tag=="1003") mDeletePosition = -1
            ToastUtils.showToast(getString(R.string.net_work_error))
        }
    }

    /**
     * Same routing as showNetworkError, except that the server's message is shown instead of the
     * generic network error.
     */
    override fun onError(msg: String?, tag: String?) {
        if(tag=="1001"||tag=="1002"){
            nextUpLoadingFile()
        }else{
            if(tag=="1003") mDeletePosition = -1
            ToastUtils.showToast(msg)
        }
    }

    override fun onSuccess(json: JSONObject?, tag: String?) {
        // For "1001", the bind URL is PHOTOS_HOST_UPLOAD followed by the "url" field of the reply.
        // For "1002", an empty result moves straight on to the next file.
        when(tag) {
            "1001"->{
                //1.上传成功后绑定订单
                UpdateAppiontmentAttachments(HttpUtils.PHOTOS_HOST_UPLOAD+CJSON.getResult(json?.toJSONString(),"url"))
            }
            "1002"->{
                //2.绑定成功后将图片插入mDoctorProves
                val resultsArray = CJSON.getResultsArray(json, MedicalAppointmentPhotoEntity::class.java)
                //获取到绑定数据
                if(resultsArray.size>0){
                    // savePhoto inserts the photo and starts the next upload; showTitleText then
                    // refreshes the count using DOCTOR_PROVES_TYPE as it stands.
                    savePhoto(resultsArray[0]);
                    showTitleText()
                }else{
                    //继续上传
                    nextUpLoadingFile()
                }
            }
            "1003"->{
                // A reply that arrives with no delete pending is dropped.
                if(mDeletePosition == -1) return
                mDoctorProves[mDeleteType].remove(mDeleteEntity)
                mDeletePosition = -1
                //如果长度小于最大长度
                if(mAddPhotoView[mDeleteType].visibility== View.GONE&&mDoctorProves[mDeleteType].size<mMaxPhoto){
                    mAddPhotoView[mDeleteType].visibility = View.VISIBLE
                }
                mDoctorProveAdapters[mDeleteType].notifyDataSetChanged()
                showTitleText(mDeleteType)
            }
            "1004"->{
                ToastUtils.showToast(getString(R.string.modify_successfully))
                finishEd()
            }
        }
    }

    /**
     *
     * @Description 修改完成返回
     * @Param []
     * @return void
     **/
    private fun finishEd(){
        // The caller receives REQUEST_CODE_DOCTOR_PROVE with RESULT_OK in its onActivityResult.
        setResult(RESULT_OK)
        finish()
    }

    private fun UpdateAppiontmentAttachments(mFileUrl: String) {
        val map = HashMap<String, Any?>()
        map["AppointmentID"] = mOrderDetailAllEntity.appointmentID
        // The category sent is the list index plus one, so indices 0..3 go out as 1..4.
        map["Category"] = DOCTOR_PROVES_TYPE+1
        map["PhotoPath"] = mFileUrl
        map["AppointmentServiceID"] = mOrderDetailAllEntity.appointmentServiceID
        mPresenter.getData(map, "1002","APPTT_UpdateAppiontmentAttachments")
    }

    /**
     * 保存图片
     *
     */
    private fun savePhoto(medicalAppointmentAttachmentEntity: MedicalAppointmentPhotoEntity) {
        val mDrugProve = mDoctorProves[DOCTOR_PROVES_TYPE]
        val mDrugProveAdapter = mDoctorProveAdapters[DOCTOR_PROVES_TYPE]
        // New photos go to the front of the list, so the newest appears first.
        mDrugProve.add(0,medicalAppointmentAttachmentEntity)
        if(mDrugProve.size>=mMaxPhoto){
            mAddPhotoView[DOCTOR_PROVES_TYPE].visibility= View.GONE
        }
        mDrugProveAdapter.notifyDataSetChanged()
        // Continues the upload chain after each bound photo; the batch ends when nextUpLoadingFile
        // finds no file left.
        nextUpLoadingFile()
    }

    /**
     * 选完家人或照片返回
     **/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the time fragment first; the !! requires a fragment in
        // fl_choose_time.
        supportFragmentManager.findFragmentById(R.id.fl_choose_time)!!.onActivityResult(requestCode,resultCode,data)
        when (requestCode) {
            1002 -> {
                // A cancelled or empty pick stops here, before any dialog is shown.
                if(data == null) return
                val imagePaths = PictureSelectorUtil.getImagePaths(data)
                if (imagePaths.isEmpty()) {
                    return
                }
                val listFiles = ArrayList<String>()
                listFiles.addAll(imagePaths)
                //压缩文件
                showDialog(getString(R.string.compressing))
                FileCompressionUtil.imageCompress(this, listFiles,this)
            }
            // CODE_REQUEST is the reply from the served-person list.
            ServedPersonListActivity.CODE_REQUEST -> {
                // Casts the "entity" extra; a missing extra gives null, and showServedPerson then
                // leaves the text unchanged.
                showServedPerson(data?.getSerializableExtra("entity") as ServedPersonEntity?)
            }
        }
    }


    /**
     * @Description 将服务人员显示出来
     * @Param [servedPersonEntity]
     * @return void
     **/
    private fun showServedPerson(servedPersonEntity:ServedPersonEntity?){
        servedPersonEntity?.let {
            // Shows the name, a space, and the ID number as returned by
            // StringUtils.getHindShowNumber with 4 and 4.
            findViewById<TextView>(R.id.tv_server_person_list).text =  it.userName+" "+ StringUtils.getHindShowNumber(it.governmentIDNumber, 4, 4)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The category comes from the RecyclerView holding the clicked item, and it is set before
        // the view-id branch reads mDoctorProves.
        when(adapter.recyclerView.id){
            R.id.rcv_drug_prescription->{
                DOCTOR_PROVES_TYPE = 0
            }
            R.id.rcv_drug_information->{
                DOCTOR_PROVES_TYPE = 1
            }
            R.id.rcv_injection_proof->{
                DOCTOR_PROVES_TYPE = 2
            }
            R.id.rcv_appurtenant_material->{
                DOCTOR_PROVES_TYPE = 3
            }
        }
        when(view.id){
            R.id.rcl_doctor_prove_photo->{
                val photoEntity = mDoctorProves[DOCTOR_PROVES_TYPE][position]
                photoEntity?.let {
                    // The viewer gets only the non-null entries and the tapped photo's index
                    // within that filtered list, since nulls would shift positions.
                    var filterNotNull = mDoctorProves[DOCTOR_PROVES_TYPE].filterNotNull() as ArrayList<MedicalAppointmentPhotoEntity>
                    mPhotosDetailDialog = LayoutDialogUtil.showPhotosDetail(this, mPhotosDetailDialog, filterNotNull, filterNotNull.indexOf(it))
                }
            }
            R.id.iv_delete->{
                deleteDeleteAppointmentAttachment(position)
            }
            R.id.rcl_add_photo->{
                addPhoto()
            }
        }
    }

    /**
     * @Description 删除图片
     * @Param
     * @return void
     **/
    private fun deleteDeleteAppointmentAttachment(position:Int) {
        // Allows one delete at a time: a tap while a "1003" reply is pending is ignored.
        if(mDeletePosition != -1) return
        mDeletePosition = position;
        val medicalAppointmentAttachmentEntity = mDoctorProves[DOCTOR_PROVES_TYPE][position]
        mDeleteType = DOCTOR_PROVES_TYPE
        mDeleteEntity = medicalAppointmentAttachmentEntity
        val map = HashMap<String, Any?>()
        // Throws if the slot at that position holds null.
        map["MedicalAppointmentAttachmentID"] = medicalAppointmentAttachmentEntity!!.medicalAppointmentAttachmentID
        mPresenter.getData(map, "1003","APPTT_DeleteAppointmentAttachment")
    }

    override fun fileCompression(compressionFiles: List<String>, code: String) {
        // Runs on the main thread, where the progress dialog and upload counters are used. An
        // empty result closes the dialog without uploading.
        runOnUiThread {
            upMessager(getString(R.string.uploading2))
            if(compressionFiles.isEmpty()){
                hideDialog()
                return@runOnUiThread
            }
            mMaxUploading = compressionFiles.size
            mIndexUploading = 0
            mCompressionFiles = compressionFiles
            nextUpLoadingFile()

        }
    }


    /**
    *
    * @Description 上传文件
    * @Param []
    * @return void
    **/
    private fun nextUpLoadingFile(){
        // For batches of more than one file, the dialog shows the share of files done; for
        // example, 3 files with one done gives 100 / 3 = 33%. A single file shows byte progress
        // from onProgress instead.
        if(mMaxUploading!=1)
            upMessager("${(mIndexUploading*100L)/mMaxUploading}%")
        //文件已经上传完毕
        if(mIndexUploading==mMaxUploading){
            hideDialog()
            return
        }
        // Incremented before reading, so index mIndexUploading - 1 is the file being sent now.
        mIndexUploading++
        val s = mCompressionFiles[mIndexUploading-1]
        val file = File(s)
        (mPresenter as FastPresenter).getUplodFiel(
            UploadFileRequestBody.getHttpParams("Users", UserInfoEntity.getuserInfo().userID.toString()), file,"1001",false,
            object :UploadFileRequestBody.ProgressListener{
                override fun onProgress(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                    // Byte progress applies only to single-file batches; for example, 512 of 2048
                    // bytes shows 25%. It goes through runOnUiThread so the dialog is updated on
                    // the main thread.
                    if(mMaxUploading==1){
                        runOnUiThread {
                            upMessager("${(hasWrittenLen*100L)/totalLen}%")
                        }
                    }
                }
                override fun onCancel(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                }
            }
        )
    }

    override fun onDiologOnClick(type: Int) {
        // Type 1 opens the picker without the camera, and every other value enables it.
        val isShowCamera = when (type) {
            0 -> {
                true
            }
            1 -> {
                false
            }
            else -> {
                true
            }
        }
        val permissions: MutableList<String> = ArrayList()
        permissions.add(PermissionsUtils.CAMERA)
        if (PermissionsUtils.requestPermission(this, permissions)) {
            // Applies the same remaining-slot limit as addPhoto, for the category that opened the
            // dialog.
            val nextPickPhotosNum: Int = mMaxPhoto-mDoctorProves[DOCTOR_PROVES_TYPE].size
            PictureSelectorUtil.selectPicture(this, SelectMimeType.ofImage(),
                nextPickPhotosNum, isCamera = isShowCamera, requestCode = 1002)
        }
    }

    override fun onDestroy() {
        // Releases both dialogs and detaches the remark watcher before the base class finishes
        // destruction.
        LayoutDialogUtil.onDestroy(mPhotosDetailDialog,mShowShootingSkillDialog)
        findViewById<EditText>(R.id.ed_input_order_remark).removeTextChangedListener(mEditTextChangedListener)
        super.onDestroy()
    }
}

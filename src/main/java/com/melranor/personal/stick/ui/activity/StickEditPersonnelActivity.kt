/*
 * Shows one person's record as a form that can switch between read-only and edit mode, and saves
 * edits back through the people API. On start it loads the person, their face photos and the group
 * list through the people presenter. Those callbacks fill the form and the photo and contact
 * lists. mPersonnelDetail stays null until the person loads, and most click handlers do nothing
 * before then. A successful save copies the values into mPersonnelDetail, so cancel or a refresh
 * shows the saved state. Basic-info saves and person deletion are also sent as named requests
 * through mPresenter.getData. Photo picking, contact editing and disease selection come back
 * through onActivityResult under request codes 1001 to 1003.
 */
package com.melranor.personal.stick.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.config.SelectMimeType
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSONStick
import com.jalravex.common.utils.SpUtils
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.stick.adapter.StickEmergencyContactAdapter
import com.melranor.personal.stick.adapter.StickPersonnelPhotoAdapter
import com.melranor.personal.stick.entity.PeopleDetailEntity
import com.melranor.personal.stick.entity.StickBloodEntity
import com.melranor.personal.stick.entity.StickDateEntity
import com.melranor.personal.stick.entity.StickGender
import com.melranor.personal.stick.entity.StickMajorDiseaseEntity
import com.melranor.personal.stick.presenter.IPeopleApiStickPresenter
import com.melranor.personal.stick.view.IFormLayout
import com.melranor.personal.utils.CommonDialogUtil
import com.melranor.personal.utils.CommonLayoutDialog
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.PictureSelectorUtil
import com.melranor.personal.utils.Stick.initStickBar
import com.melranor.personal.R
import kotlinx.android.synthetic.main.activity_edit_personnel_stick.*

class StickEditPersonnelActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    // The three dialog fields are passed to LayoutDialogUtil and replaced by what it returns, so
    // each kind of dialog keeps one instance across clicks.
    private var mDeleteFaceDialog: CommonLayoutDialog? = null
    // Holds the confirm dialog opened from the title bar's delete action.
    private var mDeletePersonnelDialog: CommonLayoutDialog? = null
    private var mPictureTipDialog: CommonLayoutDialog? = null
    // Options for the blood-type picker; refreshUi also matches the saved blood_type against these
    // entries by name.
    internal val mBloodList by lazy {
        createBloodList()
    }
    // Gender options with types 1 and 2. A saved gender with any other type, such as 0, matches no
    // entry and leaves the field empty.
    internal val mSexList: ArrayList<StickGender> by lazy {
        arrayListOf(
                StickGender(1, getString(R.string.male)),
                StickGender(2, getString(R.string.female))
        )
    }
    // Presenter for the people API; every load, patch, upload and delete in this screen goes
    // through it.
    internal val mIPeopleApiStickPresenter by lazy {
        IPeopleApiStickPresenter.getPresenter(this@StickEditPersonnelActivity)
    }
    // Read from the launching intent the first time it is used, and -1 when the extra is missing;
    // every API call here is keyed by this id.
    internal val mPersonnelId by lazy {
        intent.getIntExtra("personnelId", -1)
    }
    // The first entry is the null placeholder shown as the "add photo" item
    private val mStickPersonnelPhotos by lazy {
        arrayListOf<PeopleDetailEntity.ProfileFaceBean?>(null)
    }
    // The adapter shares mStickPersonnelPhotos, so each change to that list must be followed by a
    // notify call.
    private val mStickPersonnelPhotoAdapter by lazy{
        StickPersonnelPhotoAdapter(mStickPersonnelPhotos)
    }
    // Fields switched between read-only and editable by restEditStat, together with mHealthViews.
    private val mBasicViews: Array<IFormLayout> by lazy {
        arrayOf(fil_name, fsl_crowd, fsl_sex, fsl_date_of_birth, fil_telephone, fil_address, fil_postcode,
                fil_country)
    }
    private val mHealthViews: Array<IFormLayout> by lazy {
        arrayOf(fil_stature_height_cm, fil_stature_weight_kg, fsl_major_disease, fil_remark,
                fsl_blood_type, fil_allergy)
    }
    // Backing list of mStickEmergencyContactAdapter, changed in place by refreshUi and
    // onActivityResult.
    internal val mStickEmergencyContactList by lazy {
        arrayListOf<PeopleDetailEntity.EmergencyContactsBean.EmergencyContact>()
    }
    internal val mStickEmergencyContactAdapter by lazy {
        StickEmergencyContactAdapter(mStickEmergencyContactList)
    }
    // Group choices for the crowd picker: first filled from the local cache, then replaced by the
    // server list.
    internal val mGruopList by lazy {
        arrayListOf<PeopleDetailEntity.PersonGroupBean>()
    }

    // Starts from the intent's "isEdit" extra. Save success and cancel set it false, and the edit
    // button sets it true.
    private var mIsEdit = false

    // Null until getPersonById succeeds. Save and cancel update it, and refreshUi reads it back
    // into the form.
    private var mPersonnelDetail: PeopleDetailEntity? = null

    private fun createBloodList() = StickEditPersonnelActivityMBloodList2()

    override fun getLayoutId() = R.layout.activity_edit_personnel_stick

    // Attaches the adapters and applies the edit state before the three loads start, so their
    // callbacks have a ready screen to fill.
    override fun initView(savedInstanceState: Bundle?) {
        // The title bar's delete action opens the confirm dialog only after the person has loaded,
        // and names them in the message.
        initStickBar(title = "", rightClickListener = {
            mPersonnelDetail?.let {
                mDeletePersonnelDialog = LayoutDialogUtil.showDefaultTipDialog(
                        this@StickEditPersonnelActivity, mDeletePersonnelDialog,
                        getString(R.string.deletion_personnel),
                        String.format(getString(R.string.are_you_sure_delete_personnel), it.friendly_name),
                        getString(R.string.cancel),
                        getString(R.string.delete),
                        leftClickListener = {
                        },
                        StickEditPersonnelActivityInitView112(this@StickEditPersonnelActivity)
                )
            }
        }, drawableResId = R.mipmap.delete_hui_icon)
        // Read before restEditStat so the first layout already reflects edit or view mode.
        mIsEdit = intent.getBooleanExtra("isEdit", false)
        rcv_personnel_photo.adapter = mStickPersonnelPhotoAdapter
        rcv_emergency_contact.adapter = mStickEmergencyContactAdapter
        restEditStat()

        initClick()
        getPersonnel()
        getPersonnelFace()
        getGroups()
    }

    // Sends UserID and PersonID as the "APPTT_DeleteAltumAIPerson" request, then closes the screen
    // at once without waiting for a reply.
    internal fun deleteToWeServer(personID: Int) {
        val map = HashMap<String, Any>().also {
            it["UserID"] = UserInfoEntity.getuserInfo().userID
            it["PersonID"] = personID
        }
        mPresenter.getData(map, "1001", false, "APPTT_DeleteAltumAIPerson")
        finish()
    }

    // Shows the cached groups first, so the picker has choices if the network call fails. A
    // success replaces them and writes the new list back to the same cache key.
    private fun getGroups() {
        mGruopList.clear()
        mGruopList.addAll(SpUtils.getDataList(PeopleDetailEntity.PersonGroupBean.STICK_PERSONNEL_GROUPS_SP_KEY,
                                              PeopleDetailEntity.PersonGroupBean::class.java))
        mIPeopleApiStickPresenter.getAllPeopleGroupList( {
            mGruopList.clear()
            mGruopList.addAll(it)
            SpUtils.putList(PeopleDetailEntity.PersonGroupBean.STICK_PERSONNEL_GROUPS_SP_KEY, mGruopList)
        }, StickEditPersonnelActivityGetGroups2)
    }

    // Keeps the null "add photo" entry at index 0. If an earlier load left photos, for example
    // [null, a, b], the list is reset to [null] before the new faces are appended.
    private fun getPersonnelFace() {
        mIPeopleApiStickPresenter.getPersonFaceImages(mPersonnelId,
                                                      {
                                                          if (mStickPersonnelPhotos.size > 1) {
                                                              mStickPersonnelPhotos.clear()
                                                              mStickPersonnelPhotos.add(null)
                                                          }
                                                          mStickPersonnelPhotos.addAll(it)
                                                          mStickPersonnelPhotoAdapter.notifyDataSetChanged()
                                                      }, StickEditPersonnelActivityGetPersonnelFace2)
    }

    // Stores the loaded person and fills the form from it.
    private fun getPersonnel() {
        mIPeopleApiStickPresenter.getPersonById(mPersonnelId, {
            mPersonnelDetail = it
            refreshUi()
        }, StickEditPersonnelActivityGetPersonnel2)
    }


    // Fills every field from mPersonnelDetail, and does nothing if it hasn't loaded. Cancel also
    // calls this to throw away unsaved edits.
    private fun refreshUi() {
        val personnel = mPersonnelDetail
                ?: return

        initStickBar(title = personnel.friendly_name)
        fil_name.setInput(personnel.friendly_name)
        fsl_crowd.setInput(personnel.person_group)
        // Looks up the gender option by type; no match sets null.
        fsl_sex.setInput(mSexList.firstOrNull { it.type == personnel.gender })
        fsl_date_of_birth.setInput(StickDateEntity(personnel.birth_date))
        fil_telephone.setInput(personnel.phone ?: "")
        fil_address.setInput(personnel.address ?: "")
        fil_postcode.setInput(personnel.postal_code ?: "")
        fil_country.setInput(personnel.country ?: "")

        // setInput skips a null value, so the health fields are emptied first and a field
        // without a saved value doesn't keep unsaved input.
        arrayOf(fil_stature_height_cm, fil_stature_weight_kg, fil_remark, fil_allergy).forEach { it.setInput("") }
        fsl_major_disease.clearInput()
        fsl_blood_type.clearInput()

        personnel.health_info?.let {
            // A null height passes null, so the field stays empty from the clear above.
            fil_stature_height_cm.setInput(it.height?.toString())
            // Weight is stored as a value 1000 times the shown one and is shown with integer
            // division: 72500 shows "72", and a null weight shows "0".
            fil_stature_weight_kg.setInput(((it.weight
                    ?: 0) / 1000).toString())
            // The stored condition list is a JSON array of ints, parsed into the selection entity;
            // a null list leaves the field cleared.
            fsl_major_disease.setInput(it.medical_condition_list?.let { list ->
                StickMajorDiseaseEntity(
                        CJSONStick.getArray(it.medical_condition_list, Int::class.java))
            })
            fil_remark.setInput(it.notes)
            // No blood option with the saved name leaves the field cleared.
            fsl_blood_type.setInput(
                    mBloodList.firstOrNull { blood -> blood.name == it.blood_type })
            fil_allergy.setInput(it.allergies)
        }

        // Replaces the contacts instead of appending, so a repeat call doesn't duplicate them; a
        // null emergency_contacts leaves the list empty.
        mStickEmergencyContactList.clear()
        personnel.emergency_contacts?.let {
            mStickEmergencyContactList.addAll(it.array)
        }
        mStickEmergencyContactAdapter.notifyDataSetChanged()
    }

    // Wires every click. Apart from the photo tip, each handler needs mPersonnelDetail to be
    // loaded before it acts.
    private fun initClick() {
        add_contact.setOnClickListener { //联系人
            if (mPersonnelDetail != null) {
                StickEditContactActivity.invoke(this@StickEditPersonnelActivity, mPersonnelId)
            }
        }
        tv_edit_information.setOnClickListener { //编辑信息
            if (mPersonnelDetail != null) {
                mIsEdit = true
                restEditStat()
            }
        }
        // Leaves edit mode and reloads the fields from mPersonnelDetail. Because that object only
        // changes on a successful save, unsaved input is dropped.
        tv_cancel.setOnClickListener { //取消
            if (mPersonnelDetail != null) {
                mIsEdit = false
                restEditStat()
                refreshUi()
            }
        }
        //保存
        tv_save.setOnClickListener {
            // Checks the name, then the group, then the gender, and shows a toast for the first
            // missing one.
            mPersonnelDetail ?: return@setOnClickListener
            val name = fil_name.getContent()
            if (name.isNullOrEmpty()) {
                ToastUtils.showToast(getString(R.string.please_enter_your_name))
                return@setOnClickListener
            }
            val crowd = fsl_crowd.getContent<PeopleDetailEntity.PersonGroupBean>()
            if (crowd == null) {
                ToastUtils.showToast(getString(R.string.please_select_group))
                return@setOnClickListener
            }
            val sex = fsl_sex.getContent<StickGender>()
            // A gender of type 0 counts as not selected. Both saves are sent independently, and
            // each one's success leaves edit mode on its own.
            if (sex != null && sex.type != 0) {
                savePersonnelBasic(name, sex, crowd)
                savePersonnelHealth()
            } else {
                ToastUtils.showToast(getString(R.string.please_select_gender))
            }
        }
        // Position 0 is the null placeholder and opens the picker; any other position offers to
        // delete that photo.
        mStickPersonnelPhotoAdapter.setOnItemClickListener { _, _, position ->
            when (val photo = mStickPersonnelPhotos[position]) {
                null -> {
                    addPersonnel()
                }
                else -> {
                    val title: String
                    val content: String
                    // A photo not marked as a valid face gets the "no face detected" wording.
                    // Uploads from this screen have num_faces set to -1, so they always get the
                    // plain delete wording. Both wordings delete on confirm.
                    if (photo.is_valid_face != 1 && photo.num_faces != -1) {
                        title = getString(R.string.not_detect_face_photo)
                        content = getString(R.string.provide_photo)
                    } else {
                        title = getString(R.string.delete_head_photo)
                        content = getString(R.string.are_you_sure_delete_photo)
                    }
                    mDeleteFaceDialog = LayoutDialogUtil.showDefaultTipDialog(
                            this@StickEditPersonnelActivity, mDeleteFaceDialog,
                            title,
                            content,
                            getString(R.string.cancel),
                            getString(R.string.delete),
                            leftClickListener = {
                            },
                            {
                                removePhoto(photo)
                            }
                    )
                }
            }
        }
        // Contact rows react to their delete and edit icons. The delete confirm reuses the
        // face-delete dialog instance.
        mStickEmergencyContactAdapter.setOnItemChildClickListener { _, view, position ->
            val contact = mStickEmergencyContactList[position]
            when (view.id) {
                R.id.iv_delete -> {
                    mDeleteFaceDialog = LayoutDialogUtil.showDefaultTipDialog(
                            this@StickEditPersonnelActivity, mDeleteFaceDialog,
                            getString(R.string.delete_emergency_contacts),
                            getString(R.string.are_you_sure_delete_emergency_contacts),
                            getString(R.string.cancel),
                            getString(R.string.delete),
                            leftClickListener = {
                            },
                            // Deleted on the stick API, then from the list; the position captured at
                            // click time is used for the removal animation.
                            StickEditPersonnelActivityInitClick62(this@StickEditPersonnelActivity, contact, position)
                    )
                }
                R.id.iv_edit -> {
                    if (mPersonnelDetail != null) {
                        // Opens the contact editor with the chosen contact; the result comes back
                        // through onActivityResult.
                        StickEditContactActivity.invoke(this@StickEditPersonnelActivity, mPersonnelId, contact)
                    }
                }
            }
        }
        fsl_sex.setSelectClickListener { //性别
            mPersonnelDetail?.let {
                CommonDialogUtil.showSingleBottomSelectDialog(this@StickEditPersonnelActivity, mSexList,
                        StickEditPersonnelActivityInitClick711(this@StickEditPersonnelActivity))
            }
        }
        fsl_crowd.setSelectClickListener { //所属分组
            mPersonnelDetail?.let {
                CommonDialogUtil.showSingleBottomSelectDialog(this@StickEditPersonnelActivity, mGruopList,
                        StickEditPersonnelActivityInitClick811(this@StickEditPersonnelActivity))
            }
        }
        fsl_date_of_birth.setSelectClickListener { //出生日期
            mPersonnelDetail?.let {
                // The date picker starts from the current birth date, or an empty string when none
                // is set.
                CommonDialogUtil.showDateDialog(this@StickEditPersonnelActivity,
                        fsl_date_of_birth.getContent<StickDateEntity>()?.date
                        ?: "", callback = StickEditPersonnelActivityInitClick911(this@StickEditPersonnelActivity))
            }
        }
        fsl_blood_type.setSelectClickListener { //血型
            mPersonnelDetail?.let {
                CommonDialogUtil.showSingleBottomSelectDialog(this@StickEditPersonnelActivity, mBloodList,
                        StickEditPersonnelActivityInitClick1011(this@StickEditPersonnelActivity))
            }
        }
        fsl_major_disease.setSelectClickListener { //重大疾病
            mPersonnelDetail?.let {
                // Opens the disease selector with the current selection under request 1003;
                // onActivityResult puts the result into the field.
                StickMajorDiseaseSelectActivity.invoke(this@StickEditPersonnelActivity,
                        fsl_major_disease.getContent<StickMajorDiseaseEntity>(), 1003)
            }
        }
        // The photo requirements tip is the only handler here that doesn't wait for the person to
        // load.
        tv_face_tip.setOnClickListener { //人脸照片示例
            mPictureTipDialog = LayoutDialogUtil.showStickPictureTipDialog2(this@StickEditPersonnelActivity,
                    mPictureTipDialog,
                    getString(R.string.photo_requirement),
                    getString(R.string.stick_pricture_content1),
                    getString(R.string.stick_pricture_content2),
                    getString(R.string.stick_pricture_content3),
                    getString(R.string.insufficient_photos_warning),
                    getString(R.string.confirm),
                    {
                    })
        }
    }

    // Reads the health fields and patches them. On success it leaves edit mode and mirrors the
    // values into mPersonnelDetail.health_info, creating that object if it is missing.
    private fun savePersonnelHealth() {
        val height = StringUtils.IntOrNull(fil_stature_height_cm.getContent())
        // The inverse of refreshUi's scaling: "72" is sent as 72000. Empty or non-numeric input
        // sends 0, not null.
        val weight = (StringUtils.IntOrNull(fil_stature_weight_kg.getContent())
                ?: 0) * 1000
        val major_disease = fsl_major_disease.getContent<StickMajorDiseaseEntity>()?.ids
        val blood_type = fsl_blood_type.getContent<StickBloodEntity>()?.name
        val allergy = fil_allergy.getContent()
        val remark = fil_remark.getContent()
        mIPeopleApiStickPresenter.patchPersonHealthInfo(mPersonnelId, height, weight, blood_type,
                                                        allergy, remark, major_disease, {
                                                            mIsEdit = false
                                                            restEditStat()
                                                            mPersonnelDetail?.let { p ->
                                                                p.health_info?:let { it_ ->
                                                                    p.health_info = PeopleDetailEntity.HealthInfoBean()
                                                                }
                                                                p.health_info?.let { h ->
                                                                    val it = StickMajorDiseaseEntity(major_disease)
                                                                    h.height = height
                                                                    h.weight = weight
                                                                    h.blood_type = blood_type
                                                                    h.allergies = allergy
                                                                    // The condition ids are stored back as JSON, the
                                                                    // same form refreshUi parses with
                                                                    // CJSONStick.getArray.
                                                                    h.medical_condition_list = CJSONStick.getJson(
                                                                            it.ids)
                                                                    h.notes = remark
                                                                }
                                                            }
                                                        }, StickEditPersonnelSaveHealthToast)
    }

    // Patches name, group id, phone, gender type, birth date, address, postcode and country. On
    // success it copies them into mPersonnelDetail and then updates the title.
    private fun savePersonnelBasic(name: String, sex: StickGender, group: PeopleDetailEntity.PersonGroupBean) {
        val phone = fil_telephone.getContent()
        val birth_date = fsl_date_of_birth.getContent<StickDateEntity>()?.date
        val address = fil_address.getContent()
        val postal_code = fil_postcode.getContent()
        val country = fil_country.getContent()
        mIPeopleApiStickPresenter.patchPersonBaseInfo(mPersonnelId, name, group.id, phone, sex.type, birth_date, address, postal_code, country, {
            mIsEdit = false
            restEditStat()
            mPersonnelDetail?.also {
                it.friendly_name = name
                it.phone = phone
                it.gender = sex.type
                // A missing birth date is kept locally as an empty string.
                it.birth_date = birth_date ?: ""
                it.address = address
                it.postal_code = postal_code
                it.country = country
                it.person_group = group
                // Runs after the fields above are copied, because it reads the new name and group
                // from mPersonnelDetail.
                savePersonnelToWeServer()
            }
            initStickBar(title = name)
        }, StickEditPersonnelSaveBasicToast)
    }

    // Sends the "APPTT_AddAltumAIPerson" request with the person's id, name, first photo and
    // group. Its only caller runs it inside a non-null mPersonnelDetail block, which the !! reads
    // depend on.
    private fun savePersonnelToWeServer() {
        // Index 0 is the placeholder, so index 1 is the first real photo. With no photos,
        // PhotoPath is sent empty.
        val profileFace = if (mStickPersonnelPhotos.size > 1)
            mStickPersonnelPhotos[1] else null
        val map: MutableMap<String, Any> = HashMap()
        map["UserID"] = UserInfoEntity.getuserInfo().userID
        map["PersonID"] = mPersonnelId
        map["FriendlyName"] = mPersonnelDetail!!.friendly_name
        map["PhotoPath"] = profileFace?.url ?: ""
        // Group values come from mPersonnelDetail, which holds the saved group; a missing group
        // sends 0 and an empty name.
        map["GroupID"] = mPersonnelDetail!!.person_group?.id ?: 0
        map["GroupName"] = mPersonnelDetail!!.person_group?.name ?: ""
        mPresenter.getData(map, "1001", false, "APPTT_AddAltumAIPerson")
    }

    // Edit mode hides the edit button, shows the add-contact button and ll_edit, and makes every
    // basic and health field editable; view mode reverses all of it.
    private fun restEditStat() {
        tv_edit_information.visibility = if (mIsEdit) View.GONE else View.VISIBLE
        add_contact.visibility = if (mIsEdit) View.VISIBLE else View.GONE
        ll_edit.visibility = if (mIsEdit) View.VISIBLE else View.GONE
        mBasicViews.forEach { it.isEdit(mIsEdit) }
        mHealthViews.forEach { it.isEdit(mIsEdit) }
    }

    // Deletes the face on the server, then finds it again by indexOf, because the list may have
    // shifted since the click. A face already gone (index -1) changes nothing.
    internal fun removePhoto(personnelFace: PeopleDetailEntity.ProfileFaceBean) {
        mIPeopleApiStickPresenter.deletePersonFaceById(mPersonnelId, personnelFace.id,
                                                       { _, _ ->
                                                           mStickPersonnelPhotos.indexOf(
                                                                   personnelFace).let { index ->
                                                               if (index >= 0) {
                                                                   // Works because the adapter shares this list, so the
                                                                   // list index is also the adapter position passed to
                                                                   // notifyItemRemoved.
                                                                   mStickPersonnelPhotos.removeAt(
                                                                           index)
                                                                   mStickPersonnelPhotoAdapter.notifyItemRemoved(
                                                                           index)
                                                               }
                                                           }
                                                       }, StickEditPersonnelRemovePhotoToast)
    }

    // Opens the picker for one image; the chosen path comes back under request code 1002.
    private fun addPersonnel() {
        PictureSelectorUtil.selectPicture(this@StickEditPersonnelActivity,
                                          SelectMimeType.ofImage(), 1, 0, true, false, requestCode = 1002)
    }

    // Uploads the picked image and ignores an empty path.
    private fun upLoadImager(imagePaths: String) {
        if (imagePaths.isEmpty()) {
            return
        }
        mIPeopleApiStickPresenter.createPersonFace(mPersonnelId, imagePaths, { image ->
            image.num_faces = -1
            // Inserted just after the placeholder, so the newest upload becomes the photo that
            // savePersonnelToWeServer sends.
            mStickPersonnelPhotos.add(1, image)
            mStickPersonnelPhotoAdapter.notifyDataSetChanged()
        }, StickEditPersonnelUpLoadImagerToast)

    }

    // Replies to the mPresenter.getData requests are not handled by this screen.
    override fun onSuccess(json: JSONObject, code: String?) {
    }

    override fun onError(msg: String, code: String) {
    }

    override fun showNetworkError(code: String) {}

    // Only results with RESULT_OK are used; cancelled pickers and editors are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Request 1001 returns a contact in "data". A contact with a new id is appended.
                // One with a known id has its relation, name and phone copied onto the existing
                // row, which is then refreshed in place.
                1001 -> (data?.getSerializableExtra("data")
                        as PeopleDetailEntity.EmergencyContactsBean.EmergencyContact?)?.let { contact ->
                    mStickEmergencyContactList.firstOrNull { ct -> ct.id == contact.id }.let {
                        if (it == null) {
                            mStickEmergencyContactList.add(contact)
                            mStickEmergencyContactAdapter.notifyItemInserted(
                                    mStickEmergencyContactList.size - 1)
                        } else {
                            it.relation = contact.relation
                            it.name = contact.name
                            it.phone = contact.phone
                            mStickEmergencyContactAdapter.notifyItemChanged(
                                    mStickEmergencyContactList.indexOf(it))
                        }
                    }
                }
                // An empty image path is dropped here before the upload starts.
                1002 -> {
                    data?.let {
                        PictureSelectorUtil.getImagePath(it).takeIf {
                            !it.isEmpty()
                        }?.let {
                            upLoadImager(it)
                        }
                    }
                }
                // Request 1003 only updates the field; the selection is saved on the next tap of
                // save.
                1003 -> (data?.getSerializableExtra("data") as StickMajorDiseaseEntity?)?.let {
                    fsl_major_disease.setInput(it)
                }
            }

        }
    }

    companion object {
        /**
         * Starts the screen for the given person id; isEdit true opens it straight in edit mode.
         */
        operator fun invoke(activity: Activity, personnelId: Int, isEdit: Boolean = false) {
            val intent = Intent(activity, StickEditPersonnelActivity::class.java).also {
                it.putExtra("personnelId", personnelId)
                it.putExtra("isEdit", isEdit)
            }
            activity.startActivity(intent)
        }
    }

}

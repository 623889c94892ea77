/*
 * Builds the personal "mine" page. It draws the header from the shared UserInfoEntity, sorts a
 * fixed table of menu items into three grids by id range, and routes taps to other screens only
 * after a login check. Every server reply comes back through onSuccess or the error hooks, keyed
 * by a request-code string: "1002" refreshes the user info, "1003" saves the nickname and photo,
 * "1001" uploads a photo, and "1004" starts a lookup that leads to an OAuth token request.
 * Changing the avatar is a chain of calls: edit dialog, picture selector, onActivityResult,
 * compression, fileCompression, uploadFile, the "1001" result that fills mUpLodUrl, the save
 * callback, updateUserPhoto, and finally "1003". The fields mUpLodUrl, mUpDateUserPhotoUrl,
 * mUpDateUserName and mEidtInfoDialog carry state between those steps.
 */
package com.melranor.personal.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.thread.PictureThreadUtils
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.base.request.UploadFileRequestBody
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.CJSONStick
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.PermissionsUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.jalravex.common.widgets.round.CircleImageView
import com.melranor.personal.R
import com.melranor.personal.adapter.MineDefultItemAdapter
import com.melranor.personal.adapter.MineFinancialAdapter
import com.melranor.personal.adapter.MineItemAdapter
import com.melranor.personal.base.BaseAppMvpFragment
import com.melranor.personal.entity.MineItemEntity
import com.melranor.personal.entity.StickAlbumEntity
import com.melranor.personal.stick.constant.StickConstant
import com.melranor.personal.stick.entity.OauthTokenEntity
import com.melranor.personal.stick.presenter.IOauthStickPresenter
import com.melranor.personal.stick.ui.activity.StickMainActivity
import com.melranor.personal.ui.consultation.CharacteristicMallListActivity
import com.melranor.personal.ui.consultation.ConsultationOrderListActivity
import com.melranor.personal.ui.login.LoginActivity
import com.melranor.personal.ui.mall.MallOrderListActivity
import com.melranor.personal.ui.order.OrderListActivity
import com.melranor.personal.ui.order.OrderServerListActivity
import com.melranor.personal.ui.order.coupons.CouponListActivity
import com.melranor.personal.ui.servedperson.ServedPersonListActivity
import com.melranor.personal.ui.set.DetectionDetailsActivity
import com.melranor.personal.ui.set.DeviceListActivity
import com.melranor.personal.ui.set.MemberArchivesActivity
import com.melranor.personal.ui.set.MyFocusListActivity
import com.melranor.personal.ui.set.SetActivity
import com.melranor.personal.ui.set.SiteSelectListActivity
import com.melranor.personal.utils.AppPermissionUtil
import com.melranor.personal.utils.FileCompressionUtil
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.PictureSelectorUtil
import com.yanzhenjie.permission.AndPermission
import kotlinx.android.synthetic.main.fragment_main_mine.*
import java.io.File

/**
 * Implements IOnFileCompressionListener so that FileCompressionUtil.imageCompress, called with
 * this, can hand its output back through fileCompression.
 */
class MainMineFragment : BaseAppMvpFragment<FastPresenter, FastModel>(), FileCompressionUtil.IOnFileCompressionListener {

    /**
     * Path of a photo uploaded while the edit dialog is open. An empty string means nothing has
     * been uploaded in the current dialog session. The photo tap resets it, the "1001" success
     * sets it, and the save callback prefers it over the photo URL reported by the dialog.
     */
    var mUpLodUrl: String = ""

    /**
     * The two entries, profile photo and information, are built on first access because getString
     * needs the fragment to be attached.
     */
    private val mModifyInformationList: ArrayList<ModifyInformationEntity> by lazy {
        arrayListOf(
            ModifyInformationEntity(getString(R.string.modify_profile_picture), ModifyInformationEntity.MAIN_MODIFY_INFO_PROFILE_PHOTO),
            ModifyInformationEntity(getString(R.string.modified_data), ModifyInformationEntity.MAIN_MODIFY_INFO_INFO)
        )
    }

    /**
     * Created on first use and bound to this fragment; getStickToken uses it to request the stick
     * token.
     */
    private val mOauthStickPresenter: IOauthStickPresenter by lazy {
        IOauthStickPresenter.getPresenter(this)
    }

    /**
     * Every error is shown as a toast. Only the upload code "1001" also hides the progress dialog
     * that onActivityResult opened, so a failed upload does not leave the compressing/uploading
     * dialog on screen. Errors for other codes leave dialog state unchanged.
     */
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == "1001") {
            hideDialog()
        }
    }

    /**
     * Same dialog rule as onError: only a failed "1001" upload closes the progress dialog, and the
     * message is always the generic network-error string.
     */
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        if (code == "1001") {
            hideDialog()
        }
    }

    /**
     * refreshUi runs first so the header matches the stored login state before any listener can
     * fire. The menu lists are then filled and the adapters attached.
     */
    override fun initUI(view: View, savedInstanceState: Bundle?) {
        refreshUi()
        // Settings opens only when checkLoginAndJumpLogin returns true. The same guard pattern is
        // used by every shortcut and by itemClick.
        tv_set.setOnClickListener {
            if (LoginActivity.checkLoginAndJumpLogin(requireActivity())) {
                SetActivity.invoke(requireActivity())
            }
        }

        // Copies whatever tv_login_more_concessions currently shows. When logged in, refreshUi
        // puts the medical customer ID there, and it also makes this button visible only in that
        // state.
        tv_copy_order_num.setOnClickListener {
            val data = ClipData.newPlainText("Label", tv_login_more_concessions.text.toString())
            manager.setPrimaryClip(data)
            ToastUtils.showToast(getString(R.string.copy_success))
        }
        // The return value is ignored because the call is used only for its side effect.
        tv_login_or_register.setOnClickListener {
            LoginActivity.checkLoginAndJumpLogin(requireActivity())
        }
        // A logged-in user gets the edit dialog for name and photo; anyone else is sent straight
        // to LoginActivity.
        civ_user_photo.setOnClickListener {
            if (UserInfoEntity.getuserInfo().isLogin()) {
                val userInfoEntity = UserInfoEntity.getuserInfo()
                // Clearing the field means a photo uploaded during an earlier, unsaved dialog
                // session is not sent on the next save.
                mUpLodUrl = ""

                // The dialog helper receives the previous dialog instance and returns the one to
                // keep. Storing it lets the "1001" handler update the preview and the "1003"
                // handler dismiss it.
                mEidtInfoDialog =
                    LayoutDialogUtil.showEditInfoDialog(requireActivity(), mEidtInfoDialog, userInfoEntity.getUserName(), userInfoEntity.getPhotoPath(),
                        {
                            //点击头像
                            val ss = arrayOf(PermissionsUtils.CAMERA, PermissionsUtils.WRITE_EXTERNAL_STORAGE)
                            // The toast appears only when the permissions can no longer be
                            // requested and are also not already granted. In every other case the
                            // picture selector opens.
                            if (!AppPermissionUtil.canRequestPermission(requireActivity(), *ss) &&
                                !AndPermission.hasPermissions(
                                    requireActivity(),
                                    PermissionsUtils.CAMERA,
                                    PermissionsUtils.WRITE_EXTERNAL_STORAGE
                                )
                            ) {
                                // The user has to grant camera and storage permissions in system
                                // settings themselves.
                                ToastUtils.showToast(getString(R.string.turn_camera_and_save_permissions_settings))
                            } else {
                                // The picked image comes back through onActivityResult with
                                // request code 1002, so that number must match the check there.
                                PictureSelectorUtil.selectPicture(
                                    requireActivity(),
                                    SelectMimeType.ofImage(),
                                    1,
                                    0,
                                    true,
                                    false,
                                    1002
                                )
                            }
                        },
                        { nickName, photoUrl ->
                            //保存昵称和头像
                            if ("" == nickName) {
                                // An empty nickname blocks saving. The photo is not checked here.
                                ToastUtils.showToast(getString(R.string.input_nicke_name))
                            } else {
                                // If nothing was uploaded, mUpLodUrl is "" and the dialog's
                                // existing photoUrl is sent unchanged, so editing only the name
                                // keeps the old photo. After an upload, the uploaded path replaces
                                // it.
                                val userPhoto = if ("" == mUpLodUrl) {
                                    photoUrl
                                } else {
                                    mUpLodUrl
                                }
                                // The outcome arrives in onSuccess under "1003".
                                updateUserPhoto(nickName, userPhoto)
                            }
                        }
                    )

            } else {
                LoginActivity.invoke(requireActivity())
            }
        }

        // Clearing first keeps the lists, which live as long as the fragment, from doubling up
        // when initUI runs again on a recreated view.
        mServerItemList.clear()
        mOrderItemList.clear()
        mMallItemList.clear()
        mMineItemList.clear()
        // Items are partitioned by id. Ids 0–3 go to the main list, 4–7 are dropped, 8–11 go to
        // orders and 12–15 go to mall. Any other id joins the main list unless it is 25 or above
        // 100. With the table below, the main list ends up as 0, 16, 17, 18, 19, 20, 21, 22, 24,
        // orders as 9, 10, 8, 11, and mall as 12, 13, 14, 15, each in table order.
        for (mineItemEntity in mMineItemAllArray) {
            when (mineItemEntity.getId()) {
                in 0..3 -> {
                    mMineItemList.add(mineItemEntity)
                }
                in 4..7 -> {
                    // 服务项不在列表中展示
                }
                in 8..11 -> {
                    mOrderItemList.add(mineItemEntity)
                }
                in 12..15 -> {
                    mMallItemList.add(mineItemEntity)
                }
                else -> {
                    // This excludes the angiosclerosis item (id 25) and any id above 100.
                    if (mineItemEntity.getId() != 25 && mineItemEntity.getId() <= 100) {
                        mMineItemList.add(mineItemEntity)
                    }
                }
            }
        }

        // The adapters wrap the same list instances filled above, so those lists must be filled
        // before the adapters are attached.
        rcv_order_item.adapter = mOrderItemAdapter
        rlv_mall.adapter = mMallItemAdapter
        rcv_item.adapter = mMineItemAdapter
        // The position indexes the same list the adapter displays, so each list and its adapter
        // must stay in step.
        mMineItemAdapter.setOnItemClickListener { _, _, position ->
            val mineItem = mMineItemList[position]
            val itemEntity = mineItem
            itemClick(itemEntity)
        }
        // Order-grid taps go through the same itemClick dispatch, including its login check.
        mOrderItemAdapter.setOnItemClickListener { _, _, position ->
            val mineItem = mOrderItemList[position]
            val itemEntity = mineItem
            itemClick(itemEntity)
        }
        // Mall-grid taps are handled the same way as the other two grids.
        mMallItemAdapter.setOnItemClickListener { _, _, position ->
            val mineItem = mMallItemList[position]
            val itemEntity = mineItem
            itemClick(itemEntity)
        }
        // Each header shortcut is login-gated. return@setOnClickListener leaves only this lambda.
        tv_my_server.setOnClickListener {
            if (!LoginActivity.checkLoginAndJumpLogin(requireActivity())) {
                return@setOnClickListener
            }
            OrderServerListActivity.invoke(requireActivity(), 0)
        }
        // The order shortcut opens OrderListActivity at index 2, the same target as grid item 10.
        tv_my_order.setOnClickListener {
            if (!LoginActivity.checkLoginAndJumpLogin(requireActivity())) {
                return@setOnClickListener
            }
            OrderListActivity.invoke(requireActivity(), 2)
        }
        // The goods shortcut opens MallOrderListActivity at index 1, the same target as grid item
        // 13.
        tv_my_goods.setOnClickListener {
            if (!LoginActivity.checkLoginAndJumpLogin(requireActivity())) {
                return@setOnClickListener
            }
            MallOrderListActivity.invoke(requireActivity(), 1)
        }
    }


    /**
     * Checks login first, then dispatches on the item id to a screen and a list index. An id with
     * no branch does nothing.
     */
    private fun itemClick(itemEntity: MineItemEntity) {
        if (!LoginActivity.checkLoginAndJumpLogin(requireActivity())) {
            return
        }

        when (itemEntity.getId()) {
            //优惠券
            0 -> {
                CouponListActivity.invoke(requireActivity())
            }
            // Ids 4–7 open OrderServerListActivity at indexes 1–4.
            4 -> {
                OrderServerListActivity.invoke(requireActivity(), 1)
            }
            5 -> {
                OrderServerListActivity.invoke(requireActivity(), 2)
            }
            6 -> {
                OrderServerListActivity.invoke(requireActivity(), 3)
            }
            7 -> {
                OrderServerListActivity.invoke(requireActivity(), 4)
            }
            //已完成
            8 -> {
                // For order ids the index is id − 8, so id 10 opens index 2.
                OrderListActivity.invoke(requireActivity(), 0)
            }
            9 -> {
                OrderListActivity.invoke(requireActivity(), 1)
            }
            10 -> {
                OrderListActivity.invoke(requireActivity(), 2)
            }
            11 -> {
                OrderListActivity.invoke(requireActivity(), 3)
            }
            //商城订单
            12 -> {
                // For mall ids the index is id − 12, so id 14 opens index 2.
                MallOrderListActivity.invoke(requireActivity(), 0)
            }
            13 -> {
                MallOrderListActivity.invoke(requireActivity(), 1)
            }
            14 -> {
                MallOrderListActivity.invoke(requireActivity(), 2)
            }
            15 -> {
                MallOrderListActivity.invoke(requireActivity(), 3)
            }
            16 -> {
                ServedPersonListActivity.invoke(requireActivity(), false)
            }
            17 -> {
                SiteSelectListActivity.invoke(requireActivity(), 0, false, 0, false)
            }
            18 -> {
                MyFocusListActivity.invoke(requireActivity())
            }
            19 -> {
                DeviceListActivity.invoke(requireActivity())
            }
            20 -> {
                ConsultationOrderListActivity(requireActivity())
            }
            21 -> {
                CharacteristicMallListActivity.invoke(requireActivity())
            }
            //登入接口
            22 -> {
                // Starts the chain getAltumAIbyUserID → onSuccess "1004" → getStickToken →
                // StickMainActivity.
                getAltumAIbyUserID()
            }

            23 -> {
                ToastUtils.showToast("正在开发中")
            }

            24 -> {
                // The archives screen opens only when the stored user has a non-empty mobile
                // number; otherwise a toast is shown.
                val mobileNumber = UserInfoEntity.getuserInfo().getMobileNumber()
                if (mobileNumber.isNullOrEmpty()) {
                    ToastUtils.showToast(getString(R.string.user_information_exception))
                    return
                }
                MemberArchivesActivity.invoke(requireActivity())
            }

            25 -> {
                // Opens the detection details screen with the angiosclerosis title and 2 as its
                // last argument.
                DetectionDetailsActivity.invoke(requireActivity(), getString(R.string.angiosclerosis), 2)
            }

        }
    }

    /**
     * Requests a client_credentials token using the album's client ID and secret key. The stick
     * screen is launched only when the parsed response has a non-empty access token. A missing or
     * empty token ends silently, with no toast.
     */
    private fun getStickToken(stickAlbumEntity: StickAlbumEntity) {
        mOauthStickPresenter.getToken(
            stickAlbumEntity.getClientID(),
            "client_credentials",
            stickAlbumEntity.getSecretKey(),
            onSuccess = { jsonObject ->
                val oauthTokenEntity = CJSONStick.getEntity(jsonObject.toJSONString(), OauthTokenEntity::class.java)
                if (oauthTokenEntity != null && (oauthTokenEntity.getAccess_token()?.length ?: 0) > 0) {
                    // The length check above guarantees that the token is non-null here.
                    val accessToken = oauthTokenEntity.getAccess_token()!!
                    val stickAlbumEntity = stickAlbumEntity
                    // The room list, -1 and the token are stored in StickConstant.STICK_ENTITY
                    // before StickMainActivity is launched.
                    StickConstant.STICK_ENTITY.set(stickAlbumEntity.getRoomList(), -1, accessToken)
                    StickMainActivity.invoke(requireActivity())
                }

            },
            onError = { _, msg -> ToastUtils.showToast(msg) }
        )
    }


    /**
     * Sends the stored UserID under request code "1004". onSuccess uses only the first returned
     * record, to call getStickToken.
     */
    private fun getAltumAIbyUserID() {
        val map = HashMap<String, Any>()
        map["UserID"] = UserInfoEntity.getuserInfo().getUserID()

        mPresenter.getData(
            map,
            "1004",
            "APPTT_GetAltumAIbyUserID"
        )
    }

    /**
     * 修改用户信息
     */
    private var mUpDateUserPhotoUrl = ""
    /**
     * These hold the name and photo path sent by updateUserPhoto until the "1003" reply arrives.
     * The success handler then writes exactly the values that were sent into UserInfoEntity.
     */
    private var mUpDateUserName = ""

    /**
     * The edit dialog instance reused across taps. It is null until the photo is first tapped.
     */
    private var mEidtInfoDialog: LayoutDialog? = null

    /**
     * Records the values in the fields above before sending, because the "1003" handler reads them
     * rather than the server reply.
     */
    internal fun updateUserPhoto(nickName: String, mFileUrl: String) {
        mUpDateUserPhotoUrl = mFileUrl
        mUpDateUserName = nickName
        val map = HashMap<String, Any>()
        map["UserID"] = UserInfoEntity.getuserInfo().getUserID()
        map["PhotoPath"] = mFileUrl
        map["UserName"] = nickName

        mPresenter.getData(
            map,
            "1003",
            "APPTT_UpdateUserPhotoNew"
        )
    }

    /**
     * Dispatches on the request-code string passed to mPresenter. Codes not listed are ignored.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "1004" -> {
                // Only the first record is used; an empty result does nothing.
                val entityArray = CJSON.getResultsArray(json, StickAlbumEntity::class.java)
                if (entityArray.isNotEmpty()) {
                    (entityArray[0] as StickAlbumEntity).apply {
                        getStickToken(this)
                    }
                }
            }

            "1002" -> {
                // Copies the listed fields from the first server record onto the stored user,
                // saves it and redraws the header. Fields not copied, such as the user ID, keep
                // their stored values. An empty result changes nothing.
                val userListEntity = CJSON.getResultsArray(json, UserInfoEntity::class.java)
                val userinfo = UserInfoEntity.getuserInfo()
                if (userListEntity.size > 0) {
                    userListEntity[0].apply {
                        userinfo.setCityID(cityID)
                        userinfo.setCityName(cityName)
                        userinfo.setPhotoPath(photoPath)
                        userinfo.setBirthday(birthday)
                        userinfo.setGender(gender)
                        userinfo.setUserName(userName)
                        userinfo.setMobileNumber(mobileNumber)
                        userinfo.setMedicalCustomerID(medicalCustomerID)
                        userinfo.setHealthUserID(healthUserID)
                        userinfo.setHealthGender(healthGender)
                        userinfo.setHealthBirthday(healthBirthday)
                    }
                    UserInfoEntity.setUserInfo(userinfo)
                    refreshUi()
                }

            }

            "1001" -> {

                // The progress dialog opened in onActivityResult closes once the upload succeeds.
                hideDialog()
                // The upload host is joined with the "url" value from the reply. This is the path
                // the save callback will send as PhotoPath.
                mUpLodUrl = HttpUtils.PHOTOS_HOST_UPLOAD + CJSON.getResult(json?.toJSONString(), "url")
                // If the dialog was never created, no preview is drawn.
                mEidtInfoDialog?.apply {
                    val civPhoto = findViewById<CircleImageView>(R.id.civ_edit_photo)
                    val photoUrl = HttpUtils.PHOTOS_HOST + mUpLodUrl
                    GlideUtils.loadCircleImage(
                        this@MainMineFragment.context,
                        photoUrl,
                        civPhoto!!,
                        R.mipmap.defult_user_photo
                    )
                }

            }

            "1003" -> {
                // The server accepted the change, so the sent photo path and name are stored, the
                // header is redrawn and the edit dialog is dismissed.
                val userinfo = UserInfoEntity.getuserInfo()
                userinfo.setPhotoPath(mUpDateUserPhotoUrl)
                // The header photo is loaded the same way as in refreshUi, by joining PHOTOS_HOST
                // with the stored path.
                GlideUtils.loadCircleImage(
                    requireActivity(),
                    HttpUtils.PHOTOS_HOST + userinfo.getPhotoPath(),
                    civ_user_photo,
                    R.mipmap.defult_user_photo
                )
                userinfo.setUserName(mUpDateUserName)
                UserInfoEntity.setUserInfo(userinfo)
                tv_login_or_register.text = mUpDateUserName
                mEidtInfoDialog?.apply {
                    dismiss()
                }
            }


        }
    }


    /**
     * User info is fetched here without a login check; onHiddenChanged checks login before
     * fetching.
     */
    override fun initData(view: View) {
        super.initData(view)
        getUserInfo()
    }

    /**
     * When the fragment becomes visible again, the header is redrawn from stored data. A fresh
     * fetch is started only for a logged-in user.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshUi()
            if (UserInfoEntity.getuserInfo().isLogin()) {
                getUserInfo()
            }
        }
    }

    /**
     * Reads only the stored UserInfoEntity and makes no network call, so it can safely run on
     * every resume and show.
     */
    private fun refreshUi() {
        val userInfoEntity = UserInfoEntity.getuserInfo()
        if (userInfoEntity.isLogin()) {
            //已经登录
            GlideUtils.loadCircleImage(
                requireActivity(),
                HttpUtils.PHOTOS_HOST + userInfoEntity.getPhotoPath(),
                civ_user_photo,
                R.mipmap.defult_user_photo
            )
            tv_login_or_register.text = userInfoEntity.getUserName()
            tv_edit_info.visibility = View.VISIBLE
            iv_id.visibility= View.VISIBLE
            tv_copy_order_num.visibility = View.VISIBLE
            tv_login_more_concessions.text = "${userInfoEntity.getMedicalCustomerID()}"
            // The birthday is parsed with the ISO-style pattern shown. tv_age is visible only when
            // getAge returns 0 or more; any negative result hides it.
            val age = DateFormatUtils.getAge(userInfoEntity.getBirthday(), "yyyy-MM-dd'T'HH:mm:ss")
            if (age >= 0) {
                tv_age.visibility = View.VISIBLE
                tv_age.text = String.format(getString(R.string.age), age)
            } else {
                tv_age.visibility = View.GONE
            }
        } else {
            // Logged out, every user-specific view is reset to its placeholder or hidden.
            civ_user_photo.setImageResource(R.mipmap.defult_user_photo)
            tv_login_or_register.text = getString(R.string.login_or_register)
            tv_age.visibility = View.GONE
            iv_id.visibility=View.GONE
            tv_copy_order_num.visibility = View.GONE
            tv_edit_info.visibility = View.GONE
            tv_login_more_concessions.text = getString(R.string.login_more_concessions)
        }
    }

    /**
     * Requests the user's information under "1002"; the reply is merged in onSuccess. The false
     * argument is passed through to getData.
     */
    private fun getUserInfo() {
        val map = HashMap<String, Any>()
        map["UserID"] = UserInfoEntity.getuserInfo().getUserID()

        mPresenter.getData(
            map,
            "1002",
            false,
            "APPTT_GetUserInformation"
        )
    }

    /**
     * Layout inflated by the base fragment; its view ids back the synthetic properties used
     * throughout.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_main_mine
    }

    /**
     * 权限返回
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Only forwards to the base implementation.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 页面请求返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the picker result (1002) with data is handled. An empty path list returns before
        // any dialog opens.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002 && data != null) {
            //照相返回
            val cameraList = PictureSelectorUtil.getImagePaths(data)
            if (cameraList.isEmpty()) {
                return
            }
            // The paths are copied into a mutable list for the compressor.
            val fileImages: MutableList<String> = ArrayList()
            fileImages.addAll(cameraList)
            // The dialog opened here is closed by fileCompression on empty output, by the "1001"
            // error hooks, or by the "1001" success.
            showDialog(getString(R.string.compressing))
            FileCompressionUtil.imageCompress(requireActivity(), fileImages, this)
        }
    }

    /**
     * The compressor may call this off the main thread, so all work is posted to the UI thread.
     * Only the first compressed file is uploaded. The code argument is not used.
     */
    override fun fileCompression(compressionFiles: MutableList<String>, code: String) {
        PictureThreadUtils.runOnUiThread {
            upMessager(getString(R.string.uploading2))
            if (compressionFiles.isEmpty()) {
                hideDialog()
                return@runOnUiThread
            }
            uploadFile(compressionFiles[0])
        }
    }

    /**
     * The upload parameters name the "Users" folder and the user ID. Request code "1001" routes
     * both the reply and any failure to the handlers above.
     */
    private fun uploadFile(path: String) {
        val file = File(path)
        val userInfoEntity = UserInfoEntity.getuserInfo()
        val map = UploadFileRequestBody.getHttpParams("Users", "${userInfoEntity.getUserID()}")
        mPresenter.getUplodFiel(
            map, file, "1001", false,
            object : UploadFileRequestBody.ProgressListener {
                override fun onProgress(
                    hasWrittenLen: Long,
                    totalLen: Long,
                    hasFinish: Boolean
                ) {
                    PictureThreadUtils.runOnUiThread {
                        // The percentage multiplies before dividing to avoid integer truncation.
                        // For example, 512 of 2048 bytes gives 512*100/2048 = 25; dividing first
                        // would give 0.
                        upMessager("${hasWrittenLen * 100 / totalLen}%")
                    }
                }

                override fun onCancel(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                }

            }
        )

    }

    /**
     * The header is redrawn from stored data on each resume; no fetch happens here.
     */
    override fun onResume() {
        super.onResume()
        refreshUi()
    }

    /**
     * The grid lists are created once per fragment instance. Their adapters wrap these same
     * objects, so changes made in initUI show up in the grids.
     */
    private val mMineItemList: ArrayList<MineItemEntity> by lazy {
        ArrayList<MineItemEntity>()
    }
    private val mOrderItemList: ArrayList<MineItemEntity> by lazy {
        ArrayList<MineItemEntity>()
    }
    private val mMallItemList: ArrayList<MineItemEntity> by lazy {
        ArrayList<MineItemEntity>()
    }
    private val mMineItemAdapter: MineItemAdapter by lazy {
        MineItemAdapter(mMineItemList)
    }

    private val mMineFinancialList: ArrayList<MineItemEntity> by lazy {
        ArrayList<MineItemEntity>()
    }
    private val mMineFinancialAdapter: MineFinancialAdapter by lazy {
        MineFinancialAdapter(mMineFinancialList)
    }
    private val mServerItemList: ArrayList<MineItemEntity> by lazy {
        ArrayList<MineItemEntity>()
    }
    private val mServerItemAdapter: MineDefultItemAdapter by lazy {
        MineDefultItemAdapter(mServerItemList)
    }
    private val mOrderItemAdapter: MineDefultItemAdapter by lazy {
        MineDefultItemAdapter(mOrderItemList)
    }
    private val mMallItemAdapter: MineDefultItemAdapter by lazy {
        MineDefultItemAdapter(mMallItemList)
    }
    private val mMyInfoItemList: ArrayList<MineItemEntity> by lazy {
        ArrayList<MineItemEntity>()
    }
    private val mMyInfoItemAdapter: MineDefultItemAdapter by lazy {
        MineDefultItemAdapter(mMyInfoItemList)
    }

    /**
     * Obtained lazily from the activity, so the first access requires the fragment to be attached.
     */
    private val manager: ClipboardManager by lazy {
        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }


    /**
     * Id 25 is kept in the table, but the partition in initUI leaves it out of every grid.
     */
    private val mAngiosclerosisItem: MineItemEntity by lazy {
        MineItemEntity(25, R.string.angiosclerosis, R.mipmap.mine_angiosclerosis_icon)
    }

    /**
     * Table order sets the display order within each grid. Each id decides both the grid an item
     * lands in and the screen itemClick opens, so changing an id moves the item and changes where
     * it leads.
     */
    private val mMineItemAllArray: Array<MineItemEntity> by lazy {
        arrayOf(
            MineItemEntity(0, R.string.my_coupon, R.mipmap.mine_discount_coupon_icon),
            //服务
            //待审核
            MineItemEntity(4, R.string.to_be_reviewed, R.mipmap.mine_to_be_reviewed_icon),
            MineItemEntity(5, R.string.to_be_served, R.mipmap.mine_to_be_served_icon),
            MineItemEntity(6, R.string.to_be_evaluated, R.mipmap.mine_to_be_evaluated_icon),
            MineItemEntity(7, R.string.after_sale_refund, R.mipmap.mine_after_sale_refund_icon),

            //历史订单
            //购物车
            MineItemEntity(9, R.string.shopping_cart, R.mipmap.mine_shopping_cart_icon),
            MineItemEntity(10, R.string.underway, R.mipmap.mine_underway_icon),
            //已完成
            MineItemEntity(8, R.string.finished, R.mipmap.mine_finished_icon),
            MineItemEntity(11, R.string.canceled, R.mipmap.mine_canceled_icon),

            //商城
            //购物车
            MineItemEntity(12, R.string.shopping_cart, R.mipmap.mine_shopping_cart_icon),
            MineItemEntity(13, R.string.underway, R.mipmap.mine_mall_underway_icon),
            //已完成
            MineItemEntity(14, R.string.finished, R.mipmap.mine_mall_finished_icon),
            MineItemEntity(15, R.string.canceled, R.mipmap.mine_mall_canceled_icon),
            //服务人员
            MineItemEntity(16, R.string.person_being_served, R.mipmap.mine_person_being_served_icon),
            //服务地点
            MineItemEntity(17, R.string.person_service_address, R.mipmap.mine_person_service_address_icon),
            //我的关注
            MineItemEntity(18, R.string.my_focus, R.mipmap.mine_my_focus_icon),

            MineItemEntity(19, R.string.smart_device, R.mipmap.mine_smart_device_icon),
            MineItemEntity(20, R.string.consultation_orders, R.mipmap.mine_consultation_orders_icon),
            MineItemEntity(21, R.string.characteristic_mall, R.mipmap.mine_characteristic_mall_icon),
            MineItemEntity(22, R.string.smart_stick, R.mipmap.mine_smart_stick_icon),
            //检测结果
            MineItemEntity(24, R.string.inspection_result, R.mipmap.mine_inspection_result_icon),
            //血管硬化
            mAngiosclerosisItem
        )
    }

    /**
     * 记录实体类
     */
    data class ModifyInformationEntity(var name: String, var id: Int) : LayoutDialogUtil.IItemDialog {

        /**
         * The dialog helper reads itemName, so this maps it onto the editable name.
         */
        override val itemName: String
            get() = name

        /**
         * The id values for the two entries in mModifyInformationList: profile photo is 0 and
         * information is 1.
         */
        companion object {

            /**
             * 头像
             */
            const val MAIN_MODIFY_INFO_PROFILE_PHOTO = 0

            /**
             * 详情
             */
            const val MAIN_MODIFY_INFO_INFO = 1

        }

    }
}

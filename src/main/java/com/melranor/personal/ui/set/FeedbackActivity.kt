/*
 * Collects a feedback text of at least 10 characters and up to five photos, then posts them to the
 * server. Chosen pictures are compressed, then uploaded one at a time: each reply with code "1001"
 * saves the photo or skips the failed file and starts the next upload, using the shared counters
 * mIndexUploading, mMaxUploading and the list mCompressionFiles. mPhotoList backs the photo grid,
 * and a null entry at index 0 is the add-photo tile while fewer than five photos are held.
 * Submitting uses code "1002", whose success reveals the success panel.
 */
package com.melranor.personal.ui.set

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.config.SelectMimeType
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.base.request.UploadFileRequestBody
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.adapter.DefultPhotoUploadingNoNumAdapter
import com.melranor.personal.entity.BasePhoto
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.utils.AppPermissionUtil
import com.melranor.personal.utils.FileCompressionUtil
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.PictureSelectorUtil

import java.io.File
import java.util.ArrayList
import java.util.HashMap

class FeedbackActivity : BaseMvpActivity<FastPresenter, FastModel>() ,
    FileCompressionUtil.IOnFileCompressionListener{
    companion object{
        /**
         * Lets callers start the screen by writing FeedbackActivity(activity).
         */
        operator fun invoke(activity: Activity){
            activity.startActivity(Intent(activity,FeedbackActivity::class.java))
        }
    }

    override fun getLayoutId(): Int =R.layout.activity_feedback

    private var mPhotosDetailDialog: LayoutDialog? = null
    /**
     * A null entry stands for the add-photo tile; the code keeps it only at index 0.
     */
    private val mPhotoList: ArrayList<BasePhoto?> by lazy { ArrayList() }
    private val mPhotoUploadingAdapter:  DefultPhotoUploadingNoNumAdapter<BasePhoto?> by lazy { DefultPhotoUploadingNoNumAdapter(mPhotoList, R.layout.item_defult_photo_no_num_114) }
    /**
     * Counts the files already handed to the uploader, from 0 up to mMaxUploading.
     */
    private var mIndexUploading = 0 //正在上传文件升序
    /**
     * Assigned in fileCompression before nextUpLoadingFile first reads it.
     */
    private lateinit var mCompressionFiles:List<String>//正在上传的文件
    private var mMaxUploading = 0//正在上传文件最大

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(getString(R.string.feedback))
        // Seeds the add tile so the grid starts with only the picker cell.
        mPhotoList.add(null)
        findViewById<RecyclerView>(R.id.rcvFeedbackPhoto).adapter=mPhotoUploadingAdapter
        findViewById<TextView>(R.id.tvGoHome).setOnClickListener { MainActivity(this, 0) }
        val edFeedback = findViewById<EditText>(R.id.edFeedback)
        edFeedback.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 200, e.g. 37 characters gives "37/200".
                findViewById<TextView>(R.id.tvInputNum).text = "${s?.length?:0}/200"
            }
        })
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            val inputStr = findViewById<EditText>(R.id.edFeedback).text.toString()
            // Texts of 9 or fewer characters only raise a toast; no request is sent.
            if (inputStr.length < 10){
                ToastUtils.showToast(getString(R.string.feedback_tip_10))
                return@setOnClickListener
            }
            submitFeedback(inputStr)
        }

        // position indexes mPhotoList directly, the null add tile included.
        mPhotoUploadingAdapter.setOnItemChildClickListener{ _, view, position ->
            val photo = mPhotoList[position]
            when (view.id) {
                R.id.iv_delete -> {
                    //删除
                    mPhotoList.remove(photo)
                    mPhotoUploadingAdapter.notifyItemRemoved(position)
                    refreshShowPhotoNum()
                    // Deleting from a full grid of five photos leaves no add tile, so it is put
                    // back at the front.
                    if (!mPhotoList.contains(null)) {
                        mPhotoList.add(0, null)
                        mPhotoUploadingAdapter.notifyItemInserted(0)
                    }
                }
                R.id.rcl_doctor_prove_photo -> {
                    //点击选择数据
                    if (photo != null) {
                        // The preview gets only real photos, and the start index is taken in that
                        // filtered list so the add tile does not shift it.
                        val photoPath = ArrayList(mPhotoList.filterNotNull())
                        mPhotosDetailDialog = LayoutDialogUtil.showPhotosDetail(this, mPhotosDetailDialog, photoPath, photoPath.indexOf(photo))
                    }
                }
                R.id.rcl_doctor_prove_photo_s  ->
                    //拍照
                    AppPermissionUtil.requestStorageAndCameraPermission(this, object : AppPermissionUtil.StorageCallback {
                        override fun storagePermissionSuccess() {
                            // With [null, p1, p2] the remaining slots are 5 - 3 = 2, plus 1
                            // because the add tile is not a photo, so 3 pictures may be picked.
                            val mReaming = mMaxPhoto - mPhotoList.size
                            val maxSelectNum =  if (mPhotoList[0] == null){
                                //最后一个选择上传框
                                mReaming + 1
                            }else{
                                mReaming
                            }
                            PictureSelectorUtil.selectPicture(
                                this@FeedbackActivity,
                                SelectMimeType.ofImage(),
                                maxSelectNum,
                                isCompress = true,
                                requestCode = 1002)
                        }
                    })
            }
        }
    }

    /**
     * Guests send UserID 0; PhotoPaths is a JSON array string of objects holding a 1-based ID and
     * the uploaded path, in grid order.
     */
    private fun submitFeedback(inputStr: String) {
        val httpVar = HashMap<String, Any>()
        httpVar["UserID"] = if (mUserInfo.isLogin()) mUserInfo.userID else 0
        httpVar["FeedbackDescription"] = inputStr
        val array = JSONArray()
        mPhotoList.filterNotNull().forEachIndexed { index, basePhoto ->
            val imageData = JSONObject()
            imageData["ID"] = index+1
            imageData["PhotoPath"] = basePhoto.photoPath
            array.add(imageData)
        }
        httpVar["PhotoPaths"] = array.toJSONString()
        mPresenter.getData(
            httpVar,
            "1002",
            "APPTT_AddMedicalFeedbacks"
        )
    }

    private fun refreshShowPhotoNum() {
        //刷新张数
        val photoNum = if (mPhotoList[0] == null) {
            mPhotoList.size - 1
        } else {
            mPhotoList.size
        }
        findViewById<TextView>(R.id.tvUploadPicturesNum).text =
            String.format(mUploadPicturesNum, photoNum, mMaxPhoto)

    }

    /**
     * A failed photo upload skips that file and moves on, so one bad file does not stall the rest
     * of the batch.
     */
    override fun showNetworkError(code: String?) {
        if ("1001" == code){
            nextUpLoadingFile()
        } else {
            ToastUtils.showToast(getString(R.string.net_work_error))
        }
    }

    /**
     * As with network errors, a "1001" failure advances the batch instead of showing the message.
     */
    override fun onError(msg: String?, code: String?) {
        if ("1001" == code){
            nextUpLoadingFile()
        } else {
           ToastUtils.showToast(msg)
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "1001"-> {
                //上传成功
                val filePath = HttpUtils.PHOTOS_HOST_UPLOAD + CJSON.getResult(json?.toJSONString(), "url")
                val photo = BasePhoto()
                photo.setPhotoPath(filePath)
                savePhoto(photo)
            }
            "1002" -> {
               findViewById<LinearLayout>(R.id.llSuccess).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inserts the newest photo at index 1, right after the add tile, then always asks for the next
     * upload.
     */
    private fun  savePhoto(photo: BasePhoto) {
        if (mPhotoList.size > 0) {
            mPhotoList.add(1, photo)
            mPhotoUploadingAdapter.notifyItemInserted(1)
            // With four photos plus the add tile, a fifth makes six entries, so the tile at index
            // 0 is dropped and the grid holds exactly five photos.
            if (mPhotoList.size > mMaxPhoto) {
                //只保存5张图片
                mPhotoList.removeAt(0)
                mPhotoUploadingAdapter.notifyItemRemoved(0)
            }
            refreshShowPhotoNum()
        }
        nextUpLoadingFile()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty picker results are ignored.
        if (resultCode == RESULT_OK && data != null) {
            when(requestCode){
                1002 ->{
                    val imagePath = PictureSelectorUtil.getImagePaths(data)
                    // Returning here avoids opening the compression dialog for an empty selection.
                    if (imagePath.isEmpty()) {
                        return
                    }
                    val files = ArrayList<String>()
                    files.addAll(imagePath)
                    showDialog(getString(R.string.compressing))
                    // Compression reports back through fileCompression on this activity.
                    FileCompressionUtil.imageCompress(this,files,this)
                }
            }
        }
    }

    /**
     * 压缩成功
     * @param compressionFiles  压缩后的文件
     */
    override fun fileCompression(compressionFiles: List<String>, code: String) {
       // The batch state and the dialog are touched on the UI thread.
       runOnUiThread {
           upMessager(getString(R.string.uploading2))
           if (compressionFiles.isNullOrEmpty()){
               hideDialog()
               return@runOnUiThread
           }
           // Resets the counters so a new batch starts from its first file.
           mMaxUploading = compressionFiles.size
           mIndexUploading = 0
           mCompressionFiles = compressionFiles
           nextUpLoadingFile()
       }
    }

    private fun nextUpLoadingFile(){
        // For batches larger than one, progress is the share of files already started, e.g. 3
        // files after one reply shows 33%; a single file shows byte progress in onProgress
        // instead.
        if (mMaxUploading != 1) {
            val upValue = (mIndexUploading.toLong() * 100) / mMaxUploading
            upMessager(  "$upValue" + "%")
        }
        // Once every file has been handed over and answered, the dialog closes and the chain ends.
        if(mIndexUploading == mMaxUploading ) {
            //传完直接退出
            hideDialog()
            return
        }
        // Incremented before sending, so index - 1 is the file being uploaded now.
        mIndexUploading += 1
        val file = File(mCompressionFiles[mIndexUploading - 1])
        // Upload parameters are built from "Users" and the current user's id.
        val httpParams = UploadFileRequestBody.getHttpParams(
            "Users",
            UserInfoEntity.getuserInfo().userID.toString()
        )
        mPresenter.getUplodFiel(
            httpParams,
            file,
            "1001",
            false,
            object : UploadFileRequestBody.ProgressListener {
                override fun onProgress(
                    hasWrittenLen: Long,
                    totalLen: Long,
                    hasFinish: Boolean
                ) {
                    if (mMaxUploading == 1) {
                        // 显示上传进度
                        runOnUiThread {
                            // Byte share of the single file, e.g. 512 of 2048 bytes shows 25%.
                            upMessager( "${(hasWrittenLen * 100) / totalLen}%")
                        }
                    }
                }

                override fun onCancel(
                    hasWrittenLen: Long,
                    totalLen: Long,
                    hasFinish: Boolean
                ) {

                }

            })

    }

    private val mUserInfo: UserInfoEntity by lazy {
        UserInfoEntity.getuserInfo()
    }

    /**
     * Upper bound on photos; together with the add tile the list never exceeds five entries.
     */
    private val mMaxPhoto = 5
    /**
     * Format string taking the current photo count and mMaxPhoto.
     */
    private val mUploadPicturesNum by lazy {
        getString(R.string.upload_pictures_num)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the photo preview dialog if one was opened.
        LayoutDialogUtil.onDestroy(mPhotosDetailDialog)
    }
}

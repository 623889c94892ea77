/*
 * Screen for requesting a refund on a paid appointment: it shows the service passed in by the
 * launcher, lets the user pick a refund reason, type a description and attach up to five photos.
 * Photos go through a chain: the picker result (request 1002) is compressed, then the files upload
 * one at a time under request code "1001". Each success or error callback starts the next upload
 * until the index reaches the batch size. The photo list keeps a null entry at index 0 as the add
 * cell whenever fewer than five photos are attached.
 */
package com.melranor.personal.ui.refund

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.config.SelectMimeType
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.base.request.UploadFileRequestBody
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.PermissionsUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.personal.R
import com.melranor.personal.adapter.DefultPhotoUploadingAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.MedicalAppointmentPhotoEntity
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.entity.refund.RefundReasonEntity
import com.melranor.personal.utils.FileCompressionUtil
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.PictureSelectorUtil
import com.melranor.personal.utils.RequestCodeUtil
import java.io.File

/**
 * 申请退款Activity
 */
class ApplyRefundActivity : BaseAppMvpActivity<FastPresenter, FastModel>(),
    FileCompressionUtil.IOnFileCompressionListener {
    companion object {
        /**
         * Lets callers write ApplyRefundActivity(activity, item); the "serverItem" key must match
         * the one read by mServerItem, and the result comes back under REQUEST_CODE_APPLY_REFUND.
         */
        operator fun invoke(activity: Activity, serverItem: AppointmentPaymentInfoEntity) {
            val intent = Intent(activity, ApplyRefundActivity::class.java)
            intent.putExtra("serverItem", serverItem)
            activity.startActivityForResult(intent, RequestCodeUtil.REQUEST_CODE_APPLY_REFUND)
        }
    }

    /**
     * Filled in initView with ten default RefundReasonEntity objects.
     */
    private val mRefundReasonList by lazy { ArrayList<RefundReasonEntity>() }
    private var mRefundReasonDialog: LayoutDialog? = null
    /**
     * Null until a reason is chosen; it is passed back into the dialog each time it opens so the
     * current choice is shown.
     */
    var mSelectRefundReason:RefundReasonEntity? = null

    private val mMaxPhoto = 5
    /**
     * A null element is the add cell; at most one exists, and only at index 0.
     */
    private val mPhotoList by lazy { ArrayList<MedicalAppointmentPhotoEntity?>() }
    private val mApplyRefundPhotoAdapter by lazy { DefultPhotoUploadingAdapter(mPhotoList) }
    private var mPhotosDetailDialog: LayoutDialog? = null

    /**
     * A missing or wrongly typed extra makes this cast fail on first access, which happens in
     * refreshUi during initView.
     */
    private val mServerItem by lazy {
        intent.getSerializableExtra("serverItem") as AppointmentPaymentInfoEntity
    }

    override fun getLayoutId(): Int {
        return  R.layout.activity_apply_refund
    }
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.rcv_apply_refund_photo).adapter = mApplyRefundPhotoAdapter
        findViewById<TextView>(R.id.tv_please_choose_refund_reason).setOnClickListener {
            // The returned dialog is kept so later taps reuse it, and it is released in onDestroy.
            mRefundReasonDialog = LayoutDialogUtil.showBottomListOptionDialog(this ,mRefundReasonDialog ,getString(R.string.refund_reason) ,mSelectRefundReason ,mRefundReasonList ,getString(R.string.complete)){
                mSelectRefundReason = it
                findViewById<TextView>(R.id.tv_please_choose_refund_reason).text = it.itemName
            }
        }
        findViewById<LinearLayout>(R.id.ll_view_details).setOnClickListener {
            if(findViewById<ConstraintLayout>(R.id.cl_more_detail).visibility == View.GONE){
                findViewById<ConstraintLayout>(R.id.cl_more_detail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_view_details).text = getString(R.string.pack_up)
                findViewById<ImageView>(R.id.iv_view_details).rotation = 180f
            }else{
                findViewById<ConstraintLayout>(R.id.cl_more_detail).visibility = View.GONE
                findViewById<TextView>(R.id.tv_view_details).text = getString(R.string.view_details)
                findViewById<ImageView>(R.id.iv_view_details).rotation = 0f
            }
        }
        findViewById<EditText>(R.id.ed_apply_refund_describe).addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The 200 is only displayed here; this listener does not limit the text.
                findViewById<TextView>(R.id.tv_apply_refund_describe_num).text = "${s.toString().length}/200"
            }

        })
        mApplyRefundPhotoAdapter.setOnItemChildClickListener { _, view, i ->
            val d_item = mPhotoList[i]
            when (view.id) {
                R.id.rcl_doctor_prove_photo -> {
                    d_item?.let {
                        // Nulls are filtered out so the index is counted among real photos, e.g.
                        // list [null, A, B] and tapping B at i=2 opens the viewer at 1.
                        val photos = ArrayList(mPhotoList.filterNotNull())
                        mPhotosDetailDialog = LayoutDialogUtil.showPhotosDetail(this, mPhotosDetailDialog, photos, photos.indexOf(it))
                    }
                }
                R.id.rcl_doctor_prove_photo_s -> {
                    val permissions = ArrayList<String>()
                    permissions.add(PermissionsUtils.CAMERA)
                    // The picker opens only when requestPermission returns true for the camera
                    // permission.
                    if (PermissionsUtils.requestPermission(this, permissions)) {
                        // Remaining slots, with the add cell not counted: [null, A, B] gives 5 - 3
                        // = 2, plus 1 for the null, so 3 more photos.
                        var max = mMaxPhoto - mPhotoList.size
                        if (mPhotoList[0] == null) max += 1
                        PictureSelectorUtil.selectPicture(this, SelectMimeType.ofImage(), max, isCamera = true, requestCode = 1002)
                    }
                }
                R.id.iv_delete -> {
                    // Removes by equality, so the first matching element goes. If the list is now
                    // empty, or was full with no add cell, the null cell is put back at index 0.
                    // For example, deleting from five photos leaves four plus the add cell.
                    mPhotoList.remove(d_item)
                    mApplyRefundPhotoAdapter.notifyItemRemoved(i)
                    if (mPhotoList.isEmpty() || mPhotoList[0] != null) {
                        mPhotoList.add(0, null)
                        mApplyRefundPhotoAdapter.notifyItemInserted(0)
                    }
                }
            }
        }
        // Seeds the add cell; the adapter is already attached, so it is told about position 0.
        mPhotoList.add(null)
        mApplyRefundPhotoAdapter.notifyItemChanged(0)


        refreshUi()

        // Gives the reason dialog ten entries to list.
        for(v in 1..10) {
            mRefundReasonList.add(RefundReasonEntity())
        }
    }

    private fun refreshUi(){
        val serverItem = mServerItem
        // The image URL is PHOTOS_HOST joined with the relative servicePhotoPath, and
        // img_default_1_1 is the placeholder.
        GlideUtils.loadImage(this ,HttpUtils.PHOTOS_HOST+serverItem.servicePhotoPath ,findViewById<RoundImageView>(R.id.riv_server_photo) ,R.mipmap.img_default_1_1)
        findViewById<TextView>(R.id.tv_server_name).text = serverItem.serviceName
        findViewById<TextView>(R.id.tv_server_type).text = getString(if(mServerItem.isInHouse)R.string.to_door_service else R.string.in_store_service)
        findViewById<TextView>(R.id.tv_booking_time).text = getString(R.string.booking_time)+serverItem.appointmentDate
        findViewById<TextView>(R.id.tv_item_num).text = "X1"
    }

    override fun showNetworkError(code: String?) {
        // "1001" is the request code given to getUplodFiel. A failed file is skipped without
        // adding a photo, and the queue still moves on.
        if ("1001" == code) {
            nextUpLoadingFile()
        }
    }

    override fun onError(msg: String?, code: String?) {
        if ("1001" == code) {
            nextUpLoadingFile()
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if ("1001" == code) {
            // Reads the "url" field of the response into a new photo entity.
            savePhoto(MedicalAppointmentPhotoEntity().apply { photoPath = CJSON.getResult(json?.toJSONString(), "url") })
        }
    }

    private fun savePhoto(medicalAppointmentPhotoEntity: MedicalAppointmentPhotoEntity) {
        if (mPhotoList.size > 0) {
            // Inserted right after the add cell, so the newest photo comes first. Trace: [null, A,
            // B, C, D] plus E gives six entries, and the null at 0 is then removed, leaving five
            // photos and no add cell.
            mPhotoList.add(1, medicalAppointmentPhotoEntity)
            if (mPhotoList.size > mMaxPhoto) {
                mPhotoList.removeAt(0)
            }
            mApplyRefundPhotoAdapter.notifyDataSetChanged()
        }
        // Chains straight to the next file in the batch.
        nextUpLoadingFile()
    }

    /**
     * Set in fileCompression before the first nextUpLoadingFile call, which reads it.
     */
    private lateinit var mCompressionFiles: List<String>
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //系统相册返回
        if (requestCode == 1002 && data != null) {
            val selected = PictureSelectorUtil.getImagePaths(data)
            if (selected.isEmpty()) return
            val compress = ArrayList<String>()
            compress.addAll(selected)
            // This dialog is hidden in fileCompression when nothing was compressed, or in
            // nextUpLoadingFile once every file is done.
            showDialog(getString(R.string.compressing))
            FileCompressionUtil.imageCompress(
                this, compress, this
            )
        }
    }

    private var mIndexUploading = 0
    private var mMaxUploading = 0
    override fun fileCompression(compressionFiles: List<String>, code: String) {
        // The callback's thread is not fixed here, so dialog and upload work is posted to the main
        // thread.
        runOnUiThread {
            upMessager(getString(R.string.uploading2))
            if (compressionFiles.isEmpty()) {
                hideDialog()
            } else {
                // Counters reset per batch; mIndexUploading counts files already sent.
                mMaxUploading = compressionFiles.size
                mIndexUploading = 0
                mCompressionFiles = compressionFiles
                nextUpLoadingFile()
            }
        }
    }

    private fun nextUpLoadingFile() {
        // Batches of several files show file-count progress: with 3 files, after the first
        // finishes, 100*1/3 gives 33%. A single file shows byte progress in onProgress instead.
        if (mMaxUploading != 1) {
            upMessager((100L * mIndexUploading / mMaxUploading).toString() + "%")
        }
        // Ends the batch once every file has produced a callback.
        if (mIndexUploading == mMaxUploading) {
            hideDialog()
            return
        }
        // Incremented before indexing, so index - 1 is the file sent now and the callback sees the
        // count of files started.
        mIndexUploading += 1
        val file = File(mCompressionFiles[mIndexUploading - 1])
        // Upload parameters are built from "Users" and the current user's ID as a string.
        val map = UploadFileRequestBody.getHttpParams(
            "Users",
            UserInfoEntity.getuserInfo().userID.toString() + ""
        )
        mPresenter.getUplodFiel(
            map, file, "1001", false,
            object : UploadFileRequestBody.ProgressListener {
                override fun onProgress(
                    hasWrittenLen: Long,
                    totalLen: Long,
                    hasFinish: Boolean
                ) {
                    if (mMaxUploading == 1) {
                        // Byte-level percentage, e.g. 512 of 2048 bytes written gives 25%, posted
                        // to the main thread.
                        runOnUiThread { upMessager((100 * hasWrittenLen / totalLen).toString() + "%") }
                    }
                }

                override fun onCancel(
                    hasWrittenLen: Long,
                    totalLen: Long,
                    hasFinish: Boolean
                ) {
                }

            }
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Both dialogs may still be null if never opened; LayoutDialogUtil.onDestroy receives them
        // as they are.
        LayoutDialogUtil.onDestroy(mRefundReasonDialog)
        LayoutDialogUtil.onDestroy(mPhotosDetailDialog)
    }
}

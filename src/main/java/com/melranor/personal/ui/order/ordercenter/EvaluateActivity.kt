/*
 * Lets the user rate a finished appointment service with an overall star score, selectable tag
 * chips, a required text review, and an optional detailed section that adds three more star
 * ratings and up to five photos. Picked photos are compressed, then uploaded one at a time through
 * the presenter, and each successful upload appends the returned URL to the list that the photo
 * adapter shows. Publish checks the inputs and sends either a simple or a detailed evaluation
 * request under code "1001". Presenter callbacks tell uploads from publishing by that code string,
 * and a successful publish returns RESULT_OK to the caller.
 */
package com.melranor.personal.ui.order.ordercenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.SelectMimeType
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.base.request.UploadFileRequestBody
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.HorizontalItemDecoration
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.jalravex.common.widgets.round.RoundImageView
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R
import com.melranor.personal.entity.EvaluateTagEntity
import com.melranor.personal.entity.order.AppointmentPaymentInfoEntity
import com.melranor.personal.utils.FileCompressionUtil
import com.melranor.personal.utils.PictureSelectorUtil
import com.melranor.personal.utils.RequestCodeUtil
import com.melranor.personal.widgets.CustomServiceTitleView
import com.melranor.personal.widgets.CustomStarView
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import java.io.File

/**
 * effect : 评价服务
 */
class EvaluateActivity : BaseMvpActivity<FastPresenter, FastModel>(),
    FileCompressionUtil.IOnFileCompressionListener {
    /**
     * Counts how many files of the current batch have been sent; singleUpload increments it before
     * sending, so it equals uploadNumber once the last file has answered.
     */
    private var currentUploadIndex = 0//当前上传下标
    private var mIsDetailEvaluate = false //是否详细评价
    /**
     * Set from the compressed file count in fileCompression; a value of 1 switches progress
     * display from per-file percent to per-byte percent.
     */
    private var uploadNumber = 0//需要上传的文件总数
    /**
     * Holds uploaded photo URLs; the adapter shows it, the five-photo limit counts it, and publish
     * serializes it into PhotoPaths.
     */
    private val list = ArrayList<String>()
    private val adapter by lazy { MyAdapter(list) }
    /**
     * Replaced by each compression result; singleUpload reads it by position.
     */
    private var compressList: ArrayList<String> = ArrayList()
    private val mServerItem by lazy {
        // Reads the extra put by the companion invoke; the cast throws if the activity is started
        // without it.
        intent.getSerializableExtra("appointmentPaymentInfoEntity") as AppointmentPaymentInfoEntity
    }
    private val mUserinfo by lazy { UserInfoEntity.getuserInfo() }
    override fun getLayoutId(): Int {
        return R.layout.activity_evaluate
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        initTotalEvaluate()
        initEditText()
        initUploadImage()
        initBottomStar()
        ShowServer()
    }

    private fun ShowServer() {
        GlideUtils.loadImage(
            this,
            HttpUtils.PHOTOS_HOST + mServerItem.servicePhotoPath,
            findViewById<RoundImageView>(R.id.riv_photo),
            R.mipmap.img_default_1_1
        )
        findViewById<CustomServiceTitleView>(R.id.ctv_title).setServiceTitle(
            mServerItem.serviceName,
            0,
            0
        )
        // isInHouse picks the door-service label, otherwise the in-store one.
        findViewById<RoundTextView>(R.id.rtv_server_type).text =
            getString(if (mServerItem.isInHouse) R.string.to_door_service else R.string.in_store_service)
    }

    private fun initBottomStar() {
        findViewById<CustomStarView>(R.id.csv_describe).setTitle(getString(R.string.match_description))
        findViewById<CustomStarView>(R.id.csv_attribute).setTitle(getString(R.string.service_attribute))
        findViewById<CustomStarView>(R.id.csv_quality).setTitle(getString(R.string.service_quality))
        // Switching to detailed mode is one-way; once mIsDetailEvaluate is true, publish also
        // requires at least one photo and all three extra star ratings.
        findViewById<TextView>(R.id.tv_detailed_evaluation).setOnClickListener {
            findViewById<TextView>(R.id.tv_detailed_evaluation).visibility = View.GONE
            findViewById<RoundConstraintLayout>(R.id.rcl_detail_evaluate).visibility =
                View.VISIBLE
            findViewById<RoundTextView>(R.id.rtv_upload_photo).visibility = View.VISIBLE
            mIsDetailEvaluate = true
        }

        findViewById<RoundTextView>(
            R.id.rtv_publish
        ).setOnClickListener {
            val map: MutableMap<String, Any> = HashMap()
            //总评
            val star = findViewById<CustomStarView>(R.id.csv_total_evaluate).star
            // A star value of 0 means the overall rating was never set.
            if (star == 0) {
                ToastUtils.showToast(getString(R.string.comments_are_incomplete))
                return@setOnClickListener
            }
            // Only an exactly empty review is rejected; text made of spaces passes.
            if (findViewById<EditText>(R.id.et_evaluate).text.toString() == "") {
                ToastUtils.showToast(getString(R.string.comments_are_incomplete))
                return@setOnClickListener
            }
            map["AppointmentServiceID"] = mServerItem.appointmentServiceID
            map["UserID"] = mUserinfo.userID
            // Checkbox and radio states are sent as 1 or 0.
            map["AnonymousEvaluation"] =
                if (findViewById<AppCompatCheckBox>(R.id.cb_anonymous_publish).isChecked) 1 else 0
            map["FriendRecommend"] =
                if (findViewById<AppCompatRadioButton>(R.id.rb_yes).isChecked) 1 else 0
            map["Reason"] = findViewById<EditText>(R.id.et_evaluate).text.toString()
            if (mIsDetailEvaluate) {
                // list only holds photos whose upload already succeeded, so a photo still
                // uploading does not count.
                if (list.size == 0) {
                    ToastUtils.showToast(getString(R.string.comments_are_incomplete))
                    return@setOnClickListener
                }
                val satisfiedStars = findViewById<CustomStarView>(R.id.csv_describe).star
                if (satisfiedStars == 0) {
                    ToastUtils.showToast(getString(R.string.comments_are_incomplete))
                    return@setOnClickListener
                }
                val attitudeStars = findViewById<CustomStarView>(R.id.csv_attribute).star
                if (attitudeStars == 0) {
                    ToastUtils.showToast(getString(R.string.comments_are_incomplete))
                    return@setOnClickListener
                }
                val qualityStars = findViewById<CustomStarView>(R.id.csv_quality).star
                if (qualityStars == 0) {
                    ToastUtils.showToast(getString(R.string.comments_are_incomplete))
                    return@setOnClickListener
                }
                // Each URL becomes an object keyed by its list position, e.g. two photos give
                // [{"ID":0,"PhotoPath":url0},{"ID":1,"PhotoPath":url1}], sent as one JSON string.
                val array = JSONArray()
                for ((i, s) in list.withIndex()) {
                    val entity = JSONObject()
                    entity["ID"] = i
                    entity["PhotoPath"] = s
                    array.add(entity)
                }
                map["ServiceScore"] = star
                map["ServiceSatisfied"] = satisfiedStars
                map["ServiceAttitude"] = attitudeStars
                map["ServiceQuality"] = qualityStars
                map["PhotoPaths"] = array.toJSONString()
                mPresenter.getData(map, "1001", "APPTT_UserSubmitEvaluationsDetails")
            } else {
                // The simple request sends the overall score under the key "Sorce" rather than
                // ServiceScore.
                map["Sorce"] = star
                mPresenter.getData(map, "1001", "APPTT_UserSubmitEvaluations")
            }
        }
    }

    private fun initUploadImage() {
        setUploadColor(0)
        findViewById<RoundTextView>(R.id.rtv_upload_photo).setOnClickListener {
            // The limit counts finished uploads; the selector below is allowed 5 - list.size more
            // images, e.g. 3 uploaded leaves 2.
            if (list.size == 5) {
                ToastUtils.showToast(getString(R.string.upload_less_than_five_image))
                return@setOnClickListener
            }
            AndPermission.with(this).runtime()
                .permission(
                    Permission.Group.CAMERA,
                    Permission.Group.STORAGE
                )
                .onGranted {
                    // Request code 666 here must match the check in onActivityResult.
                    PictureSelectorUtil.selectPicture(
                        this,
                        SelectMimeType.ofImage(),
                        5 - list.size,
                        0,
                        true,
                        false,
                        666,
                        0,
                        isSingle = false,
                        null
                    )
                }.start()
        }
        findViewById<RecyclerView>(R.id.rv_photo).setAdapter(adapter)
        findViewById<RecyclerView>(R.id.rv_photo).addItemDecoration(
            HorizontalItemDecoration(
                this,
                8
            )
        )
        // Deleting removes the URL at that position, redraws the grid and refreshes the counter
        // text.
        adapter.setOnItemChildClickListener { adapter1: BaseQuickAdapter<*, *>, view1: View?, position: Int ->
            if (view1!!.id == R.id.iv_delete) {
                list.removeAt(position)
                adapter1.notifyDataSetChanged()
                setUploadColor(list.size)
            }
        }
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, _: Int -> }
    }

    /**
     * Formats the photo count into the upload label and colors the one character three places from
     * the end of the formatted text; which character that is depends on the string resource's
     * layout.
     */
    private fun setUploadColor(times: Int) {
        val text = String.format(
            getString(R.string.upload_five),
            times.toString()
        )
        val builder = SpannableStringBuilder(text)
        builder.setSpan(
            ForegroundColorSpan(getColor(R.color.fc331d)),
            text.length - 3,
            text.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<RoundTextView>(R.id.rtv_upload_photo).text = builder
    }

    private fun initTotalEvaluate() {
        findViewById<CustomStarView>(R.id.csv_total_evaluate).setTitle(getString(R.string.general_comment))
        findViewById<RecyclerView>(R.id.rv_tag).setAdapter(tagAdapter)
        // Tapping a tag only flips its isSelected flag and redraws that row, and TagAdapter picks
        // colors from the flag.
        tagAdapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            tagList[position].isSelected = !tagList[position].isSelected
            adapter1.notifyItemChanged(position)
        }
    }

    private fun initEditText() {
        // The leading space is a placeholder that the ImageSpan below replaces, so the icon shows
        // before the hint text.
        val ss = SpannableString(" " + getString(R.string.hint_evaluate))
        val d =
            ContextCompat.getDrawable(this, R.mipmap.icon_edit_evaluate)
        // Bounds must be set or the ImageSpan would draw the drawable with zero size.
        d!!.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        val span = ImageSpan(d, ImageSpan.ALIGN_BASELINE)
        ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<EditText>(R.id.et_evaluate).hint = ss
        findViewById<EditText>(R.id.et_evaluate)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                // Shows the current length against 200, e.g. 37 characters displays "37/200".
                override fun afterTextChanged(s: Editable?) {
                    findViewById<TextView>(R.id.tv_input_number).text =
                        s.toString().length.toString() + "/200"
                }
            })
    }

    /**
     * For an upload failure the failed file is skipped and the chain moves on to the next file, so
     * the batch still ends and hides the dialog.
     */
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        if (code == CODE_UPLOAD_IMAGE) {
            singleUpload()
        }
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == CODE_UPLOAD_IMAGE) {
            singleUpload()
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == CODE_UPLOAD_IMAGE) {
            // The stored URL is the upload host prefix joined with the "url" field of the
            // response.
            val url: String = HttpUtils.PHOTOS_HOST_UPLOAD + CJSON.getResult(
                json?.toJSONString(),
                "url"
            )
            list.add(url)
            adapter.notifyDataSetChanged()
            setUploadColor(list.size)
            singleUpload()
        } else if (code == "1001") {
            ToastUtils.showToast(getString(R.string.published_successfully))
            // Sets RESULT_OK and closes, so the caller that started this screen for result can
            // react.
            finishEd()
        }
    }

    private fun finishEd() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the picker started with code 666 is handled.
        if (resultCode == RESULT_OK && requestCode == 666 && null != data) {
            val paths = PictureSelectorUtil.getImagePaths(data)
            if (paths.isEmpty()) {
                return
            }
            // Paths are copied into a nullable-element list to match what imageCompress takes.
            val pathList: MutableList<String?> = java.util.ArrayList()
            pathList.addAll(paths)
            //这里开始压缩
            showDialog(getString(R.string.compressing))
            FileCompressionUtil.imageCompress(this, pathList, this)
        }
    }

    override fun fileCompression(compressionFiles: MutableList<String>, code: String) {
        // Compression may report from a worker thread, so dialog and state updates are posted to
        // the UI thread.
        runOnUiThread {
            upMessager(getString(R.string.uploading2))
            // An empty result just hides the compress dialog and uploads nothing.
            if (compressionFiles.isEmpty()) {
                hideDialog()
                return@runOnUiThread
            }
            uploadNumber = compressionFiles.size
            // Resetting the index starts a fresh chain over the new compressList.
            currentUploadIndex = 0
            compressList = compressionFiles as ArrayList<String>
            singleUpload()
        }
    }

    /**
     * Uploads run one at a time: each call sends the next compressed file, and onSuccess for
     * CODE_UPLOAD_IMAGE calls back here, so the chain ends only when every file has answered. If
     * an upload fails, onError or showNetworkError skips that file and calls back here to
     * continue the chain.
     */
    private fun singleUpload() {
        // With several files the dialog shows files done over total, e.g. 4 files with 1 done
        // gives 25%; the final call shows 100% just before the dialog hides.
        if (uploadNumber != 1) {   //不止一个，就提示进度，否则不提示进度
            //显示进度
            upMessager((currentUploadIndex * 100L / uploadNumber).toString() + "%")
        }
        // Reached after the last file's callback, ending the chain.
        if (currentUploadIndex == uploadNumber) {
            hideDialog()
            return
        }
        // Incremented first, so the file sent is at currentUploadIndex - 1.
        currentUploadIndex++
        val file = File(compressList[currentUploadIndex - 1])
        // Upload params are built from the "Users" folder name and the current user ID.
        val map = UploadFileRequestBody.getHttpParams(
            "Users",
            UserInfoEntity.getuserInfo().userID.toString()
        )
        mPresenter.getUplodFiel(
            map,
            file,
            CODE_UPLOAD_IMAGE,
            false,
            object : UploadFileRequestBody.ProgressListener {
                override fun onProgress(
                    hasWrittenLen: Long,
                    totalLen: Long,
                    hasFinish: Boolean
                ) {
                    // A single file shows byte progress instead, e.g. 512 of 2048 bytes written
                    // gives 25%; it is posted to the UI thread since the listener may run off it.
                    if (uploadNumber == 1) {
                        runOnUiThread {
                            val text =
                                (hasWrittenLen * 100L / totalLen).toString() + "%"
                            upMessager(text)
                        }
                    }
                }

                override fun onCancel(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {}
            })
    }

    /**
     * 总评论
     */
    private val tagList: ArrayList<EvaluateTagEntity> by lazy {
        // Four fixed tags, built on first use when initTotalEvaluate attaches tagAdapter.
        val list = ArrayList<EvaluateTagEntity>()
        list.add(EvaluateTagEntity(getString(R.string.polite_and_enthusiastic)))
        list.add(EvaluateTagEntity(getString(R.string.wear_work_clothes)))
        list.add(EvaluateTagEntity(getString(R.string.neat_appearance)))
        list.add(EvaluateTagEntity(getString(R.string.fast_and_punctual)))
        list
    }
    private val tagAdapter by lazy { TagAdapter(tagList) }

    /**
     * Shows uploaded photo URLs; registering iv_delete as a child click view is what lets the
     * activity's delete listener receive taps on it.
     */
    class MyAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_image, list) {

        init {
            addChildClickViewIds(R.id.iv_delete)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            val riv = holder.getView<RoundImageView>(R.id.riv_photo)
            GlideUtils.loadImage(context, item, riv, R.mipmap.img_default_1_1)
        }
    }

    class TagAdapter(data: MutableList<EvaluateTagEntity>) :
        BaseQuickAdapter<EvaluateTagEntity, BaseViewHolder>(R.layout.item_flow_tag, data) {
        /**
         * Selected tags get one background and text color pair, unselected ones the other, both
         * read from isSelected on each bind.
         */
        override fun convert(helper: BaseViewHolder, item: EvaluateTagEntity) {
            val color =
                ContextCompat.getColor(context, if (item.isSelected) R.color.cfb6401 else R.color.cf7f7f7)
            val textColor =
                ContextCompat.getColor(context, if (item.isSelected) R.color.white else R.color.c333333)
            val rtv = helper.getView<RoundTextView>(R.id.rtv_tag)
            rtv.text = item.name
            rtv.setBackgroundColor(color)
            rtv.setTextColor(textColor)
        }
    }

    companion object {
        /**
         * Code that marks upload requests in the presenter callbacks, kept apart from the "1001"
         * publish code.
         */
        const val CODE_UPLOAD_IMAGE = "1000"
        /**
         * Lets callers write EvaluateActivity(activity, entity) to open this screen for result
         * with EVALUATE_DETAIL_CODE and the service entity as an extra.
         */
        operator fun invoke(
            activity: Activity,
            appointmentPaymentInfoEntity: AppointmentPaymentInfoEntity
        ) {
            val intent = Intent(activity, EvaluateActivity::class.java)
            intent.putExtra("appointmentPaymentInfoEntity", appointmentPaymentInfoEntity)
            activity.startActivityForResult(intent, RequestCodeUtil.EVALUATE_DETAIL_CODE)
        }
    }
}

/*
 * Lets the user rate a consultation order: it loads the order's doctor and project, collects up to
 * five photos, compresses and uploads them, then posts the text, score and photo URLs. The flow
 * starts in invoke, which opens the screen with an order id; initView wires the views and requests
 * the order details. Picked images return in onActivityResult and go to compression;
 * fileCompression then starts singleUpload, and each upload success in onSuccess adds a URL and
 * calls singleUpload again until the batch ends. The list, uploadNumber, currentUploadIndex and
 * compressList are the state these steps share. A successful publish returns RESULT_OK with the
 * order id.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.uikit.enity.ConsultationOrderDetailEntity
import com.chat.uikit.utils.DoctorInfoUtil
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
import com.jalravex.common.widgets.round.RoundImageView
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R
import com.melranor.personal.entity.EvaluateTagEntity
import com.melranor.personal.utils.FileCompressionUtil
import com.melranor.personal.utils.PictureSelectorUtil
import com.melranor.personal.utils.RequestCodeUtil
import com.willy.ratingbar.BaseRatingBar
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import java.io.File

/**
 * 评价
 */
class DoctorEvaluateActivity : BaseMvpActivity<FastPresenter, FastModel>(),
    FileCompressionUtil.IOnFileCompressionListener {

    /**
     * invoke lets callers write DoctorEvaluateActivity(activity, orderId). A non-positive id
     * returns without opening the screen, and the result comes back under
     * RequestCodeUtil.EVALUATE_DETAIL_CODE.
     */
    companion object {
        /**
         * Passed as the code of each image upload request and matched in onSuccess to tell upload
         * replies from the other requests.
         */
        const val CODE_UPLOAD_IMAGE = "1000"
        operator fun invoke(activity: Activity, orderId: Int) {
            if (orderId <= 0) return
            val intent = Intent(activity, DoctorEvaluateActivity::class.java)
                .apply {
                    putExtra("orderId",orderId)
                }
            activity.startActivityForResult(intent, RequestCodeUtil.EVALUATE_DETAIL_CODE)
        }
    }

    /**
     * Holds the uploaded image URLs in display order. It is handed to MyAdapter, and each change
     * to it is followed by notifyDataSetChanged and a label refresh.
     */
    private val list = ArrayList<String>()
    private val adapter by lazy { MyAdapter(list) }
    /**
     * Number of files in the current upload batch.
     */
    private var uploadNumber = 0
    /**
     * Counts uploads started in the current batch, so it runs from 0 up to uploadNumber.
     */
    private var currentUploadIndex = 0
    /**
     * Paths of the compressed files, read by singleUpload at currentUploadIndex - 1.
     */
    private var compressList : ArrayList<String> = ArrayList()
    /**
     * Is -1 when the extra is missing, which the checks below catch with < 0.
     */
    private val mOrderId by lazy {
        intent.getIntExtra("orderId",-1)
    }

    private val mUserinfo by lazy {
        UserInfoEntity.getuserInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // The shown score is cut to one decimal, not rounded: 3.75 gives 37 and then 3.7.
        findViewById<BaseRatingBar>(R.id.star_view).setOnRatingChangeListener { ratingBar, rating, fromUser ->
            findViewById<TextView>(R.id.tv_star).text =
                ((rating * 10).toInt() / 10f).toString() + getString(R.string.minute)
        }
        initEditText()
        initUploadImage()
        initBottomStar()
        getOrderInfo()
    }

    private fun getOrderInfo() {
        // With no order id, no request is made and the header keeps its layout defaults.
        if (mOrderId < 0) return
        val map = HashMap<String,Any>()
        map["OrderID"] = mOrderId
        // The tag "orderdetails" routes the reply to showOrderInfo through onSuccess.
        mPresenter.postData(map,
            "orderdetails","orderdetails")

    }

    private fun showOrderInfo(orderDetail: ConsultationOrderDetailEntity?){
        // A null parse result leaves every header view unchanged.
        if (orderDetail != null){
            GlideUtils.loadImage(this,orderDetail.doctorPhoto,findViewById<RoundImageView>(R.id.riv_doctor_photo), R.mipmap.img_default_1_1)
            findViewById<TextView>(R.id.tv_doctor_name).text = orderDetail.doctorName
            findViewById<RoundTextView>(R.id.tv_doctor_occupational_name).text = orderDetail.levelName
            findViewById<RoundTextView>(R.id.tv_doctor_occupational_name).setBackgroundResource(DoctorInfoUtil.getDoctorLevelBgForLevelId(orderDetail.doctorLevelID))
            findViewById<TextView>(R.id.tv_order_item_name).text = orderDetail.projectName
        }
    }

    private fun initBottomStar() {
        findViewById<RoundTextView>(R.id.rtv_publish).setOnClickListener {
            if (mOrderId < 0) return@setOnClickListener
            val map = HashMap<String,Any>()
            val rating = findViewById<BaseRatingBar>(R.id.star_view).rating
            // Only empty text blocks publishing. The rating is sent whatever its value.
            if (findViewById<EditText>(R.id.et_evaluate).text.toString().isEmpty()){
                ToastUtils.showToast(getString(R.string.comments_are_incomplete))
                return@setOnClickListener
            }
            // Builds one object per URL in list order, with ID set to the position: two photos
            // give IDs 0 and 1.
            val array = JSONArray()
            for (i in list.withIndex()) {
                val str = i.value
                val obj = JSONObject()
                obj["ID"] = i.index
                obj["PhotoPath"] = str
                array.add(obj)
            }
            map["OrderID"] = mOrderId
            map["IsAnonymous"] = 0
            map["EvaluationDesc"] = findViewById<EditText>(R.id.et_evaluate).text.toString()
            // The photo array is sent as a JSON string inside the map, not as a nested object.
            map["EvaluationPhoto"] = array.toJSONString()
            // Uses the same one-decimal truncation as the displayed score, so what is sent matches
            // what is shown.
            map["EvaluationScore"] = ((rating * 10).toInt() / 10f)
            mPresenter.postData(map,
                "createevaluation","createevaluation")
        }
    }


    private fun initUploadImage() {
        // Starts the counter label at 0 before any photo exists.
        setUploadColor(0)
        findViewById<RoundTextView>(R.id.rtv_upload_photo).setOnClickListener {
            // With five photos the picker is not opened. Otherwise it may return only the
            // remaining slots: with 3 uploaded, maxSelectNum is 2.
            if (list.size == 5) {
                ToastUtils.showToast(getString(R.string.upload_less_than_five_image))
                return@setOnClickListener
            }
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                    .onGranted {
                        // Request code 666 is the case onActivityResult handles.
                        PictureSelectorUtil.selectPicture(
                            activity = this,
                            mimeType = SelectMimeType.ofImage(),
                            maxSelectNum = 5 - list.size,
                            isWeChatStyle = true,
                            requestCode = 666)
                    }
                    .start()
        }

        findViewById<RecyclerView>(R.id.rv_photo).adapter = adapter
        findViewById<RecyclerView>(R.id.rv_photo)
            .addItemDecoration(HorizontalItemDecoration(this, 8))
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                // Removes the URL only from the local list, so it is left out of the next publish.
                list.removeAt(position)
                adapter.notifyDataSetChanged()
                setUploadColor(list.size)
            }
        }
        // Tapping a photo has no action.
        adapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    private fun setUploadColor(times: Int) {
        // Puts the current count into the upload_five string.
        val string = String.format(getString(R.string.upload_five), times.toString())
        val builder = SpannableStringBuilder(string)
        // Colours one character, the third from the end. This relies on the formatted text always
        // ending in the same three characters.
        builder.setSpan(ForegroundColorSpan(getColor(R.color.fc331d)), string.length - 3, string.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<RoundTextView>(R.id.rtv_upload_photo).text = builder
    }

    private fun initEditText() {
        // The leading space is a placeholder that the ImageSpan at index 0 to 1 draws as the icon.
        val string = SpannableString(" " + getString(R.string.hint_evaluate))
        val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_edit_evaluate)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        string.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<EditText>(R.id.et_evaluate).hint = string
        findViewById<EditText>(R.id.et_evaluate).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 500 after every edit.
                findViewById<TextView>(R.id.tv_input_number).text = "${s.toString().length}/500"
            }
        })
    }

    override fun showNetworkError(code: String?) {
        // Hides any compressing or uploading dialog. A failed upload does not call singleUpload
        // again, so the rest of the batch is not sent.
        hideDialog()
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        hideDialog()
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Routes each reply by the code it was requested with.
        when(code){
            "orderdetails" -> {
                val orderDetail = CJSON.getResults(json, ConsultationOrderDetailEntity::class.java)
                showOrderInfo(orderDetail)
            }
            "createevaluation" -> {
                ToastUtils.showToast(getString(R.string.published_successfully))
                finishEd()
            }
            CODE_UPLOAD_IMAGE -> {
                // Builds the stored URL by putting the upload host in front of the "url" field of
                // the reply.
                val imgUrl =
                    HttpUtils.PHOTOS_HOST_UPLOAD + CJSON.getResult(json?.toJSONString(), "url")
                list.add(imgUrl)
                adapter.notifyDataSetChanged()
                setUploadColor(list.size)
                // Moves on to the next file, so uploads run one at a time and in order.
                singleUpload()
            }
            else -> {
            }
        }
    }

    private fun finishEd() {
        // Returns the order id with RESULT_OK so the caller knows which order was rated.
        val intent = Intent().apply {
            putExtra("orderId",mOrderId)
        }
        setResult(RESULT_OK,intent)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_evaluate
    }

    /**
     * Loads each URL into a rounded image and registers the delete icon for child clicks, which
     * initUploadImage handles.
     */
    class MyAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_image, list) {

        override fun convert(holder: BaseViewHolder, item: String) {
            val iv = holder.getView<RoundImageView>(R.id.riv_photo)
            GlideUtils.loadImage(context, item, iv, R.mipmap.img_default_1_1)
        }

        init {
            addChildClickViewIds(R.id.iv_delete)
        }
    }

    /**
     * Draws a tag with the highlight background and white text when selected, and grey with dark
     * text otherwise.
     */
    class TagAdapter(list: MutableList<EvaluateTagEntity>) :
        BaseQuickAdapter<EvaluateTagEntity, BaseViewHolder>(R.layout.item_flow_tag, list) {

        override fun convert(holder: BaseViewHolder, item: EvaluateTagEntity) {
            val bg = ContextCompat.getColor(context,if (item.isSelected) R.color.cfb6401 else R.color.cf7f7f7)
            val textColor = ContextCompat.getColor(context,if (item.isSelected) R.color.white else R.color.c333333)
            holder.getView<RoundTextView>(R.id.rtv_tag).apply {
                text = item.name
                setBackgroundColor(bg)
                setTextColor(textColor)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                666 -> {
                    // A null intent or an empty selection returns before the dialog is shown.
                    val selectionList = PictureSelectorUtil.getImagePaths(data ?: return)
                    if (selectionList.isEmpty()) return
                    val files = ArrayList<String>().apply {
                        addAll(selectionList)
                    }
                    // The dialog stays up through compression and upload, and singleUpload hides
                    // it when the batch ends.
                    showDialog(getString(R.string.compressing))
                    FileCompressionUtil.imageCompress(this, files, this)
                }
                else -> {
                }
            }
        }
    }

    override fun fileCompression(compressionFiles: List<String>, code: String) {
        // Runs on the main thread because it changes the dialog and starts requests from the
        // compression callback.
        runOnUiThread {
            upMessager(getString(R.string.uploading2))
            // If compression produced nothing, it just closes the dialog.
            if (compressionFiles.isEmpty()) {
                hideDialog()
                return@runOnUiThread
            }
            // Resets the batch counters, so a new batch never continues an old index.
            uploadNumber = compressionFiles.size
            currentUploadIndex = 0
            compressList = compressionFiles as ArrayList<String>
            singleUpload()
        }
    }

    private fun singleUpload() {
        // For batches of more than one file, progress counts finished files: with 3 files after
        // one upload, 1 * 100 / 3 shows 33%.
        if (uploadNumber != 1)
            upMessager(((currentUploadIndex) * 100L / uploadNumber).toString() + "%")
        // Reached after the last success, when every file has been started and the last one has
        // returned, and this ends the batch.
        if (currentUploadIndex == uploadNumber) {
            hideDialog()
            return
        }
        // Incremented before the request, so index - 1 is the file now being sent.
        currentUploadIndex++
        val file = File(compressList[currentUploadIndex - 1])
        // Upload parameters are built from "Users" and the current user's id.
        val httpParams = UploadFileRequestBody.getHttpParams(
            "Users", UserInfoEntity.getuserInfo().userID.toString()
        )

        mPresenter.getUplodFiel(httpParams,file,CODE_UPLOAD_IMAGE,false,object : UploadFileRequestBody.ProgressListener{
            override fun onProgress(
                hasWrittenLen: Long,
                totalLen: Long,
                hasFinish: Boolean
            ) {
                // Only a single-file batch shows byte progress: 512 of 2048 bytes shows 25%.
                if (uploadNumber == 1)
                    runOnUiThread {
                        upMessager(((hasWrittenLen) * 100L / totalLen).toString() + "%")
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
}

package com.melranor.personal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.melranor.personal.utils.picture.MeOnPermissionDescriptionListener
import com.melranor.personal.utils.picture.PictureConfig
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Opens PictureSelector's album (with or without the camera entry) and reads the picked files
 * back from the result Intent.
 */
object PictureSelectorUtil {

    /**
     * Picks minSelectNum..maxSelectNum files of mimeType; the result comes to activity's
     * onActivityResult under requestCode. imageSpanCount 0 keeps the default row length;
     * selectedData are shown as already picked; isCompress hands back compressed copies;
     * isWeChatStyle numbers the picks in order.
     */
    fun selectPicture(
        activity: Activity,
        mimeType: Int,
        maxSelectNum: Int,
        minSelectNum: Int = 0,
        isCamera: Boolean = true,
        isCrop: Boolean = false,
        requestCode: Int,
        imageSpanCount: Int = 0,
        isSingle: Boolean = false,
        selectedData: List<LocalMedia>? = null,
        isCompress: Boolean = false,
        isWeChatStyle: Boolean = false
    ) {
        val pictureConfig = PictureConfig()
        val model = PictureSelector.create(activity)
            .openGallery(mimeType)
            .setImageEngine(GlideImageEngine)
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .setOutputCameraDir(pictureConfig.getSandboxCameraOutputPath(true, activity))
            .setSelectionMode(if (isSingle) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .setMinSelectNum(minSelectNum)
            .isDisplayCamera(isCamera)
        if (imageSpanCount > 0) model.setImageSpanCount(imageSpanCount)
        if (selectedData != null) model.setSelectedData(selectedData)
        if (isCrop) model.setCropEngine(CenterSquareCropEngine).setSkipCropMimeType(*pictureConfig.getNotSupportCrop())
        if (isCompress) {
            model.setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}

                    override fun onSuccess(source: String, compressFile: File) = call.onCallback(source, compressFile.absolutePath)

                    override fun onError(source: String, e: Throwable) = call.onCallback(source, null)
                }).launch()
            })
        }
        if (isWeChatStyle) {
            model.setSelectorUIStyle(PictureSelectorStyle().apply {
                selectMainStyle = SelectMainStyle().apply { isSelectNumberStyle = true }
            })
        }
        model.forResult(requestCode)
    }

    /**
     * The picked files: the compressed copy, else the cropped one, else the original.
     */
    fun getImagePaths(data: Intent?): MutableList<String> {
        if (data == null) return mutableListOf()
        return PictureSelector.obtainSelectorList(data).map {
            when {
                it.isCompressed -> it.compressPath
                it.isCut -> it.cutPath
                else -> it.realPath
            }
        }.toMutableList()
    }

    /**
     * The first picked file, "" when none.
     */
    fun getImagePath(data: Intent?): String = getImagePaths(data).firstOrNull() ?: ""

    /**
     * Album and preview pictures through Glide.
     */
    private object GlideImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }

    /**
     * Crops the middle square of the picture, in place of uCrop's crop screen (uCrop isn't
     * served), and answers PictureSelector as that screen would.
     */
    private object CenterSquareCropEngine : CropFileEngine {
        override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
            val resolver = fragment.requireContext().contentResolver
            val source = resolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it) }
            val side = minOf(source.width, source.height)
            val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
            resolver.openOutputStream(destinationUri)!!.use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri))
        }
    }
}

/*
 * Builds storage folder paths and the permission explanation banner used with PictureSelector.
 * Each path helper resolves a named folder under the app's external files directory, creates it
 * when missing, and returns its absolute path ending in a separator. The two helpers that take a
 * Boolean return an empty string when it is false. addPermissionDescription picks its texts from
 * the first requested permission, styles them into a tagged MediumBoldTextView and attaches it
 * with layout params for the parent's type. removePermissionDescription later finds that view by
 * the same tag.
 */
package com.melranor.personal.utils.picture

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.MediumBoldTextView
import com.jalravex.common.base.app.BaseApp
import com.melranor.personal.R
import java.io.File

/**
 * Package: com.melranor.personal.utils.picture
 * Title: PictureConfig
 * Description: PictureConfig PictureSelector 配置类
 */
class PictureConfig {
    /**
     * Shared by the add and remove methods; removal can only find the banner through this tag
     * value.
     */
    private val TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW"

    /**
     * 返回指定的输出文件夹路径
     *
     * @param context           mContext
     * @param isCustomSandbox   是否使用自定义目录，false 时返回空字符串
     * @return  返回指定的输出文件夹路径(声音)
     */
    fun getSandboxAudioOutputPath(context: Context, isCustomSandbox: Boolean): String {
        // 目录位于 Android/data/package_name/files/Sound
        var filePath = ""
        // When the flag is false, no folder is created and the empty string is returned unchanged.
        if (isCustomSandbox) {
            // getExternalFilesDir may return null; File then gets a null parent and resolves to
            // the relative path "Sound".
            val externalFilesDir = context.getExternalFilesDir("")
            val rootDir = File(externalFilesDir?.absolutePath, "Sound")
            if (!rootDir.exists()) {
                // The result of mkdirs is ignored, so the path is returned even if the folder
                // could not be created.
                rootDir.mkdirs()
            }
            // Example: ".../files/Sound" becomes ".../files/Sound/", so callers can append a file
            // name directly.
            filePath = rootDir.absolutePath + File.separator
        }
        return filePath
    }

    /**
     * 返回指定的生成视频的第一帧缩略图路径
     *
     * @param context         this
     * @return  返回指定的生成视频的第一帧缩略图路径
     */
    fun getVideoThumbnailDir(context: Context): String {
        // 目录位于 Android/data/package_name/files/Thumbnail
        var filePath: String
        val externalFilesDir = context.getExternalFilesDir("")
        // Same pattern as the audio path but unconditional, so the result is never empty.
        val rootDir = File(externalFilesDir?.absolutePath, "Thumbnail")
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
        filePath = rootDir.absolutePath + File.separator
        return filePath
    }

    /**
     * 返回指定的沙盒目录路径
     *
     * @return  返回指定的沙盒目录路径
     */
    fun getSandboxPath(): String {
        // 目录位于 Android/data/package_name/files/Sandbox
        val context = BaseApp.getBaseApp()
        var filePath: String
        // The context comes from BaseApp.getBaseApp() rather than from a parameter.
        val externalFilesDir = context.getExternalFilesDir("")
        val rootDir = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
        filePath = rootDir.absolutePath + File.separator
        return filePath
    }

    /**
     * 返回指定的相机输出文件夹路径
     *
     * @param customSandbox 是否使用自定义目录，false 时返回空字符串
     * @return  返回指定的相机输出文件夹路径
     */
    fun getSandboxCameraOutputPath(customSandbox: Boolean, context: Context): String {
        // 目录位于 Android/data/package_name/files/Sandbox
        var filePath = ""
        if (customSandbox) {
            val externalFilesDir = context.getExternalFilesDir("")
            // Same Sandbox folder as getSandboxPath, so camera output lands beside the other
            // sandbox files when the flag is true.
            val rootDir = File(externalFilesDir?.absolutePath, "Sandbox")
            if (!rootDir.exists()) {
                rootDir.mkdirs()
            }
            filePath = rootDir.absolutePath + File.separator
        }
        return filePath
    }

    /**
     * 返回指定的水印文件夹路径
     *
     * @param context           this
     * @return  返回指定的水印文件夹路径
     */
    fun getSandboxMarkDir(context: Context): String {
        // 目录位于 Android/data/package_name/files/Mark
        var filePath: String
        val externalFilesDir = context.getExternalFilesDir("")
        val rootDir = File(externalFilesDir?.absolutePath, "Mark")
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
        filePath = rootDir.absolutePath + File.separator
        return filePath
    }

    /**
     * 不支持裁剪的文件类型
     *
     * @return  不支持裁剪的文件类型（gif）
     */
    fun getNotSupportCrop(): Array<String> {
        // GIF is the only type listed as not croppable.
        return arrayOf(PictureMimeType.ofGIF())
    }

    /**
     * 设置权限申请说明页
     *
     * @param isHasSimpleXCamera 是否是单独使用相机功能
     * @param viewGroup          根布局
     * @param permissionArray    当前申请的权限
     */
    fun addPermissionDescription(isHasSimpleXCamera: Boolean, viewGroup: ViewGroup, permissionArray: Array<String>) {
        // 10dp sets the horizontal padding and side margins; 15dp sets the vertical padding.
        val padding = DensityUtil.dip2px(viewGroup.context, 10f)
        val padding2 = DensityUtil.dip2px(viewGroup.context, 15f)
        val rootView = MediumBoldTextView(viewGroup.context)
        rootView.tag = TAG_EXPLAIN_VIEW
        rootView.textSize = 14f
        rootView.setTextColor(Color.parseColor("#333333"))
        rootView.setPadding(padding, padding2, padding, padding2)
        // Adds 10 pixels of extra spacing between lines, with the multiplier left at 1.
        rootView.setLineSpacing(10f, 1f)
        val title: String
        val explain: String
        // Text is chosen from permissionArray[0]. The camera permission gets the camera texts.
        // RECORD_AUDIO gets the microphone texts when isHasSimpleXCamera is true, or the recording
        // texts otherwise. Any other permission falls to the storage texts.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            title = viewGroup.context.getString(R.string.camera_permission_instructions_title)
            explain = viewGroup.context.getString(R.string.camera_permission_instructions_explain)
        } else if (TextUtils.equals(
                permissionArray[0],
                "android.permission.RECORD_AUDIO"
            )
        ) {
            if (isHasSimpleXCamera) {
                title = viewGroup.context.getString(R.string.microphone_permission_instructions_title)
                explain = viewGroup.context.getString(R.string.microphone_permission_instructions_explain)
            } else {
                title = viewGroup.context.getString(R.string.recording_permission_instructions_title)
                explain = viewGroup.context.getString(R.string.recording_permission_instructions_explain)
            }
        } else {
            title = viewGroup.context.getString(R.string.storage_permission_instructions_title)
            explain = viewGroup.context.getString(R.string.storage_permission_instructions_explain)
        }
        val headerStart = 0
        // The span covers the first title.length characters of explain, not title itself. Example:
        // a 4-character title styles explain[0,4).
        val headerEnd = headerStart + title.length
        val sp = SpannableStringBuilder(explain)
        // 16dp is converted to pixels and applied as an absolute size to that prefix only.
        sp.setSpan(
            AbsoluteSizeSpan(DensityUtil.dip2px(viewGroup.context, 16f)),
            headerStart, headerEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the style, while text
        // inserted at its end does not.
        sp.setSpan(
            ForegroundColorSpan(-0xcccccd),
            headerStart, headerEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        rootView.text = sp
        rootView.background = ContextCompat.getDrawable(viewGroup.context, R.drawable.bg_cf2_radius10)
        // Each branch builds params matching its parent's type. The listener in this package
        // passes false, so the root it passes is expected to be a ConstraintLayout containing
        // R.id.title_bar.
        if (isHasSimpleXCamera) {
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Pushes the banner below the status bar.
            layoutParams.topMargin = DensityUtil.getStatusBarHeight(viewGroup.context)
            layoutParams.leftMargin = padding
            layoutParams.rightMargin = padding
            viewGroup.addView(rootView, layoutParams)
        } else {
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topToBottom = R.id.title_bar
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.leftMargin = padding
            layoutParams.rightMargin = padding
            viewGroup.addView(rootView, layoutParams)
        }
    }

    /**
     * 销毁权限申请说明页
     *
     * @param viewGroup   根布局
     */
    fun removePermissionDescription(viewGroup: ViewGroup) {
        // findViewWithTag returns the first match in the subtree, so each call removes at most one
        // banner. addPermissionDescription never checks for an existing banner, so repeated adds
        // stack.
        viewGroup.removeView(viewGroup.findViewWithTag<View>(TAG_EXPLAIN_VIEW))
    }
}

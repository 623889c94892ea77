package com.jalravex.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalravex.common.base.app.BaseApp

/**
 * Image loading with Glide; placeholder shows while loading, error (or the placeholder) when it fails.
 */
object GlideUtils {
    fun loadImage(context: Context?, url: String?, imageView: ImageView, placeholder: Int = 0, error: Int = placeholder) {
        if (context == null) return
        Glide.with(context).load(url).apply(RequestOptions().placeholder(placeholder).error(error)).into(imageView)
    }

    fun loadCircleImage(context: Context?, url: String?, imageView: ImageView, placeholder: Int) {
        if (context == null) return
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)).into(imageView)
    }

    fun loadRoundedCropImage(context: Context?, url: String?, imageView: ImageView, radiusDp: Int, placeholder: Int) {
        if (context == null) return
        Glide.with(context).load(url)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DisplayUtils.dp2px(context, radiusDp.toFloat())))
                .placeholder(placeholder).error(placeholder))
            .into(imageView)
    }

    /**
     * Fetches the image off the main thread and hands it with its url to callback (on that thread);
     * a failed fetch is logged. tag is not used by the load.
     */
    fun loadBitmap(context: Context, url: String?, callback: (Bitmap, String?) -> Unit, tag: String) {
        BaseApp.getAppChildThreadPool().execute {
            try {
                callback(Glide.with(context).asBitmap().load(url).submit().get(), url)
            } catch (e: Exception) {
                LogUtils.e("loadBitmap $url: $e")
            }
        }
    }
}

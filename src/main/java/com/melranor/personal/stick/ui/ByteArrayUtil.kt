/*
 * Decodes an image file into a Bitmap and re-encodes it at quality 100 into a byte array, choosing
 * the compression format from the MIME type found while decoding. A null path or any exception
 * gives null.
 */
package com.melranor.personal.stick.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import java.io.ByteArrayOutputStream

class ByteArrayUtil {

    /**
     * 将文件转为二进制
     */
    fun imageToBytes(filePath: String?): ByteArray? {
        if (filePath == null) {
            return null
        }
        try {
            val options = BitmapFactory.Options()
            val bitmap = BitmapFactory.decodeFile(filePath,options)
            // decodeFile fills outMimeType as a side effect. The match below is exact and
            // case-sensitive: "image/jpeg" maps to JPEG, while any unmatched type, such as
            // "image/png", falls to PNG.
            var imageType = options.outMimeType

            var type: Bitmap.CompressFormat
            if (imageType != null) {
                // WEBP_LOSSLESS and WEBP_LOSSY exist only from API 30 (R), so older devices fall
                // back to plain WEBP.
                type = when(imageType){
                    "image/jpeg" ->
                        Bitmap.CompressFormat.JPEG
                    "image/WEBP_LOSSLESS" ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP
                    "image/webp" ->
                        Bitmap.CompressFormat.WEBP
                    "image/webp_lossy" ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
                    else -> Bitmap.CompressFormat.PNG
                }
            }else{
                type = Bitmap.CompressFormat.PNG
            }

            val baos = ByteArrayOutputStream()
            // If decoding failed, bitmap is null and this call throws, so the catch below returns
            // null. The quality value is ignored by lossless PNG.
            bitmap.compress(type,100,baos)
            return baos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}

package com.jalravex.common.helper

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Answers a reply body as it came: ByteArray or String; other types are left to the next factory.
 */
class ToByteConvertFactory : Converter.Factory() {
    companion object {
        fun create(): ToByteConvertFactory = ToByteConvertFactory()
    }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        when (type) {
            ByteArray::class.java -> Converter<ResponseBody, ByteArray> { it.use { body -> body.bytes() } }
            String::class.java -> Converter<ResponseBody, String> { it.use { body -> body.string() } }
            else -> null
        }
}

/*
 * Reads text files from the app's assets through one shared helper that opens the stream, hands a
 * BufferedReader to a callback and closes everything afterwards. getAssetsString joins a file's
 * lines into one string. The two major-disease readers turn each line of the fixed file
 * major_disease.txt into an entity tagged with its zero-based line number, once as a list and once
 * as a map keyed by that number. Any exception while opening or reading is only printed, so
 * callers get whatever was collected before it, possibly an empty string, list or map.
 */
package com.melranor.personal.utils

import android.content.Context
import com.melranor.personal.stick.entity.StickMajorDiseaseListEntity
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

class FileUtil {
    companion object {

        /**
         * 获取Asset目录下文件的文本内容
         */
        fun getAssetsString(context: Context, fileName: String): String {
            val buffer = StringBuffer()
            assetsBufferedReaderDo(context, fileName) { bufferedReader ->
                bufferedReader.use {
                    // Line breaks are dropped: a file holding "a\nb" yields "ab".
                    it.forEachLine { buffer.append(it) }
                }
            }
            return buffer.toString()

        }
        /**
         * 获取文件内容匹配
         */
        fun getMajorDiseaseToList(context: Context): MutableList<StickMajorDiseaseListEntity> {
            val list = mutableListOf<StickMajorDiseaseListEntity>()
            assetsBufferedReaderDo(context, "major_disease.txt") {
                it.use {
                    // Entities are added in file order, so each entry's list position equals its
                    // index field.
                    it.lineSequence().forEachIndexed { index, s ->
                        list.add(StickMajorDiseaseListEntity(index, s))
                    }
                }
            }
            return list
        }

        /**
         * 获取文件内容匹配
         */
        fun getMajorDiseaseToMap(context: Context): HashMap<Int, StickMajorDiseaseListEntity> {
            val stickMajorDiseaseMap = HashMap<Int, StickMajorDiseaseListEntity>()
            assetsBufferedReaderDo(context, "major_disease.txt") {
                // Keys are the same zero-based line numbers the list version uses, so both views
                // of the file line up.
                it.use { buffer ->
                    buffer.lineSequence().forEachIndexed { index, s ->
                        stickMajorDiseaseMap.put(index, StickMajorDiseaseListEntity(index, s))
                    }
                }
            }
            return stickMajorDiseaseMap
        }


        /**
         * 打开 assets 下的文件，交给 doSomething 读取，异常时只打印
         */
        private fun assetsBufferedReaderDo(context: Context, path: String, doSomething: (BufferedReader) -> Unit) {
            var inputStream: InputStream? = null
            var buff: BufferedReader? = null
            var inputStreamReader: InputStreamReader? = null
            try {
                inputStream = context.assets.open(path)
                inputStreamReader = InputStreamReader(inputStream)
                buff = BufferedReader(inputStreamReader)
                // Exceptions thrown inside doSomething are caught here too, leaving its results
                // partly filled.
                doSomething.invoke(buff)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closes from the outermost wrapper inward; the callbacks' use blocks have usually
                // closed the reader already.
                buff?.close()
                inputStreamReader?.close()
                inputStream?.close()
            }
        }
    }

}

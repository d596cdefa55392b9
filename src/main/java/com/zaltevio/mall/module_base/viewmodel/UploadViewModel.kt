/*
 * Builds multipart upload requests and returns them as result flows for observers. The list
 * overload of getPartData sends a fixed type value "0", a signature computed from that type, and
 * one part per path, with no compression. getBody and zip form a separate path: they re-encode one
 * image into a new cache file beside the source, then rename it when its name has a character in
 * the U+4E00–U+9FA5 range.
 */
package com.zaltevio.mall.module_base.viewmodel

import android.graphics.BitmapFactory
import android.util.Log

import androidx.lifecycle.ViewModel

import com.zaltevio.mall.module_base.api.mAPi
import com.zaltevio.mall.module_base.utils.MD5Utils
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.write2File
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow

import java.io.File
import java.util.regex.Pattern

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadViewModel : ViewModel() {
    /** 是否包含中文字符 */
    private fun isContainChinese(str: String): Boolean {
        // Matches any single character from U+4E00 to U+9FA5, so find() is true as soon as one
        // such character appears anywhere in the string.
        val chinesePartPattern = Pattern.compile("[\u4e00-\u9fa5]") // 中文字符部分的 Unicode 编码范围
        val matcher = chinesePartPattern.matcher(str)
        return matcher.find()
    }
    private fun zip(file: File): File {
        // The name uses the current time in milliseconds, so repeated calls write separate files
        // next to the source rather than overwriting it.
        val newFile = File(file.parentFile, "${System.currentTimeMillis()}_cache.jpg")
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        // Size is in thousands of bytes, not 1024s; e.g. 5,000,000 bytes gives 5000, and 5000/10 =
        // 500 is passed to write2File, while 1,000,000 bytes gives 100, so maxOf passes 200.
        val value = file.length() / 1000f
        bitmap.write2File(
            maxOf((value / 10).toInt(), 200),
            newFile
        )
        Log.e("UploadViewModel", "源文件大小 =${file.length() / 1024}kb" + "  " + "压缩之后的文件大小 =${newFile.length() / 1024}kb  ")
        return newFile
    }

    private fun getBody(oldFile: File): MultipartBody.Part {
        val file = zip(oldFile)
        val body = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        var fileName = file.name
        // Only the text from the first dot onward is kept, so such a name ending in ".jpg" becomes
        // "upload.jpg", and one without any dot becomes "upload.png".
        if (isContainChinese(file.name)) {
            if (fileName.indexOf(".") != -1) {
                fileName = "upload${fileName.subSequence(file.name.indexOf("."), file.name.length)}"
            }
            else {
                fileName = "upload.png"
            }
        }
        return MultipartBody.Part.createFormData(
            "file",
            fileName,
            body
        )
    }
    /**
     * Passes caller-built parts straight through; unlike the list overload, no signature is
     * computed here.
     */
    fun getPartData(type: RequestBody, sign_: RequestBody, file: MultipartBody.Part): Flow<FlowResult<Any>> {
        return mAPi.getPartData(type, sign_, file).asResultFlow()
    }
    /** 上传 */
    fun getPartData(path: MutableList<String>): Flow<FlowResult<List<String>>> {
        // The same "0" is sent as the type and hashed into the signature, so changing one without
        // the other makes the two disagree.
        return mAPi.getPartData(
            RequestBody.create(null, "0"),
            signEncryptUploads("0"),
            signUploads(path)
        ).asResultFlow()
    }

    /**
     * Produces one part per path in list order, each under the same form field "file" with the
     * file's own name; these files are sent as they are, without going through zip.
     */
    private fun signUploads(path: MutableList<String>): MutableList<MultipartBody.Part> {
        val list = mutableListOf<MultipartBody.Part>()
        repeat(path.size) {
            val file = File(path[it])
            val body = RequestBody.create("image/png".toMediaTypeOrNull(), file)
            val filePart = MultipartBody.Part.createFormData(
                "file",
                file.name,
                body
            )
            list.add(filePart)
        }
        return list
    }

    /**
     * Returns md5 of "type=<type>&signSecret=<md5 of the decoded key>", so the field order and
     * separators here decide the hash; e.g. type "0" hashes "type=0&signSecret=" followed by the
     * key's digest.
     */
    private fun signEncryptUploads(type: String): RequestBody {
        val stringBuffer = StringBuffer()
        stringBuffer.append("type").append("=").append(type).append("&")
        val encryptKey: String? = decodeString("appSignKey")
        stringBuffer.append("signSecret=${MD5Utils.md5(encryptKey)}")
        return RequestBody.create(null, MD5Utils.md5(stringBuffer.toString()))
    }
}

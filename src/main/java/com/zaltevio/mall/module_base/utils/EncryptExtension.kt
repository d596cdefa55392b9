/*
 * Signs request parameters. Every entry is written as key=value& in the map's iteration order,
 * then signSecret= plus the MD5 of decodeString("appSignKey") is appended, and the MD5 of the
 * whole string is stored under sign_. The signature depends on entry order, so the caller's map
 * type decides the order. The map is then sent as a JSON body.
 */
package com.zaltevio.mall.module_base.utils

import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.toJson
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

fun signEncrypt(map: MutableMap<String, in String>): RequestBody {
    val stringBuffer = StringBuffer()
    for (entry in map.entries) {
        val value = entry.value
        stringBuffer.append(entry.key).append("=").append(value).append("&")
    }
    val sign = stringBuffer.append("signSecret=" + MD5Utils.md5(decodeString("appSignKey"))).toString();
    // sign_ is added after hashing, so it is not part of its own input, and the caller's map is
    // changed. If the same map is signed again, the old sign_ becomes part of the new signature.
    map["sign_"] = MD5Utils.md5(sign)
    val mediaType = "application/json".toMediaTypeOrNull()
    // The !! throws if toJson returns null.
    return RequestBody.create(mediaType, map.toJson()!!)
}

/**
 * The body is identical to signEncrypt, so the order still comes from the map that is passed in.
 */
fun signLinkedEncrypt(map: MutableMap<String, in String>): RequestBody {
    val stringBuffer = StringBuffer()
    for (entry in map.entries) {
        val value = entry.value
        stringBuffer.append(entry.key).append("=").append(value).append("&")
    }
    val sign = stringBuffer.append("signSecret=" + MD5Utils.md5(decodeString("appSignKey"))).toString()
    map["sign_"] = MD5Utils.md5(sign)
    val mediaType = "application/json".toMediaTypeOrNull()
    return RequestBody.create(mediaType, map.toJson()!!)
}

/* The same two signers, for callers that write map.signEncrypt() / map.signLinkedEncrypt() */
@JvmName("signEncryptOf")
fun MutableMap<String, in String>.signEncrypt(): RequestBody = signEncrypt(this)

/**
 * Without JvmName both extensions would compile to the same static JVM signatures as the top-level
 * functions above and clash.
 */
@JvmName("signLinkedEncryptOf")
fun MutableMap<String, in String>.signLinkedEncrypt(): RequestBody = signLinkedEncrypt(this)

/**
 * Builds multipart parts for an upload. The signature covers only the fixed string
 * type=0&signSecret=…, not the file. The file part is always labelled image/png, and the path is
 * not checked here.
 */
fun signUpload(path: String): HashMap<String, RequestBody> {
    val file = File(path)
    val map = hashMapOf<String, RequestBody>()
    val stringBuffer = StringBuffer()
    val sign =
        stringBuffer.append("type").append("=").append("0").append("&").append("signSecret=" + MD5Utils.md5(decodeString("appSignKey")))
    map["type"] = RequestBody.create(null, "0")
    map["sign_"] = RequestBody.create(null, MD5Utils.md5(sign.toString()))
    map["file"] = RequestBody.create("image/png".toMediaTypeOrNull(), file)
    return map
}

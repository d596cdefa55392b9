/*
 * Rewrites every outgoing request and logs every response. intercept adds an Authorization header
 * when decodeString("token") gives a value, sets Accept and Content-Type, then hands the request
 * to addKey. addKey signs form POSTs and GET queries with a sign_ value. The response body is read
 * once for logging and then rebuilt, because reading it consumes the stream.
 */
package com.zaltevio.mall.module_base.retrofit

import android.util.Log
import com.google.gson.Gson
import com.zaltevio.mall.module_base.utils.MD5Utils
import com.zaltevio.mall.tool.extension.decodeString
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

class Interceptor : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val original: Request = chain.request()
        val requestBuilder: Request.Builder = original.newBuilder()
        // When decodeString returns null, no Authorization header is added and the request goes
        // out without one.
        val token = decodeString("token")
        if (token != null) {
            requestBuilder.header("Authorization", token)
        }
        requestBuilder.addHeader("Accept", "application/json")
            .addHeader("Content-Type", "text/plain; charset=utf-8")
            .method(original.method, original.body)
        // Signing runs after the headers are set, so addKey carries them into the rebuilt request.
        val request: Request = addKey(requestBuilder.build())
        val response = chain.proceed(request)

        var newResponse: Response? = null
        try {
            // The copy shares the same body object, so reading it below also drains the original
            // response.
            val copy = response.newBuilder().build()
            val body = copy.body
            if (body != null) {
                val mediaType = body.contentType()
                // Without a content type the body is left unread and the original response is
                // returned.
                if (mediaType != null) {
                    val bodyString = body.string()
                    val stringBuffer = StringBuffer()
                    stringBuffer.append("http=$copy")
                    stringBuffer.append("\n")
                    stringBuffer.append("body=$bodyString")
                    Log.e("httpRequest", stringBuffer.toString())
                    val stringResult = bodyString
                    // the body has been consumed, so hand back a fresh copy
                    newResponse = response.newBuilder()
                        .body(ResponseBody.create(mediaType, stringResult)).build()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Falls back to the untouched response when there was no body, no content type, or an
        // exception was caught.
        return newResponse ?: response
    }


    /**
     * Builds the signing string from name=value& pairs, appends signSecret with the hash of the
     * appSignKey value, and hashes the whole string into an uppercase sign_. For example, GET
     * ?a=1&b=2 signs "a=1&b=2&signSecret=<hash>" and sets requestParam to "a%3D1%26b%3D2". A POST
     * whose body is not a form comes back unchanged. Any other method only gets an empty
     * RequestJson header.
     */
    private fun addKey(req: Request): Request {
        var builder: FormBody.Builder? = null
        var param = StringBuffer()
        builder = FormBody.Builder()
        if (req.method == "POST") {
            val body: RequestBody? = req.body
            if (body is FormBody) {
                // 添加新的参数
                for (i in 0 until body.size) {
                    val name = body.encodedName(i)
                    // Values are URL-decoded so the signature covers the raw text, and
                    // FormBody.Builder encodes them again when the body is rebuilt.
                    val value = URLDecoder.decode(body.encodedValue(i), "utf-8")
                    builder.add(name, value)
                    param.append(name)
                    param.append("=")
                    param.append(value)
                    param.append("&")

                }

                val androidInfo = AndroidInfo()
                // Guards the substring that drops the trailing &. An empty form would otherwise
                // call substring(0, -1).
                if (param.isNotEmpty()) {
                    androidInfo.requestParam =
                        URLEncoder.encode(param.toString().substring(0, param.length - 1), "utf-8")
                }
                // For POST this JSON is only logged.
                val requestJson = Gson().toJson(androidInfo)
                Log.e("httpRequest", requestJson.toString())
                //最后一个添加签名
                param.append("signSecret=${MD5Utils.md5(decodeString("appSignKey"))}")
                // sign_ is added after all original fields, so it is the last form field.
                builder.add("sign_", MD5Utils.md5(param.toString()).uppercase(Locale.ROOT))
                return req.newBuilder().post(builder.build()).build()
            } else {
                //处理暂时不加入到签名内的请求体
                return req.newBuilder().build()
            }
        } else if (req.method == "GET") {
            // queryParameter returns the first value, so a repeated name is signed once, with its
            // first value.
            for (name in req.url.queryParameterNames) {
                val value = req.url.queryParameter(name)
                param.append(name)
                param.append("=")
                param.append(value)
                param.append("&")

            }
            val androidInfo = AndroidInfo()
            if (param.isNotEmpty()) {
                androidInfo.requestParam =
                    URLEncoder.encode(param.toString().substring(0, param.length - 1), "utf-8")
            }
            val requestJson = Gson().toJson(androidInfo)
            Log.e("httpRequest", requestJson.toString())
            param.append("signSecret=${MD5Utils.md5(decodeString("appSignKey"))}")
            // sign_ is appended to the existing query after hashing, so it is not part of its own
            // input.
            val newUrl: HttpUrl = req.url.newBuilder()
                .addEncodedQueryParameter("sign_", MD5Utils.md5(param.toString()).uppercase(Locale.ROOT)).build()

            return req.newBuilder().header("RequestJson", requestJson).url(newUrl).build()
        } else {
            // Methods other than POST and GET, such as PUT or DELETE, are sent unsigned with an
            // empty RequestJson header.
            return req.newBuilder().header(
                "RequestJson", ""
            ).build()
        }

    }
}

/*
 * Each test builds requests on mRetrofit with only the base url swapped to a LocalHttpServer, so
 * the app's interceptors run unchanged, then checks what arrived. GET parameters and form fields
 * must come back in order with a trailing sign_ equal to sign's result. A JSON body must pass
 * through unchanged with no query, and with no stored token it carries no Authorization header.
 * appSignKey and token are stored before each send.
 */
package com.zaltevio.mall.module_base.retrofit

import com.zaltevio.mall.AppTest
import com.zaltevio.mall.LocalHttpServer
import com.zaltevio.mall.LocalHttpServer.Companion.pairs
import com.zaltevio.mall.tool.extension.encodeString
import java.security.MessageDigest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Requests sent through the app's Retrofit client (mRetrofit, which carries the Interceptor) to a
 * local server; the sign is recomputed here with MessageDigest from what the server received.
 */
class InterceptorTest : AppTest() {

    interface Api {
        @GET("list")
        fun list(@Query("pageSize") pageSize: String, @Query("keyword") keyword: String): Flow<NewBaseEntity<Any?>>

        @FormUrlEncoded
        @POST("cart/add")
        fun add(@Field("skuId") skuId: String, @Field("note") note: String): Flow<NewBaseEntity<Any?>>

        @Headers("Content-Type: application/json", "Accept: */*")
        @POST("member/update")
        fun update(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any?>>
    }

    private val local = LocalHttpServer()
    /**
     * newBuilder keeps mRetrofit's client, converters and call adapters, so only the base url
     * differs.
     */
    private val api = mRetrofit.newBuilder().baseUrl(local.url).build().create(Api::class.java)
    private val appSignKey = "k-2024"

    @After
    fun stopServer() = local.close()

    private fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it.toInt() and 0xff) }

    /** The sign as Interceptor computes it: the pairs in request order, then signSecret=md5(appSignKey). */
    private fun sign(pairs: List<Pair<String, String>>): String =
        md5(pairs.joinToString("") { "${it.first}=${it.second}&" } + "signSecret=" + md5(appSignKey)).uppercase()

    private fun send(flow: Flow<NewBaseEntity<Any?>>): LocalHttpServer.Recorded {
        // first stops after the single body; the timeout fails a hung request instead of blocking
        // the run.
        runBlocking { withTimeout(20_000) { flow.first() } }
        // single requires exactly one request at the server, so a retry or extra call fails the
        // test.
        return local.requests.single()
    }

    @Test
    fun getIsSignedInTheQueryOverItsParamsAndCarriesTheStoredToken() {
        encodeString("appSignKey", appSignKey)
        encodeString("token", "Bearer t-42")
        val request = send(api.list("20", "红 茶"))
        val params = listOf("pageSize" to "20", "keyword" to "红 茶")
        // Decoded pairs are compared, so the space and Chinese in keyword check that the sign
        // covers the decoded values.
        assertEquals(params + ("sign_" to sign(params)), pairs(request.rawQuery))
        assertEquals("Bearer t-42", request.header("Authorization"))
    }

    @Test
    fun formPostIsSignedInTheBodyOverItsDecodedFields() {
        encodeString("appSignKey", appSignKey)
        // The note holds +, a space and & that must survive form encoding, and the sign is checked
        // over the decoded value.
        val request = send(api.add("9001", "a+b 红&c"))
        val fields = listOf("skuId" to "9001", "note" to "a+b 红&c")
        assertEquals(fields + ("sign_" to sign(fields)), pairs(request.body))
        assertNull(request.rawQuery)
    }

    @Test
    fun jsonPostPassesUnchangedAndUnsignedWithoutTokenNoAuthorization() {
        encodeString("appSignKey", appSignKey)
        // A null token checks that no Authorization header is added when none is stored.
        encodeString("token", null)
        val json = """{"nickName":"小明","sex":1}"""
        val request = send(api.update(json.toRequestBody("application/json".toMediaType())))
        // Exact string equality means the body must arrive neither re-encoded nor given a sign.
        assertEquals(json, request.body)
        assertNull(request.rawQuery)
        assertEquals("application/json", request.header("Content-Type"))
        assertNull(request.header("Authorization"))
    }
}

/*
 * Checks how the app's network stack turns responses into results. The app's Retrofit is copied
 * with newBuilder and pointed at LocalHttpServer. results() then collects a call's flow through
 * asResultFlow and collectFlowResult, recording each callback as a FlowResult in the order it
 * came. Envelope code 200 gives the success callback its data, any other code the failure callback
 * with that code and message. An HTTP error status or a body that cannot be read goes to the catch
 * callback.
 */
package com.zaltevio.mall.tool.request

import com.zaltevio.mall.AppTest
import com.zaltevio.mall.LocalHttpServer
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import com.zaltevio.mall.module_base.retrofit.mRetrofit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.http.GET

/**
 * The app's Retrofit (mRetrofit: its client with the Interceptor, FlowCallAdapterFactory, Gson) pointed
 * at a local server; each response goes through asResultFlow and collectFlowResult as the screens do.
 */
class FlowCallAdapterFactoryTest : AppTest() {

    data class Item(val id: Int, val name: String)

    interface Api {
        @GET("item")
        fun item(): Flow<NewBaseEntity<Item>>
    }

    private val local = LocalHttpServer()
    /**
     * newBuilder keeps the client, call adapter and converter and changes only the base url.
     */
    private val api = mRetrofit.newBuilder().baseUrl(local.url).build().create(Api::class.java)

    @After
    fun stopServer() = local.close()

    private fun <T> results(flow: Flow<NewBaseEntity<T>>): List<FlowResult<T>> {
        val results = mutableListOf<FlowResult<T>>()
        runBlocking {
            // A hung request fails the test after 20 s with a timeout instead of blocking it.
            withTimeout(20_000) {
                flow.asResultFlow().collectFlowResult(
                    onFailed = { code, message -> results += FlowResult.Failed(code, message) },
                    onCatch = { results += FlowResult.Catch(it) },
                ) { results += FlowResult.Successful(it) }
            }
        }
        return results
    }

    @Test
    fun code200DeliversTheDataOnEveryCollection() {
        local.answer("/item", 200, """{"code":200,"message":"成功","data":{"id":7,"name":"红茶"}}""")
        val flow = api.item()
        // The whole list is compared, so exactly one result must come.
        assertEquals(listOf(FlowResult.Successful(Item(7, "红茶"))), results(flow))
        // A Retrofit call runs only once: the second collection must send a request of its own.
        assertEquals(listOf(FlowResult.Successful(Item(7, "红茶"))), results(flow))
        assertEquals(2, local.requests.size)
    }

    @Test
    fun otherEnvelopeCodeIsFailedWithItsCodeAndMessage() {
        local.answer("/item", 200, """{"code":2012,"message":"库存不足","data":{"id":7,"name":"红茶"}}""")
        assertEquals(listOf(FlowResult.Failed(2012, "库存不足")), results(api.item()))
    }

    @Test
    fun httpErrorStatusIsCaughtAsHttpExceptionEvenWithAnEnvelopeBody() {
        // Status 500 goes to catch even though the body's envelope says 200.
        local.answer("/item", 500, """{"code":200,"message":"成功","data":{"id":7,"name":"红茶"}}""")
        val result = results(api.item()).single()
        assertTrue(result.toString(), result is FlowResult.Catch && result.throwable is HttpException)
        assertEquals(500, ((result as FlowResult.Catch).throwable as HttpException).code())
    }

    @Test
    fun malformedBodyIsCaught() {
        // Truncated JSON makes the converter throw EOFException, which reaches catch.
        local.answer("/item", 200, """{"code":200,"message":"成功","data":{"id":7,""")
        val result = results(api.item()).single()
        assertTrue(result.toString(), result is FlowResult.Catch && result.throwable is java.io.EOFException)
    }
}

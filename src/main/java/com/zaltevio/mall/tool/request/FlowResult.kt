/*
 * Models the three outcomes a request flow can carry: a thrown exception, a coded failure, or
 * data.
 */
package com.zaltevio.mall.tool.request

sealed class FlowResult<out T> {
    data class Catch(val throwable: Throwable) : FlowResult<Nothing>()
    data class Failed(val code: Int, val message: String?) : FlowResult<Nothing>()
    data class Successful<T>(val data: T) : FlowResult<T>()
}

/*
 * Plugs Flow return types into Retrofit. get claims any method whose raw return type is Flow and
 * takes its type argument as the body type. FlowCallAdapter then turns each Call into a cold flow
 * that awaits a fresh clone and emits its body.
 */
package com.zaltevio.mall.tool.request

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.await

/**
 * Lets Retrofit service methods return Flow<T>: the request runs each time the flow is collected
 * and the response body is emitted once; an HTTP error status ends the flow with HttpException.
 */
class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask the next factory for every other return type.
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        // For Flow<NewBaseEntity<X>>, the body type read here is NewBaseEntity<X>, which the
        // converter then parses.
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        return FlowCallAdapter<Any>(responseType)
    }

    companion object {
        @JvmStatic
        fun create(): FlowCallAdapterFactory = FlowCallAdapterFactory()
    }
}

private class FlowCallAdapter<T : Any>(private val responseType: Type) : CallAdapter<T, Flow<T>> {

    override fun responseType(): Type = responseType

    // A call runs only once, so every collection sends its own copy.
    override fun adapt(call: Call<T>): Flow<T> = flow {
        val copy: Call<T> = call.clone()
        emit(copy.await())
    }
}

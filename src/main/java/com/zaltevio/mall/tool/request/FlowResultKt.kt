/*
 * Helpers for flows of FlowResult values. collectFlowResult ends a chain by routing each result to
 * a callback. nextFlatMapConcat and nextMapConcat continue a chain with the success value and
 * rethrow any failure as an exception. That exception travels downstream until a collectFlowResult
 * catch turns it back into Failed or Catch.
 */
package com.zaltevio.mall.tool.request

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

/**
 * Collects the flow, turning upstream exceptions into [FlowResult.Failed] (for [ErrorCodeException])
 * or [FlowResult.Catch] and dispatching each result to the matching callback.
 */
suspend inline fun <T> Flow<FlowResult<T>>.collectFlowResult(
    noinline onFailed: ((code: Int, message: String?) -> Unit)? = null,
    noinline onCatch: ((Throwable) -> Unit)? = null,
    crossinline onSuccessful: (value: T) -> Unit,
) {
    // catch only sees exceptions thrown upstream and re-emits them as one final result. An
    // exception thrown inside a callback below is not caught here.
    this.catch { throwable: Throwable ->
        if (throwable is ErrorCodeException) {
            emit(FlowResult.Failed(throwable.code, throwable.message))
        } else {
            emit(FlowResult.Catch(throwable))
        }
    }.collect {
        when (it) {
            is FlowResult.Successful -> {
                onSuccessful(it.data)
            }
            is FlowResult.Failed -> {
                // A null callback silently drops Failed and Catch results.
                onFailed?.invoke(it.code, it.message)
            }
            is FlowResult.Catch -> {
                onCatch?.invoke(it.throwable)
            }
        }
    }
}

fun <T, R> Flow<FlowResult<T>>.nextFlatMapConcat(transform: suspend (value: T) -> Flow<R>): Flow<R> =
    flatMapConcat {
        when (it) {
            is FlowResult.Successful -> {
                transform.invoke(it.data)
            }
            is FlowResult.Failed -> {
                // The code and message are carried in an ErrorCodeException so a later
                // collectFlowResult can map it back to Failed.
                throw ErrorCodeException(it.code, it.message)
            }
            is FlowResult.Catch -> {
                throw it.throwable
            }
        }
    }


fun <T, R> Flow<FlowResult<T>>.nextMapConcat(transform: suspend (value: T) -> R): Flow<R> =
    map {
        when (it) {
            is FlowResult.Successful -> {
                transform.invoke(it.data)
            }
            is FlowResult.Failed -> {
                throw ErrorCodeException(it.code, it.message)
            }
            is FlowResult.Catch -> {
                throw it.throwable
            }
        }
    }

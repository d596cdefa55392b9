/*
 * Keyed event bus: a lazily built singleton holds one MutableSharedFlow per string key, created on
 * first use by either collect or emit. The flows have no replay or extra buffer, so emit suspends
 * until current collectors take the value, and a value emitted with no collector is dropped.
 */
package com.zaltevio.mall.tool.controller

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

class FlowBus private constructor() {

    private val mFlows = mutableMapOf<String, MutableSharedFlow<*>>()

    companion object {
        val instance: FlowBus by lazy { FlowBus() }
    }

    private fun <T> getFlow(key: String): MutableSharedFlow<T> {
        var flow = mFlows[key]
        if (flow == null) {
            flow = MutableSharedFlow<T>()
            mFlows[key] = flow
        }
        // Unchecked cast: T is not matched against the key, so a type mismatch surfaces only when
        // a value is used.
        return (flow as MutableSharedFlow<T>)
    }

    /**
     * Never returns on its own; it collects until the calling coroutine is cancelled.
     */
    suspend fun <T> collect(key: String, block: (T) -> Unit) {
        getFlow<T>(key).collect {
            block.invoke(it)
        }
    }

    suspend fun <T> emit(key: String, value: T) {
        getFlow<T>(key).emit(value)
    }
}

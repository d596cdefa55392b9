/*
 * Ties FlowBus.instance to a LifecycleOwner. Each register variant launches a collector in
 * lifecycleScope, so collection ends when the owner is destroyed. The When variants start
 * collecting only once the owner reaches the named state, and they miss anything emitted before
 * they subscribe.
 */
@file:JvmName("FlowBusKt")

package com.zaltevio.mall.tool.controller

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.registerCallback(key: String, block: (T) -> Unit) {
    lifecycleScope.launch {
        FlowBus.instance.collect<T>(key) {
            block(it)
        }
    }
}

fun <T> LifecycleOwner.registerCallbackWhenCreated(key: String, block: (T) -> Unit) {
    lifecycleScope.launchWhenCreated {
        FlowBus.instance.collect<T>(key) {
            block(it)
        }
    }
}

fun <T> LifecycleOwner.registerCallbackWhenStarted(key: String, block: (T) -> Unit) {
    lifecycleScope.launchWhenStarted {
        FlowBus.instance.collect<T>(key) {
            block(it)
        }
    }
}

fun <T> LifecycleOwner.registerCallbackWhenResumed(key: String, block: (T) -> Unit) {
    lifecycleScope.launchWhenResumed {
        FlowBus.instance.collect<T>(key) {
            block(it)
        }
    }
}

/**
 * Emitting inside a launched coroutine keeps the caller from suspending; the emit is cancelled if
 * the owner is destroyed first.
 */
fun <T> LifecycleOwner.callback(key: String, value: T) {
    lifecycleScope.launch {
        FlowBus.instance.emit(key, value)
    }
}

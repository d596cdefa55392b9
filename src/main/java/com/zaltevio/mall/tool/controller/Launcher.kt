/*
 * Adapts an AndroidX activity-result contract so callers pass T and get R: launch converts T
 * through input, execute stores the callback and starts the launcher, and the registered handler
 * passes O back through output.
 */
package com.zaltevio.mall.tool.controller

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

abstract class Launcher<I, O : Any, T, R>(caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) {
    internal val context: Context by lazy {
        when (caller) {
            is Activity -> caller
            is Fragment -> caller.requireContext()
            else -> throw Exception("this must be Activity or Fragment")
        }
    }

    /**
     * Registered at construction, so a Launcher must be created before its Activity or Fragment is
     * started.
     */
    private val launcher: ActivityResultLauncher<I> = caller.registerForActivityResult(contract) {
        callback?.invoke(it)
    }

    /**
     * Holds only the latest execute's block, and each result goes to that block.
     */
    private var callback: ((O) -> Unit)? = null

    open fun input(t: T): I {
        return t as I
    }

    open fun output(o: O): R {
        return o as R
    }

    internal open fun execute(input: I, block: (O) -> Unit) {
        callback = block
        launcher.launch(input)
    }

    fun launch(t: T, block: (R) -> Unit) {
        execute(input(t)) {
            block(output(it))
        }
    }

    /**
     * Emits the single result and then closes; awaitClose keeps the flow open until then.
     */
    fun launchFlow(t: T): Flow<R> = callbackFlow {
        launch(t) {
            trySend(it)
            close()
        }
        awaitClose()
    }

}

/*
 * Defines the states a request result can pass through in LiveData. It also adds an observer
 * helper that sends each emitted state to its own optional callback.
 */
package com.zaltevio.mall.tool.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

sealed class LiveDataResult<out T> {



    /**
     * Start and Completion carry no data and are singletons, so the observer matches them by type
     * alone.
     */
    object Start : LiveDataResult<Nothing>()

    object Completion : LiveDataResult<Nothing>()


    data class Failed(val code: Int, val message: String?) : LiveDataResult<Nothing>()
    data class Catch(val throwable: Throwable) : LiveDataResult<Nothing>()
    data class Successful<T>(val data: T) : LiveDataResult<T>()

}

fun <T>LiveData<LiveDataResult<T>>.observeLiveDataResult(
  lifecycleOwner: LifecycleOwner,
  onStart:(()->Unit)?=null,
  onCompletion:(()->Unit)?=null,
  onFailed:((Int,String?)->Unit)?=null,
  onCatch:((Throwable)->Unit)?=null,
  onSuccessful:(T)->Unit
){
  // observe ties delivery to lifecycleOwner, so callbacks stop once it is destroyed. Only
  // onSuccessful is required, and a null callback ignores its state.
  this.observe(lifecycleOwner) {
    when(it){
      is LiveDataResult.Successful -> onSuccessful(it.data)
      is LiveDataResult.Start -> onStart?.invoke()
      is LiveDataResult.Completion -> onCompletion?.invoke()
      is LiveDataResult.Failed -> onFailed?.invoke(it.code,it.message)
      is LiveDataResult.Catch -> onCatch?.invoke(it.throwable)
    }
  }
}

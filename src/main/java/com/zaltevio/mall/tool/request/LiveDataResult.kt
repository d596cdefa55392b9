package com.zaltevio.mall.tool.request

sealed class LiveDataResult<out T> {



    /**
     * Singletons, so Start and Completion compare by identity and carry no data.
     */
    object Start : LiveDataResult<Nothing>()

    object Completion : LiveDataResult<Nothing>()


    data class Failed(val code: Int, val message: String?) : LiveDataResult<Nothing>()
    data class Catch(val throwable: Throwable) : LiveDataResult<Nothing>()
    data class Successful<T>(val data: T) : LiveDataResult<T>()

}

/*
 * mAPi builds the Api implementation from mRetrofit once, on first access.
 */
@file:JvmName("ApiKt")

package com.zaltevio.mall.module_base.api

import com.zaltevio.mall.module_base.retrofit.mRetrofit

val mAPi: Api by lazy {
    mRetrofit.create(Api::class.java)
}

/*
 * Exposes a single Api proxy, created from mRetrofit only on first access.
 */
@file:JvmName("ApiKt")

package com.image

import com.zaltevio.mall.module_base.retrofit.mRetrofit

val mApi: Api by lazy { mRetrofit.create(Api::class.java) }

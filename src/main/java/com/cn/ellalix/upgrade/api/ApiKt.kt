/*
 * Builds the shared Api from mRetrofit on first access, synchronized by lazy.
 */
@file:JvmName("ApiKt")

package com.cn.ellalix.upgrade.api

import com.zaltevio.mall.module_base.retrofit.mRetrofit

val mApi: Api by lazy {
    mRetrofit.create(Api::class.java)
}

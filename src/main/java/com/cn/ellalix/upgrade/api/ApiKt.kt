@file:JvmName("ApiKt")

package com.cn.ellalix.upgrade.api

import com.zaltevio.mall.module_base.retrofit.getMRetrofit

/**
 * The Retrofit instance is created on first access and reused afterwards.
 */
val mApi: Api by lazy {
    getMRetrofit().create(Api::class.java)
}

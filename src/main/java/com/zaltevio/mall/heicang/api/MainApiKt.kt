/*
 * Builds the MainApi proxy once, on first access, from mRetrofit.
 */
package com.zaltevio.mall.heicang.api

import com.zaltevio.mall.module_base.retrofit.mRetrofit

val mMainApi: MainApi by lazy { mRetrofit.create(MainApi::class.java) }

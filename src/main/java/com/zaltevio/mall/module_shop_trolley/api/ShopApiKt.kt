/*
 * Lazily builds one shared ShopApi from mRetrofit on first access.
 */
package com.zaltevio.mall.module_shop_trolley.api

import com.zaltevio.mall.module_base.retrofit.mRetrofit

val mShopApi: ShopApi by lazy {
    mRetrofit.create(
        ShopApi::class.java
    )
}

/*
 * Declares Retrofit endpoints for the share category list and a paged product list under a
 * category, each returning a Flow of the wrapped response, and exposes one shared proxy.
 */
package com.zaltevio.mall.module_circle.api

import com.zaltevio.mall.module_base.entity.CircleDetailsEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_base.retrofit.mRetrofit
import com.zaltevio.mall.module_circle.entity.CircleEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Created on first access and then reused; by lazy synchronizes that creation, so every caller
 * gets the same proxy.
 */
val mCircleApi:CircleApi by lazy { mRetrofit.create(CircleApi::class.java) }

interface CircleApi {

    //分享列表
    @GET("mall-cms/mobile/share/list")
    fun shareList(): Flow<NewBaseEntity<List<CircleEntity>>>

    //分享商品列表
    @GET("mall-cms/mobile/share/product/list")
    fun shareProductList(
        @Query(value = "categorySubId") categorySubId:String,
        @Query(value = "parent") parent:String,
        @Query(value = "pageIndex") pageIndex:Int,
        @Query(value = "pageSize") pageSize:Int,
    ): Flow<NewBaseEntity<NewPageEntity<CircleDetailsEntity>>>
}

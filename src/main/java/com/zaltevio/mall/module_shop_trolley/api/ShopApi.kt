/*
 * Declares the cart module's Retrofit endpoints, each returning a Flow that wraps a NewBaseEntity
 * response.
 */
package com.zaltevio.mall.module_shop_trolley.api

import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import com.zaltevio.mall.module_shop_trolley.entity.ShopEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ShopApi {
    @GET("mall-order/mobile/product/list")
    fun productPage(
    ): Flow<NewBaseEntity<MutableList<ShopEntity>>>

    /**
     * Each POST sends a RequestBody built by the caller and labelled as JSON by the header.
     */
    @POST("mall-order/mobile/cartItem/delAll")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun cartItemDel(
        @Body requestBody: RequestBody
    ): Flow<NewBaseEntity<Any>>

    @POST("mall-order/mobile/cartItem/update")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun cartItemUpdate(
        @Body requestBody: RequestBody
    ): Flow<NewBaseEntity<Any>>

    /**
     * Confirms the order and returns an OrderGenerateEntity in the response.
     */
    @POST("mall-order/confirm")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun orderGenerate(
        @Body requestBody: RequestBody
    ): Flow<NewBaseEntity<OrderGenerateEntity>>
}

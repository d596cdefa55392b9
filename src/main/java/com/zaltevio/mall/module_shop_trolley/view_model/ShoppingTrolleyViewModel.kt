/*
 * Exposes shopping-cart operations by forwarding each call to mShopApi and wrapping the result
 * with asResultFlow, so callers collect a Flow of FlowResult. The quantity-update, delete and
 * order calls take a RequestBody the caller builds.
 */
package com.zaltevio.mall.module_shop_trolley.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_shop_trolley.api.mShopApi
import com.zaltevio.mall.module_shop_trolley.entity.ShopEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Holds no fields, so every method is a stateless pass-through.
 */
class ShoppingTrolleyViewModel: ViewModel() {

    /**
     * Loads the cart lines as a mutable list of ShopEntity and passes no arguments to the API.
     */
    fun productPage(): Flow<FlowResult<MutableList<ShopEntity>>> = mShopApi.productPage().asResultFlow()

    /**
     * 购物车列表 更改数量
     */
    fun cartItemUpdate(requestBody: RequestBody): Flow<FlowResult<Any>> = mShopApi.cartItemUpdate(requestBody).asResultFlow()

    /**
     * 购物车列表 删除
     */
    fun cartItemDel(requestBody: RequestBody): Flow<FlowResult<Any>> = mShopApi.cartItemDel(requestBody).asResultFlow()

    /**
     * 购物车 生成订单
     */
    fun orderGenerate(requestBody: RequestBody): Flow<FlowResult<OrderGenerateEntity>> = mShopApi.orderGenerate(requestBody).asResultFlow()
}

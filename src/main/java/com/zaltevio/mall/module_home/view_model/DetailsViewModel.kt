/*
 * Groups calls for product details, cart and favorite changes, order generation, link conversion
 * and authorization checks for the alliance channels. Each method forwards its arguments to the
 * mHomeApi method of the same name and returns the result wrapped by asResultFlow as a Flow of
 * FlowResult. The class keeps no state.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.module_home.entity.AuthorityEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Calls that take a RequestBody pass it through untouched, so the caller builds and encodes the
 * body. String ids also go through as given.
 */
class DetailsViewModel : ViewModel() {

    /* 京东商品信息 */
    fun jdProductDetail(skuId: String): Flow<FlowResult<ShopGuideEntity>> =
        mHomeApi.jdProductDetail(skuId).asResultFlow()

    /**
     * This overload sends only skuId, while the next one also sends couponUrl. Both return the
     * converted link as a String.
     */
    fun jdTurnLink(skuId: String): Flow<FlowResult<String>> =
        mHomeApi.jdTurnLink(skuId).asResultFlow()

    /**
     * Use this form when a coupon URL is at hand; it goes to mHomeApi together with skuId.
     */
    fun jdTurnLink(skuId: String, couponUrl: String): Flow<FlowResult<String>> =
        mHomeApi.jdTurnLink(skuId, couponUrl).asResultFlow()

    /* 商品详情页信息 */
    fun productDetails(mRequestBody: RequestBody): Flow<FlowResult<GoodsEntity>> =
        mHomeApi.productDetails(mRequestBody).asResultFlow()

    /* 新增商品到购物车 */
    fun cartItemAdd(requestBody: RequestBody): Flow<FlowResult<Any>> =
        mHomeApi.cartItemAdd(requestBody).asResultFlow()

    /* 添加收藏 */
    fun likeAdd(requestBody: RequestBody): Flow<FlowResult<Any>> =
        mHomeApi.likeAdd(requestBody).asResultFlow()

    /* 删除收藏 */
    fun likeDelete(requestBody: RequestBody): Flow<FlowResult<Any>> =
        mHomeApi.likeDelete(requestBody).asResultFlow()

    /* 商品生成确认订单 */
    fun orderGenerate(requestBody: RequestBody): Flow<FlowResult<OrderGenerateEntity>> =
        mHomeApi.orderGenerate(requestBody).asResultFlow()

    /* 联盟商品详情 拼多多 */
    fun pddGoodsDetail(skuId: String): Flow<FlowResult<ShopGuideEntity>> =
        mHomeApi.pddGoodsDetail(skuId).asResultFlow()

    /* 联盟商品详情 淘宝 */
    fun tbGoodsDetail(skuId: String): Flow<FlowResult<ShopGuideEntity>> =
        mHomeApi.tbGoodsDetail(skuId).asResultFlow()

    /* 联盟生成转链 拼多多 */
    fun pddTurnLink(skuId: String): Flow<FlowResult<String>> =
        mHomeApi.pddTurnLink(skuId).asResultFlow()

    /* 拼多多授权查询 */
    fun pddAuthorityQuery(): Flow<FlowResult<AuthorityEntity>> =
        mHomeApi.pddAuthorityQuery().asResultFlow()

    /* 淘宝授权 */
    fun tbAuthority(): Flow<FlowResult<String>> =
        mHomeApi.tbAuthority().asResultFlow()

}

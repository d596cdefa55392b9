/*
 * Groups an order's money totals, receiving address and item list in one serializable record.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * All fields default to null, so callers may leave any of them out.
 */
data class OrderGenerateEntity(
    var payAmount: String? = null//合计：
    , var totalFreight: String? = null// 总运费：
    , var sumPrice: String? = null//合计：
    , var address: ReceivingEntity? = null,//收货地址
    var orderItemList: List<OrderItemListEntity>? = null
):Serializable

/*
 * Holds one shop order as a record, keeping prices, times and ids as nullable strings, with only
 * type and settlementStatus as integers defaulting to 0.
 */
package com.zaltevio.mall.module_base.entity

/**
 * Every property is a var, so equals and hashCode change when a field is reassigned.
 */
data class ShopOrderEntity(
    var skuId: String?,
    var createTime: String?,
    var updateTime: String?,
    var id: String?,
    var skuName: String?,
    var price: String?,
    var memId: String?,
    var status: String?,
    var expressStatus: String?,
    var skuNum: String?,
    var orderId: String?,
    var parentId: String?,
    var orderTime: String?,
    var finishTime: String?,
    var modifyTime: String?,
    var estimateCosPrice: String?,
    var estimateFee: String?,//预估收益
    var payMonth: String?,//订单结算日期
    var shopName: String?,
    var imageUrl: String?,
    var type: Int = 0,
    var settlementStatus: Int = 0,
    var orderSn: String?,
)

/*
 * Holds one flat, mutable record keyed by order, order-item, product, SKU and member ids, plus
 * amount, reason, contact and logistics text. It has no behaviour beyond the equality, hashing and
 * copy that Kotlin generates for data classes.
 */
package com.zaltevio.mall.module_base.entity

/**
 * Every parameter has a default, so an instance can be built with no arguments and filled in field
 * by field. All fields except status and type are nullable Strings, so callers must parse
 * productCount and returnAmount themselves. status and type read 0 when unset.
 */
data class OrderSelfRefundEntity(
    var createTime: String? = null,
    var updateTime: String? = null,
    var isDel: String? = null,
    var id: String? = null,
    var orderId: String? = null,
    var orderItemId: String? = null,
    var productId: String? = null,
    var memId: String? = null,
    var skuId: String? = null,
    var skuCode: String? = null,
    var orderSn: String? = null,
    var productCount: String? = null,
    var returnAmount: String? = null,
    var status: Int = 0,
    var type: Int = 0,
    var reasonId: String? = null,
    var reason: String? = null,
    var description: String? = null,
    var proofPics: String? = null,
    var productAttr: String? = null,
    var skuName: String? = null,
    var skuPic: String? = null,
    var errorMsg: String? = null,
    var code: String? = null,
    var address: String? = null,
    var phone: String? = null,
    var receiver: String? = null,
    var logisticsCode: String? = null
)

/*
 * Holds one SKU's fields as nullable strings, with prices kept as text.
 */
package com.zaltevio.mall.module_base.entity

/**
 * No defaults and not Serializable, so every field must be passed to the constructor.
 */
data class DetailsEntity(
    var skuId: String?,
    var skuName: String?,
    var imageList: String?,
    var wdis: String?,
    var owner: String?,
    var detailImages: String?,
    var mallName: String?,
    var coupon: String?,
    var estimateCosPrice: String?,//预计价格
    var price: String?,//商品原价
    var lowestCouponPrice: String?,//优惠后的商品价格
    var sales: String?,
    var itemUrl: String?,
    var payMonth: String?,
)

/*
 * Holds one product record of text fields for ids, images, description, prices, coupon and
 * commission values, and a numeric isCoupon flag; implementing Serializable lets Java
 * serialization write and read it as one object.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor; prices and
 * commissions stay strings, so callers must parse them, and isCoupon starts at 0.
 */
data class ShopGuideEntity(
    var skuId:String? = null,
    var skuName: String? = null,
    var mainImage: String? = null,
    var imageList: String? = null,
    var desc: String? = null,
    var owner: String? = null,
    var detailImages: String? = null,
    var mallName: String? = null,
    var coupon: String? = null,
    var commission: String? = null,
    var price: String? = null,
    var couponPrice: String? = null,
    var sales: String? = null,
    var itemUrl: String? = null,
    var payMonth: String? = null,
    var shopType: String? = null,
    var type: String? = null,
    var getStartTime: String? = null,
    var getEndTime: String? = null,
    var isCoupon :Int = 0,
    var couponLink: String? = null,
    var firstLevelCommission: String? = null,
    var secondLevelCommission: String? = null,
    var thirdLevelCommission: String? = null,
) : Serializable

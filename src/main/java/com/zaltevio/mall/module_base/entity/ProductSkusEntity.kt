/*
 * Carries one product SKU as a mutable, Java-serializable data class.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built empty; only stock and isDefault are
 * non-null Ints, both starting at 0.
 */
data class ProductSkusEntity(
    var id : String? = null,
    var productId : String? = null,
    var skuCode : String? = null,
    var price : String? = null,
    var stock : Int = 0,
    var lowStock : String? = null,
    var pic : String? = null,
    var sale : String? = null,
    var promotionPrice : String? = null,
    var lockStock : String? = null,
    var spData : String? = null,
    var spDataString : String? = null,
    var isDefault : Int = 0,
    var originalPrice : String? = null
    ):Serializable

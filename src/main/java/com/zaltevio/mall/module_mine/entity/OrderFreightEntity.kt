/*
 * Pairs a skuId with its freight, kept as a nullable String.
 */
package com.zaltevio.mall.module_mine.entity

data class OrderFreightEntity(
    var skuId: String? = null,
    var freight: String? = null
)

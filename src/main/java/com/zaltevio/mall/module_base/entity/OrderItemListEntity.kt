/*
 * Holds one order line as a mutable value object: which product and SKU it is, its price and
 * quantity, plus two counts and an integer flag. It implements Serializable, so it can be passed
 * around as a serialized object.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments. Prices, freight and
 * commission are nullable strings, so any arithmetic must parse them first.
 */
data class OrderItemListEntity  (
    var id: String? = null,
    var orderId: String? = null,
    var orderSn: String? = null,
    var productId: String? = null,
    var productPic: String? = null,
    var productName: String? = null,
    var productPrice: String? = null,
    var quantity: Int = 0,
    var skuId: String? = null ,
    var skuCode:String? = null,
    var productAttr:String? = null,
    var freight: String? = null,
    var commissionAmount: String? = null,
    var serviceCount: Int = 0,
    var refusedCount: Int = 0,
    var isSuccess: Int = 0
) : Serializable

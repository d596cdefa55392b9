package com.zaltevio.mall.module_mine.entity

/**
 * Result of submitting an order, carried on to the payment steps.
 */
data class ConfirmOrderEntity(
    var orderId: String? = null,
    var orderSn: String? = null,
    var amount: String? = null,
    var expireTime: String? = null,
)

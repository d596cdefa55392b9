/*
 * Pairs nullable orderId and memId strings, both defaulting to null.
 */
package com.zaltevio.mall.module_mine.entity

data class MessageParameterEntity(
    var orderId: String? = null,
    var memId: String? = null
)

/*
 * Holds an express tracking result; its entries arrive as a mutable list of ExpressDataEntity
 * items.
 */
package com.zaltevio.mall.module_mine.entity

data class ExpressEntity(
    var message: String? = null,
    var nu: String? = null,
    var ischeck: String? = null,
    var condition: String? = null,
    var com: String? = null,
    var status: String? = null,
    var state: String? = null,
    var data: MutableList<ExpressDataEntity>? = null,
)

/*
 * A mutable holder for one listed product. Every field except type is a nullable String that
 * defaults to null, and type defaults to 0, so the class can be built with no arguments.
 */
package com.zaltevio.mall.module_home.entity

/**
 * Prices and sales are kept as text, so callers must parse them before doing any arithmetic.
 */
data class PeopleExclusiveEntity(
    var createTime: String? = null,
    var updateTime: String? = null,
    var isDel: String? = null,
    var id: String? = null,
    var bannerId: String? = null,
    var name: String? = null,
    var tag: String? = null,
    var img: String? = null,
    var url: String? = null,
    var salesPrice: String? = null,
    var originalPrice: String? = null,
    var sales: String? = null,
    var type: Int = 0,
)

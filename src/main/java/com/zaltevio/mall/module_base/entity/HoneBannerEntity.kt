/*
 * Describes one item; text fields default to null and type, child and channel default to 0, so an
 * instance can be built with no arguments.
 */
package com.zaltevio.mall.module_base.entity

data class HoneBannerEntity(
    var id: String? = null,
    var isDel: String? = null,
    var name: String? = null,
    var bg: String? = null,
    var type: Int = 0,
    var url: String? = null,     //H5  地址
    var parameter: String? = null,
    var status: String? = null,
    var sort: String? = null,
    var icon: String? = null,
    var mainImg: String? = null,
    var child: Int=0,
    var channel: Int=0,
    var code: String? = null,
)

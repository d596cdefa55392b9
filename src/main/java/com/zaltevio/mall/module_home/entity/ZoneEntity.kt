package com.zaltevio.mall.module_home.entity

/**
 * @Description     专区
 */
data class ZoneEntity(
    var createTime: String? = null,

    var updateTime: String? = null,

    var isDel: String? = null,

    var id: String? = null,

    var name: String?=null,

    var icon: String?=null,

    var mainImg: String?=null,

    var child: String? = null,

    var type: String? = null,

    var sort: String? = null,

    var status: String? = null,

    var channel: Int=0,

    var url: String? = null, //外链

    var code: String? = null,
)

package com.zaltevio.mall.module_home.entity

/**
 * @Description     头部信息 导航分类
 */
 data class zoneShoppersEntity(
    var top: MutableList<ZoneEntity>? = null,

    var body: MutableList<ZoneEntity>? = null
)

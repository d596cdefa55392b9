package com.zaltevio.mall.module_home.entity

/**
 * @Description     专区详情
 */
data class ZoneDetailsEntity(
    var zone: ZoneEntity? = null,

    var zoneBrandRelVOS: MutableList<ZoneBrandRelVOSEntity>?=null,

    var zoneBrands: MutableList<ZoneBrandsEntity>?=null,

    var zoneShoppers: zoneShoppersEntity? = null
)

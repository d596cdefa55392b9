/*
 * Groups six nullable HoneBannerEntity lists; any list not set stays null rather than empty.
 */
package com.zaltevio.mall.module_base.entity

data class HomeEntity(
    var sydb: List<HoneBannerEntity>? = null,
    var yfzc: List<HoneBannerEntity>? = null,
    var yfys: List<HoneBannerEntity>? = null,
    var yfyx: List<HoneBannerEntity>? = null,
    var yfzb: List<HoneBannerEntity>? = null,
    var wdzb: List<HoneBannerEntity>? = null,
)

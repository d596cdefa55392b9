/*
 * Pairs one brand record with a mutable list of GoodsEntity, and either side may be null.
 */
package com.zaltevio.mall.module_home.entity

import com.zaltevio.mall.module_base.entity.GoodsEntity

data class ZoneBrandsEntity(
   var zoneBrandRelVO: ZoneBrandRelVOSEntity?=null,
   var products: MutableList<GoodsEntity>?=null
)

/*
 * Groups a nullable list of GoodsEntity items with an id, name and pic; every field defaults to
 * null.
 */
package com.zaltevio.mall.module_home.entity

import com.zaltevio.mall.module_base.entity.GoodsEntity

data class ClearanceEntity(
    val id: String? = null,
    val name: String? = null,
    val pic: String? = null,
    val productVOList: MutableList<GoodsEntity>? = null,
)

package com.zaltevio.mall.module_mine.entity

import com.zaltevio.mall.module_base.entity.GoodsEntity

/**
 * One favourite or browsing-history row; isSelect is local selection state for deleting.
 */
data class CollectEntity(
    var productId: String? = null,
    var formateDate: String? = null,
    var productVOS: GoodsEntity? = null,
    var isSelect: Boolean = false,
)

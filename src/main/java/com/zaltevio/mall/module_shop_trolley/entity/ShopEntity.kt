/*
 * Models one shopping-cart line: product, SKU and member ids, quantity, SKU code and attributes,
 * nested goods details, and a selection flag that starts false.
 */
package com.zaltevio.mall.module_shop_trolley.entity

import com.zaltevio.mall.module_base.entity.GoodsEntity

data class ShopEntity(
    var id: String? = null,
    var productId: String? = null,
    var skuId: String? = null,
    var memId: String? = null,
    var quantity: Int = 0,
    var productSkuCode: String? = null,
    var productAttr: String? = null,
    var productVO: GoodsEntity? = null,
    var isSelect: Boolean = false,
)

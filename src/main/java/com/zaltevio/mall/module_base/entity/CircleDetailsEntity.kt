/*
 * Serializable bundle of nullable share goods, share user and product entities, all null by
 * default.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

data class CircleDetailsEntity(
    var shareGoods: ShareGoodsEntity? = null,
    var shareUser: ShareUserEntity? = null,
    var productVO: GoodsEntity? = null,
) : Serializable

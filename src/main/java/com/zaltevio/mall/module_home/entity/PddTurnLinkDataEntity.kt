/*
 * Middle layer of the turn-link nesting that wraps a nullable list of PddTurnLinkDataDataEntity,
 * defaulting to null.
 */
package com.zaltevio.mall.module_home.entity

data class PddTurnLinkDataEntity(
    var goodsPromotionUrlList: List<PddTurnLinkDataDataEntity>? = null,
)

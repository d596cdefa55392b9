/*
 * Outer layer that carries nullable errorResponse and requestId strings beside the
 * PddTurnLinkDataEntity payload in goodsPromotionUrlGenerateResponse.
 */
package com.zaltevio.mall.module_home.entity

data class PddTurnLinkEntity(
    var errorResponse: String? = null,
    var requestId: String? = null,
    var goodsPromotionUrlGenerateResponse: PddTurnLinkDataEntity? = null,
)

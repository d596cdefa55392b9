package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * Desc: 分享商品Entity
 *
 */
data class ShareGoodsEntity(
    var id: String? = null,
    var userId: String? = null,
    var content: String? = null,
    var images: String? = null,
    var productId: String? = null,
    var categoryId: String? = null,
    var categorySubId: String? = null,
    var count: String? = null,
    var createTime: String? = null,
    var goodsPath: String? = null,
    var orgContent: String? = null,
    var shareType: Int = 0
) : Serializable

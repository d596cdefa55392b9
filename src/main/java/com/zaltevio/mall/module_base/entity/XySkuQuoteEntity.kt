package com.zaltevio.mall.module_base.entity

/**
 * 选择sku与询价
 */
data class XySkuQuoteEntity(
    var id: String? = null,
    var productId: String? = null,
    var skuCode: String? = null,
    var skuName: String? = null,
    var productPic: String? = null,
    var tradeType: String? = null,
    var quoteId: String?=null,
    var quotationType: String? = null,
    var freightType: String? = null,
    var packageNum: Int = 0,
    var startNum: String? = null,
    var unitPrice: String? = null,
    var quotePrice: String? = null,
    var salePrice: String? = null,
    var commissionAmount: String? = null,
    var markupPercentage: String? = null,
    var isSelect: Boolean=false,
)

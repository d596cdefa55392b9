/*
 * Groups two lists of EarningsDetailsEntity, list and typeList, with period totals, nextDate and a
 * hasMoreData flag that defaults to false; either list may be null.
 */
package com.zaltevio.mall.module_mine.entity

data class EarningsListEntity(
    var list: MutableList<EarningsDetailsEntity>? = null,
    /**
     * 日期YYYY-MM
     */
    var nextDate: String? = null,
    /**
     * 总收益
     */
    var amount: String? = null,
    /**
     * 日期 YYYYMM
     */
    var date: String? = null,

    var count: String? = null,
    /**
     * 是否还有下一页
     */
    var hasMoreData: Boolean = false,

    var typeList: MutableList<EarningsDetailsEntity>? = null
)

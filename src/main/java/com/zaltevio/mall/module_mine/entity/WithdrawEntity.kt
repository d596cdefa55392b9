/*
 * Holds balance and earnings values as nullable Strings defaulting to null, so callers must parse
 * them before doing any arithmetic.
 */
package com.zaltevio.mall.module_mine.entity

data class WithdrawEntity(
    var isDel: String? = null,

    var createTime: String? = null,

    var id: String? = null,

    var memId: String? = null,

    var levelId: String? = null,

    var cumulativeEarnings: String? = null,

    var outstandingIncome: String? = null,

    var balance: String? = null,

    var version: String? = null,

    )

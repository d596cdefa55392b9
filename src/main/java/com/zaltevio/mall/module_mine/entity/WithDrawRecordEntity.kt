/*
 * Holds one withdrawal record as nullable String fields plus an Int status defaulting to 0, and is
 * Serializable so a whole record can be written out with Java serialization.
 */
package com.zaltevio.mall.module_mine.entity

import java.io.Serializable

/**
 * Every parameter has a default, so the class can be built with no arguments; alipay is the only
 * val and cannot be reassigned.
 */
data class WithDrawRecordEntity(
    var createTime: String? = null,

    var updateTime: String? = null,

    var arriveTime: String? = null,

    var isDel: String? = null,

    var id: String? = null,

    var outBizNo: String? = null,

    var memId: String? = null,

    var amount: String? = null,

    var status: Int = 0,

    var fee: String? = null,
    // 最终到账金额
    var real: String? = null,

    var realname: String? = null,

    val alipay: String? = null,

    var remark: String? = null,

    var errorMsg: String? = null


) : Serializable

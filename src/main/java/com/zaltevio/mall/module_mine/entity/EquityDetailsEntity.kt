/*
 * Holds one user's equity details: profile, level, and paired actual-versus-target counts and
 * amounts.
 */
package com.zaltevio.mall.module_mine.entity

/**
 * The counts default to 0, so a missing value reads as zero rather than null.
 */
data class EquityDetailsEntity(
    var avatar: String? = null,
    var nickname: String? = null,
    var total: String? = null,
    var month: String? = null,
    var levelId: String? = null,
    var icon: String? = null,
    var childActualCount: Int = 0,
    var childTargetCount: Int = 0,
    var teamActualCount: Int = 0,
    var teamTargetCount: Int = 0,
    var amount: String? = null,
    var targetAmount:String? = null
)

package com.zaltevio.mall.module_base.meber

/**
 * 收益
 * total：总收益
 * withdraw：提现总收益
 * today：今日收益
 * month：本月收益
 * prepare：预计收益
 */
data class EarningsEntity(
        var total: String? = null,
        var withdraw: String? = null,
        var today: String? = null,
        var todayCount: String? = null,
        var month: String? = null,
        var monthCount: String? = null,
        var prepare: String? = null,
)

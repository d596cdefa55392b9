/*
 * One earnings entry, with its amount, date and count as strings and an Int type code that
 * defaults to 0.
 */
package com.zaltevio.mall.module_mine.entity

data class EarningsDetailsEntity(
    /**
     * 总收益
     */
    var amount: String? = null,
    /**
     * 日期YYYYMMDD
     */
    var date: String? = null,
    /**
     * 人数
     */
    var count: String? = null,

    /**
     * 收益类型 （1：销售返现;2:订单分红;3.会员分销;4.管家分销;6.节点分红;7.节点保险）
     */
    var type: Int = 0
)

/*
 * Holds one tracking entry: time, formatted time, description and delivery status.
 */
package com.zaltevio.mall.module_mine.entity

data class ExpressDataEntity(
    var time: String? = null,//	到达时间
    var ftime: String?=null,//	格式化后时间
    var context: String? = null,//	描述
    var status: String? = null//	配送状态
)

/*
 * Holds one message's details; all fields default to null except isRead, an Int defaulting to 0.
 */
package com.zaltevio.mall.module_mine.entity

data class MessageDetailsEntity(
    var createTime: String? = null,
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var notifyType: String? = null,
    var notifyPath: String? = null,
    var notifyCode: String? = null,
    var isRead: Int = 0,
    var parameter: String? = null
)

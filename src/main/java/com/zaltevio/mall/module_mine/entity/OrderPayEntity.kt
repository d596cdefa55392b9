/*
 * Holds one payment channel's code, name, icon and ids, each a nullable String.
 */
package com.zaltevio.mall.module_mine.entity

data class OrderPayEntity(
    var createTime: String? = null,
    var id: String? = null,
    var channelCode: String? = null,
    var channelName: String? = null,
    var beanId: String? = null,
    var icon: String? = null
)

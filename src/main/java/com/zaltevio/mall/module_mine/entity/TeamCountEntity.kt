/*
 * Holds team headcounts as nullable Strings rather than numbers, defaulting to null.
 */
package com.zaltevio.mall.module_mine.entity

data class TeamCountEntity(
    var all: String? = null,  // 合计人数
    var active: String? = null,  // 已激活人数
)

/*
 * Holds upgrade check data; each field defaults, allowing an empty instance.
 */
package com.cn.ellalix.upgrade.entity

data class UpgradeEntity(
    var version: Long = 0L,
    var downloadUrl: String = "",
    //内容
    var desc: String = "",
    //是否为强制更新
    var isForce: Int = 0,

    var code: String = ""
)

/*
 * Holds one record of nine nullable String fields; none has a default, so every constructor call
 * must pass all nine.
 */
package com.zaltevio.mall.module_base.entity

data class YiMaEntity(
    var createTime:String?,
    var updateTime:String?,
    var id:String?,
    var name:String?,
    var cps:String?,
    var url:String?,
    var logo:String?,
    var campaignId:String?,
    var enable:String?
)

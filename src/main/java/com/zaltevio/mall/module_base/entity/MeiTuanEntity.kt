/*
 * Holds three nullable link strings together as one plain record.
 */
package com.zaltevio.mall.module_base.entity

data class MeiTuanEntity(
    var shortLink:String?,
    var commonLink:String?,
    var deepLink:String?
)

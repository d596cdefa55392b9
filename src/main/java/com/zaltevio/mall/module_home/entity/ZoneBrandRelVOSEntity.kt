/*
 * Holds one brand record in which every field is a nullable String that defaults to null, so an
 * empty instance needs no arguments.
 */
package com.zaltevio.mall.module_home.entity

data class ZoneBrandRelVOSEntity(
    var id:String?=null,
    var name:String?=null,
    var icon:String?=null,
    var mainImg:String?=null,
    var sort:String?=null,
    var zoneId:String?=null,
    var logo:String?=null,
    var bigPic:String?=null
)

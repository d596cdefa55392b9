/*
 * Holds a flat, serializable attribute record in which every field, including id and the times, is
 * a nullable string defaulting to null.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * Has only String fields, so Java serialization of it needs nothing beyond these strings.
 */
data class ProductSkusAttributeEntity(
    var id: String? = null,
    var productAttributeCategoryId: String? = null,
    var name:String? = null,
    var selectType:String? = null,
    var inputType:String? = null,
    var inputList:String? = null,
    var sort:String? = null,
    var filterType:String? = null,
    var searchType:String? = null,
    var relatedStatus:String? = null,
    var handAddStatus:String? = null,
    var createTime:String? = null,
    var updateTime:String? = null,
    var type:String? = null
) :Serializable{
}

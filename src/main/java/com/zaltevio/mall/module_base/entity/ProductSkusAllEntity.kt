/*
 * Holds one product attribute entry: a nested attribute record plus a mutable list of values, with
 * every property nullable and null by default.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * Every property has a default, so the no-argument constructor is allowed; sort and status values
 * stay strings.
 */
data class ProductSkusAllEntity(
    var attribute: ProductSkusAttributeEntity? = null,
    var productAttributeCategoryId: String? = null,
    var name:String? = null,
    var selectType:String? = null,
    var inputType:String? = null,
    var inputList:String? = null,
    var sort:String? = null,
    var filterType:String? = null,
    var relatedStatus:String? = null,
    var handAddStatus:String? = null,
    var type:String? = null,
    var attributeValues:MutableList<ProductSkusValuesEntity>? = null
) :Serializable{

}

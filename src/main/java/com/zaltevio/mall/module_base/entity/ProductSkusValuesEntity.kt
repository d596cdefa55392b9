/*
 * Carries one attribute value of a product, with a mutable isSelect flag that starts false.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

data class ProductSkusValuesEntity(
    var id : String? = null,
    var productId : String? = null,
    var productAttributeId : String? = null,
    var value : String? = null,
    var isSelect : Boolean = false
) : Serializable

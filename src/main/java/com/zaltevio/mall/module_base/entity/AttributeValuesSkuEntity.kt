/*
 * Serializable key/value pair with an integer pos that defaults to zero.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

data class AttributeValuesSkuEntity(
    var key: String? = null,
    var value: String? = null,
    var pos: Int = 0,
) : Serializable

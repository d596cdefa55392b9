/*
 * Carries one receiving address as a mutable, Java-serializable data class.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * isDefault is the only non-null field, an Int starting at 0.
 */
data class ReceivingEntity(
    var isDel : String? = null,
    var id : String? = null,
    var memId : String? = null,
    var realname : String? = null,
    var phone : String? = null,
    var isDefault : Int = 0,
    var cityCode : String? = null,
    var cityName : String? = null,
    var detail  :String? = null
) : Serializable

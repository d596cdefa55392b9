/*
 * Carries withdrawal form values: a binding flag defaulting to false plus nullable Strings, and
 * unlike the record it is not Serializable.
 */
package com.zaltevio.mall.module_mine.entity

data class WithdrawDetailEntity(
    var isBinding: Boolean = false,
    var amount: String? = null,
    var account: String? = null,
    var min: String? = null,
    var max: String? = null,
    var count: String? = null,
    var realName: String? = null


)

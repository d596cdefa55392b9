/*
 * Login response data with an optional phone and token and a required unionId.
 */
package com.zaltevio.mall.module_base.meber

data class LoginRespVO(
    val phone: String?,
    val token: String?,
    val unionId: String
)

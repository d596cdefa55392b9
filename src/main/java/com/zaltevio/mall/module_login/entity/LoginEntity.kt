package com.zaltevio.mall.module_login.entity

/**
 * 注册结果; token is null or empty when registration did not log the member in.
 */
data class LoginEntity(
    val token: String?
)

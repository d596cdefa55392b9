/*
 * Plain holder pairing an integer isBind, which defaults to 0, with a nullable url.
 */
package com.zaltevio.mall.module_home.entity

data class AuthorityEntity(
    var isBind: Int = 0,
    var url: String? = null,
)

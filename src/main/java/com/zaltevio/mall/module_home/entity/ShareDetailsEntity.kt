/*
 * Holds a url and two Boolean flags that start false and can be changed in place.
 */
package com.zaltevio.mall.module_home.entity

data class ShareDetailsEntity(
    var url: String? = null,
    var isSelect: Boolean = false,
    var isShow: Boolean = false
) {}

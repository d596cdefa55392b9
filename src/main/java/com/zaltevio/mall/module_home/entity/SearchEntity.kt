/*
 * Holds a keyword entry whose fields, including sort, are nullable Strings defaulting to null.
 */
package com.zaltevio.mall.module_home.entity

data class SearchEntity(

    var isDel: String? = null,
    var id: String? = null,
    var keyword: String? = null,
    var sort: String? = null,

    ) {}

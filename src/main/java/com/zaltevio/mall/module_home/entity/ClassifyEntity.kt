package com.zaltevio.mall.module_home.entity

/**
 * A product category; productCategories holds its child categories.
 */
data class ClassifyEntity(
    var id: String? = null,
    var name: String? = null,
    var icon: String? = null,
    var productCategories: MutableList<ClassifyEntity>? = null,
)

/*
 * Pairs a top-level share category with its child categories; either may be null.
 */
package com.zaltevio.mall.module_circle.entity

data class CircleEntity(
    var shareCategory: CircleChildEntity? = null,
    var childCate:MutableList<CircleChildEntity>? = null,
)

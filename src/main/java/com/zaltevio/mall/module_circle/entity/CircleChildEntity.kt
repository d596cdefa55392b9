/*
 * One share category entry; each field defaults to null when absent.
 */
package com.zaltevio.mall.module_circle.entity

data class CircleChildEntity(
    var id:String? = null,
    var name:String? = null,
    var parent:String? = null,
    var sort:String? = null,
)

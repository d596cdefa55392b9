/*
 * Lists what a diffed item exposes: identity entries and named content values.
 */
package com.zaltevio.mall.module_base.adapter_deprecated.diff

interface DiffEntity {

    /**
     * 需要比较的内容：类型必须是对象，基础类型装箱
     */
    fun getContentMap(): Map<String, Any?>?

    /**
     * item比较的内容
     */
    fun getItemList(): List<Any>?
}

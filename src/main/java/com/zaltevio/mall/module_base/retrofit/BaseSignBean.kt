/*
 * Open base class giving subclasses a nullable sign field, default null.
 */
package com.zaltevio.mall.module_base.retrofit

open class BaseSignBean(
    var sign: String? = null
)

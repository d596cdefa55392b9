package com.zaltevio.mall.module_base.retrofit

import com.zaltevio.mall.tool.request.ResponseEntity

/***
 * 接口返回的统一外层数据, code 为 200 时表示成功
 */
class NewBaseEntity<T>(
    override val code: Int,
    override val message: String,
    override val data: T
) : ResponseEntity<T> {
    override val isSuccessful: Boolean
        get() = code == 200
}

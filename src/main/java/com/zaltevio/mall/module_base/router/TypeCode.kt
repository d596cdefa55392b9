/*
 * Goods type codes are held as Strings, so they match only string values, never integers.
 */
package com.zaltevio.mall.module_base.router

/* 商品类型 */
object TypeCode {
    const val JD = "0"
    const val TB = "1"
    const val PDD = "2"
    const val MT = "2"
    const val QB = "-1"
    const val TYPE_JD = "jd"
}

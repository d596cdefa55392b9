/*
 * Holds one page of results from a paged response, with record lists and page counters.
 */
package com.zaltevio.mall.module_base.retrofit

/***
 *分页数据处理Bean
 */
class NewPageEntity<T> {
    var records: MutableList<T> = arrayListOf()
    //总大小，总条数
    var total: Int = 0

    //当前页码
    var current: Int = 0
    var pages: Int = 0
    var size: Int = 0
    var pageSize: Int = 0
    var content: MutableList<T> = arrayListOf()
}

/*
 * Refund status codes 0 to 6 are numbered apart from OrderCode, so 1 means AGREE here but
 * USER_CANCEL there.
 */
package com.zaltevio.mall.module_base.router

object OrderSelfRefundCode {

    const val DEFAULT = 0
    const val AGREE = 1
    const val REFUSED = 2
    const val USER_CANCEL = 3
    const val USER_DELIVERY = 4
    const val PLATFORM_RECEIVED = 5
    const val COMPLETED = 6

}

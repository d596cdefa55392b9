/*
 * Integer order status codes, distinct from 0 to 31, plus two string codes and a -1 value; callers
 * compare a status field against these names instead of bare numbers.
 */
package com.zaltevio.mall.module_base.router

object OrderCode {

    /**
     * SYSTEM_RECEIVED sits first, but its value, 26, falls between
     * REFUND_MONEY_AND_GOODS_SECOND_REFUSED at 25 and REFUNDED at 27.
     */
    const val SYSTEM_RECEIVED = 26

    const val DEFAULT = 0
    const val USER_CANCEL = 1
    const val SYSTEM_CANCEL = 2
    const val PAYED = 3
    const val DELIVERED_REFUND_MONEY = 4
    const val DELIVERED_REFUND_MONEY_AGREE = 5
    const val DELIVERED_REFUND_MONEY_REFUSED = 6
    const val DELIVERED_REFUND_MONEY_SECOND = 7
    const val DELIVERED_REFUND_MONEY_SECOND_AGREE = 8
    const val DELIVERED_REFUND_MONEY_SECOND_REFUSED = 9
    const val DELIVERED = 10
    const val RECEIVED_REFUND_MONEY = 11
    const val RECEIVED_REFUND_MONEY_AGREE = 12
    const val RECEIVED_REFUND_MONEY_REFUSED = 13
    const val RECEIVED_REFUND_MONEY_SECOND = 14
    const val RECEIVED_REFUND_MONEY_SECOND_AGREE = 15
    const val RECEIVED_REFUND_MONEY_SECOND_REFUSED = 16
    const val ARRIVE = 17
    const val RECEIVED = 18
    const val REFUND_CANCEL = 19
    const val REFUND_MONEY_AND_GOODS = 20
    const val REFUND_MONEY_AND_GOODS_AGREE = 21
    const val REFUND_MONEY_AND_GOODS_REFUSED = 22
    const val REFUND_MONEY_AND_GOODS_SECOND = 23
    const val REFUND_MONEY_AND_GOODS_SECOND_AGREE = 24
    const val REFUND_MONEY_AND_GOODS_SECOND_REFUSED = 25
    const val REFUNDED = 27
    const val REFUND_REFUSED = 28
    const val COMPLETED = 29
    const val CLOSED = 30
    const val DELETED = 31

    /**
     * These two are Strings, so "15" is not the Int 15 of RECEIVED_REFUND_MONEY_SECOND_AGREE, and
     * Kotlin will not compile an == between a String and an Int.
     */
    const val stay_payment = "15"
    const val already_payment = "16"

    /**
     * -1 lies outside the 0 to 31 status range, so it cannot be mistaken for any single state
     * above.
     */
    const val All = -1
}

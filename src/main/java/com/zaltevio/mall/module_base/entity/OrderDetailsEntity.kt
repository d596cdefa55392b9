/*
 * Holds one order's details as mutable fields: amounts and times kept as nullable strings, status,
 * invoice and type codes as ints, the receiver's contact data, logistics fields and the order's
 * item list.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * Every parameter has a default, so the class can be built with no arguments; unset strings stay
 * null, the ints stay 0 and isTimeEnd stays false.
 */
data class OrderDetailsEntity(
    var createTime: String? = null,
    var updateTime: String? = null,
    var isDel: String? = null,
    var id: String? = null,
    var memId: String? = null,
    var orderSn: String? = null,
    var totalAmount: String? = null,
    var commissionAmount: String? = null,
    var freightAmount: String? = null,
    var discountAmount: String? = null,
    var payType: String? = null,
    var status: Int = 0,
    var autoConfirmDay: String? = null,
    var receiverName: String? = null,
    var receiverPhone: String? = null,
    var receiverDetailAddress: String? = null,
    var remark: String? = null,
    var confirmStatus: String? = null,
    var paymentTime: String? = null,
    var deliveryTime: String? = null,
    var receiveTime: String? = null,
    var expireTime: String? = null,
    var allowServiceTime: String? = null,
    var cancelTime: String? = null,
    var autoReceiveTime: String? = null,
    var requestId: String? = null,
    var payAmount: String? = null,
    var invoiceStatus: Int = 0,
    var orderItemList: MutableList<OrderItemListEntity>? = null,
    var isTimeEnd: Boolean = false,
    var orderType: Int = 0,
    var logisticsCode: String? = null,
    var logisticsCompany: String? = null
) : Serializable

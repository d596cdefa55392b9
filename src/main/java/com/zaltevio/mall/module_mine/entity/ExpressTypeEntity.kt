/*
 * Holds one order's shipment record, with expressData kept as a plain string.
 */
package com.zaltevio.mall.module_mine.entity

/**
 * This is a plain class, so it gets no generated equals or copy.
 */
class ExpressTypeEntity(
    var waybillNumber: String? = null,
    var orderId: String? = null,
    var type: String? = null,
    var company: String? = null,
    var id: String? = null,
    var status: String? = null,
    var expressData: String? = null,
    var address: String? = null,
)

/*
 * Read-only holder for payment parameters; WXHelper.pay copies appId through sign into a PayReq,
 * while payType and orderId are not read there, and outside code can only read the fields.
 */
package com.cn.ellalix.wx

class NewWxPayEntity(){

    var payType: String? = null
        private set
    var appId: String? = null
        private set
    var partnerId: String? = null
        private set
    var prepayId: String? = null
        private set
    var packages: String? = null
        private set
    var nonceStr: String? = null
        private set
    var timeStamp: String? = null
        private set
    var sign: String? = null
        private set
    var orderId: String? = null
        private set
}

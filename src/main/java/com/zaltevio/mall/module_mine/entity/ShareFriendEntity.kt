/*
 * A plain class, so instances compare by identity, not fields.
 */
package com.zaltevio.mall.module_mine.entity

class ShareFriendEntity(
    var icon: String? = null,
    var nickname: String? = null,
    var inviteCode: String? = null,
    var qrCodeUrl: String? = null,
    var bgImageList: String? = null
)

package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * Desc: 分享人Entity
 *
 */
data class ShareUserEntity(
    var id: String? = null,
    var nickname: String? = null,
    var platformId: String? = null,
    var icon: String? = null,
    var createTime: String? = null
) : Serializable

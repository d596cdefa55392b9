/*
 * Member profile record where every property has a default, so an instance can be built with no
 * arguments and filled in later.
 */
package com.zaltevio.mall.module_base.meber

import com.zaltevio.mall.module_base.entity.HoneBannerEntity

/**
 * As a data class, copy() can return a new instance with only some fields changed, which the
 * global update helpers use.
 */
data class MemberEntity(
    var createTime: String? = null,
    var icon: String? = null,
    var id: String = "",
    var inviteCode: String? = null,
    var nickname: String? = null,
    var phone: String? = null,
    var pid: String? = null,
    var wechat: String? = null,
    var unionid: String? = null,
    var hasNotReadMsg: Boolean = false,
    var earnings: EarningsEntity? = null,
    var level: LevelEntity? = null,
    var isPush: Int = 0,
    var wdzb: HoneBannerEntity? = null,
    var h5Path: String? = null,
    var h5ProductPath: String? = null,
){

}
